/*
 * Handles the two actions of the listing's dialog. Mode 0 only dismisses the dialog; any other
 * mode first calls checkVisitTiming on the fragment and then dismisses it.
 */
package app.listeners;

import android.view.View;

import com.ixririx.vms.fragment.TabVisitorListingFragment;

public final class VisitorListingActionListener implements View.OnClickListener {
  public final int mode;
  public final TabVisitorListingFragment fragment;

  public VisitorListingActionListener(TabVisitorListingFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View v) {
    switch (this.mode) {
      case 0:
        fragment.dialog.dismiss();
        break;
      default:
        TabVisitorListingFragment listing = fragment;
        listing.checkVisitTiming();

        listing.dialog.dismiss();
        break;
    }
  }
}
