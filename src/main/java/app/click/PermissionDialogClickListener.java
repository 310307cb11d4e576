/*
 * Handles the buttons of the permission dialogs shown by the login activity, choosing the action
 * by kind. Every branch first cancels the dialog and then takes one of three actions. Kinds 0, 2,
 * 4, 6, 8, 11 and 12 show a short "Permissions denied" toast. Kinds 1, 5, 7 and 9 ask again for
 * activity.permissions with request code 100. Kinds 3 and 10, and any other value, open this app's
 * details screen in system settings for a result with request code 101.
 */
package app.click;

import androidx.core.app.ActivityCompat;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.ixririx.vms.activity.LoginActivity;


public final class PermissionDialogClickListener implements DialogInterface.OnClickListener
{

	/**
	 * Set by the code that builds the dialog; the dialog's which argument is not consulted.
	 */
	public final int kind;
	public final LoginActivity activity;

	public PermissionDialogClickListener ( LoginActivity activity , int kind )
	{
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void onClick ( DialogInterface dialog , int which )
	{
		LoginActivity activity = this.activity;
		switch ( kind )
		{
			case 0:
			{

				// cancel() also runs any cancel listener set on the dialog, unlike a bare
				// dismiss().
				dialog.cancel();
				Toast.makeText( activity.getBaseContext() , "Permissions denied" , Toast.LENGTH_SHORT ).show();

				break;

			}
			case 1:
			{

				dialog.cancel();
				// The outcome arrives in the activity's onRequestPermissionsResult under request
				// code 100.
				ActivityCompat.requestPermissions( activity , activity.permissions , 100 );

				break;

			}
			case 2:
			{

				dialog.cancel();
				Toast.makeText( activity.getBaseContext() , "Permissions denied" , Toast.LENGTH_SHORT ).show();

				break;

			}
			case 3:
			{

				dialog.cancel();

				Intent intent = new Intent( "android.settings.APPLICATION_DETAILS_SETTINGS" );
				// A package URI carrying this app's package name makes the settings screen open on
				// this app's own details.
				intent.setData( Uri.fromParts( "package" , activity.getPackageName() , null ) );
				// Started for a result, so the activity's onActivityResult receives request code
				// 101 when the user returns.
				activity.startActivityForResult( intent , 101 );

				break;

			}
			case 4:
			{

				dialog.cancel();
				Toast.makeText( activity.getBaseContext() , "Permissions denied" , Toast.LENGTH_SHORT ).show();

				break;

			}
			case 5:
			{

				dialog.cancel();
				ActivityCompat.requestPermissions( activity , activity.permissions , 100 );

				break;

			}
			case 6:
			{

				dialog.cancel();
				Toast.makeText( activity.getBaseContext() , "Permissions denied" , Toast.LENGTH_SHORT ).show();

				break;

			}
			case 7:
			{

				dialog.cancel();
				ActivityCompat.requestPermissions( activity , activity.permissions , 100 );

				break;

			}
			case 8:
			{

				dialog.cancel();
				Toast.makeText( activity.getBaseContext() , "Permissions denied." , Toast.LENGTH_SHORT ).show();

				break;

			}
			case 9:
			{

				dialog.cancel();
				ActivityCompat.requestPermissions( activity , activity.permissions , 100 );

				break;

			}
			case 10:
			{

				dialog.cancel();

				Intent intent = new Intent( "android.settings.APPLICATION_DETAILS_SETTINGS" );
				intent.setData( Uri.fromParts( "package" , activity.getPackageName() , null ) );
				activity.startActivityForResult( intent , 101 );

				break;

			}
			case 11:
			{

				dialog.cancel();
				Toast.makeText( activity.getBaseContext() , "Permissions denied" , Toast.LENGTH_SHORT ).show();

				break;

			}
			case 12:
			{

				dialog.cancel();
				Toast.makeText( activity.getBaseContext() , "Permissions denied" , Toast.LENGTH_SHORT ).show();

				break;

			}
			default:
			{

				dialog.cancel();

				Intent intent = new Intent( "android.settings.APPLICATION_DETAILS_SETTINGS" );
				intent.setData( Uri.fromParts( "package" , activity.getPackageName() , null ) );
				activity.startActivityForResult( intent , 101 );

				break;

			}
		}
	}
}
