/*
 * Filters the parent fragment's staff names as the search box text changes: beforeTextChanged
 * empties filteredNames, onTextChanged refills it with the lowercased names that contain the new
 * text, and afterTextChanged rebuilds the list from it. The three steps depend on Android calling
 * the callbacks in that order for each edit.
 */
package com.ixririx.vms.fragment;

import logging.DebugLog;

import android.text.Editable;
import android.text.TextWatcher;

class SelectCompanyUserFragment$1 implements TextWatcher {
  public final SelectCompanyUserFragment fragment;

  public SelectCompanyUserFragment$1(SelectCompanyUserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    SelectCompanyUserFragment selectCompanyUserFragment = this.fragment;
    DebugLog.log(selectCompanyUserFragment.filteredNames.toString());
    selectCompanyUserFragment.populateList();
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    SelectCompanyUserFragment selectCompanyUserFragment = this.fragment;
    if (selectCompanyUserFragment.filteredNames.size() > 0) {
      selectCompanyUserFragment.filteredNames.clear();
    }
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    SelectCompanyUserFragment selectCompanyUserFragment = this.fragment;
    for (int i4 = 0; i4 < selectCompanyUserFragment.staffNames.size(); i4++) {
      String lowerCase = selectCompanyUserFragment.staffNames.get(i4).toLowerCase();
      // An empty query matches every name, so clearing the search refills filteredNames with all
      // staff.
      if (lowerCase.trim().contains(charSequence)
          || lowerCase.trim().contains(charSequence.toString().toLowerCase())) {
        selectCompanyUserFragment.filteredNames.add(lowerCase);
      }
    }
  }
}
