/*
 * Handles the company profile screen's taps, its pull-to-refresh and its scroll check, and all of
 * them act on one CompanyProfileDetailsFragment. They read and write that fragment's binding,
 * office, company and expansion flags. The action number given at construction picks the branch in
 * accept, while canScrollUp and onRefresh ignore it. The phone and map taps build a system intent
 * from the office or company data and pass it to c0, reporting failures through CommonUtilities.
 * The section toggles switch a container between VISIBLE and GONE and swap its toggle icon.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.ixririx.vms.R;
import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.ViewModel.ModuleEnum;
import com.ixririx.vms.fragment.CompanyProfileDetailsFragment;
import com.ixririx.vms.fragment.LiftAccessFragment;
import com.ixririx.vms.model.Company;
import com.ixririx.vms.model.Office;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.PermissionHelper;

import java.util.ArrayList;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Because the class implements all three interfaces, one instance can act as the page's scroll
 * check, tap consumer and refresh listener.
 */
public final class CompanyProfileActions implements refresh.ScrollUpChecker, Consumer<Object>, app.refresh.RefreshListener {
    /**
     * Selects the accept branch. 1 builds a phone call intent and 2 a map intent. 4 shows
     * progress, 5 and 6 run T().k().N(), and 7 to 10 toggle sections. Any other value, including 0
     * and 3, toggles the office section.
     */
    public final int action;
    public final CompanyProfileDetailsFragment fragment;

    public CompanyProfileActions(CompanyProfileDetailsFragment companyProfileDetailsFragment, int i) {
        this.action = i;
        this.fragment = companyProfileDetailsFragment;
    }

    // True while the page is scrolled down or its header has moved away from the top.
    @Override
    public final boolean canScrollUp() {
        CompanyProfileDetailsFragment companyProfileDetailsFragment = this.fragment;
        boolean scrolled = companyProfileDetailsFragment.binding.scrollView.getScrollY() > 0;
        // Either condition alone makes the result true, so the result is false only when both are
        // at rest. For example, scrollY 0 with a header top of -40 still gives true.
        return scrolled || companyProfileDetailsFragment.binding.headerView.getTop() != 0;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 1:
                CompanyProfileDetailsFragment companyProfileDetailsFragment = this.fragment;
                // A tap that ClickUtils.isFastClick(500L) flags is dropped before any permission
                // or intent work starts.
                if (ClickUtils.isFastClick(500L)) {
                    return;
                }
                // A new PermissionHelper is stored on the fragment on every tap. When
                // requestFromFragment for CALL_PHONE with request code 102 returns false, the tap
                // ends here and nothing is dialled.
                companyProfileDetailsFragment.permissionHelper = new PermissionHelper(companyProfileDetailsFragment.T());
                ArrayList arrayList = new ArrayList();
                arrayList.add("android.permission.CALL_PHONE");
                if (companyProfileDetailsFragment.permissionHelper.requestFromFragment(companyProfileDetailsFragment, 102, arrayList)) {
                    // With neither an office nor a company loaded there is no number to dial, so a
                    // generic error toast is shown instead.
                    if (companyProfileDetailsFragment.office == null && companyProfileDetailsFragment.company == null) {
                        CommonUtilities.showGenericErrorToast(companyProfileDetailsFragment.T());
                        return;
                    }
                    try {
                        // The office number wins over the company number. An office with
                        // officeTelNo 61234567 gives tel:61234567 even when the company has its
                        // own tel; company.tel is used only when office is null.
                        Office office = companyProfileDetailsFragment.office;
                        String str = "";
                        if (office != null) {
                            str = office.officeTelNo;
                        } else {
                            Company company = companyProfileDetailsFragment.company;
                            if (company != null) {
                                str = company.tel;
                            }
                        }
                        companyProfileDetailsFragment.c0(new Intent("android.intent.action.CALL", Uri.parse("tel:" + str)));
                        return;
                    } catch (ActivityNotFoundException e) {
                        CommonUtilities.logError("CompanyProfileDetailsFragment");
                        CommonUtilities.showMessageDialog(companyProfileDetailsFragment.T(), companyProfileDetailsFragment.r().getString(2131821213));
                        return;
                    } catch (Exception e) {
                        CommonUtilities.showGenericErrorToast(companyProfileDetailsFragment.T());
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                CompanyProfileDetailsFragment companyProfileDetailsFragment2 = this.fragment;
                if (ClickUtils.isFastClick(500L)) {
                    return;
                }
                // This branch uses only the company's coordinates and address, so a loaded office
                // alone is not enough.
                if (companyProfileDetailsFragment2.company == null) {
                    CommonUtilities.showGenericErrorToast(companyProfileDetailsFragment2.T());
                    return;
                }
                try {
                    // The address is escaped with Uri.encode and sent as the q parameter. Latitude
                    // 1.3, longitude 103.8 and address "1 Main St" give
                    // geo:1.3,103.8?q=1%20Main%20St.
                    Uri uri = Uri.parse("geo:" + companyProfileDetailsFragment2.company.latitude + "," + companyProfileDetailsFragment2.company.longitude + "?q=" + Uri.encode(companyProfileDetailsFragment2.company.address));
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    companyProfileDetailsFragment2.c0(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    CommonUtilities.logError("CompanyProfileDetailsFragment");
                    CommonUtilities.showMessageDialog(companyProfileDetailsFragment2.T(), companyProfileDetailsFragment2.r().getString(2131821213));
                    return;
                }
            case 4:
                this.fragment.loadingProgress.show();
                return;
            case 5:
                this.fragment.T().k().N();
                return;
            case 6:
                this.fragment.T().k().N();
                return;
            case 7:
                CompanyProfileDetailsFragment companyProfileDetailsFragment3 = this.fragment;
                // Unlike the other toggles, this one reads the details container's current
                // visibility rather than a stored flag, so no field has to stay in step with it.
                if (companyProfileDetailsFragment3.binding.detailsContainer.getVisibility() == 0) {
                    companyProfileDetailsFragment3.binding.detailsContainer.setVisibility(8);
                    companyProfileDetailsFragment3.binding.detailsToggle.setImageResource(2131165711);
                    return;
                }
                companyProfileDetailsFragment3.binding.detailsContainer.setVisibility(0);
                companyProfileDetailsFragment3.binding.detailsToggle.setImageResource(2131165717);
                return;
            case 8:
                CompanyProfileDetailsFragment companyProfileDetailsFragment4 = this.fragment;
                LiftAccessFragment liftAccessFragment = new LiftAccessFragment();
                androidx.fragment.app.FragmentManager fragmentManager = companyProfileDetailsFragment4.T().k();
                androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
                // The transaction is built on the manager from T().k() and given a new
                // LiftAccessFragment for R.id.container, this fragment, and the tag
                // "CompanyProfileDetailsFragment".
                transaction.f(R.id.container, liftAccessFragment, null, 1);
                transaction.h(companyProfileDetailsFragment4);
                transaction.c("CompanyProfileDetailsFragment");
                transaction.e(false);
                return;
            case 9:
                CompanyProfileDetailsFragment companyProfileDetailsFragment5 = this.fragment;
                // The flag must flip together with the visibility or the next tap shows the wrong
                // state.
                if (companyProfileDetailsFragment5.addressesExpanded) {
                    companyProfileDetailsFragment5.binding.addressesContainer.setVisibility(8);
                    companyProfileDetailsFragment5.binding.addressesToggle.setImageResource(2131165710);
                    companyProfileDetailsFragment5.addressesExpanded = false;
                    return;
                }
                companyProfileDetailsFragment5.binding.addressesContainer.setVisibility(0);
                companyProfileDetailsFragment5.binding.addressesToggle.setImageResource(2131165716);
                companyProfileDetailsFragment5.addressesExpanded = true;
                return;
            case 10:
                CompanyProfileDetailsFragment companyProfileDetailsFragment6 = this.fragment;
                if (companyProfileDetailsFragment6.hoursExpanded) {
                    companyProfileDetailsFragment6.binding.hoursContainer.setVisibility(8);
                    companyProfileDetailsFragment6.binding.hoursToggle.setImageResource(2131165710);
                    companyProfileDetailsFragment6.hoursExpanded = false;
                    return;
                }
                companyProfileDetailsFragment6.binding.hoursContainer.setVisibility(0);
                companyProfileDetailsFragment6.binding.hoursToggle.setImageResource(2131165716);
                companyProfileDetailsFragment6.hoursExpanded = true;
                return;
            // Every action value without its own case lands here and toggles the office section
            // using officeExpanded.
            default:
                CompanyProfileDetailsFragment companyProfileDetailsFragment7 = this.fragment;
                if (companyProfileDetailsFragment7.officeExpanded) {
                    companyProfileDetailsFragment7.binding.officeContainer.setVisibility(8);
                    companyProfileDetailsFragment7.binding.officeToggle.setImageResource(2131165710);
                    companyProfileDetailsFragment7.officeExpanded = false;
                    return;
                }
                companyProfileDetailsFragment7.binding.officeContainer.setVisibility(0);
                companyProfileDetailsFragment7.binding.officeToggle.setImageResource(2131165716);
                companyProfileDetailsFragment7.officeExpanded = true;
                return;
        }
    }

    @Override
    public final void onRefresh() {
        // The refresh spinner is switched on, and the COMPANY_PROFILE_DETAILS module is disabled
        // in the shared DataCacheViewModel before loadData runs.
        CompanyProfileDetailsFragment companyProfileDetailsFragment = this.fragment;
        companyProfileDetailsFragment.binding.swipeRefreshLayout.setRefreshing(true);
        DataCacheViewModel.getInstance().disableModule(ModuleEnum.COMPANY_PROFILE_DETAILS);
        companyProfileDetailsFragment.loadData();
        // The spinner is switched off as soon as loadData returns, and only then is the layout
        // passed to ClickUtils.throttle.
        companyProfileDetailsFragment.binding.swipeRefreshLayout.setRefreshing(false);
        ClickUtils.throttle(companyProfileDetailsFragment.binding.swipeRefreshLayout);
    }
}
