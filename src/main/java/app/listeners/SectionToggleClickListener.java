/*
 * Toggles a collapsible section. A click hides the layout if it is visible and shows it otherwise,
 * and sets the icon at the same index in the fragment's expandIcons to the collapse or expand
 * arrow. The mode-0 branch and the default branch run identical code, so the mode value does not
 * change the result.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.ixririx.vms.R;
import com.ixririx.vms.fragment.FacilityBookingDetailsFragment;

public final class SectionToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final FacilityBookingDetailsFragment fragment;
    public final LinearLayout layout;
    /**
     * Position in fragment.expandIcons of the icon paired with this layout; it must be within the
     * array's bounds.
     */
    public final int index;

    public SectionToggleClickListener(FacilityBookingDetailsFragment fragment, LinearLayout layout, int index, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.layout = layout;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FacilityBookingDetailsFragment fragment = this.fragment;
                LinearLayout child = this.layout;
                int index = this.index;
                // Any state other than VISIBLE, including INVISIBLE, counts as hidden, so the
                // click shows the layout.
                if (child.getVisibility() == View.VISIBLE) {
                    child.setVisibility(View.GONE);
                    fragment.expandIcons[index].setImageResource(R.drawable.arrow_collapse);

                } else {
                    child.setVisibility(View.VISIBLE);
                    fragment.expandIcons[index].setImageResource(R.drawable.arrow_expand);

                }
                break;
            default:
                FacilityBookingDetailsFragment fragment2 = this.fragment;
                LinearLayout child2 = this.layout;
                int index2 = this.index;
                if (child2.getVisibility() == View.VISIBLE) {
                    child2.setVisibility(View.GONE);
                    fragment2.expandIcons[index2].setImageResource(R.drawable.arrow_collapse);

                } else {
                    child2.setVisibility(View.VISIBLE);
                    fragment2.expandIcons[index2].setImageResource(R.drawable.arrow_expand);

                }
                break;
        }
    }
}
