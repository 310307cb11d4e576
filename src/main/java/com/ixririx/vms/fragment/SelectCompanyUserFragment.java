/*
 * Shows the company's staff as checkbox rows the user can pick from, narrowed by a search box.
 * onCreate reads the session user and the stored account settings. For a company whose type is
 * MULTI it takes the offices and flattens each office's staff names into staffNames; otherwise it
 * takes the company-wide staff list. onCreateView builds the binding, and onViewCreated sets texts
 * and posts a delayed task. populateList rebuilds the whole list from offices, staffList and
 * filteredNames on each call, including after every search edit, with each office as a collapsible
 * row whose staff are grouped under initial-letter headers.
 */
package com.ixririx.vms.fragment;

import androidx.core.content.ContextCompat;

import app.listeners.CheckChangeHandler;
import app.listeners.SelectCompanyUserCheckListener;
import app.listeners.SelectCompanyUserOfficeClickListener;
import app.tasks.SortComparator;

import logging.DebugLog;


import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.measurement.x1;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import com.ixririx.vms.R;
import com.ixririx.vms.databinding.FragmentSelectCompanyUserBinding;
import com.ixririx.vms.databinding.ListSingleCheckboxBinding;
import com.ixririx.vms.databinding.NoDataBinding;
import com.ixririx.vms.databinding.SingleOfficeUnitBinding;
import com.ixririx.vms.databinding.ToolbarBinding;
import com.ixririx.vms.model.Office;
import com.ixririx.vms.model.accountSettings.AccountSettings;
import com.ixririx.vms.model.accountSettings.Staff;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.SharedPreferenceUtils.AccountSettingsManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;

import java.util.ArrayList;
import java.util.Collections;

public class SelectCompanyUserFragment extends Fragment {
  public User currentUser;
  public AccountSettings accountSettings;
  public LoadingProgress loadingProgress;
  public Y4.a subscription;
  public FragmentSelectCompanyUserBinding binding;
  /**
   * Empty unless the company type is MULTI and it has offices; populateList picks the per-office
   * layout or the flat layout by whether this is empty.
   */
  public ArrayList<Office> offices = new ArrayList<>();
  /**
   * onCreate reassigns this once per office, so after a MULTI load it refers to the last office's
   * staff list; populateList reads it only when offices is empty.
   */
  public ArrayList<Staff> staffList = new ArrayList<>();
  public final ArrayList<String> officeNames = new ArrayList<>();
  /**
   * Unescaped names of the staff of all offices, in load order with duplicates kept; the search
   * watcher scans this list.
   */
  public final ArrayList<String> staffNames = new ArrayList<>();
  /**
   * Lowercased names matching the current search; populateList treats an empty list as no filter
   * and compares entries against staff names ignoring case.
   */
  public final ArrayList<String> filteredNames = new ArrayList<>();
  public String searchText = "";
  public String pendingText = "";
  public String lastQuery = "";
  public String selectedName = "";
  /**
   * Bindings of the office rows actually attached by the last populateList call; cleared at the
   * start of each rebuild.
   */
  public final ArrayList<SingleOfficeUnitBinding> officeBindings = new ArrayList<>();

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    currentUser = new SessionManager(requireContext()).getUser(true);
    accountSettings = new AccountSettingsManager(requireContext()).getAccountSettings();

    // The comparison ignores case; the same test picks the toolbar title in onViewCreated.
    if (currentUser.profile.company.type.equalsIgnoreCase("MULTI")) {
      offices = accountSettings.offices;
      for (int i = 0; i < offices.size(); i++) {
        officeNames.add(CommonUtilities.unescapeJava(offices.get(i).officeName));
        staffList = accountSettings.offices.get(i).staff;
        for (int j = 0; j < staffList.size(); j++) {
          staffNames.add(CommonUtilities.unescapeJava(staffList.get(j).userName));
        }
      }
      DebugLog.log(officeNames);
    } else {
      staffList = accountSettings.staff;
      for (int j = 0; j < staffList.size(); j++) {
        staffNames.add(CommonUtilities.unescapeJava(staffList.get(j).userName));
      }
    }
    DebugLog.log(staffNames);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(2131427438, container, false);
    // Each required child is looked up in turn, and id always holds the last id tried, so the
    // exception at the end names the view that was missing.
    int id = R.id.search_input;
    EditText searchInput = (EditText) x1.c(view, id);
    if (searchInput != null) {
      id = R.id.no_data;
      View noData = x1.c(view, id);
      if (noData != null) {
        NoDataBinding noDataBinding = NoDataBinding.bind(noData);
        id = R.id.toolbar;
        View toolbar = x1.c(view, id);
        if (toolbar != null) {
          ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
          id = R.id.office_container;
          LinearLayout officeContainer = (LinearLayout) x1.c(view, id);
          if (officeContainer != null) {
            // The inflated root is itself the layout, so it is passed twice to the binding.
            LinearLayout rootLayout = (LinearLayout) view;
            id = R.id.list_color;
            FastScrollRecyclerView listColor =
                (FastScrollRecyclerView) x1.c(view, id);
            if (listColor != null) {
              id = R.id.list_layout;
              SwipeRefreshLayout listLayout =
                  (SwipeRefreshLayout) x1.c(view, id);
              if (listLayout != null) {
                id = R.id.empty_layout;
                SwipeRefreshLayout emptyLayout =
                    (SwipeRefreshLayout) x1.c(view, id);
                if (emptyLayout != null) {
                  binding =
                      new FragmentSelectCompanyUserBinding(
                          rootLayout,
                          searchInput,
                          noDataBinding,
                          toolbarBinding,
                          officeContainer,
                          rootLayout,
                          listLayout,
                          emptyLayout);
                  return rootLayout;
                }
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    DebugLog.log();
    // loadingProgress is created in onViewCreated, so it can still be null here.
    if (loadingProgress != null) loadingProgress.dismiss();
    // subscription is first assigned in onViewCreated, so it is still null if that never ran
    // before the fragment is destroyed.
    if (subscription != null && !subscription.disposed) subscription.dispose();
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();

    // Views are released here while the fragment lives on, so populateList and onViewCreated must
    // not run again until the next onCreateView.
    binding = null;
  }

  @Override
  public final void onViewCreated() {
    if (currentUser.profile.company.type.equalsIgnoreCase("MULTI")) {
      binding.toolbar.title.setText(getResources().getString(2131821404));
    } else {
      binding.toolbar.title.setText(getResources().getString(2131821410));
    }
    binding.searchInput.setHint(getResources().getString(2131821395));
    binding.noData.title.setText(getResources().getString(2131821218));

    loadingProgress = new LoadingProgress(requireContext());
    // Assigned here only, which is why onDestroy checks it for null.
    subscription = new Y4.a(0);

    CommonUtilities.setupRootViewInsets(binding.toolbar.appBar);

    // new Handler() binds to the current thread's looper; the task runs about 50 ms later, after
    // this method has returned.
    new Handler().postDelayed(new FragmentTask(this, 15), 50);
  }

  /**
   * Rebuilds the list from scratch: clears officeContainer and officeBindings, then fills either
   * per-office rows or one flat container. A staff member is kept when filteredNames is empty or
   * holds their unescaped name ignoring case.
   */
  public final void populateList() {
    binding.officeContainer.removeAllViews();
    officeBindings.clear();

    if (!offices.isEmpty()) {
      // Offices are sorted in place on every call, so the offices field itself changes order; the
      // index i handed to CheckChangeHandler refers to this sorted order.
      Collections.sort(offices, new SortComparator(10));
      for (int i = 0; i < offices.size(); i++) {
        // Offices whose unescaped name is empty get no row.
        if (!TextUtils.isEmpty(CommonUtilities.unescapeJava(offices.get(i).officeName))) {
          View itemView =
              LayoutInflater.from(getContext()).inflate(2131427563, binding.officeContainer, false);
          // As in onCreateView, id keeps the last child tried so the exception below names the
          // missing view.
          int id = 2131230996;
          ConstraintLayout container = (ConstraintLayout) x1.c(itemView, id);
          if (container != null) {
            id = 2131231350;
            ImageView icon = (ImageView) x1.c(itemView, id);
            if (icon != null) {
              id = 2131231523;
              if ((LinearLayout) x1.c(itemView, id) != null) {
                id = 2131231524;
                if ((LinearLayout) x1.c(itemView, id) != null) {
                  LinearLayout rootLayout = (LinearLayout) itemView;
                  id = 2131231620;
                  LinearLayout content = (LinearLayout) x1.c(itemView, id);
                  if (content != null) {
                    id = 2131231833;
                    FastScrollRecyclerView list =
                        (FastScrollRecyclerView) x1.c(itemView, id);
                    if (list != null) {
                      id = 2131232169;
                      TextView name = (TextView) x1.c(itemView, id);
                      if (name != null) {
                        final SingleOfficeUnitBinding itemBinding =
                            new SingleOfficeUnitBinding(rootLayout, container, icon, content, list, name);

                        itemBinding.name.setText(CommonUtilities.unescapeJava(offices.get(i).officeName));
                        itemBinding.list.setVisibility(View.GONE);
                        itemBinding.icon.setImageResource(2131165710);

                        final LinearLayout staffContainer = new LinearLayout(getContext());
                        staffContainer.setLayoutParams(
                            new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));
                        staffContainer.setOrientation(LinearLayout.VERTICAL);
                        // Starts GONE, matching the collapsed icon set just above.
                        staffContainer.setVisibility(View.GONE);

                        // Sorted in place, so each office's staff list keeps this order
                        // afterwards.
                        Collections.sort(offices.get(i).staff, new SortComparator(11));

                        // Collect the distinct first letters of the staff names as section headers
                        Office office = offices.get(i);
                        // initials lives on the Office and survives between calls, so the exists
                        // check keeps it free of duplicates when the list is rebuilt after each
                        // search edit. Matching ignores case and keeps the first spelling seen:
                        // staff in the order Anna, alex, Ben give [A, B].
                        ArrayList<String> listColor = office.initials;
                        for (int j = 0; j < office.staff.size(); j++) {
                          String letter =
                              CommonUtilities.unescapeJava(office.staff.get(j).userName).substring(0, 1);
                          boolean exists = false;
                          for (String known : listColor) {
                            if (letter.equalsIgnoreCase(known)) {
                              exists = true;
                              break;
                            }
                          }
                          if (!exists) listColor.add(letter);
                        }

                        boolean firstCheck = false;

                        for (String s : listColor) {
                          // Staff whose first letter matches s ignoring case, so Anna and alex
                          // both land under A.
                          ArrayList<Staff> colorGroup = new ArrayList<>();
                          for (Staff staff : offices.get(i).staff) {
                            if (CommonUtilities.unescapeJava(staff.userName).substring(0, 1).equalsIgnoreCase(s)) {
                              colorGroup.add(staff);
                            }
                          }
                          ArrayList<Staff> filteredGroup = new ArrayList<>();

                          // An empty filteredNames keeps the whole group; otherwise a staff member
                          // is added once, at the first filtered name equal to their unescaped
                          // name ignoring case.
                          if (filteredNames.isEmpty()) {
                            filteredGroup.addAll(colorGroup);
                          } else {
                            for (Staff staff : colorGroup) {
                              for (String filteredName : filteredNames) {
                                if (filteredName.equalsIgnoreCase(CommonUtilities.unescapeJava(staff.userName))) {
                                  filteredGroup.add(staff);
                                  break;
                                }
                              }
                            }
                          }

                          // Letters with no remaining staff get no header, so a search hides empty
                          // sections.
                          if (filteredGroup.isEmpty()) continue;

                          ListSingleCheckboxBinding colorBinding =
                              ListSingleCheckboxBinding.inflate(LayoutInflater.from(getContext()), staffContainer);
                          // Header rows reuse the checkbox layout, showing only the label.
                          colorBinding.label.setText(s);
                          colorBinding.label.setVisibility(View.VISIBLE);
                          colorBinding.checkBox.setVisibility(View.GONE);
                          staffContainer.addView(colorBinding.getRoot());

                          for (Staff staff : filteredGroup) {
                            ListSingleCheckboxBinding staffBinding =
                                ListSingleCheckboxBinding.inflate(
                                    LayoutInflater.from(getContext()), staffContainer);
                            final String userName = CommonUtilities.unescapeJava(staff.userName);
                            staffBinding.checkBox.setText(userName);
                            staffBinding.checkBox.setVisibility(View.VISIBLE);
                            staffContainer.addView(staffBinding.getRoot());
                            // Reset per office at its declaration above; true once any staff row
                            // is added, and it decides whether this office's row is attached at
                            // all.
                            firstCheck = true;

                            // The office index i goes along with the staff member and indexes the
                            // sorted offices list.
                            staffBinding.checkBox.setOnCheckedChangeListener(
                                new CheckChangeHandler(this, staff, i));
                          }
                        }

                        // Offices with no matching staff are dropped: their inflated row is never
                        // attached and gets no entry in officeBindings.
                        if (firstCheck) {
                          staffContainer.setVisibility(View.VISIBLE);
                          binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                          binding.emptySwipeRefreshLayout.setVisibility(View.GONE);

                          itemBinding.content.addView(staffContainer);
                          binding.officeContainer.addView(itemBinding.getRoot());
                          officeBindings.add(itemBinding);

                          // The header area and the icon both get the office click listener, told
                          // apart by the last argument, 0 or 1.
                          itemBinding.container.setOnClickListener(
                              new SelectCompanyUserOfficeClickListener(this, staffContainer, itemBinding, 0));
                          itemBinding.icon.setOnClickListener(
                              new SelectCompanyUserOfficeClickListener(this, staffContainer, itemBinding, 1));
                        }
                        // Skips the throw below, which is reached only when a required child of
                        // the row was missing.
                        continue;
                      }
                    }
                  }
                }
              }
            }
          }
          throw new NullPointerException(
              "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
        }
      }
      // The no-results state is shown only when no office row was added and the search box has
      // text; with empty search and no rows, the visibility set earlier stays as it was.
      if (binding.officeContainer.getChildCount() == 0
          && !TextUtils.isEmpty(binding.searchInput.getText().toString())) {
        binding.swipeRefreshLayout.setVisibility(View.GONE);
        binding.emptySwipeRefreshLayout.setVisibility(View.VISIBLE);
        binding.noData.title.setText(getString(2131821060));
      }

    } else {
      // Flat case: a single vertical container with one checkbox row per kept staff member, added
      // straight to officeContainer.
      boolean firstCheck = false;
      final LinearLayout staffContainer = new LinearLayout(getContext());
      staffContainer.setLayoutParams(
          new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
      staffContainer.setOrientation(LinearLayout.VERTICAL);
      Collections.sort(staffList, new SortComparator(12));
      for (Staff staff : staffList) {
        // Starts true so an empty filteredNames keeps everyone.
        boolean found = true;
        if (!filteredNames.isEmpty()) {
          found = false;
          for (String name : filteredNames) {
            if (name.equalsIgnoreCase(CommonUtilities.unescapeJava(staff.userName))) {
              found = true;
              break;
            }
          }
        }

        if (!found) continue;

        ListSingleCheckboxBinding staffBinding =
            ListSingleCheckboxBinding.inflate(LayoutInflater.from(getContext()), staffContainer);
        String userName = CommonUtilities.unescapeJava(staff.userName);
        staffBinding.checkBox.setText(userName);
        staffBinding.checkBox.setVisibility(View.VISIBLE);
        staffContainer.addView(staffBinding.getRoot());
        firstCheck = true;
        // Flat rows use SelectCompanyUserCheckListener, which gets no office index.
        staffBinding.checkBox.setOnCheckedChangeListener(
            new SelectCompanyUserCheckListener(this, staff));
      }
      // Unlike the office case, the empty state is shown whenever no row was added, whatever the
      // search text.
      if (firstCheck) {
        staffContainer.setVisibility(View.VISIBLE);
        binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
        binding.emptySwipeRefreshLayout.setVisibility(View.GONE);
        binding.officeContainer.addView(staffContainer);
      } else {
        binding.swipeRefreshLayout.setVisibility(View.GONE);
        binding.emptySwipeRefreshLayout.setVisibility(View.VISIBLE);
        binding.noData.title.setText(getString(2131821060));
      }
    }
  }

  /**
   * Collapses or expands content and swaps the icon to match; icon 2131165716 pairs with the
   * expanded state and 2131165710, the one rows start with, with the collapsed one.
   */
  public final void toggleCollapse(LinearLayout content, ImageView icon) {
    // Anything not VISIBLE, including INVISIBLE, counts as collapsed and is expanded.
    if (content.getVisibility() == View.VISIBLE) {
      content.setVisibility(View.GONE);
      icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131165710));
    } else {
      content.setVisibility(View.VISIBLE);
      icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131165716));
    }
  }
}
