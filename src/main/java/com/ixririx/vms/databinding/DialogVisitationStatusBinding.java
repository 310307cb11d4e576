/*
 * Inflates the dialog_visitation_status layout and exposes one input field and its layout, two
 * buttons, two images, two containers and seven text views as final fields. inflate walks the
 * required ids in ascending numeric order, stops at the first whose result is null, and throws
 * with that id's resource name. Six ids are checked but not stored: one ConstraintLayout, one
 * ImageView, three LinearLayouts and one TextView. Each of them still makes inflation fail when
 * absent. The root is cast to TelescopeLayout and stored as both rootView and telescopeLayout.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welnoro.telescope.TelescopeLayout;
import com.ixririx.vms.R;

public final class DialogVisitationStatusBinding {
  /**
   * Same reference as telescopeLayout, because inflate passes the cast root for both.
   */
  @NonNull
  public final TelescopeLayout rootView;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final LinearLayout containerOne;

  @NonNull
  public final LinearLayout containerTwo;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TelescopeLayout telescopeLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final TextView seventhTextView;

  /**
   * The seven TextView, two ImageView and two LinearLayout parameters are positional, so a
   * reordering here must be mirrored in inflate's argument list or views land in the wrong fields.
   */
  public DialogVisitationStatusBinding(@NonNull TelescopeLayout rootView,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
      @NonNull TextInputEditText inputEditText,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull LinearLayout containerOne, @NonNull LinearLayout containerTwo,
      @NonNull TextInputLayout inputLayout,
      @NonNull TelescopeLayout telescopeLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
      @NonNull TextView fifthTextView, @NonNull TextView sixthTextView,
      @NonNull TextView seventhTextView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.inputEditText = inputEditText;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.inputLayout = inputLayout;
    this.telescopeLayout = telescopeLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
  }

  @NonNull
  public TelescopeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVisitationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and left unattached, so the caller is responsible for placing this
    // root.
    View rootView = inflater.inflate(R.layout.dialog_visitation_status, null, false);
    // Each required child view is looked up in turn; the first one missing is reported by name.
    int id;
    // A break exits to the throw below, with id left at the value whose check failed.
    missingId: {
      id = 2131230893;
      AppCompatButton firstButton = (AppCompatButton) x1.c(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131230898;
      AppCompatButton secondButton = (AppCompatButton) x1.c(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131230999;
      // Even though the result is discarded, a non-null view of another class at this id makes the
      // ConstraintLayout cast throw ClassCastException.
      if ((ConstraintLayout) x1.c(rootView, id) == null) {
        break missingId;
      }

      id = 2131231139;
      TextInputEditText inputEditText = (TextInputEditText) x1.c(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = 2131231331;
      ImageView firstImageView = (ImageView) x1.c(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = 2131231338;
      ImageView secondImageView = (ImageView) x1.c(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = 2131231354;
      // Required but not stored; only firstImageView and secondImageView are kept.
      if ((ImageView) x1.c(rootView, id) == null) {
        break missingId;
      }

      id = 2131231457;
      LinearLayout containerOne = (LinearLayout) x1.c(rootView, id);
      if (containerOne == null) {
        break missingId;
      }

      id = 2131231494;
      if ((LinearLayout) x1.c(rootView, id) == null) {
        break missingId;
      }

      id = 2131231540;
      LinearLayout containerTwo = (LinearLayout) x1.c(rootView, id);
      if (containerTwo == null) {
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

      id = 2131232000;
      TextInputLayout inputLayout = (TextInputLayout) x1.c(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // The cast runs only once every check above has passed. A root of another class throws
      // ClassCastException rather than the missing-view exception.
      TelescopeLayout telescopeLayout = (TelescopeLayout) rootView;

      id = 2131232153;
      TextView firstTextView = (TextView) x1.c(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131232154;
      TextView secondTextView = (TextView) x1.c(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // Checked between secondTextView and thirdTextView but not kept, so the seven stored
      // TextViews skip this id.
      id = 2131232184;
      if ((TextView) x1.c(rootView, id) == null) {
        break missingId;
      }

      id = 2131232186;
      TextView thirdTextView = (TextView) x1.c(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131232209;
      TextView fourthTextView = (TextView) x1.c(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = 2131232214;
      TextView fifthTextView = (TextView) x1.c(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = 2131232273;
      TextView sixthTextView = (TextView) x1.c(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = 2131232295;
      TextView seventhTextView = (TextView) x1.c(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      // The cast root is passed first and again tenth, so rootView and telescopeLayout hold the
      // same view.
      return new DialogVisitationStatusBinding(telescopeLayout, firstButton, secondButton,
          inputEditText, firstImageView, secondImageView, containerOne, containerTwo,
          inputLayout, telescopeLayout, firstTextView, secondTextView, thirdTextView,
          fourthTextView, fifthTextView, sixthTextView,
          seventhTextView);
    }
    // Example: if only 2131232000 gives null, every check before it passed, id is 2131232000 here,
    // and the message carries its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
