/*
 * Inflates the dialog_view_visitor_type layout and binds its two buttons, while requiring one
 * further LinearLayout id to exist without storing it. inflate either returns the binding, whose
 * rootView and telescopeLayout are the same cast root, or throws a NullPointerException naming the
 * first id whose result is null.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.internal.measurement.x1;
import com.welnoro.telescope.TelescopeLayout;
import com.ixririx.vms.R;

public final class DialogViewVisitorTypeBinding {
  @NonNull
  public final TelescopeLayout rootView;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final TelescopeLayout telescopeLayout;

  public DialogViewVisitorTypeBinding(@NonNull TelescopeLayout rootView,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
      @NonNull TelescopeLayout telescopeLayout) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.telescopeLayout = telescopeLayout;
  }

  @NonNull
  public static DialogViewVisitorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_view_visitor_type, null, false);
    // Each required child view is looked up in turn; the first one missing is reported by name.
    int id;
    // A break from here jumps to the throw below with id set to the failing id. For example, id is
    // 2131230892 when only the second button is absent.
    missingId: {
      id = 2131230860;
      AppCompatButton firstButton = (AppCompatButton) x1.c(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131230892;
      AppCompatButton secondButton = (AppCompatButton) x1.c(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // Presence check only; no field receives this view.
      id = 2131231603;
      if ((LinearLayout) x1.c(rootView, id) == null) {
        break missingId;
      }

      TelescopeLayout telescopeLayout = (TelescopeLayout) rootView;

      return new DialogViewVisitorTypeBinding(telescopeLayout, firstButton, secondButton,
          telescopeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
