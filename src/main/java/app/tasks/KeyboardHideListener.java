package app.tasks;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.ixririx.vms.utils.CommonUtilities;

/**
 * Touch listener that calls CommonUtilities.hideKeyboard with its stored context and view on every
 * touch event it receives.
 */
public final class KeyboardHideListener implements View.OnTouchListener {
   public final Context context;
   public final View view;

   public KeyboardHideListener(Context context, View view) {
      this.context = context;
      this.view = view;
   }

   @Override
   public final boolean onTouch(View touchedView, MotionEvent event) {
      CommonUtilities.hideKeyboard(this.context, this.view);
      // Returning false leaves the touch unconsumed, so the view's normal touch handling still
      // runs.
      return false;
   }
}
