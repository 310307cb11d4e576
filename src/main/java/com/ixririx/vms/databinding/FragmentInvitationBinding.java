package com.ixririx.vms.databinding;

import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the invitation layout: buttons, panels, inputs with their TextInputLayout
 * wrappers, spinners and labels. Every field is required.
 */
public final class FragmentInvitationBinding {
  @NonNull
  public final MaterialButton actionButton1;

  @NonNull
  public final MaterialButton actionButton2;

  @NonNull
  public final MaterialButton actionButton3;

  @NonNull
  public final MaterialButton actionButton4;

  @NonNull
  public final MaterialButton actionButton5;

  @NonNull
  public final ConstraintLayout panelLayout1;

  @NonNull
  public final ConstraintLayout panelLayout2;

  @NonNull
  public final ConstraintLayout panelLayout3;

  @NonNull
  public final ConstraintLayout panelLayout4;

  /**
   * Twelve input fields, ordered as strings: 1, 10, 11, 12, then 2 to 9. The inputLayout group
   * below follows the same order.
   */
  @NonNull
  public final TextInputEditText inputText1;

  @NonNull
  public final TextInputEditText inputText10;

  @NonNull
  public final TextInputEditText inputText11;

  @NonNull
  public final TextInputEditText inputText12;

  @NonNull
  public final TextInputEditText inputText2;

  @NonNull
  public final TextInputEditText inputText3;

  @NonNull
  public final TextInputEditText inputText4;

  @NonNull
  public final TextInputEditText inputText5;

  @NonNull
  public final TextInputEditText inputText6;

  @NonNull
  public final TextInputEditText inputText7;

  @NonNull
  public final TextInputEditText inputText8;

  @NonNull
  public final TextInputEditText inputText9;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout containerLayout1;

  @NonNull
  public final LinearLayout containerLayout2;

  @NonNull
  public final LinearLayout containerLayout3;

  @NonNull
  public final LinearLayout containerLayout4;

  @NonNull
  public final LinearLayout containerLayout5;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final Spinner spinner3;

  @NonNull
  public final Spinner spinner4;

  @NonNull
  public final Spinner spinner5;

  @NonNull
  public final Spinner spinner6;

  /**
   * Twelve TextInputLayout wrappers, numbered like the inputText fields above. Keeping their
   * numbering aligned lets a field be matched with the layout that holds it.
   */
  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout10;

  @NonNull
  public final TextInputLayout inputLayout11;

  @NonNull
  public final TextInputLayout inputLayout12;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputLayout inputLayout3;

  @NonNull
  public final TextInputLayout inputLayout4;

  @NonNull
  public final TextInputLayout inputLayout5;

  @NonNull
  public final TextInputLayout inputLayout6;

  @NonNull
  public final TextInputLayout inputLayout7;

  @NonNull
  public final TextInputLayout inputLayout8;

  @NonNull
  public final TextInputLayout inputLayout9;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView labelText4;

  /**
   * Parameter order must match exactly. There are twelve TextInputEditTexts and twelve
   * TextInputLayouts in string-sorted order, so a misplaced argument of the same type compiles and
   * miswires silently. rootView is accepted but not stored.
   */
  public FragmentInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton actionButton1, @NonNull MaterialButton actionButton2,
      @NonNull MaterialButton actionButton3, @NonNull MaterialButton actionButton4,
      @NonNull MaterialButton actionButton5, @NonNull ConstraintLayout panelLayout1,
      @NonNull ConstraintLayout panelLayout2, @NonNull ConstraintLayout panelLayout3,
      @NonNull ConstraintLayout panelLayout4, @NonNull TextInputEditText inputText1,
      @NonNull TextInputEditText inputText10, @NonNull TextInputEditText inputText11,
      @NonNull TextInputEditText inputText12, @NonNull TextInputEditText inputText2,
      @NonNull TextInputEditText inputText3, @NonNull TextInputEditText inputText4,
      @NonNull TextInputEditText inputText5, @NonNull TextInputEditText inputText6,
      @NonNull TextInputEditText inputText7, @NonNull TextInputEditText inputText8,
      @NonNull TextInputEditText inputText9, @NonNull ToolbarBinding toolbar,
      @NonNull LinearLayout containerLayout1, @NonNull LinearLayout containerLayout2,
      @NonNull LinearLayout containerLayout3, @NonNull LinearLayout containerLayout4,
      @NonNull LinearLayout containerLayout5,
      @NonNull Spinner spinner1, @NonNull Spinner spinner2, @NonNull Spinner spinner3,
      @NonNull Spinner spinner4, @NonNull Spinner spinner5, @NonNull Spinner spinner6,
      @NonNull TextInputLayout inputLayout1, @NonNull TextInputLayout inputLayout10,
      @NonNull TextInputLayout inputLayout11, @NonNull TextInputLayout inputLayout12,
      @NonNull TextInputLayout inputLayout2, @NonNull TextInputLayout inputLayout3,
      @NonNull TextInputLayout inputLayout4, @NonNull TextInputLayout inputLayout5,
      @NonNull TextInputLayout inputLayout6, @NonNull TextInputLayout inputLayout7,
      @NonNull TextInputLayout inputLayout8, @NonNull TextInputLayout inputLayout9,
      @NonNull TextView labelText1, @NonNull TextView labelText2, @NonNull TextView labelText3,
      @NonNull TextView labelText4) {
    this.actionButton1 = actionButton1;
    this.actionButton2 = actionButton2;
    this.actionButton3 = actionButton3;
    this.actionButton4 = actionButton4;
    this.actionButton5 = actionButton5;
    this.panelLayout1 = panelLayout1;
    this.panelLayout2 = panelLayout2;
    this.panelLayout3 = panelLayout3;
    this.panelLayout4 = panelLayout4;
    this.inputText1 = inputText1;
    this.inputText10 = inputText10;
    this.inputText11 = inputText11;
    this.inputText12 = inputText12;
    this.inputText2 = inputText2;
    this.inputText3 = inputText3;
    this.inputText4 = inputText4;
    this.inputText5 = inputText5;
    this.inputText6 = inputText6;
    this.inputText7 = inputText7;
    this.inputText8 = inputText8;
    this.inputText9 = inputText9;
    this.toolbar = toolbar;
    this.containerLayout1 = containerLayout1;
    this.containerLayout2 = containerLayout2;
    this.containerLayout3 = containerLayout3;
    this.containerLayout4 = containerLayout4;
    this.containerLayout5 = containerLayout5;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.spinner4 = spinner4;
    this.spinner5 = spinner5;
    this.spinner6 = spinner6;
    this.inputLayout1 = inputLayout1;
    this.inputLayout10 = inputLayout10;
    this.inputLayout11 = inputLayout11;
    this.inputLayout12 = inputLayout12;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.inputLayout5 = inputLayout5;
    this.inputLayout6 = inputLayout6;
    this.inputLayout7 = inputLayout7;
    this.inputLayout8 = inputLayout8;
    this.inputLayout9 = inputLayout9;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
  }
}
