/*
 * Inflates the dialog_spin layout and keeps its button, image and six text views as final fields,
 * with the root stored both as rootView and as telescopeLayout. inflate checks each required id in
 * ascending numeric order and throws, naming the first id whose result is null. Four LinearLayout
 * ids are checked but not kept.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.internal.measurement.x1;
import com.welnoro.telescope.TelescopeLayout;
import com.ixririx.vms.R;

public final class DialogSpinBinding {
  @NonNull
  public final TelescopeLayout rootView;

  @NonNull
  public final AppCompatButton buttonConfirm;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TelescopeLayout telescopeLayout;

  @NonNull
  public final TextView textDateTime;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textVisitorName;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textVisitorNumber;

  /**
   * All six TextView parameters share a type, so their order must match the argument list in
   * inflate. A swap compiles and quietly binds the wrong view to a field.
   */
  public DialogSpinBinding(@NonNull TelescopeLayout rootView, @NonNull AppCompatButton buttonConfirm,
      @NonNull ImageView imageIcon, @NonNull TelescopeLayout telescopeLayout,
      @NonNull TextView textDateTime, @NonNull TextView textLocation,
      @NonNull TextView textSubtitle, @NonNull TextView textVisitorName,
      @NonNull TextView textTitle, @NonNull TextView textVisitorNumber) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.imageIcon = imageIcon;
    this.telescopeLayout = telescopeLayout;
    this.textDateTime = textDateTime;
    this.textLocation = textLocation;
    this.textSubtitle = textSubtitle;
    this.textVisitorName = textVisitorName;
    this.textTitle = textTitle;
    this.textVisitorNumber = textVisitorNumber;
  }

  @NonNull
  public static DialogSpinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached, so whoever shows the dialog must add this root
    // itself.
    View rootView = inflater.inflate(R.layout.dialog_spin, null, false);
    // Each required child view is looked up in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = 2131230898;
      AppCompatButton buttonConfirm = (AppCompatButton) x1.c(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = 2131231354;
      ImageView imageIcon = (ImageView) x1.c(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = 2131231494;
      // These four LinearLayout ids must each exist for inflation to succeed, yet none of them is
      // stored.
      if ((LinearLayout) x1.c(rootView, id) == null) {
        break missingId;
      }

      id = 2131231603;
      if ((LinearLayout) x1.c(rootView, id) == null) {
        break missingId;
      }

      id = 2131231624;
      if ((LinearLayout) x1.c(rootView, id) == null) {
        break missingId;
      }

      id = 2131231647;
      if ((LinearLayout) x1.c(rootView, id) == null) {
        break missingId;
      }

      // This cast runs only after the six checks above pass. A root that is not a TelescopeLayout
      // throws ClassCastException here rather than the missing-view exception.
      TelescopeLayout telescopeLayout = (TelescopeLayout) rootView;

      id = 2131232142;
      TextView textDateTime = (TextView) x1.c(rootView, id);
      if (textDateTime == null) {
        break missingId;
      }

      id = 2131232195;
      TextView textLocation = (TextView) x1.c(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = 2131232223;
      TextView textSubtitle = (TextView) x1.c(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = 2131232233;
      TextView textVisitorName = (TextView) x1.c(rootView, id);
      if (textVisitorName == null) {
        break missingId;
      }

      id = 2131232295;
      TextView textTitle = (TextView) x1.c(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Example: if every earlier id resolves and this one gives null, the break leaves id at
      // 2131232328 and the exception message names it.
      id = 2131232328;
      TextView textVisitorNumber = (TextView) x1.c(rootView, id);
      if (textVisitorNumber == null) {
        break missingId;
      }

      // The same cast root is passed for both rootView and telescopeLayout.
      return new DialogSpinBinding(telescopeLayout, buttonConfirm, imageIcon, telescopeLayout,
          textDateTime, textLocation, textSubtitle, textVisitorName,
          textTitle, textVisitorNumber);
    }
    // id holds the last value assigned before the break, which is the id whose check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
