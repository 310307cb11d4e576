/*
 * Inflates one layout resource and assembles a binding from the views x1.c returns for the
 * inflated root and a fixed list of IDs. inflate checks the IDs in order: a panel passed to
 * NoDataBinding.bind, then a search bar view whose nine further views come from x1.c on that view
 * and are packed into a VisitorSearchBinding here, then a RecyclerView and two
 * SwipeRefreshLayouts. The first null result throws a NullPointerException naming the resource ID
 * that failed, so no binding is built with a missing view. The static a method only forwards to
 * inflate.
 */
package com.ixririx.vms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.button.MaterialButton;

/**
 * Each field is final and set once by the constructor; inflate passes the same LinearLayout as
 * both rootView and root, so the two fields refer to one object when built there.
 */
public final class FragmentTabVisitorListingBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NoDataBinding noData;

    @NonNull
    public final VisitorSearchBinding visitorSearch;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh2;

    public FragmentTabVisitorListingBinding(@NonNull LinearLayout rootView,
            @NonNull NoDataBinding noData, @NonNull VisitorSearchBinding visitorSearch,
            @NonNull LinearLayout root, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull SwipeRefreshLayout swipeRefresh2) {
        this.rootView = rootView;
        this.noData = noData;
        this.visitorSearch = visitorSearch;
        this.root = root;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.swipeRefresh2 = swipeRefresh2;
    }

    /**
     * The same as inflate; the deliveries listing calls it by this name.
     */
    @NonNull
    public static FragmentTabVisitorListingBinding a(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Forwards both arguments unchanged, so the result, and the NullPointerException on a
        // missing view, are exactly those of inflate.
        return inflate(inflater, parent);
    }

    /**
     * Inflates with attachToRoot false, so parent, which may be null, only supplies layout
     * parameters, and the caller must add the returned root to a hierarchy itself.
     */
    @NonNull
    public static FragmentTabVisitorListingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(2131427442, parent, false);
        int id;
        // id is reassigned before every check, so when a break leaves this block it still holds
        // the ID whose result was null; a null recycler view, for example, leaves 2131231844 in id
        // for the message at the end.
        missingId: {
            id = 2131231400;
            View noData = x1.c(rootView, id);
            if (noData == null) {
                break missingId;
            }
            // NoDataBinding.bind throws its own NullPointerException when one of its views is
            // null, so that failure never reaches the throw at the end of this method.
            NoDataBinding binding_noData = NoDataBinding.bind(noData);

            id = 2131231402;
            View visitorSearch = x1.c(rootView, id);
            if (visitorSearch == null) {
                break missingId;
            }

            // The search bar's children are looked up inline; a missing one is reported
            // through the search bar's own resources.
            int searchId;
            // All nine search bar views must be non-null before the VisitorSearchBinding is built,
            // and the checks stop at the first null one.
            missingSearchId: {
                searchId = 2131230905;
                MaterialButton searchButton = (MaterialButton) x1.c(visitorSearch, searchId);
                if (searchButton == null) {
                    break missingSearchId;
                }

                searchId = 2131231015;
                ConstraintLayout searchContainer = (ConstraintLayout) x1.c(visitorSearch, searchId);
                if (searchContainer == null) {
                    break missingSearchId;
                }

                searchId = 2131231115;
                EditText searchInput1 = (EditText) x1.c(visitorSearch, searchId);
                if (searchInput1 == null) {
                    break missingSearchId;
                }

                searchId = 2131231130;
                EditText searchInput2 = (EditText) x1.c(visitorSearch, searchId);
                if (searchInput2 == null) {
                    break missingSearchId;
                }

                searchId = 2131231134;
                EditText searchInput3 = (EditText) x1.c(visitorSearch, searchId);
                if (searchInput3 == null) {
                    break missingSearchId;
                }

                searchId = 2131231146;
                EditText searchInput4 = (EditText) x1.c(visitorSearch, searchId);
                if (searchInput4 == null) {
                    break missingSearchId;
                }

                searchId = 2131231170;
                EditText searchInput5 = (EditText) x1.c(visitorSearch, searchId);
                if (searchInput5 == null) {
                    break missingSearchId;
                }

                searchId = 2131231379;
                ImageView searchIcon = (ImageView) x1.c(visitorSearch, searchId);
                if (searchIcon == null) {
                    break missingSearchId;
                }

                searchId = 2131231610;
                LinearLayout searchPanel = (LinearLayout) x1.c(visitorSearch, searchId);
                if (searchPanel == null) {
                    break missingSearchId;
                }

                // The search bar view itself becomes that binding's root; the cast throws
                // ClassCastException if it is not a LinearLayout.
                LinearLayout searchRoot = (LinearLayout) visitorSearch;
                VisitorSearchBinding binding_visitorSearch = new VisitorSearchBinding(searchButton,
                        searchContainer, searchInput1, searchInput2, searchInput3, searchInput4,
                        searchInput5, searchIcon, searchPanel, searchRoot);

                LinearLayout root = (LinearLayout) rootView;

                // Breaking to missingId from inside the inner block leaves both labelled blocks
                // and skips the search bar throw, so a null here is reported with id through the
                // root's resources.
                id = 2131231844;
                RecyclerView recyclerView = (RecyclerView) x1.c(rootView, id);
                if (recyclerView == null) {
                    break missingId;
                }

                id = 2131231924;
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) x1.c(rootView, id);
                if (swipeRefresh == null) {
                    break missingId;
                }

                id = 2131231925;
                SwipeRefreshLayout swipeRefresh2 = (SwipeRefreshLayout) x1.c(rootView, id);
                if (swipeRefresh2 == null) {
                    break missingId;
                }

                return new FragmentTabVisitorListingBinding(root, binding_noData,
                        binding_visitorSearch, root, recyclerView, swipeRefresh, swipeRefresh2);
            }
            // searchId holds the ID that returned null; for a null icon it is 2131231379, which is
            // turned into a resource name for the message.
            String missingSearchView = visitorSearch.getResources().getResourceName(searchId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingSearchView));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
