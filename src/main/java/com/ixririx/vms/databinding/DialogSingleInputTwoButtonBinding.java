/*
 * Inflates the dialog_single_input_two_button layout and holds final references to its child
 * views, each set once through the constructor. The static inflate method inflates the layout
 * without a parent and checks each required id in ascending numeric order. It either builds the
 * binding from the views it found or throws, naming the first id whose result was null. Four ids
 * must be present but are not kept as fields. The root is cast to TelescopeLayout and stored
 * twice, as rootView and as telescopeLayout.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welnoro.telescope.TelescopeLayout;
import com.ixririx.vms.R;

public final class DialogSingleInputTwoButtonBinding {
  /**
   * Same object as telescopeLayout, because inflate passes the cast root for both parameters.
   */
  @NonNull
  public final TelescopeLayout rootView;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final TextInputEditText thirdInput;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout containerOne;

  @NonNull
  public final LinearLayout containerTwo;

  @NonNull
  public final LinearLayout extraView;

  @NonNull
  public final LinearLayout containerFour;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final TelescopeLayout telescopeLayout;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Parameters are positional and many share a type: three TextInputEditText, four LinearLayout
   * and three TextView slots can be swapped without a compile error. That is why inflate passes
   * secondTextView before firstTextView, matching this order.
   */
  public DialogSingleInputTwoButtonBinding(@NonNull TelescopeLayout rootView,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
      @NonNull TextInputEditText firstInput, @NonNull TextInputEditText secondInput,
      @NonNull TextInputEditText thirdInput, @NonNull ImageView imageView,
      @NonNull LinearLayout containerOne, @NonNull LinearLayout containerTwo,
      @NonNull LinearLayout extraView, @NonNull LinearLayout containerFour,
      @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView,
      @NonNull TextInputLayout firstInputLayout, @NonNull TextInputLayout secondInputLayout,
      @NonNull TelescopeLayout telescopeLayout,
      @NonNull TextView secondTextView, @NonNull TextView firstTextView,
      @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.imageView = imageView;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.extraView = extraView;
    this.containerFour = containerFour;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.telescopeLayout = telescopeLayout;
    this.secondTextView = secondTextView;
    this.firstTextView = firstTextView;
    this.thirdTextView = thirdTextView;
  }

  @NonNull
  public TelescopeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleInputTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout's root comes back unattached, so the
    // caller must add it to a window or container itself.
    View rootView = inflater.inflate(R.layout.dialog_single_input_two_button, null, false);
    // Each required child view is looked up in turn; the first one missing is reported by name.
    int id;
    // Any break out of this block skips the return and falls through to the throw below. At that
    // point id still holds the value assigned just before the failed check.
    missingId: {
      id = 2131230893;
      // Casting a null result succeeds, so the null test below is what decides. A non-null view of
      // another class would throw ClassCastException here instead.
      AppCompatButton firstButton = (AppCompatButton) x1.c(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131230898;
      AppCompatButton secondButton = (AppCompatButton) x1.c(rootView, id);
      // Example: if 2131230893 gives a button but 2131230898 gives null, id is 2131230898 at the
      // break and the exception names that resource.
      if (secondButton == null) {
        break missingId;
      }

      id = 2131231113;
      TextInputEditText firstInput = (TextInputEditText) x1.c(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = 2131231139;
      TextInputEditText secondInput = (TextInputEditText) x1.c(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = 2131231140;
      TextInputEditText thirdInput = (TextInputEditText) x1.c(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = 2131231354;
      ImageView imageView = (ImageView) x1.c(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231494;
      // This check only tests for presence and stores nothing, so a layout without this id still
      // fails inflation even though no field depends on it.
      if ((LinearLayout) x1.c(rootView, id) == null) {
        break missingId;
      }

      id = 2131231544;
      LinearLayout containerOne = (LinearLayout) x1.c(rootView, id);
      if (containerOne == null) {
        break missingId;
      }

      id = 2131231587;
      LinearLayout containerTwo = (LinearLayout) x1.c(rootView, id);
      if (containerTwo == null) {
        break missingId;
      }

      id = 2131231596;
      LinearLayout extraView = (LinearLayout) x1.c(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      id = 2131231603;
      LinearLayout containerFour = (LinearLayout) x1.c(rootView, id);
      if (containerFour == null) {
        break missingId;
      }

      id = 2131231624;
      if ((LinearLayout) x1.c(rootView, id) == null) {
        break missingId;
      }

      id = 2131231839;
      RecyclerView firstRecyclerView = (RecyclerView) x1.c(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = 2131231842;
      RecyclerView secondRecyclerView = (RecyclerView) x1.c(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = 2131231988;
      TextInputLayout firstInputLayout = (TextInputLayout) x1.c(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      id = 2131232000;
      TextInputLayout secondInputLayout = (TextInputLayout) x1.c(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = 2131232001;
      // Another presence-only check: the TextInputLayout for this id must exist, but it is not
      // kept.
      if ((TextInputLayout) x1.c(rootView, id) == null) {
        break missingId;
      }

      // The cast comes after the checks above, so a missing earlier view is reported before a root
      // of the wrong class would throw ClassCastException.
      TelescopeLayout telescopeLayout = (TelescopeLayout) rootView;

      id = 2131232076;
      TextView secondTextView = (TextView) x1.c(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // Checked after secondTextView but stored in the firstTextView slot. The constructor's
      // parameter order, not the check order, decides which field gets it.
      id = 2131232223;
      TextView firstTextView = (TextView) x1.c(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131232258;
      if ((TextView) x1.c(rootView, id) == null) {
        break missingId;
      }

      id = 2131232295;
      TextView thirdTextView = (TextView) x1.c(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // telescopeLayout is passed both first and as the sixteenth argument, so rootView and
      // telescopeLayout refer to the same view.
      return new DialogSingleInputTwoButtonBinding(telescopeLayout, firstButton,
          secondButton, firstInput, secondInput, thirdInput, imageView, containerOne,
          containerTwo, extraView, containerFour, firstRecyclerView, secondRecyclerView,
          firstInputLayout, secondInputLayout, telescopeLayout, secondTextView, firstTextView,
          thirdTextView);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the
    // missing view. It throws Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means inflate never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
