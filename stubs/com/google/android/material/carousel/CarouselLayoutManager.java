// Stand-in for com.google.android.material.carousel.CarouselLayoutManager: a horizontal list.
// s0 = refreshKeylineState, which lays the carousel out again.
package com.google.android.material.carousel;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CarouselLayoutManager extends LinearLayoutManager {
    public CarouselLayoutManager() {
        super(HORIZONTAL);
    }

    public void s0() {
        if (recyclerView != null) recyclerView.requestLayout();
    }
}
