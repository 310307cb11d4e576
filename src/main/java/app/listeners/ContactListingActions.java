/*
 * Handles the contact list screen's taps and its two pull-to-refresh layouts, chosen by the action
 * number. The tap branches show the loading progress, run T().k().N(), or toggle the filter and
 * sort sections using the companyVisible and employeesVisible flags. The refresh branches disable
 * the CONTACT module in the shared cache before reloading the contacts.
 */
package app.listeners;

import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.ViewModel.ModuleEnum;
import com.ixririx.vms.fragment.ContactListingFragment;
import com.ixririx.vms.utils.ClickUtils;
import io.reactivex.rxjava3.functions.Consumer;

public final class ContactListingActions implements Consumer<Object>, app.refresh.RefreshListener {
    /**
     * The same number drives both interfaces. accept knows 0, 1 and 2 and sends anything else to
     * the sort toggle. onRefresh knows only 4 and sends anything else to emptyRefresh.
     */
    public final int action;
    public final ContactListingFragment fragment;

    public ContactListingActions(ContactListingFragment contactListingFragment, int i) {
        this.action = i;
        this.fragment = contactListingFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                this.fragment.loadingProgress.show();
                return;
            case 1:
                this.fragment.T().k().N();
                return;
            case 2:
                ContactListingFragment contactListingFragment = this.fragment;
                // companyVisible must change together with the filter container's visibility, or
                // the next tap picks the wrong branch.
                if (contactListingFragment.companyVisible) {
                    contactListingFragment.binding.filterContainer.setVisibility(8);
                    contactListingFragment.binding.filterToggle.setImageResource(2131165710);
                    contactListingFragment.companyVisible = false;
                    return;
                }
                contactListingFragment.binding.filterContainer.setVisibility(0);
                contactListingFragment.binding.filterToggle.setImageResource(2131165716);
                contactListingFragment.companyVisible = true;
                return;
            default:
                ContactListingFragment contactListingFragment2 = this.fragment;
                // employeesVisible plays the same role for the sort container.
                if (contactListingFragment2.employeesVisible) {
                    contactListingFragment2.binding.sortContainer.setVisibility(8);
                    contactListingFragment2.binding.sortToggle.setImageResource(2131165710);
                    contactListingFragment2.employeesVisible = false;
                    return;
                }
                contactListingFragment2.binding.sortContainer.setVisibility(0);
                contactListingFragment2.binding.sortToggle.setImageResource(2131165716);
                contactListingFragment2.employeesVisible = true;
                return;
        }
    }

    @Override
    public final void onRefresh() {
        switch (this.action) {
            case 4:
                // Action 4 drives contentRefresh: the spinner goes on, the cache module is
                // disabled, loadContacts runs, the spinner goes off as soon as it returns, and
                // then the layout is throttled.
                ContactListingFragment contactListingFragment = this.fragment;
                contactListingFragment.binding.contentRefresh.setRefreshing(true);
                DataCacheViewModel.getInstance().disableModule(ModuleEnum.CONTACT);
                contactListingFragment.loadContacts();
                contactListingFragment.binding.contentRefresh.setRefreshing(false);
                ClickUtils.throttle(contactListingFragment.binding.contentRefresh);
                return;
            default:
                // Every other action drives emptyRefresh with the same steps, so both layouts
                // clear the same CONTACT cache.
                ContactListingFragment contactListingFragment2 = this.fragment;
                contactListingFragment2.binding.emptyRefresh.setRefreshing(true);
                DataCacheViewModel.getInstance().disableModule(ModuleEnum.CONTACT);
                contactListingFragment2.loadContacts();
                contactListingFragment2.binding.emptyRefresh.setRefreshing(false);
                ClickUtils.throttle(contactListingFragment2.binding.emptyRefresh);
                return;
        }
    }
}
