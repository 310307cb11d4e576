/*
 * Pages a list of Attachments through a ViewPager and can advance the pager on a timer. For each
 * position, h inflates a new binding, loads the attachment's link with Glide when its type is
 * PHOTO and a colour resource otherwise, adds the root view to the container and returns that view
 * as the page key. i matches a view against a key by equality, and d removes the key view from the
 * container. startAutoScroll runs a Timer whose task posts a page-stepping Runnable to the
 * Handler, and an attach-state listener stops the timer on detach and restarts it on reattach.
 */
package com.ixririx.vms.adapter;

import app.ui.listeners.NoOpClickListener;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixririx.vms.R;
import com.ixririx.vms.databinding.SingleSlidingImageBinding;
import com.ixririx.vms.model.facility.Attachment;

import g.h;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class FacilityPhotoAdapter extends f1.a {

    public final h context;
    public final LayoutInflater inflater;
    public final ArrayList<Attachment> images;
    /**
     * Built with the looper of the thread that creates the adapter. Timer tasks post to it so
     * pager changes run on that thread and not on the timer thread.
     */
    public final Handler handler = new Handler();
    /**
     * Overwritten by every h call, so it holds only the most recently created page.
     */
    public SingleSlidingImageBinding binding;
    /**
     * The timer from the latest startAutoScroll call. Listeners compare their own timer to it to
     * tell whether a newer call has replaced them.
     */
    private Timer swipeTimer;

    public FacilityPhotoAdapter(h context, ArrayList<Attachment> imageArray) {
        this.context = context;
        this.images = imageArray;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final int f() {
        return images.size();
    }

    @Override
    public final boolean i(View view, Object o) {
        return view.equals(o);
    }

    @Override
    public final Object h(int position, ViewPager container) {
        binding = SingleSlidingImageBinding.inflate(inflater, container, false);



        Attachment images = this.images.get(position);
        if (images.type.equalsIgnoreCase("PHOTO")) {
            RequestBuilder<Drawable>  load_image =  Glide.with(context).load(images.link).h(R.color.md_theme_secondaryContainer);
           load_image.into(binding.image);
        } else {
            RequestBuilder<Drawable>  load_image = Glide.with(context).load(R.color.color_darkminimal).h(R.color.md_theme_secondaryContainer);
           load_image.into(binding.image);
        }

        binding.image.setOnClickListener(new NoOpClickListener());

        // The page root is both added to the container and returned, so d can later remove it
        // using the same object.
        container.addView(binding.getRoot(), 0);
        return binding.getRoot();
    }

    @Override
    public final void d(ViewPager container, Object object) {
        container.removeView((View) object);
    }

    public final void startAutoScroll(ViewPager pager) {
        // The page count is fixed when startAutoScroll is called, so later changes to the list do
        // not change the wrap point.
        final int pageCount = this.images.size();
        final Runnable Update = new Runnable() {
            private int currentPage = 0;
            @Override
            public void run() {
                // The counter wraps to 0 once it reaches the page count: with 3 pages the pager
                // visits 0, 1, 2, 0 and so on.
                if (currentPage == pageCount) {
                    currentPage = 0;
                }
                int pageNum = currentPage++;
                // move the pager to the next page
                pager.r0 = false;
                pager.v(pageNum, 0, true, false);
            }
        };
        // Cancels the earlier timer and clears every pending post on the handler, so two timers
        // never drive the pager at once.
        if (swipeTimer != null) {
            swipeTimer.cancel();
            handler.removeCallbacksAndMessages(null);
        }
        final Timer timer = new Timer();
        swipeTimer = timer;
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        };
        // First move after 1 s, then every 4 s; the timer stops when the pager leaves the window.
        timer.schedule(task, 1000, 4000);
        pager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            private boolean detached;

            @Override
            public void onViewAttachedToWindow(View v) {
                // A listener from a replaced timer removes itself. After a detach, reattaching
                // starts over with a new Timer, because a cancelled Timer cannot be scheduled
                // again.
                if (swipeTimer != timer) {
                    v.removeOnAttachStateChangeListener(this);
                } else if (detached) {
                    v.removeOnAttachStateChangeListener(this);
                    startAutoScroll(pager);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Cancelling the timer and removing queued posts stops page changes while the
                // pager is off screen.
                timer.cancel();
                handler.removeCallbacks(Update);
                detached = true;
                if (swipeTimer != timer) {
                    v.removeOnAttachStateChangeListener(this);
                }
            }
        });
    }
}
