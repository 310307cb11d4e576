/*
 * Bundles the views of one screen into public final fields, all set once by the single
 * constructor. Most fields come straight from the argument of the same name. Seven buttons and
 * text inputs are filled afterward from x1.c, which is called with rootView and an R.id value, and
 * each result is cast. Some fields are aliases: callButton, statusInput and actionButton3 name one
 * button, and deleteButton names the same button as actionButton5. Long runs of arguments share a
 * type, so a swapped pair still compiles; callers must keep the constructor's exact order.
 */
package com.ixririx.vms.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixririx.vms.R;

public final class FragmentDeliveryDetailsBinding {
  /**
   * Numbered fields are ordered as strings, not as numbers: actionButton10 sits between
   * acceptButton and actionButton2. The same order runs through every group below and through the
   * constructor.
   */
  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final MaterialButton actionButton10;

  @NonNull
  public final MaterialButton actionButton2;

  @NonNull
  public final MaterialButton actionButton3;

  @NonNull
  public final MaterialButton actionButton4;

  @NonNull
  public final MaterialButton actionButton5;

  /**
   * The constructor sets this from actionButton3, so it is the same object as actionButton3 and
   * statusInput. A listener, text or enabled state set through any one of these names shows
   * through the other two.
   */
  @NonNull
  public final MaterialButton callButton;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * Set from actionButton5 in the constructor, so both names reach one button; for example,
   * disabling actionButton5 also disables the button deleteButton refers to.
   */
  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final MaterialButton emailButton;

  /**
   * panelLayout1 to panelLayout4 are the only ConstraintLayout fields, and each is stored exactly
   * as passed.
   */
  @NonNull
  public final ConstraintLayout panelLayout1;

  @NonNull
  public final ConstraintLayout panelLayout2;

  @NonNull
  public final ConstraintLayout panelLayout3;

  @NonNull
  public final ConstraintLayout panelLayout4;

  /**
   * inputText is a TextInputEditText while inputEdit below is a plain EditText, so code that
   * handles the two must not assume the same class.
   */
  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final EditText inputEdit;

  /**
   * Eight ImageView fields follow, with named icons interleaved among imageIcon4, imageIcon6 and
   * imageIcon7. Only the position in the parameter list decides which argument fills which.
   */
  @NonNull
  public final ImageView consentToggleIcon;

  @NonNull
  public final ImageView dosageToggleIcon;

  @NonNull
  public final ImageView historyToggleIcon;

  @NonNull
  public final ImageView imageIcon4;

  @NonNull
  public final ImageView noteToggleIcon;

  @NonNull
  public final ImageView imageIcon6;

  @NonNull
  public final ImageView imageIcon7;

  @NonNull
  public final ImageView visitorToggleIcon;

  /**
   * Holds the constructor's rootView argument; the same argument is passed to x1.c for the seven
   * fields filled at the end of the constructor.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A nested binding object rather than a view, so its type differs from every other field here;
   * it is stored as passed.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The LinearLayout run mixes containerLayoutN fields with named ones such as consentLayout,
   * dosageLayout, reasonSubmit and the two visitor layouts. The parameter position, not the name,
   * decides which argument lands in each field.
   */
  @NonNull
  public final LinearLayout containerLayout1;

  @NonNull
  public final LinearLayout containerLayout10;

  @NonNull
  public final LinearLayout containerLayout11;

  @NonNull
  public final LinearLayout containerLayout12;

  @NonNull
  public final LinearLayout consentLayout;

  @NonNull
  public final LinearLayout containerLayout14;

  @NonNull
  public final LinearLayout containerLayout15;

  @NonNull
  public final LinearLayout containerLayout16;

  @NonNull
  public final LinearLayout containerLayout17;

  @NonNull
  public final LinearLayout containerLayout18;

  @NonNull
  public final LinearLayout containerLayout19;

  @NonNull
  public final LinearLayout containerLayout2;

  @NonNull
  public final LinearLayout containerLayout20;

  @NonNull
  public final LinearLayout containerLayout21;

  @NonNull
  public final LinearLayout containerLayout22;

  @NonNull
  public final LinearLayout containerLayout23;

  @NonNull
  public final LinearLayout containerLayout24;

  @NonNull
  public final LinearLayout containerLayout25;

  @NonNull
  public final LinearLayout containerLayout26;

  @NonNull
  public final LinearLayout dosageLayout;

  @NonNull
  public final LinearLayout containerLayout28;

  @NonNull
  public final LinearLayout containerLayout29;

  @NonNull
  public final LinearLayout containerLayout3;

  @NonNull
  public final LinearLayout containerLayout30;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout containerLayout32;

  @NonNull
  public final LinearLayout containerLayout33;

  @NonNull
  public final LinearLayout containerLayout34;

  @NonNull
  public final LinearLayout containerLayout35;

  @NonNull
  public final LinearLayout containerLayout36;

  @NonNull
  public final LinearLayout containerLayout37;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final LinearLayout containerLayout39;

  @NonNull
  public final LinearLayout containerLayout4;

  @NonNull
  public final LinearLayout parcelLayout;

  /**
   * Typed LinearLayout like its neighbours, so it is a container, not a button; remarkSubmit below
   * is the same.
   */
  @NonNull
  public final LinearLayout reasonSubmit;

  @NonNull
  public final LinearLayout containerLayout42;

  @NonNull
  public final LinearLayout containerLayout43;

  @NonNull
  public final LinearLayout containerLayout44;

  @NonNull
  public final LinearLayout containerLayout45;

  @NonNull
  public final LinearLayout containerLayout46;

  @NonNull
  public final LinearLayout containerLayout47;

  @NonNull
  public final LinearLayout containerLayout48;

  @NonNull
  public final LinearLayout remarkSubmit;

  @NonNull
  public final LinearLayout containerLayout5;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final LinearLayout containerLayout51;

  @NonNull
  public final LinearLayout containerLayout52;

  @NonNull
  public final LinearLayout containerLayout53;

  @NonNull
  public final LinearLayout containerLayout54;

  @NonNull
  public final LinearLayout containerLayout55;

  @NonNull
  public final LinearLayout containerLayout56;

  @NonNull
  public final LinearLayout containerLayout57;

  @NonNull
  public final LinearLayout containerLayout58;

  @NonNull
  public final LinearLayout containerLayout59;

  @NonNull
  public final LinearLayout containerLayout6;

  @NonNull
  public final LinearLayout visitorDetailsLayout;

  @NonNull
  public final LinearLayout visitorSelectorLayout;

  @NonNull
  public final LinearLayout containerLayout7;

  @NonNull
  public final LinearLayout containerLayout8;

  @NonNull
  public final LinearLayout containerLayout9;

  /**
   * The only RecyclerView here; nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Neither Spinner gets items or a listener in this class.
   */
  @NonNull
  public final Spinner spinnerFirst;

  @NonNull
  public final Spinner visitorSpinner;

  /**
   * There are 14 label TextViews and 26 value TextViews, counting visitorNumberText in the value
   * run. Nothing here pairs a label with a value.
   */
  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText10;

  @NonNull
  public final TextView labelText11;

  @NonNull
  public final TextView labelText12;

  @NonNull
  public final TextView labelText13;

  @NonNull
  public final TextView labelText14;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final TextView labelText5;

  @NonNull
  public final TextView labelText6;

  @NonNull
  public final TextView labelText7;

  @NonNull
  public final TextView labelText8;

  @NonNull
  public final TextView labelText9;

  @NonNull
  public final TextView valueText1;

  @NonNull
  public final TextView valueText10;

  @NonNull
  public final TextView valueText11;

  @NonNull
  public final TextView valueText12;

  @NonNull
  public final TextView valueText13;

  @NonNull
  public final TextView valueText14;

  @NonNull
  public final TextView valueText15;

  @NonNull
  public final TextView valueText16;

  @NonNull
  public final TextView valueText17;

  @NonNull
  public final TextView valueText18;

  @NonNull
  public final TextView valueText19;

  @NonNull
  public final TextView valueText2;

  @NonNull
  public final TextView valueText20;

  @NonNull
  public final TextView valueText21;

  @NonNull
  public final TextView valueText22;

  @NonNull
  public final TextView valueText23;

  @NonNull
  public final TextView valueText24;

  /**
   * Sits in the valueText run between valueText24 and valueText26, and its argument follows
   * valueText24 in the constructor.
   */
  @NonNull
  public final TextView visitorNumberText;

  @NonNull
  public final TextView valueText26;

  @NonNull
  public final TextView valueText3;

  @NonNull
  public final TextView valueText4;

  @NonNull
  public final TextView valueText5;

  @NonNull
  public final TextView valueText6;

  @NonNull
  public final TextView valueText7;

  @NonNull
  public final TextView valueText8;

  @NonNull
  public final TextView valueText9;

  /**
   * This field and the six after it have no constructor argument. The constructor fills them at
   * its end from x1.c, called with rootView and a fixed R.id, and casts each result. They are
   * assigned after every argument-backed field.
   */
  @NonNull
  public final MaterialButton historyButton;

  @NonNull
  public final MaterialButton noteButton;

  @NonNull
  public final MaterialButton photoButton;

  @NonNull
  public final MaterialButton printButton;

  @NonNull
  public final TextInputEditText parcelInput;

  @NonNull
  public final TextInputEditText reasonInput;

  @NonNull
  public final TextInputEditText remarkInput;

  /**
   * A MaterialButton assigned last, from the actionButton3 argument.
   */
  @NonNull
  public final MaterialButton statusInput;

  public FragmentDeliveryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton acceptButton, @NonNull MaterialButton actionButton10,
      @NonNull MaterialButton actionButton2, @NonNull MaterialButton actionButton3,
      @NonNull MaterialButton actionButton4, @NonNull MaterialButton actionButton5,
      @NonNull MaterialButton callButton, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton deleteButton, @NonNull MaterialButton emailButton,
      @NonNull ConstraintLayout panelLayout1, @NonNull ConstraintLayout panelLayout2,
      @NonNull ConstraintLayout panelLayout3, @NonNull ConstraintLayout panelLayout4,
      @NonNull TextInputEditText inputText, @NonNull EditText inputEdit,
      @NonNull ImageView consentToggleIcon, @NonNull ImageView dosageToggleIcon, @NonNull ImageView historyToggleIcon,
      @NonNull ImageView imageIcon4, @NonNull ImageView noteToggleIcon, @NonNull ImageView imageIcon6,
      @NonNull ImageView imageIcon7, @NonNull ImageView visitorToggleIcon, @NonNull ToolbarBinding toolbar,
      @NonNull LinearLayout containerLayout1, @NonNull LinearLayout containerLayout10,
      @NonNull LinearLayout containerLayout11, @NonNull LinearLayout containerLayout12,
      @NonNull LinearLayout consentLayout, @NonNull LinearLayout containerLayout14,
      @NonNull LinearLayout containerLayout15, @NonNull LinearLayout containerLayout16,
      @NonNull LinearLayout containerLayout17, @NonNull LinearLayout containerLayout18,
      @NonNull LinearLayout containerLayout19, @NonNull LinearLayout containerLayout2,
      @NonNull LinearLayout containerLayout20, @NonNull LinearLayout containerLayout21,
      @NonNull LinearLayout containerLayout22, @NonNull LinearLayout containerLayout23,
      @NonNull LinearLayout containerLayout24, @NonNull LinearLayout containerLayout25,
      @NonNull LinearLayout containerLayout26, @NonNull LinearLayout dosageLayout,
      @NonNull LinearLayout containerLayout28, @NonNull LinearLayout containerLayout29,
      @NonNull LinearLayout containerLayout3, @NonNull LinearLayout containerLayout30,
      @NonNull LinearLayout historyLayout, @NonNull LinearLayout containerLayout32,
      @NonNull LinearLayout containerLayout33, @NonNull LinearLayout containerLayout34,
      @NonNull LinearLayout containerLayout35, @NonNull LinearLayout containerLayout36,
      @NonNull LinearLayout containerLayout37, @NonNull LinearLayout noteLayout,
      @NonNull LinearLayout containerLayout39, @NonNull LinearLayout containerLayout4,
      @NonNull LinearLayout parcelLayout, @NonNull LinearLayout reasonSubmit,
      @NonNull LinearLayout containerLayout42, @NonNull LinearLayout containerLayout43,
      @NonNull LinearLayout containerLayout44, @NonNull LinearLayout containerLayout45,
      @NonNull LinearLayout containerLayout46, @NonNull LinearLayout containerLayout47,
      @NonNull LinearLayout containerLayout48, @NonNull LinearLayout remarkSubmit,
      @NonNull LinearLayout containerLayout5, @NonNull LinearLayout statusLayout,
      @NonNull LinearLayout containerLayout51, @NonNull LinearLayout containerLayout52,
      @NonNull LinearLayout containerLayout53, @NonNull LinearLayout containerLayout54,
      @NonNull LinearLayout containerLayout55, @NonNull LinearLayout containerLayout56,
      @NonNull LinearLayout containerLayout57, @NonNull LinearLayout containerLayout58,
      @NonNull LinearLayout containerLayout59, @NonNull LinearLayout containerLayout6,
      @NonNull LinearLayout visitorDetailsLayout, @NonNull LinearLayout visitorSelectorLayout,
      @NonNull LinearLayout containerLayout7, @NonNull LinearLayout containerLayout8,
      @NonNull LinearLayout containerLayout9, @NonNull RecyclerView recyclerList,
      @NonNull Spinner spinnerFirst, @NonNull Spinner visitorSpinner, @NonNull TextView labelText1,
      @NonNull TextView labelText10, @NonNull TextView labelText11, @NonNull TextView labelText12,
      @NonNull TextView labelText13, @NonNull TextView labelText14, @NonNull TextView labelText2,
      @NonNull TextView labelText3, @NonNull TextView labelText4, @NonNull TextView labelText5,
      @NonNull TextView labelText6, @NonNull TextView labelText7, @NonNull TextView labelText8,
      @NonNull TextView labelText9, @NonNull TextView valueText1, @NonNull TextView valueText10,
      @NonNull TextView valueText11, @NonNull TextView valueText12, @NonNull TextView valueText13,
      @NonNull TextView valueText14, @NonNull TextView valueText15, @NonNull TextView valueText16,
      @NonNull TextView valueText17, @NonNull TextView valueText18, @NonNull TextView valueText19,
      @NonNull TextView valueText2, @NonNull TextView valueText20, @NonNull TextView valueText21,
      @NonNull TextView valueText22, @NonNull TextView valueText23, @NonNull TextView valueText24,
      @NonNull TextView visitorNumberText, @NonNull TextView valueText26, @NonNull TextView valueText3,
      @NonNull TextView valueText4, @NonNull TextView valueText5, @NonNull TextView valueText6,
      @NonNull TextView valueText7, @NonNull TextView valueText8, @NonNull TextView valueText9) {
    // The root is kept under the field name rootLayout.
    this.rootLayout = rootView;
    this.acceptButton = acceptButton;
    this.actionButton10 = actionButton10;
    this.actionButton2 = actionButton2;
    this.actionButton3 = actionButton3;
    this.actionButton4 = actionButton4;
    this.actionButton5 = actionButton5;
    // The courier's blacklist button: the fragment labels it as actionButton3, FragmentTask wires
    // its click as callButton and the click reads its label as statusInput.
    this.callButton = actionButton3;
    this.cancelButton = cancelButton;
    // The check-out button: the fragment enables it as actionButton5 once no parcel is pending,
    // and FragmentTask wires its click as deleteButton.
    this.deleteButton = actionButton5;
    this.emailButton = emailButton;
    this.panelLayout1 = panelLayout1;
    this.panelLayout2 = panelLayout2;
    this.panelLayout3 = panelLayout3;
    this.panelLayout4 = panelLayout4;
    this.inputText = inputText;
    this.inputEdit = inputEdit;
    this.consentToggleIcon = consentToggleIcon;
    this.dosageToggleIcon = dosageToggleIcon;
    this.historyToggleIcon = historyToggleIcon;
    this.imageIcon4 = imageIcon4;
    this.noteToggleIcon = noteToggleIcon;
    this.imageIcon6 = imageIcon6;
    this.imageIcon7 = imageIcon7;
    this.visitorToggleIcon = visitorToggleIcon;
    this.toolbar = toolbar;
    this.containerLayout1 = containerLayout1;
    this.containerLayout10 = containerLayout10;
    this.containerLayout11 = containerLayout11;
    this.containerLayout12 = containerLayout12;
    this.consentLayout = consentLayout;
    this.containerLayout14 = containerLayout14;
    this.containerLayout15 = containerLayout15;
    this.containerLayout16 = containerLayout16;
    this.containerLayout17 = containerLayout17;
    this.containerLayout18 = containerLayout18;
    this.containerLayout19 = containerLayout19;
    this.containerLayout2 = containerLayout2;
    this.containerLayout20 = containerLayout20;
    this.containerLayout21 = containerLayout21;
    this.containerLayout22 = containerLayout22;
    this.containerLayout23 = containerLayout23;
    this.containerLayout24 = containerLayout24;
    this.containerLayout25 = containerLayout25;
    this.containerLayout26 = containerLayout26;
    this.dosageLayout = dosageLayout;
    this.containerLayout28 = containerLayout28;
    this.containerLayout29 = containerLayout29;
    this.containerLayout3 = containerLayout3;
    this.containerLayout30 = containerLayout30;
    this.historyLayout = historyLayout;
    this.containerLayout32 = containerLayout32;
    this.containerLayout33 = containerLayout33;
    this.containerLayout34 = containerLayout34;
    this.containerLayout35 = containerLayout35;
    this.containerLayout36 = containerLayout36;
    this.containerLayout37 = containerLayout37;
    this.noteLayout = noteLayout;
    this.containerLayout39 = containerLayout39;
    this.containerLayout4 = containerLayout4;
    this.parcelLayout = parcelLayout;
    this.reasonSubmit = reasonSubmit;
    this.containerLayout42 = containerLayout42;
    this.containerLayout43 = containerLayout43;
    this.containerLayout44 = containerLayout44;
    this.containerLayout45 = containerLayout45;
    this.containerLayout46 = containerLayout46;
    this.containerLayout47 = containerLayout47;
    this.containerLayout48 = containerLayout48;
    this.remarkSubmit = remarkSubmit;
    this.containerLayout5 = containerLayout5;
    this.statusLayout = statusLayout;
    this.containerLayout51 = containerLayout51;
    this.containerLayout52 = containerLayout52;
    this.containerLayout53 = containerLayout53;
    this.containerLayout54 = containerLayout54;
    this.containerLayout55 = containerLayout55;
    this.containerLayout56 = containerLayout56;
    this.containerLayout57 = containerLayout57;
    this.containerLayout58 = containerLayout58;
    this.containerLayout59 = containerLayout59;
    this.containerLayout6 = containerLayout6;
    this.visitorDetailsLayout = visitorDetailsLayout;
    this.visitorSelectorLayout = visitorSelectorLayout;
    this.containerLayout7 = containerLayout7;
    this.containerLayout8 = containerLayout8;
    this.containerLayout9 = containerLayout9;
    this.recyclerList = recyclerList;
    this.spinnerFirst = spinnerFirst;
    this.visitorSpinner = visitorSpinner;
    this.labelText1 = labelText1;
    this.labelText10 = labelText10;
    this.labelText11 = labelText11;
    this.labelText12 = labelText12;
    this.labelText13 = labelText13;
    this.labelText14 = labelText14;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
    this.labelText7 = labelText7;
    this.labelText8 = labelText8;
    this.labelText9 = labelText9;
    this.valueText1 = valueText1;
    this.valueText10 = valueText10;
    this.valueText11 = valueText11;
    this.valueText12 = valueText12;
    this.valueText13 = valueText13;
    this.valueText14 = valueText14;
    this.valueText15 = valueText15;
    this.valueText16 = valueText16;
    this.valueText17 = valueText17;
    this.valueText18 = valueText18;
    this.valueText19 = valueText19;
    this.valueText2 = valueText2;
    this.valueText20 = valueText20;
    this.valueText21 = valueText21;
    this.valueText22 = valueText22;
    this.valueText23 = valueText23;
    this.valueText24 = valueText24;
    this.visitorNumberText = visitorNumberText;
    this.valueText26 = valueText26;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.valueText5 = valueText5;
    this.valueText6 = valueText6;
    this.valueText7 = valueText7;
    this.valueText8 = valueText8;
    this.valueText9 = valueText9;
    // The fragment does not look these up; they are found here from the root.
    this.historyButton = (MaterialButton) x1.c(rootView, R.id.history_button);
    this.noteButton = (MaterialButton) x1.c(rootView, R.id.note_button);
    this.photoButton = (MaterialButton) x1.c(rootView, R.id.photo_button);
    this.printButton = (MaterialButton) x1.c(rootView, R.id.print_button);
    this.parcelInput = (TextInputEditText) x1.c(rootView, R.id.parcel_input);
    this.reasonInput = (TextInputEditText) x1.c(rootView, R.id.reason_input);
    this.remarkInput = (TextInputEditText) x1.c(rootView, R.id.remark_input);
    // Taken from the actionButton3 argument rather than from rootView, so it is the same object as
    // actionButton3 and callButton. Any label read through statusInput is that button's text.
    this.statusInput = actionButton3;
  }
}
