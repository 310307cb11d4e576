package com.ixririx.vms.databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of the health screening layout. All fields are required, so the constructor
 * cannot be called without every view.
 */
public final class FragmentHealthScreeningV2Binding {
  /**
   * The only action button here, unlike the numbered buttons of the other screens.
   */
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout panelLayout1;

  @NonNull
  public final ConstraintLayout panelLayout2;

  @NonNull
  public final ConstraintLayout panelLayout3;

  @NonNull
  public final ConstraintLayout panelLayout4;

  @NonNull
  public final ConstraintLayout panelLayout5;

  @NonNull
  public final ConstraintLayout panelLayout6;

  @NonNull
  public final ConstraintLayout panelLayout7;

  /**
   * Ten input fields, ordered as strings: inputText10 comes right after inputText1. The
   * constructor uses the same order.
   */
  @NonNull
  public final TextInputEditText inputText1;

  @NonNull
  public final TextInputEditText inputText10;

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

  /**
   * The only image button in this layout.
   */
  @NonNull
  public final ImageButton imageButton;

  /**
   * A nested binding for the included toolbar; its views are reached through it.
   */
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
  public final LinearLayout containerLayout6;

  @NonNull
  public final LinearLayout containerLayout7;

  @NonNull
  public final LinearLayout containerLayout8;

  /**
   * The single RelativeLayout here, distinct from the numbered LinearLayout containers.
   */
  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Seven spinners, numbered 1 to 7, which keep numeric order because all are single digits.
   */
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

  @NonNull
  public final Spinner spinner7;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final TextView labelText5;

  /**
   * Arguments are positional and many share a type, such as ten TextInputEditTexts or seven
   * Spinners. Swapping two compiles silently and binds the wrong views. rootView is accepted here
   * but assigned to no field.
   */
  public FragmentHealthScreeningV2Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ConstraintLayout panelLayout1,
      @NonNull ConstraintLayout panelLayout2, @NonNull ConstraintLayout panelLayout3,
      @NonNull ConstraintLayout panelLayout4, @NonNull ConstraintLayout panelLayout5,
      @NonNull ConstraintLayout panelLayout6, @NonNull ConstraintLayout panelLayout7,
      @NonNull TextInputEditText inputText1, @NonNull TextInputEditText inputText10,
      @NonNull TextInputEditText inputText2, @NonNull TextInputEditText inputText3,
      @NonNull TextInputEditText inputText4, @NonNull TextInputEditText inputText5,
      @NonNull TextInputEditText inputText6, @NonNull TextInputEditText inputText7,
      @NonNull TextInputEditText inputText8, @NonNull TextInputEditText inputText9,
      @NonNull ImageButton imageButton, @NonNull ToolbarBinding toolbar,
      @NonNull LinearLayout containerLayout1, @NonNull LinearLayout containerLayout2,
      @NonNull LinearLayout containerLayout3, @NonNull LinearLayout containerLayout4,
      @NonNull LinearLayout containerLayout5, @NonNull LinearLayout containerLayout6,
      @NonNull LinearLayout containerLayout7, @NonNull LinearLayout containerLayout8,
      @NonNull RelativeLayout relativeContainer,
      @NonNull RecyclerView recyclerList, @NonNull Spinner spinner1, @NonNull Spinner spinner2,
      @NonNull Spinner spinner3, @NonNull Spinner spinner4, @NonNull Spinner spinner5,
      @NonNull Spinner spinner6, @NonNull Spinner spinner7, @NonNull TextView labelText1,
      @NonNull TextView labelText2, @NonNull TextView labelText3, @NonNull TextView labelText4,
      @NonNull TextView labelText5) {
    this.actionButton = actionButton;
    this.panelLayout1 = panelLayout1;
    this.panelLayout2 = panelLayout2;
    this.panelLayout3 = panelLayout3;
    this.panelLayout4 = panelLayout4;
    this.panelLayout5 = panelLayout5;
    this.panelLayout6 = panelLayout6;
    this.panelLayout7 = panelLayout7;
    this.inputText1 = inputText1;
    this.inputText10 = inputText10;
    this.inputText2 = inputText2;
    this.inputText3 = inputText3;
    this.inputText4 = inputText4;
    this.inputText5 = inputText5;
    this.inputText6 = inputText6;
    this.inputText7 = inputText7;
    this.inputText8 = inputText8;
    this.inputText9 = inputText9;
    this.imageButton = imageButton;
    this.toolbar = toolbar;
    this.containerLayout1 = containerLayout1;
    this.containerLayout2 = containerLayout2;
    this.containerLayout3 = containerLayout3;
    this.containerLayout4 = containerLayout4;
    this.containerLayout5 = containerLayout5;
    this.containerLayout6 = containerLayout6;
    this.containerLayout7 = containerLayout7;
    this.containerLayout8 = containerLayout8;
    this.relativeContainer = relativeContainer;
    this.recyclerList = recyclerList;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.spinner4 = spinner4;
    this.spinner5 = spinner5;
    this.spinner6 = spinner6;
    this.spinner7 = spinner7;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
  }
}
