/*
 * Holds the two carousel containers, image and caption of one carousel page as final fields. The
 * constructor takes left, right, image, caption, which is not the field declaration order.
 */
package com.ixririx.vms.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixririx.vms.utils.CarouselLinearLayout;

public final class ViewpagerCarouselImageBinding {
    public final TextView caption;
    public final ImageView image;
    public final CarouselLinearLayout leftCarousel;
    public final CarouselLinearLayout rightCarousel;

    public ViewpagerCarouselImageBinding(CarouselLinearLayout leftCarousel, CarouselLinearLayout rightCarousel, ImageView image, TextView caption) {
        this.leftCarousel = leftCarousel;
        this.rightCarousel = rightCarousel;
        this.image = image;
        this.caption = caption;
    }
}
