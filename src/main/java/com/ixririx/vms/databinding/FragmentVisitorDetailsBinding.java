package com.ixririx.vms.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of the visitor details screen. Every field is final and is set only by the
 * constructor, so a binding cannot be partly filled later.
 */
public final class FragmentVisitorDetailsBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final MaterialButton thirdButton;

    @NonNull
    public final MaterialButton fourthButton;

    @NonNull
    public final MaterialButton fifthButton;

    @NonNull
    public final MaterialButton sixthButton;

    @NonNull
    public final MaterialButton seventhButton;

    @NonNull
    public final MaterialButton eighthButton;

    @NonNull
    public final MaterialButton ninthButton;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextInputEditText searchInput;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final ImageView fourthIcon;

    @NonNull
    public final ImageView fifthIcon;

    @NonNull
    public final ImageView sixthIcon;

    @NonNull
    public final ImageView seventhIcon;

    @NonNull
    public final ImageView eighthIcon;

    @NonNull
    public final ImageView ninthIcon;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final LinearLayout panelY;

    @NonNull
    public final LinearLayout panelZ;

    @NonNull
    public final LinearLayout sectionA;

    @NonNull
    public final LinearLayout sectionB;

    @NonNull
    public final LinearLayout sectionC;

    @NonNull
    public final LinearLayout sectionD;

    @NonNull
    public final LinearLayout sectionE;

    @NonNull
    public final LinearLayout sectionF;

    @NonNull
    public final LinearLayout sectionG;

    @NonNull
    public final LinearLayout sectionH;

    @NonNull
    public final LinearLayout sectionI;

    @NonNull
    public final LinearLayout sectionJ;

    @NonNull
    public final LinearLayout sectionK;

    @NonNull
    public final LinearLayout sectionL;

    @NonNull
    public final LinearLayout sectionM;

    @NonNull
    public final LinearLayout sectionN;

    @NonNull
    public final LinearLayout sectionO;

    @NonNull
    public final LinearLayout sectionP;

    @NonNull
    public final LinearLayout sectionQ;

    @NonNull
    public final LinearLayout sectionR;

    @NonNull
    public final LinearLayout sectionS;

    @NonNull
    public final LinearLayout sectionT;

    @NonNull
    public final LinearLayout sectionU;

    @NonNull
    public final LinearLayout sectionV;

    @NonNull
    public final LinearLayout sectionW;

    @NonNull
    public final LinearLayout sectionX;

    @NonNull
    public final LinearLayout sectionY;

    @NonNull
    public final LinearLayout sectionZ;

    @NonNull
    public final LinearLayout panelA0;

    @NonNull
    public final LinearLayout panelB0;

    @NonNull
    public final LinearLayout panelC0;

    @NonNull
    public final LinearLayout panelD0;

    @NonNull
    public final LinearLayout panelE0;

    @NonNull
    public final LinearLayout panelF0;

    @NonNull
    public final LinearLayout panelG0;

    @NonNull
    public final LinearLayout panelH0;

    @NonNull
    public final LinearLayout panelI0;

    @NonNull
    public final LinearLayout panelJ0;

    @NonNull
    public final LinearLayout panelK0;

    @NonNull
    public final LinearLayout panelL0;

    @NonNull
    public final LinearLayout panelM0;

    @NonNull
    public final LinearLayout panelN0;

    @NonNull
    public final LinearLayout panelO0;

    @NonNull
    public final LinearLayout panelP0;

    @NonNull
    public final LinearLayout panelQ0;

    @NonNull
    public final LinearLayout panelR0;

    @NonNull
    public final LinearLayout panelS0;

    @NonNull
    public final LinearLayout panelT0;

    @NonNull
    public final LinearLayout panelU0;

    @NonNull
    public final LinearLayout panelV0;

    @NonNull
    public final LinearLayout panelW0;

    @NonNull
    public final LinearLayout panelX0;

    @NonNull
    public final LinearLayout panelY0;

    @NonNull
    public final LinearLayout panelZ0;

    @NonNull
    public final LinearLayout sectionA0;

    @NonNull
    public final LinearLayout sectionB0;

    @NonNull
    public final LinearLayout sectionC0;

    @NonNull
    public final LinearLayout sectionD0;

    @NonNull
    public final LinearLayout sectionE0;

    @NonNull
    public final LinearLayout sectionF0;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final TextView valueI0;

    @NonNull
    public final TextView valueJ0;

    @NonNull
    public final TextView valueK0;

    @NonNull
    public final TextView valueL0;

    @NonNull
    public final TextView valueM0;

    @NonNull
    public final TextView valueN0;

    @NonNull
    public final TextView valueO0;

    @NonNull
    public final TextView valueP0;

    @NonNull
    public final TextView valueQ0;

    @NonNull
    public final TextView valueR0;

    @NonNull
    public final TextView valueS0;

    @NonNull
    public final TextView valueT0;

    @NonNull
    public final TextView valueU0;

    @NonNull
    public final TextView valueV0;

    @NonNull
    public final TextView valueW0;

    @NonNull
    public final TextView valueX0;

    @NonNull
    public final TextView valueY0;

    @NonNull
    public final TextView valueZ0;

    @NonNull
    public final TextView textA1;

    @NonNull
    public final TextView textB1;

    @NonNull
    public final TextView textC1;

    @NonNull
    public final TextView textD1;

    @NonNull
    public final TextView textE1;

    @NonNull
    public final TextView textF1;

    @NonNull
    public final TextView textG1;

    @NonNull
    public final TextView textH1;

    @NonNull
    public final TextView textI1;

    @NonNull
    public final TextView textJ1;

    @NonNull
    public final TextView textK1;

    @NonNull
    public final TextView textL1;

    @NonNull
    public final TextView textM1;

    @NonNull
    public final TextView textN1;

    @NonNull
    public final TextView textO1;

    @NonNull
    public final TextView textP1;

    @NonNull
    public final TextView textQ1;

    @NonNull
    public final TextView textR1;

    @NonNull
    public final TextView textS1;

    @NonNull
    public final TextView textT1;

    @NonNull
    public final TextView textU1;

    @NonNull
    public final TextView textV1;

    @NonNull
    public final TextView textW1;

    @NonNull
    public final TextView textX1;

    @NonNull
    public final TextView textY1;

    @NonNull
    public final TextView textZ1;

    @NonNull
    public final TextView valueA1;

    @NonNull
    public final TextView valueB1;

    /**
     * Arguments map to fields strictly by position. Many neighbours share a type (MaterialButton,
     * ImageView, LinearLayout, TextView), so swapping two of them still compiles but wires the
     * wrong view.
     */
    public FragmentVisitorDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
            @NonNull MaterialButton thirdButton, @NonNull MaterialButton fourthButton,
            @NonNull MaterialButton fifthButton, @NonNull MaterialButton sixthButton,
            @NonNull MaterialButton seventhButton, @NonNull MaterialButton eighthButton,
            @NonNull MaterialButton ninthButton, @NonNull ConstraintLayout headerLayout,
            @NonNull ConstraintLayout bodyLayout, @NonNull ConstraintLayout footerLayout,
            @NonNull TextInputEditText searchInput, @NonNull ImageView firstIcon,
            @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
            @NonNull ImageView fourthIcon, @NonNull ImageView fifthIcon,
            @NonNull ImageView sixthIcon, @NonNull ImageView seventhIcon,
            @NonNull ImageView eighthIcon, @NonNull ImageView ninthIcon,
            @NonNull ToolbarBinding toolbar, @NonNull LinearLayout panelY,
            @NonNull LinearLayout panelZ, @NonNull LinearLayout sectionA,
            @NonNull LinearLayout sectionB, @NonNull LinearLayout sectionC,
            @NonNull LinearLayout sectionD, @NonNull LinearLayout sectionE,
            @NonNull LinearLayout sectionF, @NonNull LinearLayout sectionG,
            @NonNull LinearLayout sectionH, @NonNull LinearLayout sectionI,
            @NonNull LinearLayout sectionJ, @NonNull LinearLayout sectionK,
            @NonNull LinearLayout sectionL, @NonNull LinearLayout sectionM,
            @NonNull LinearLayout sectionN, @NonNull LinearLayout sectionO,
            @NonNull LinearLayout sectionP, @NonNull LinearLayout sectionQ,
            @NonNull LinearLayout sectionR, @NonNull LinearLayout sectionS,
            @NonNull LinearLayout sectionT, @NonNull LinearLayout sectionU,
            @NonNull LinearLayout sectionV, @NonNull LinearLayout sectionW,
            @NonNull LinearLayout sectionX, @NonNull LinearLayout sectionY,
            @NonNull LinearLayout sectionZ, @NonNull LinearLayout panelA0,
            @NonNull LinearLayout panelB0, @NonNull LinearLayout panelC0,
            @NonNull LinearLayout panelD0, @NonNull LinearLayout panelE0,
            @NonNull LinearLayout panelF0, @NonNull LinearLayout panelG0,
            @NonNull LinearLayout panelH0, @NonNull LinearLayout panelI0,
            @NonNull LinearLayout panelJ0, @NonNull LinearLayout panelK0,
            @NonNull LinearLayout panelL0, @NonNull LinearLayout panelM0,
            @NonNull LinearLayout panelN0, @NonNull LinearLayout panelO0,
            @NonNull LinearLayout panelP0, @NonNull LinearLayout panelQ0,
            @NonNull LinearLayout panelR0, @NonNull LinearLayout panelS0,
            @NonNull LinearLayout panelT0, @NonNull LinearLayout panelU0,
            @NonNull LinearLayout panelV0, @NonNull LinearLayout panelW0,
            @NonNull LinearLayout panelX0, @NonNull LinearLayout panelY0,
            @NonNull LinearLayout panelZ0, @NonNull LinearLayout sectionA0,
            @NonNull LinearLayout sectionB0, @NonNull LinearLayout sectionC0,
            @NonNull LinearLayout sectionD0, @NonNull LinearLayout sectionE0,
            @NonNull LinearLayout sectionF0, @NonNull RecyclerView list, @NonNull Spinner spinner,
            @NonNull TextView valueI0, @NonNull TextView valueJ0, @NonNull TextView valueK0,
            @NonNull TextView valueL0, @NonNull TextView valueM0, @NonNull TextView valueN0,
            @NonNull TextView valueO0, @NonNull TextView valueP0, @NonNull TextView valueQ0,
            @NonNull TextView valueR0, @NonNull TextView valueS0, @NonNull TextView valueT0,
            @NonNull TextView valueU0, @NonNull TextView valueV0, @NonNull TextView valueW0,
            @NonNull TextView valueX0, @NonNull TextView valueY0, @NonNull TextView valueZ0,
            @NonNull TextView textA1, @NonNull TextView textB1, @NonNull TextView textC1,
            @NonNull TextView textD1, @NonNull TextView textE1, @NonNull TextView textF1,
            @NonNull TextView textG1, @NonNull TextView textH1, @NonNull TextView textI1,
            @NonNull TextView textJ1, @NonNull TextView textK1, @NonNull TextView textL1,
            @NonNull TextView textM1, @NonNull TextView textN1, @NonNull TextView textO1,
            @NonNull TextView textP1, @NonNull TextView textQ1, @NonNull TextView textR1,
            @NonNull TextView textS1, @NonNull TextView textT1, @NonNull TextView textU1,
            @NonNull TextView textV1, @NonNull TextView textW1, @NonNull TextView textX1,
            @NonNull TextView textY1, @NonNull TextView textZ1, @NonNull TextView valueA1,
            @NonNull TextView valueB1) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.eighthButton = eighthButton;
        this.ninthButton = ninthButton;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.searchInput = searchInput;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.seventhIcon = seventhIcon;
        this.eighthIcon = eighthIcon;
        this.ninthIcon = ninthIcon;
        // The toolbar is kept as its own binding, so its child views are reached through it rather
        // than directly from this class.
        this.toolbar = toolbar;
        this.panelY = panelY;
        this.panelZ = panelZ;
        this.sectionA = sectionA;
        this.sectionB = sectionB;
        this.sectionC = sectionC;
        this.sectionD = sectionD;
        this.sectionE = sectionE;
        this.sectionF = sectionF;
        this.sectionG = sectionG;
        this.sectionH = sectionH;
        this.sectionI = sectionI;
        this.sectionJ = sectionJ;
        this.sectionK = sectionK;
        this.sectionL = sectionL;
        this.sectionM = sectionM;
        this.sectionN = sectionN;
        this.sectionO = sectionO;
        this.sectionP = sectionP;
        this.sectionQ = sectionQ;
        this.sectionR = sectionR;
        this.sectionS = sectionS;
        this.sectionT = sectionT;
        this.sectionU = sectionU;
        this.sectionV = sectionV;
        this.sectionW = sectionW;
        this.sectionX = sectionX;
        this.sectionY = sectionY;
        this.sectionZ = sectionZ;
        this.panelA0 = panelA0;
        this.panelB0 = panelB0;
        this.panelC0 = panelC0;
        this.panelD0 = panelD0;
        this.panelE0 = panelE0;
        this.panelF0 = panelF0;
        this.panelG0 = panelG0;
        this.panelH0 = panelH0;
        this.panelI0 = panelI0;
        this.panelJ0 = panelJ0;
        this.panelK0 = panelK0;
        this.panelL0 = panelL0;
        this.panelM0 = panelM0;
        this.panelN0 = panelN0;
        this.panelO0 = panelO0;
        this.panelP0 = panelP0;
        this.panelQ0 = panelQ0;
        this.panelR0 = panelR0;
        this.panelS0 = panelS0;
        this.panelT0 = panelT0;
        this.panelU0 = panelU0;
        this.panelV0 = panelV0;
        this.panelW0 = panelW0;
        this.panelX0 = panelX0;
        this.panelY0 = panelY0;
        this.panelZ0 = panelZ0;
        this.sectionA0 = sectionA0;
        this.sectionB0 = sectionB0;
        this.sectionC0 = sectionC0;
        this.sectionD0 = sectionD0;
        this.sectionE0 = sectionE0;
        this.sectionF0 = sectionF0;
        // list and spinner fall between the LinearLayout and TextView runs, so the argument order
        // changes type at this point.
        this.list = list;
        this.spinner = spinner;
        this.valueI0 = valueI0;
        this.valueJ0 = valueJ0;
        this.valueK0 = valueK0;
        this.valueL0 = valueL0;
        this.valueM0 = valueM0;
        this.valueN0 = valueN0;
        this.valueO0 = valueO0;
        this.valueP0 = valueP0;
        this.valueQ0 = valueQ0;
        this.valueR0 = valueR0;
        this.valueS0 = valueS0;
        this.valueT0 = valueT0;
        this.valueU0 = valueU0;
        this.valueV0 = valueV0;
        this.valueW0 = valueW0;
        this.valueX0 = valueX0;
        this.valueY0 = valueY0;
        this.valueZ0 = valueZ0;
        this.textA1 = textA1;
        this.textB1 = textB1;
        this.textC1 = textC1;
        this.textD1 = textD1;
        this.textE1 = textE1;
        this.textF1 = textF1;
        this.textG1 = textG1;
        this.textH1 = textH1;
        this.textI1 = textI1;
        this.textJ1 = textJ1;
        this.textK1 = textK1;
        this.textL1 = textL1;
        this.textM1 = textM1;
        this.textN1 = textN1;
        this.textO1 = textO1;
        this.textP1 = textP1;
        this.textQ1 = textQ1;
        this.textR1 = textR1;
        this.textS1 = textS1;
        this.textT1 = textT1;
        this.textU1 = textU1;
        this.textV1 = textV1;
        this.textW1 = textW1;
        this.textX1 = textX1;
        this.textY1 = textY1;
        this.textZ1 = textZ1;
        this.valueA1 = valueA1;
        this.valueB1 = valueB1;
    }

}
