/*
 * Toggles an office section when it is clicked. Every mode calls fragment.toggleCollapse with the
 * layout and the icon from the binding given at construction, so the mode does not change the
 * result.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.ixririx.vms.databinding.SingleOfficeUnitBinding;
import com.ixririx.vms.fragment.SelectCompanyUserFragment;

public final class SelectCompanyUserOfficeClickListener implements View.OnClickListener {
  public final int mode;
  public final SelectCompanyUserFragment fragment;
  public final LinearLayout layout;
  public final SingleOfficeUnitBinding binding;
  public SelectCompanyUserOfficeClickListener(SelectCompanyUserFragment fragment, LinearLayout layout, SingleOfficeUnitBinding binding, int mode) {
    this.mode = mode;
    this.fragment = fragment;
    this.layout = layout;
    this.binding = binding;
  }

  @Override
  public final void onClick(View v) {
    switch (mode) {
      case 0:
        fragment.toggleCollapse(layout, binding.icon);
        break;
      default:
        fragment.toggleCollapse(layout, binding.icon);
    }
  }
}
