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

/**
 * Binding for the dialog_spin layout. All fields are non-null after a successful inflate.
 */
public final class DialogSpinBinding {
  @NonNull
  public final TelescopeLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ImageView imageView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final TelescopeLayout telescopeLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewExpectedTime;

  @NonNull
  public final TextView textViewScheduledDate;

  @NonNull
  public final TextView textViewScheduledTime;

  @NonNull
  public final TextView textViewVisitationFor;

  public DialogSpinBinding(@NonNull TelescopeLayout rootView, @NonNull AppCompatButton button,
      @NonNull ImageView imageView, @NonNull TelescopeLayout telescopeLayout,
      @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textViewExpectedTime, @NonNull TextView textViewScheduledDate,
      @NonNull TextView textViewScheduledTime, @NonNull TextView textViewVisitationFor) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.telescopeLayout = telescopeLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.textViewExpectedTime = textViewExpectedTime;
    this.textViewScheduledDate = textViewScheduledDate;
    this.textViewScheduledTime = textViewScheduledTime;
    this.textViewVisitationFor = textViewVisitationFor;
  }

  /**
   * Inflates with no parent and no attachment; the caller owns placing rootView. Fails with
   * NullPointerException naming the first absent required view.
   */
  @NonNull
  public static DialogSpinBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_spin, null, false);
    // Each required child view is looked up in turn; the first one missing is reported by name.
    int id;
    missingId: {
      // id is set before each lookup so that the error message names the exact view that was
      // missing.
      id = 2131230898;
      AppCompatButton button = (AppCompatButton) x1.c(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131231354;
      ImageView imageView = (ImageView) x1.c(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231494;
      // The four LinearLayout checks below test presence only. None is stored, but each is still
      // required.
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

      // The root must be a TelescopeLayout, otherwise this cast throws ClassCastException.
      TelescopeLayout telescopeLayout = (TelescopeLayout) rootView;

      id = 2131232142;
      TextView textView = (TextView) x1.c(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131232195;
      TextView textView2 = (TextView) x1.c(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131232223;
      TextView textViewExpectedTime = (TextView) x1.c(rootView, id);
      if (textViewExpectedTime == null) {
        break missingId;
      }

      id = 2131232233;
      TextView textViewScheduledDate = (TextView) x1.c(rootView, id);
      if (textViewScheduledDate == null) {
        break missingId;
      }

      id = 2131232295;
      TextView textViewScheduledTime = (TextView) x1.c(rootView, id);
      if (textViewScheduledTime == null) {
        break missingId;
      }

      id = 2131232328;
      TextView textViewVisitationFor = (TextView) x1.c(rootView, id);
      if (textViewVisitationFor == null) {
        break missingId;
      }

      // The root fills both the rootView and telescopeLayout slots.
      return new DialogSpinBinding(telescopeLayout, button, imageView, telescopeLayout,
          textView, textView2, textViewExpectedTime, textViewScheduledDate,
          textViewScheduledTime, textViewVisitationFor);
    }
    // id still holds the value of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
