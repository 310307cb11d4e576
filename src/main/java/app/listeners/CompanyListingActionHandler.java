/*
 * Routes UI events from the company listing screen to its fragment, and the int action given at
 * construction picks the behaviour of each instance. As an RxJava Consumer it shows progress,
 * calls through the fragment's activity, or toggles the search field. As a RefreshListener it
 * reloads from either the list or the empty-state swipe layout. The search toggle shares
 * searchActive and searchRequested with the fragment and hands its post-animation step to
 * CompanyListingTask through a delayed Handler post.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.ixririx.vms.fragment.CompanyListingFragment;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DeviceUtils;

import app.refresh.RefreshListener;
import io.reactivex.rxjava3.functions.Consumer;

public final class CompanyListingActionHandler implements Consumer<Object>, RefreshListener {
    public final int action;
    public final CompanyListingFragment fragment;

    public CompanyListingActionHandler(CompanyListingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object evtObj) {
        // Action 0 shows progress and marks the fragment loading, action 2 goes through the
        // fragment's activity, and every other value toggles search.
        switch (action) {
            case 0: {
                fragment.loadingProgress.show();
                fragment.loading = true;
                return;
            }
            case 2: {
                fragment.T().k().N();
                return;
            }
            default: {
                // Toggles the search field with a horizontal slide
                if (fragment.searchActive) {
                    fragment.binding.toolbar.searchInput.setText(null);

                    // Slides the field from its resting place one screen width to the right. The
                    // 300 ms delay below is shorter than the 500 ms slide, so task 1 runs before
                    // the slide ends.
                    Animation slide = new TranslateAnimation(0, DeviceUtils.getScreenWidth(fragment.T()), 0, 0);
                    slide.setDuration(500);
                    fragment.binding.toolbar.searchInput.startAnimation(slide);
                    // new Handler() with no argument binds to the calling thread's Looper, so this
                    // must run on a thread that has one.
                    new Handler().postDelayed(new CompanyListingTask(fragment, 1), 300);

                    fragment.searchActive = false;
                    CommonUtilities.hideKeyboard(fragment.T(), fragment.binding.toolbar.searchInput);

                } else {
                    fragment.binding.toolbar.titleLayout.setVisibility(View.GONE);
                    fragment.binding.toolbar.searchInput.setVisibility(View.VISIBLE);

                    Animation slide = new TranslateAnimation(DeviceUtils.getScreenWidth(fragment.T()), 0, 0, 0);
                    slide.setDuration(500);
                    fragment.binding.toolbar.searchInput.startAnimation(slide);
                    new Handler().postDelayed(new CompanyListingTask(fragment, 2), 300);

                    // CompanyListingTask action 1 reads searchRequested, so a later close
                    // refreshes only if something sets it while the field is open.
                    fragment.searchRequested = false;
                    fragment.searchActive = true;
                }
                return;
            }
        }
    }

    @Override
    public void onRefresh() {
        switch (action) {
            // Action 3 drives the main list's swipe layout, and any other action drives the
            // empty-state layout.
            case 3: {
                fragment.binding.swipeRefresh.setRefreshing(true);
                fragment.refresh();
                fragment.binding.swipeRefresh.setRefreshing(false);
                ClickUtils.debounce(fragment.binding.swipeRefresh);
                return;
            }
            default: {
                fragment.binding.swipeRefreshEmpty.setRefreshing(true);
                fragment.refresh();
                fragment.binding.swipeRefreshEmpty.setRefreshing(false);
                ClickUtils.debounce(fragment.binding.swipeRefreshEmpty);
                return;
            }
        }
    }
}
