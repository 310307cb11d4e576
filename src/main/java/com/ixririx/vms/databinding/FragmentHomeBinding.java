/*
 * Plain holder for the home screen's views: six card containers with matching icon and title
 * fields, an animated chatbot image, the company logo and name, and the user's avatar and name. It
 * offers no inflate, bind or getRoot, so whoever creates it must have every view in hand already.
 * All fields are final, so the set of views is fixed for the object's life.
 */
package com.ixririx.vms.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixririx.vms.utils.CustomWidget.UnderlinedTextView;
import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the views of fragment_home; HomeFragment looks them up itself and passes them in.
 */
public final class FragmentHomeBinding {
    /**
     * The icon and title fields share these ordinals: firstCardIcon and firstCardTitle go with
     * firstCard, and so on through sixth.
     */
    @NonNull
    public final ConstraintLayout firstCard;

    @NonNull
    public final ConstraintLayout secondCard;

    @NonNull
    public final ConstraintLayout thirdCard;

    @NonNull
    public final ConstraintLayout fourthCard;

    @NonNull
    public final ConstraintLayout fifthCard;

    @NonNull
    public final ConstraintLayout sixthCard;

    /**
     * GifImageView comes from the android-gif-drawable library and plays an animated GIF rather
     * than showing a static image.
     */
    @NonNull
    public final GifImageView chatbotGif;

    @NonNull
    public final ImageView firstCardIcon;

    @NonNull
    public final ImageView secondCardIcon;

    @NonNull
    public final ImageView thirdCardIcon;

    @NonNull
    public final ImageView fourthCardIcon;

    @NonNull
    public final ImageView fifthCardIcon;

    @NonNull
    public final ImageView sixthCardIcon;

    @NonNull
    public final ImageView companyLogo;

    @NonNull
    public final ImageView userAvatar;

    @NonNull
    public final TextView firstCardTitle;

    @NonNull
    public final TextView secondCardTitle;

    @NonNull
    public final TextView thirdCardTitle;

    @NonNull
    public final TextView fourthCardTitle;

    @NonNull
    public final TextView fifthCardTitle;

    @NonNull
    public final TextView sixthCardTitle;

    /**
     * Typed as the app's UnderlinedTextView rather than TextView, so code using this field also
     * reaches that widget's own members.
     */
    @NonNull
    public final UnderlinedTextView companyName;

    @NonNull
    public final TextView userName;

    public FragmentHomeBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout firstCard, @NonNull ConstraintLayout secondCard,
            @NonNull ConstraintLayout thirdCard, @NonNull ConstraintLayout fourthCard,
            @NonNull ConstraintLayout fifthCard, @NonNull ConstraintLayout sixthCard,
            @NonNull GifImageView chatbotGif, @NonNull ImageView firstCardIcon,
            @NonNull ImageView secondCardIcon, @NonNull ImageView thirdCardIcon,
            @NonNull ImageView fourthCardIcon, @NonNull ImageView fifthCardIcon,
            @NonNull ImageView sixthCardIcon, @NonNull ImageView companyLogo,
            @NonNull ImageView userAvatar, @NonNull TextView firstCardTitle,
            @NonNull TextView secondCardTitle, @NonNull TextView thirdCardTitle,
            @NonNull TextView fourthCardTitle, @NonNull TextView fifthCardTitle,
            @NonNull TextView sixthCardTitle, @NonNull UnderlinedTextView companyName,
            @NonNull TextView userName) {
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.fifthCard = fifthCard;
        this.sixthCard = sixthCard;
        this.chatbotGif = chatbotGif;
        this.firstCardIcon = firstCardIcon;
        this.secondCardIcon = secondCardIcon;
        this.thirdCardIcon = thirdCardIcon;
        this.fourthCardIcon = fourthCardIcon;
        this.fifthCardIcon = fifthCardIcon;
        this.sixthCardIcon = sixthCardIcon;
        this.companyLogo = companyLogo;
        this.userAvatar = userAvatar;
        this.firstCardTitle = firstCardTitle;
        this.secondCardTitle = secondCardTitle;
        this.thirdCardTitle = thirdCardTitle;
        this.fourthCardTitle = fourthCardTitle;
        this.fifthCardTitle = fifthCardTitle;
        this.sixthCardTitle = sixthCardTitle;
        this.companyName = companyName;
        this.userName = userName;
    }
}
