/*
 * Binds an already created no-data panel: bind checks four views in a fixed order and wraps them
 * in a NoDataBinding, with the root cast to ConstraintLayout. The first null result ends in a
 * NullPointerException naming that resource.
 */
package com.ixririx.vms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.button.MaterialButton;

public final class NoDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  public NoDataBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton button,
      @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView message) {
    this.root = root;
    this.button = button;
    this.icon = icon;
    this.title = title;
    this.message = message;
  }

  /**
   * Inflates nothing itself; FragmentTabVisitorListingBinding and FragmentVendorDashboardBinding
   * call it on the non-null value x1.c returned for their own root.
   */
  @NonNull
  public static NoDataBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being checked, so a null message leaves 2131232232 in id for the throw at
    // the end.
    missingId: {
      id = 2131230895;
      MaterialButton button = (MaterialButton) x1.c(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root cast comes after the button check, so a wrong root type throws ClassCastException
      // only when the button is present.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = 2131231368;
      ImageView icon = (ImageView) x1.c(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131232231;
      TextView title = (TextView) x1.c(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131232232;
      TextView message = (TextView) x1.c(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new NoDataBinding(root, button, icon, title, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
