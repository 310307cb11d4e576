/*
 * Feeds a ViewPager carousel of Block items and reacts to its paging events. h() inflates one page
 * per block, tags its root "pos"+index, and starts it at full scale for index 0 or at 0.7 for any
 * other index. onPageScrolled finds pages by those tags and interpolates their scales while the
 * user drags, and onPageSelected rebuilds a row of bullet dots in dotsContainer with the selected
 * one highlighted. Clicks on page images and on dots go to BlockClickListener with the position
 * and a type argument of 1 or 0. context, blocks, dotsContainer, viewPager and swipeRefreshLayout
 * are public fields that are dereferenced directly, so they must be set before the pager calls in.
 */
package com.ixririx.vms.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;
import com.ixririx.vms.databinding.ViewpagerCarouselImageBinding;
import com.ixririx.vms.fragment.LiftAccessFragment;
import com.ixririx.vms.model.koneLift.Block;
import com.ixririx.vms.utils.CarouselLinearLayout;

import app.pager.PageChangeListener;

import g.h;

import app.ui.listeners.BlockClickListener;

import logging.DebugLog;

import java.util.ArrayList;

public class BlockViewPagerAdapter extends f1.a implements PageChangeListener {
    /**
     * Block objects read by position; the list's size sets both the page count and the number of
     * dots.
     */
    public ArrayList blocks;
    public h context;
    public LinearLayout dotsContainer;
    public TextView[] dots;
    public ViewpagerCarouselImageBinding binding;
    public ViewPager viewPager;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LiftAccessFragment liftAccessFragment;
    /**
     * Scale of the most recently created page; the field is shared across calls to h(), so it only
     * holds the value for the last page built.
     */
    public float pageScale;

    @Override
    public void onPageScrollStateChanged(int state) {
        // Swipe-to-refresh is enabled only while the scroll state is 0; any other state turns it
        // off, so a page drag is not also taken as a refresh gesture.
        swipeRefreshLayout.setEnabled(state == 0);
    }

    @Override
    public void onPageSelected(int position) {
        // Every dot is recreated on each selection rather than recolored, so the row always has
        // one dot per current block.
        dots = new TextView[blocks.size()];

        dotsContainer.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(context);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_enlarge));
            dots[i].setTextColor(Color.parseColor("#f2f2f2"));
            // Each dot passes its own index and type 0 to BlockClickListener; image clicks built
            // in h() use type 1.
            dots[i].setOnClickListener(new BlockClickListener(this, i, 0));

            dotsContainer.addView(dots[i]);
        }

        // The guard keeps an empty block list from indexing a zero-length array; otherwise the dot
        // at position turns blue while the rest stay light grey.
        if (dots.length > 0) {
            dots[position].setTextColor(Color.parseColor("#378AD1"));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {

        // With a single block nothing is scaled, because there is no neighbouring page.
        if (blocks.size() > 1) {
            try {
                View page = viewPager.getChildAt(viewPager.getCurrentItem());
                View item = page.getRootView();
                if (positionOffset >= 0f && positionOffset <= 1f) {
                    // Tags come from h(). The page at position shrinks from 1 to 0.7 while the
                    // page at position + 1 grows from 0.7 to 1; at offset 0.5, both pages are at
                    // 0.85.
                    CarouselLinearLayout right = item.findViewWithTag("pos" + position);
                    CarouselLinearLayout left = item.findViewWithTag("pos" + (position + 1));
                    right.setScaleBoth(1 - positionOffset * 0.3f);
                    left.setScaleBoth(0.7f + positionOffset * 0.3f);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void d(ViewPager container, Object object) {
        // Removes the same page view that h() added to the container and returned.
        container.removeView((View) object);
    }

    @Override
    public int f() {
        return blocks.size();
    }

    @Override
    public Object h(int position, ViewPager container) {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131427578, container, false);
        CarouselLinearLayout root = (CarouselLinearLayout) view;

        // Binds the page's views by hand; the first missing one is reported below
        int missingId = 2131231371;
        // missingId is moved to the next id before each lookup, so the exception at the end names
        // the first view that came back null.
        ImageView image = (ImageView) x1.c(view, 2131231371);
        if (image != null) {
            missingId = 2131232083;
            TextView caption = (TextView) x1.c(view, 2131232083);
            if (caption != null) {
                binding = new ViewpagerCarouselImageBinding(root, root, image, caption);

                try {
                    // Only the first page starts at full size; every other page starts at 0.7, the
                    // same end values that onPageScrolled interpolates between.
                    if (position == 0) {
                        pageScale = 1f;
                    } else {
                        pageScale = 0.7f;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                binding.rightCarousel.setScaleBoth(pageScale);
                // onPageScrolled searches for this "pos"+position tag when scaling the page.
                binding.leftCarousel.setTag("pos" + position);
                DebugLog.log(binding.leftCarousel.getTag());

                String text = ((Block) blocks.get(position)).name;
                binding.caption.setText( text);

                binding.image.setOnClickListener(new BlockClickListener(this, position, 1));

                container.addView(binding.leftCarousel);
                // The returned object is the same view that was added to the container, which is
                // why i() can match pages by identity.
                return binding.leftCarousel;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean i(View view, Object object) {
        return view == object;
    }
}
