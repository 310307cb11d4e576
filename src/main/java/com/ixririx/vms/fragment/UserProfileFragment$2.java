/*
 * Handles the reply to a password-change request. It hides the loading dialog when the stream ends
 * or fails, and on failure it logs the message and shows a generic error toast. On each result it
 * closes the change-password dialog if it is still showing. It stores the new password in the
 * login preferences only when the result reports success.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.ChangePasswordDialog;
import com.ixririx.vms.utils.SharedPreferenceUtils.LoginManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

class UserProfileFragment$2 extends W4.a {
   public final UserProfileFragment fragment;
   /**
    * The new password given at construction, which is saved only after a successful result.
    */
   public final String password;

   public UserProfileFragment$2(UserProfileFragment fragment, String password) {
      super(1);
      this.fragment = fragment;
      this.password = password;
   }

   @Override
   public final void onComplete() {
      this.fragment.loadingProgress.dismiss();
   }

   @Override
   public final void onError(Throwable throwable) {
      Object[] args = new Object[]{throwable.getMessage()};
      DebugLog.log(args);
      UserProfileFragment fragment = this.fragment;
      fragment.loadingProgress.dismiss();
      CommonUtilities.showGenericErrorToast(fragment.requireActivity());
   }

   @Override
   public final void onNext(Object value) {
      Result result = (Result) value;
      UserProfileFragment fragment = this.fragment;
      ChangePasswordDialog passwordDialog = fragment.changePasswordDialog;
      Dialog dialog = passwordDialog.dialog;
      if(dialog != null && dialog.isShowing()) {
         passwordDialog.dialog.dismiss();
      }

      // On failure the dialog is still closed, but the stored password keeps its old value.
      if(result.success) {
         LoginManager manager = fragment.loginManager;
         String newPassword = this.password;
         SharedPreferences.Editor editor = manager.editor;
         editor.putString("password", newPassword);
         editor.commit();
      }

   }
}
