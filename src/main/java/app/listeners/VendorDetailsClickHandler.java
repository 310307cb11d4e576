/*
 * Runs the actions of the vendor details fragment as one RxJava Consumer whose branch, fixed at
 * construction, picks the action; the event object itself is ignored. Branches 0 to 3 show loading
 * progress, 4 calls N on the fragment manager, and 5 to 7 open or close the three collapsible
 * sections and flip their arrows. Branch 8 reads the primary action button's label and shares the
 * pre-registration invitation, approves, opens the screening link or enables; any other branch
 * reads the secondary label and opens a remove confirmation, a reject-reason input or a disable
 * dialog. Actions are matched on the displayed text against localized string resources, so the
 * label set elsewhere decides what runs.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.ixririx.vms.R;
import com.ixririx.vms.fragment.VendorDetailsFragment;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.AppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SingleInputDialog;

/* Shared callback for the vendor details screen; the branch selects which action runs. */
public final class VendorDetailsClickHandler implements io.reactivex.rxjava3.functions.Consumer<Object> {
    /**
     * Values 0 to 8 have their own cases; any other value, negatives included, goes to the
     * secondary-action default.
     */
    public final int branch;
    public final VendorDetailsFragment fragment;

    public VendorDetailsClickHandler(VendorDetailsFragment vendorDetailsFragment, int branch) {
        this.branch = branch;
        this.fragment = vendorDetailsFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.branch) {
            case 0:
                this.fragment.loadingProgress.show();
                return;
            case 1:
                this.fragment.loadingProgress.show();
                return;
            case 2:
                this.fragment.loadingProgress.show();
                return;
            case 3:
                this.fragment.loadingProgress.show();
                return;
            case 4:
                this.fragment.T().k().N();
                return;
            case 5: {
                VendorDetailsFragment vendorDetailsFragment = this.fragment;
                // 0 is View.VISIBLE and 8 is View.GONE: a visible section is hidden with a down
                // arrow, otherwise it is shown with an up arrow.
                if (vendorDetailsFragment.binding.firstSectionContent.getVisibility() == 0) {
                    vendorDetailsFragment.binding.firstSectionContent.setVisibility(8);
                    vendorDetailsFragment.binding.firstSectionArrow.setImageResource(R.drawable.ic_action_arrow_down);
                    return;
                }
                vendorDetailsFragment.binding.firstSectionContent.setVisibility(0);
                vendorDetailsFragment.binding.firstSectionArrow.setImageResource(R.drawable.ic_action_arrow_up);
                return;
            }
            case 6: {
                VendorDetailsFragment vendorDetailsFragment = this.fragment;
                // Section two counts as open when either its content or its empty view is visible,
                // so closing hides both.
                if (vendorDetailsFragment.binding.secondSectionContent.getVisibility() == 0 || vendorDetailsFragment.binding.secondSectionEmptyView.getVisibility() == 0) {
                    vendorDetailsFragment.binding.secondSectionContent.setVisibility(8);
                    vendorDetailsFragment.binding.secondSectionEmptyView.setVisibility(8);
                    vendorDetailsFragment.binding.secondSectionArrow.setImageResource(R.drawable.ic_action_arrow_down);
                } else {
                    // On reopening, the worker list decides which view shows: non-empty shows the
                    // content, empty shows the empty view; workers must be non-null or this
                    // throws.
                    if (!vendorDetailsFragment.vendorInfo.workers.isEmpty()) {
                        vendorDetailsFragment.binding.secondSectionContent.setVisibility(0);
                        vendorDetailsFragment.binding.secondSectionEmptyView.setVisibility(8);
                    } else {
                        vendorDetailsFragment.binding.secondSectionContent.setVisibility(8);
                        vendorDetailsFragment.binding.secondSectionEmptyView.setVisibility(0);
                    }
                    vendorDetailsFragment.binding.secondSectionArrow.setImageResource(R.drawable.ic_action_arrow_up);
                }
                return;
            }
            case 7: {
                VendorDetailsFragment vendorDetailsFragment = this.fragment;
                if (vendorDetailsFragment.binding.thirdSectionContent.getVisibility() == 0) {
                    vendorDetailsFragment.binding.thirdSectionContent.setVisibility(8);
                    vendorDetailsFragment.binding.thirdSectionArrow.setImageResource(R.drawable.ic_action_arrow_down);
                    return;
                }
                vendorDetailsFragment.binding.thirdSectionContent.setVisibility(0);
                vendorDetailsFragment.binding.thirdSectionArrow.setImageResource(R.drawable.ic_action_arrow_up);
                return;
            }
            case 8: {
                VendorDetailsFragment vendorDetailsFragment = this.fragment;
                vendorDetailsFragment.getClass();
                // Same 500 double-tap guard as the secondary branch; a suppressed tap does
                // nothing.
                if (!ClickUtils.isDoubleClick(500)) {
                    String text = vendorDetailsFragment.binding.primaryActionText.getText().toString();
                    // Labels are compared case-insensitively with the resource strings in a fixed
                    // order, and a label matching none of them does nothing.
                    if (text.equalsIgnoreCase(vendorDetailsFragment.r().getString(R.string.share_invitation))) {
                        String link = vendorDetailsFragment.vendorInfo.link;
                        try {
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("text/plain");
                            intent.addFlags(1);
                            intent.putExtra("android.intent.extra.SUBJECT", vendorDetailsFragment.r().getString(R.string.share_preregistration_link));
                            // Fills the four bracketed placeholders with company name, start date,
                            // end date and link; String.replace throws NullPointerException if any
                            // of those values is null.
                            intent.putExtra("android.intent.extra.TEXT", vendorDetailsFragment.r().getString(R.string.share_preregistration_content).replace("[CompanyName]", vendorDetailsFragment.vendorInfo.companyName).replace("[WorkStartDate]", vendorDetailsFragment.vendorInfo.startDate).replace("[WorkEndDate]", vendorDetailsFragment.vendorInfo.endDate).replace("[Pre-registrationLink]", link));
                            vendorDetailsFragment.d0(201, Intent.createChooser(intent, vendorDetailsFragment.r().getString(R.string.share_preregistration_link)));
                            return;
                        } catch (ActivityNotFoundException e) {
                            CommonUtilities.logError("VendorDetailsFragment");
                            CommonUtilities.showMessageDialog(vendorDetailsFragment.T(), vendorDetailsFragment.r().getString(R.string.err_no_suitable_app));
                            return;
                        }
                    } else {
                        if (text.equalsIgnoreCase(vendorDetailsFragment.r().getString(R.string.action_approve))) {
                            // Approve and enable differ only in the status string passed to
                            // requestWorkerAction: APPROVED here, ENABLED below.
                            vendorDetailsFragment.requestWorkerAction("APPROVED");
                            return;
                        } else if (text.equalsIgnoreCase(vendorDetailsFragment.r().getString(R.string.action_edit))) {
                            // Hands the vendor's screeningLink to an ACTION_VIEW intent, so
                            // editing happens outside this screen.
                            vendorDetailsFragment.c0(new Intent("android.intent.action.VIEW", Uri.parse(vendorDetailsFragment.vendorInfo.screeningLink)));
                            return;
                        } else if (text.equalsIgnoreCase(vendorDetailsFragment.r().getString(R.string.action_enable))) {
                            vendorDetailsFragment.requestWorkerAction("ENABLED");
                            return;
                        } else {
                            return;
                        }
                    }
                } else {
                    return;
                }
            }
            default: {
                VendorDetailsFragment vendorDetailsFragment = this.fragment;
                vendorDetailsFragment.getClass();
                if (!ClickUtils.isDoubleClick(500)) {
                    String text = vendorDetailsFragment.binding.secondaryActionText.getText().toString();
                    // Cancel-vendor, reject and disable all reuse the remove title; each dialog is
                    // kept in a fragment field so its buttons can reach it later.
                    if (text.equalsIgnoreCase(vendorDetailsFragment.r().getString(R.string.action_cancel_vendor))) {
                        vendorDetailsFragment.alertDialog = new AppDialog(vendorDetailsFragment.T());
                        vendorDetailsFragment.alertDialog.setTitle(vendorDetailsFragment.r().getString(R.string.remove));
                        vendorDetailsFragment.alertDialog.setMessageText(vendorDetailsFragment.r().getString(R.string.dialog_message_remove_visitor));
                        vendorDetailsFragment.alertDialog.setIcon();
                        // The confirm and cancel buttons get VendorDetailsClickListener branches 0
                        // and 1, which decide what each press does.
                        vendorDetailsFragment.alertDialog.setPrimaryButton(vendorDetailsFragment.r().getString(R.string.str_remove), new VendorDetailsClickListener(vendorDetailsFragment, 0));
                        vendorDetailsFragment.alertDialog.setSecondaryButton(vendorDetailsFragment.r().getString(R.string.str_cancel), new VendorDetailsClickListener(vendorDetailsFragment, 1));
                        vendorDetailsFragment.alertDialog.show();
                        return;
                    } else if (text.equalsIgnoreCase(vendorDetailsFragment.r().getString(R.string.action_reject))) {
                        // Reject asks for a reason through a single-input dialog whose cancel
                        // button is VendorDetailsClickListener branch 2.
                        vendorDetailsFragment.inputDialog = new SingleInputDialog(vendorDetailsFragment.T());
                        vendorDetailsFragment.inputDialog.setIcon(R.drawable.addnewuser);
                        vendorDetailsFragment.inputDialog.setHeaderText(vendorDetailsFragment.r().getString(R.string.remove));
                        vendorDetailsFragment.inputDialog.setDescription(vendorDetailsFragment.r().getString(R.string.require_visitor_agreement_note));
                        vendorDetailsFragment.inputDialog.setHint(vendorDetailsFragment.r().getString(R.string.reason).toUpperCase());
                        // Caps the reason at 50 characters.
                        vendorDetailsFragment.inputDialog.setMaxLength(50);
                        // A null label is passed for the cancel button; the listener branch still
                        // handles the press.
                        vendorDetailsFragment.inputDialog.setCancelButton(null, new VendorDetailsClickListener(vendorDetailsFragment, 2));
                        vendorDetailsFragment.inputDialog.show();
                        return;
                    } else if (text.equalsIgnoreCase(vendorDetailsFragment.r().getString(R.string.action_disable))) {
                        // Disable uses a separate infoDialog field with listener branches 6 and 7,
                        // so it does not replace the cancel-vendor alertDialog.
                        vendorDetailsFragment.infoDialog = new AppDialog(vendorDetailsFragment.T());
                        vendorDetailsFragment.infoDialog.setTitle(vendorDetailsFragment.r().getString(R.string.remove));
                        vendorDetailsFragment.infoDialog.setMessageText(vendorDetailsFragment.r().getString(R.string.dialog_message_no_visitor_agreement));
                        vendorDetailsFragment.infoDialog.setIcon();
                        vendorDetailsFragment.infoDialog.setPrimaryButton(vendorDetailsFragment.r().getString(R.string.str_remove), new VendorDetailsClickListener(vendorDetailsFragment, 6));
                        vendorDetailsFragment.infoDialog.setSecondaryButton(vendorDetailsFragment.r().getString(R.string.str_cancel), new VendorDetailsClickListener(vendorDetailsFragment, 7));
                        vendorDetailsFragment.infoDialog.show();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }
}
