/*
 * Runs deferred work for the company profile screen, chosen by the action number. Action 0 loads
 * the fragment's data and then its images. Any other value sets the hours container to GONE and
 * straight back to VISIBLE.
 */
package app.listeners;

import com.ixririx.vms.fragment.CompanyProfileDetailsFragment;

public final class CompanyProfileTask implements Runnable {
    public final int action;
    public final CompanyProfileDetailsFragment fragment;

    public CompanyProfileTask(CompanyProfileDetailsFragment companyProfileDetailsFragment, int i) {
        this.action = i;
        this.fragment = companyProfileDetailsFragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                CompanyProfileDetailsFragment companyProfileDetailsFragment = this.fragment;
                companyProfileDetailsFragment.loadData();
                companyProfileDetailsFragment.loadImages();
                return;
            default:
                CompanyProfileDetailsFragment companyProfileDetailsFragment2 = this.fragment;
                // The container always ends visible, whatever its state was before.
                companyProfileDetailsFragment2.binding.hoursContainer.setVisibility(8);
                companyProfileDetailsFragment2.binding.hoursContainer.setVisibility(0);
                return;
        }
    }
}
