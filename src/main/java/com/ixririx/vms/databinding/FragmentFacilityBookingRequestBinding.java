/*
 * Holds the views of a layout with a ListView and two SwipeRefreshLayouts, built by inflate.
 * inflate creates R.layout.fragment_facility_booking_request and passes the root with each
 * required id to x1.c. It wraps the two included parts in NoDataBinding and ToolbarBinding. The
 * first null result stops the checks and throws an exception naming that id.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;

public final class FragmentFacilityBookingRequestBinding {
  /**
   * inflate passes the same object for rootLayout and contentLayout, the inflated root cast to
   * LinearLayout, so both fields name one view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshFirst;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshSecond;

  public FragmentFacilityBookingRequestBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataBinding noData, @NonNull ToolbarBinding toolbar,
      @NonNull LinearLayout contentLayout, @NonNull ListView listView,
      @NonNull SwipeRefreshLayout swipeRefreshFirst,
      @NonNull SwipeRefreshLayout swipeRefreshSecond) {
    this.rootLayout = rootView;
    this.noData = noData;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.listView = listView;
    this.swipeRefreshFirst = swipeRefreshFirst;
    this.swipeRefreshSecond = swipeRefreshSecond;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentFacilityBookingRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // With attachToRoot false, parent only supplies layout parameters and may be null; the
    // returned root is not added to any container here.
    View rootView = inflater.inflate(R.layout.fragment_facility_booking_request, parent, false);
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // break missingId jumps past the block to the throw, and the success path leaves only through
    // the return.
    missingId: {
      id = R.id.included_no_data;
      View includedNoData = x1.c(rootView, id);
      if (includedNoData == null) {
        break missingId;
      }
      NoDataBinding noData = NoDataBinding.bind(includedNoData);

      id = R.id.included_toolbar;
      View includedToolbar = x1.c(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(includedToolbar);

      // This cast runs before list_view is checked, so a root that is not a LinearLayout throws
      // ClassCastException even when the later views exist.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.list_view;
      ListView listView = (ListView) x1.c(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_first;
      SwipeRefreshLayout swipeRefreshFirst = (SwipeRefreshLayout) x1.c(rootView, id);
      if (swipeRefreshFirst == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_second;
      SwipeRefreshLayout swipeRefreshSecond = (SwipeRefreshLayout) x1.c(rootView, id);
      if (swipeRefreshSecond == null) {
        break missingId;
      }

      return new FragmentFacilityBookingRequestBinding(contentLayout, noData, toolbar,
          contentLayout, listView, swipeRefreshFirst, swipeRefreshSecond);
    }
    // id still holds the value that failed. A null list_view, for example, leaves R.id.list_view,
    // and the message ends with id/list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
