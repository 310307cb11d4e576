/*
 * Handles the two buttons of the saved-login dialog. Kind 0 removes only the stored password, and
 * any other kind clears every stored login value. Both commit the change, ask the activity to
 * refresh its login fields, and then close the dialog if it is showing.
 */
package app.click;

import android.content.SharedPreferences;
import android.view.View;

import com.ixririx.vms.activity.LoginActivity;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoginActionDialog;

public final class LoginActionClickListener implements View.OnClickListener
{

	public final int kind;
	public final LoginActivity activity;
	public final LoginActionDialog dialog;

	public LoginActionClickListener ( LoginActivity activity , LoginActionDialog dialog , int kind )
	{
		this.kind = kind;
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick ( View v )
	{
		LoginActivity activity = this.activity;
		switch ( kind )
		{
			case 0:
			{
				SharedPreferences.Editor editor = activity.loginManager.editor;
				editor.remove( "password" );
				// commit() updates the in-memory preferences before returning, so
				// updateLoginFields reads the values as they are after the removal.
				editor.commit();

				activity.updateLoginFields();

				LoginActionDialog dialog = this.dialog;

				// The null check covers a dialog whose creation failed, and isShowing avoids
				// dismissing a dialog that is already closed.
				if ( dialog.dialog != null && dialog.dialog.isShowing() )
				{
					dialog.dialog.dismiss();
				}

				break;
			}
			default:
			{
				SharedPreferences.Editor editor = activity.loginManager.editor;
				editor.clear();
				editor.commit();

				activity.updateLoginFields();

				LoginActionDialog dialog = this.dialog;

				if ( dialog.dialog != null && dialog.dialog.isShowing() )
				{
					dialog.dialog.dismiss();
				}

				break;
			}
		}
	}
}
