/*
 * Routes RxJava events from the login screen by kind. Kinds 0 and 1 build and show a dialog on a
 * click: the saved-login options dialog or the forgot-password dialog. Kinds 2 and 3 receive a
 * Disposable and show the loading indicator, and kind 4 hides the error view. Any other kind
 * re-reads the email and password fields to enable or disable the login button. Each dialog is
 * built in a fixed order: inflate the binding, create the AlertDialog with a transparent window,
 * wire the buttons, then make it cancelable and show it.
 */
package app.click;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.ixririx.vms.activity.LoginActivity;
import com.ixririx.vms.databinding.DialogForgotPasswordBinding;
import com.ixririx.vms.databinding.DialogLoginActionBinding;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.ForgotPasswordDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoginActionDialog;
import com.ixririx.vms.utils.DeviceUtils;
import com.ixririx.vms.utils.ValidationUtils;

import java.util.Objects;

import dialogs.ForgotPasswordDialogListener;
import dialogs.LoginActionButtonListener;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;

public final class LoginActionHandler implements Consumer<Object>
{

	/**
	 * Chosen by the creator and fixed for the handler's lifetime; values above 4 all take the
	 * field-validation branch.
	 */
	public final int kind;
	public final LoginActivity activity;

	public LoginActionHandler ( LoginActivity activity , int kind )
	{
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void accept ( Object value )
	{
		LoginActivity activity = this.activity;
		switch ( kind )
		{
			case 0:
			{
				Unit event = (Unit)value;

				// A click that ClickUtils.isDoubleClick(500L) flags is ignored, so a quick
				// repeated tap does not stack a second dialog.
				if ( ! ClickUtils.isDoubleClick( 500L ) )
				{

					// show the dialog to forget the saved password or clear all saved data

					LoginActionDialog dialog = new LoginActionDialog();
					// The builder reads this value below, so the dialog is created non-cancelable
					// and only switched to cancelable once construction is over.
					dialog.cancelable = false;

					try
					{
						dialog.binding = DialogLoginActionBinding.inflate( LayoutInflater.from( activity ) );

						AlertDialog.Builder builder = new AlertDialog.Builder( activity );
						builder.setView( dialog.binding.rootView );
						builder.setCancelable( dialog.cancelable );
						DeviceUtils.configureTelescope( activity , dialog.binding.telescopeView );

						dialog.dialog = builder.create();

						// requireNonNull throws if the dialog has no window; the catch below only
						// logs that by tag.
						Objects.requireNonNull( dialog.dialog.getWindow() ).setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );

						// A view keeps only its last OnClickListener, so both of these are
						// replaced by LoginActionClickListener further down.
						dialog.binding.removePasswordButton.setOnClickListener( new LoginActionButtonListener( dialog , 0 ) );
						dialog.binding.clearAllButton.setOnClickListener( new LoginActionButtonListener( dialog , 1 ) );

					}
					catch ( Exception e )
					{
						// Only the tag is logged; the steps after the try still run.
						CommonUtilities.logError( "LoginActionDialog" );
					}

					dialog.cancelable = true;

					try
					{
						dialog.dialog.setCancelable( true );
					}
					catch ( Exception e )
					{
						CommonUtilities.logError( "LoginActionDialog" );
					}

					// without a saved password only the option to clear everything is offered

					if ( TextUtils.isEmpty( activity.loginManager.preferences.getString( "password" , null ) ) )
					{
						dialog.binding.removePasswordDivider.setVisibility( View.GONE );
						dialog.binding.removePasswordButton.setVisibility( View.GONE );
						// When it is the only option left, the clear-all button gets a different
						// background resource.
						dialog.binding.clearAllButton.setBackgroundResource( 2131165342 );
					}

					// Final listeners: kind 0 removes the stored password, and kind 1 clears all
					// stored login data.
					dialog.binding.removePasswordButton.setOnClickListener( new LoginActionClickListener( activity , dialog , 0 ) );
					dialog.binding.clearAllButton.setOnClickListener( new LoginActionClickListener( activity , dialog , 1 ) );

					// Shown only if creation produced a dialog and it is not already visible.
					if ( dialog.dialog != null && ! dialog.dialog.isShowing() )
					{
						dialog.dialog.show();
					}

				}

				break;

			}
			case 1:
			{
				Unit event = (Unit)value;

				if ( ! ClickUtils.isDoubleClick( 500L ) )
				{

					// Event handler to the forgot password button

					ForgotPasswordDialog dialog = new ForgotPasswordDialog();
					dialog.cancelable = false;

					try
					{
						dialog.binding = DialogForgotPasswordBinding.inflate( LayoutInflater.from( activity ) );

						AlertDialog.Builder builder = new AlertDialog.Builder( activity );
						builder.setView( dialog.binding.rootView );
						builder.setCancelable( dialog.cancelable );
						DeviceUtils.configureTelescope( activity , dialog.binding.telescopeView );

						dialog.dialog = builder.create();

						Objects.requireNonNull( dialog.dialog.getWindow() ).setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );

						// Touching the layout outside the inputs hides the soft keyboard.
						CommonUtilities.setupTouchToHideKeyboard( activity , dialog.binding.linearLayout );

						dialog.binding.firstInputLayout.setHint( activity.getResources().getString( 2131821058 ) );
						dialog.binding.secondInputLayout.setHint( activity.getResources().getString( 2131821548 ) );

						// Runs after the hints are set and before the buttons are wired.
						dialog.initViews();

						// The button listener is replaced at the end of this branch, while
						// imageButton keeps its ForgotPasswordDialogListener of kind 1.
						dialog.binding.button.setOnClickListener( new ForgotPasswordDialogListener( dialog , 0 ) );
						dialog.binding.imageButton.setOnClickListener( new ForgotPasswordDialogListener( dialog , 1 ) );

					}
					catch ( Exception e )
					{
						CommonUtilities.logError( "ForgotPasswordDialog" );
					}

					// The dialog is stored on the activity, replacing any earlier reference, and
					// the remaining setup goes through that field.
					activity.forgotPasswordDialog = dialog;

					activity.forgotPasswordDialog.cancelable = true;

					try
					{
						activity.forgotPasswordDialog.dialog.setCancelable( true );
					}
					catch ( Exception e )
					{
						CommonUtilities.logError( "ForgotPasswordDialog" );
					}

					// The submit action gets the activity and both input fields directly.
					activity.forgotPasswordDialog.binding.button.setOnClickListener( new com.ixririx.vms.activity.ForgotPasswordClickListener( activity , activity.forgotPasswordDialog.binding.firstInput , activity.forgotPasswordDialog.binding.secondInput ) );

					if ( activity.forgotPasswordDialog.dialog != null && ! activity.forgotPasswordDialog.dialog.isShowing() )
					{
						activity.forgotPasswordDialog.dialog.show();
					}

				}

				break;

			}
			case 2:
			{
				// The Disposable is only cast and is not otherwise used; showing the indicator is
				// the whole effect.
				Disposable event = (Disposable) value;
				activity.loadingProgress.show();
				break;
			}
			case 3:
			{
				Disposable event = (Disposable) value;
				activity.loadingProgress.show();
				break;
			}
			case 4:
			{
				activity.binding.errorView.setVisibility( View.GONE );
				break;
			}
			default:
			{
				// The emitted text is cast but not read; both fields are read again from the
				// binding, so the decision reflects the current state of both inputs.
				CharSequence sequence = (CharSequence) value;

				String s;

				try
				{
					Editable editable = (Editable) activity.binding.emailInput.getText();
					s = Objects.requireNonNull( editable ).toString().trim();
				}
				catch ( NullPointerException e )
				{
					// A missing Editable leaves s null, which TextUtils.isEmpty treats as empty,
					// so the button is disabled.
					s = null;
				}

				String s2 = null;

				try
				{
					Editable editable2 = (Editable) activity.binding.passwordInput.getText();
					s2 = Objects.requireNonNull( editable2 ).toString().trim();
				}
				catch ( NullPointerException e )
				{
					// s2 stays null in the same way and fails the password check below.
					;
				}

				// if username is empty, disable login button

				if ( TextUtils.isEmpty( s ) )
				{

					activity.binding.loginButton.setEnabled( false );

				}

				// if username is not an email, disable login button

				else if ( ! ValidationUtils.isValidEmail( s ) )
				{

					activity.binding.loginButton.setEnabled( false );

				}

				// if password is empty, disable login button

				else if ( TextUtils.isEmpty( s2 ) )
				{

					activity.binding.loginButton.setEnabled( false );

					// else now, they both have values, enable login button

				}
				else
				{
					activity.binding.loginButton.setEnabled( true );
				}
			}
		}

	}
}
