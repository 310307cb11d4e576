package app.listeners;

import androidx.core.content.ContextCompat;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.ixririx.vms.databinding.SingleFacilityUnitBinding;
import com.ixririx.vms.fragment.FacilityBookingFragment;

/**
 * Expands or collapses one facility unit's layout and swaps the unit icon to match: the
 * expanded icon while the slots show, the collapsed one while they are hidden, as every other
 * section toggle of the app does.
 */
public final class FacilityUnitToggleListener implements View.OnClickListener {
  public final int mode;
  public final FacilityBookingFragment fragment;
  public final LinearLayout layout;
  public final SingleFacilityUnitBinding binding;

  public FacilityUnitToggleListener(FacilityBookingFragment fragment, LinearLayout layout, SingleFacilityUnitBinding binding, int mode) {
    this.mode = mode;
    this.fragment = fragment;
    this.layout = layout;
    this.binding = binding;
  }

  @Override
  public final void onClick(View v) {
    // Both branches do the same thing, so the toggle behaves the same whatever mode is given.
    switch (this.mode) {
      case 0: {
        Fragment host = fragment;

        // Toggles between showing and hiding the unit layout
        LinearLayout layout = this.layout;
        SingleFacilityUnitBinding binding = this.binding;
        // The current visibility is the only state kept; GONE means collapsed, so a click expands
        // it and anything else collapses it.
        if (layout.getVisibility() == View.GONE) {
            layout.setVisibility(View.VISIBLE);
            binding.icon.setImageDrawable(ContextCompat.getDrawable(host.T(), 2131165716));
        } else {
            layout.setVisibility(View.GONE);
            binding.icon.setImageDrawable(ContextCompat.getDrawable(host.T(), 2131165710));
        }
        break;
      }
      default: {
        Fragment host = fragment;

        // Toggles between showing and hiding the unit layout
        LinearLayout layout = this.layout;
        SingleFacilityUnitBinding binding = this.binding;
        if (layout.getVisibility() == View.GONE) {
            layout.setVisibility(View.VISIBLE);
            binding.icon.setImageDrawable(ContextCompat.getDrawable(host.T(), 2131165716));
        } else {
            layout.setVisibility(View.GONE);
            binding.icon.setImageDrawable(ContextCompat.getDrawable(host.T(), 2131165710));
        }
        break;
      }
    }
  }
}
