/*
 * Dispatches RxJava events for ShareInvitationFragment, with the int type fixed at construction
 * picking one action. Type 0 either asks for confirmation or leaves the screen, depending on
 * isSingleInvite and where the fragment was opened from. Type 1 fills one of four invitation
 * templates with company names, address, visitor name, arrival date and link. It passes the text
 * to shareInvitation, then sets isSingleInvite, which changes what type 0 does next. Type 2 marks
 * previous emails against the stored selection and opens a list dialog handled by
 * ShareDialogClickListener; other types show the loading progress.
 */
package app.listeners;

import android.text.TextUtils;

import app.click.ClickDispatcher;
import app.click.DialogClickListener;

import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.adapter.DisplayPreviousEmailAdapter;
import com.ixririx.vms.databinding.DialogSingleInputTwoButtonBinding;
import com.ixririx.vms.fragment.ShareInvitationFragment;
import com.ixririx.vms.fragment.VisitorDetailsFragment;
import com.ixririx.vms.model.user.UserPreviousInvitationEmail;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.AppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SingleInputDialog;

import java.util.ArrayList;
import java.util.Set;

import io.reactivex.rxjava3.functions.Consumer;

public final class InvitationActionConsumer implements Consumer<Object> {
    public final ShareInvitationFragment fragment;
    public final int type;

    public InvitationActionConsumer(ShareInvitationFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ShareInvitationFragment shareInvitationFragment = this.fragment;
                // While isSingleInvite is false the user is asked to confirm. The positive button
                // goes to ClickDispatcher with action 7 and the negative one to
                // DialogClickListener with action 2, each holding the dialog.
                if (!shareInvitationFragment.isSingleInvite) {
                    AppDialog appDialog = new AppDialog(shareInvitationFragment.T());
                    appDialog.setIcon();
                    appDialog.setMessage(shareInvitationFragment.r().getString(2131821082));
                    appDialog.setPositiveButton(shareInvitationFragment.r().getString(2131821628), new ClickDispatcher(shareInvitationFragment, 7, appDialog));
                    appDialog.setNegativeButton(shareInvitationFragment.r().getString(2131821210), new DialogClickListener(appDialog, 2));
                    appDialog.show();
                    return;
                } else if (!TextUtils.isEmpty(shareInvitationFragment.fragmentFrom)) {
                    String str = shareInvitationFragment.fragmentFrom;
                    String str2 = VisitorDetailsFragment.visitationId;
                    if (str.equalsIgnoreCase("VisitorDetailsFragment")) {
                        shareInvitationFragment.T().k().N();
                        return;
                    }
                    // A failure in goHome, including one from a null activeInstance, is caught and
                    // shown as a toast instead of ending the event.
                    try {
                        MainActivity.activeInstance.goHome();
                        return;
                    } catch (Exception e) {
                        CommonUtilities.logError("ShareInvitationFragment");
                        CommonUtilities.showToast(shareInvitationFragment.T(), shareInvitationFragment.r().getString(2131821076));
                        return;
                    }
                } else {
                    try {
                        MainActivity.activeInstance.goHome();
                        return;
                    } catch (Exception e) {
                        CommonUtilities.logError("ShareInvitationFragment");
                        CommonUtilities.showToast(shareInvitationFragment.T(), shareInvitationFragment.r().getString(2131821076));
                        return;
                    }
                }
            case 1:
                ShareInvitationFragment shareInvitationFragment2 = this.fragment;
                String str3 = "";
                try {
                    String unescapeJava;
                    String unescapeJava2;
                    try {
                        // unescapeJava is the building-level name: the user's company when it is a
                        // main company, otherwise its parent company. A null anywhere in that
                        // chain yields an empty string instead of aborting the share.
                        unescapeJava = CommonUtilities.unescapeJava((shareInvitationFragment2.user.profile.company.isMainCompany() ? shareInvitationFragment2.user.profile.company : shareInvitationFragment2.user.profile.company.parentCompany).name);
                    } catch (NullPointerException e) {
                        CommonUtilities.logError("ShareInvitationFragment");
                        unescapeJava = "";
                    }
                    try {
                        // unescapeJava2 is always the user's own company name, used only by the
                        // templates for non-main companies.
                        unescapeJava2 = CommonUtilities.unescapeJava(shareInvitationFragment2.user.profile.company.name);
                    } catch (NullPointerException e) {
                        CommonUtilities.logError("ShareInvitationFragment");
                        unescapeJava2 = "";
                    }
                    try {
                        CommonUtilities.unescapeJava((shareInvitationFragment2.user.profile.company.isMainCompany() ? shareInvitationFragment2.user.profile.company : shareInvitationFragment2.user.profile.company.parentCompany).name);
                    } catch (NullPointerException e) {
                        CommonUtilities.logError("ShareInvitationFragment");
                    }
                    // Fill the template placeholders; on failure the text built so far is still shared
                    try {
                        // There are four templates: main or non-main company, each in a
                        // multiple-visitor and a single-visitor form. Any visitorType other than
                        // MULTIPLE_VISITOR, ignoring case, picks the single form.
                        if (shareInvitationFragment2.user.profile.company.isMainCompany()) {
                            if (shareInvitationFragment2.visitorType.equalsIgnoreCase("MULTIPLE_VISITOR")) {
                                str3 = shareInvitationFragment2.r().getString(2131821431);
                            } else {
                                str3 = shareInvitationFragment2.r().getString(2131821430);
                            }
                            if (!TextUtils.isEmpty(unescapeJava)) {
                                str3 = str3.replace("[COMPANY NAME]", unescapeJava);
                            } else {
                                // With no name, the placeholder is removed together with its
                                // trailing space so no double space remains; a template lacking
                                // that exact space keeps the placeholder.
                                str3 = str3.replace("[COMPANY NAME] ", "");
                            }
                        } else {
                            if (shareInvitationFragment2.visitorType.equalsIgnoreCase("MULTIPLE_VISITOR")) {
                                str3 = shareInvitationFragment2.r().getString(2131821429);
                            } else {
                                str3 = shareInvitationFragment2.r().getString(2131821428);
                            }
                            if (!TextUtils.isEmpty(unescapeJava2)) {
                                str3 = str3.replace("[COMPANY NAME]", unescapeJava2);
                            } else {
                                str3 = str3.replace("[COMPANY NAME] ", "");
                            }
                            // For a non-main company, the office tower placeholder gets the main
                            // or parent company name. When that name is empty, the placeholder and
                            // the comma and space after it are removed.
                            if (!TextUtils.isEmpty(unescapeJava)) {
                                str3 = str3.replace("[OFFICETOWERNAME]", unescapeJava);
                            } else {
                                str3 = str3.replace("[OFFICETOWERNAME], ", "");
                            }
                        }
                        // The address source depends on accountDomains: when it is null or empty
                        // the company address is used, otherwise the fragment's blockAddress.
                        // Under each source, both visitor-type branches do the same work.
                        ArrayList arrayList3 = shareInvitationFragment2.accountDomains;
                        if (arrayList3 == null || arrayList3.isEmpty()) {
                            if (shareInvitationFragment2.visitorType.equalsIgnoreCase("SINGLE_VISITOR")) {
                                if (!TextUtils.isEmpty(shareInvitationFragment2.user.profile.company.address)) {
                                    // Example: "Tower A,,Main St" splits into three parts with an
                                    // empty middle one, so the address phrase is dropped. "Tower
                                    // A, Main St," keeps its address, because split drops trailing
                                    // empty parts and a part of only spaces is not empty.
                                    String[] split2 = shareInvitationFragment2.user.profile.company.address.split(",");
                                    int i = 0;
                                    // An address with an empty comma-separated part is left out
                                    while (true) {
                                        if (i < split2.length) {
                                            if (TextUtils.isEmpty(split2[i])) {
                                                str3 = str3.replace("at [ADDRESS], ", "");
                                                break;
                                            }
                                            i++;
                                        } else {
                                            // The full original address string is inserted, not
                                            // the split parts.
                                            str3 = str3.replace("[ADDRESS]", shareInvitationFragment2.user.profile.company.address);
                                            break;
                                        }
                                    }
                                } else {
                                    str3 = str3.replace("at [ADDRESS], ", "");
                                }
                            } else if (!TextUtils.isEmpty(shareInvitationFragment2.user.profile.company.address)) {
                                String[] split3 = shareInvitationFragment2.user.profile.company.address.split(",");
                                int i2 = 0;
                                while (true) {
                                    if (i2 < split3.length) {
                                        if (TextUtils.isEmpty(split3[i2])) {
                                            str3 = str3.replace("at [ADDRESS], ", "");
                                            break;
                                        }
                                        i2++;
                                    } else {
                                        str3 = str3.replace("[ADDRESS]", shareInvitationFragment2.user.profile.company.address);
                                        break;
                                    }
                                }
                            } else {
                                str3 = str3.replace("at [ADDRESS], ", "");
                            }
                        } else if (shareInvitationFragment2.visitorType.equalsIgnoreCase("SINGLE_VISITOR")) {
                            // Only whether blockAddress is empty matters here; its contents are
                            // inserted as they are.
                            if (!TextUtils.isEmpty(shareInvitationFragment2.blockAddress)) {
                                str3 = str3.replace("[ADDRESS]", shareInvitationFragment2.blockAddress);
                            } else {
                                // This removes only the "at " that comes before the address.
                                str3 = str3.replace("at [ADDRESS], ", "");
                                // The second removal covers templates where the placeholder is not
                                // preceded by "at ".
                                str3 = str3.replace("[ADDRESS], ", "");
                            }
                        } else if (!TextUtils.isEmpty(shareInvitationFragment2.blockAddress)) {
                            str3 = str3.replace("[ADDRESS]", shareInvitationFragment2.blockAddress);
                        } else {
                            str3 = str3.replace("at [ADDRESS], ", "");
                            str3 = str3.replace("[ADDRESS], ", "");
                        }
                        // Only single-visitor text gets [NAME], and "[DATE], [TIME]" is replaced
                        // as one unit by arrivalDate. A null visitorName, arrivalDate or shareLink
                        // makes replace throw; the catch below logs it and the earlier
                        // replacements stay in place.
                        str3 = shareInvitationFragment2.visitorType.equalsIgnoreCase("SINGLE_VISITOR") ? str3.replace("[NAME]", shareInvitationFragment2.visitorName).replace("[DATE], [TIME]", shareInvitationFragment2.arrivalDate).replace("[LINK]", shareInvitationFragment2.shareLink) : str3.replace("[DATE], [TIME]", shareInvitationFragment2.arrivalDate).replace("[LINK]", shareInvitationFragment2.shareLink);
                    } catch (Exception e) {
                        CommonUtilities.logError("ShareInvitationFragment");
                    }
                    // Only an exception escaping the inner try blocks, such as one from
                    // shareInvitation, reaches the outer catch and its generic error toast.
                    shareInvitationFragment2.shareInvitation(str3);
                } catch (Exception e) {
                    CommonUtilities.logError("ShareInvitationFragment");
                    CommonUtilities.showGenericErrorToast(shareInvitationFragment2.T());
                }
                // Set whether or not sharing succeeded, so the next type 0 event skips the
                // confirmation dialog and leaves the screen.
                shareInvitationFragment2.isSingleInvite = true;
                return;
            case 2:
                ShareInvitationFragment shareInvitationFragment3 = this.fragment;
                // The same previousInvitations list object is handed to the adapter below, so the
                // flags set here travel with it.
                Set<String> selectedEmails = shareInvitationFragment3.selectEmailManager.getSelectedEmails();
                ArrayList<UserPreviousInvitationEmail> arrayList4 = shareInvitationFragment3.previousInvitations;
                if (selectedEmails != null) {
                    ArrayList arrayList5 = new ArrayList(shareInvitationFragment3.selectEmailManager.getSelectedEmails());
                    // Each previous email with a case-insensitive match in the stored selection
                    // ends with selected true. Each non-matching comparison first resets the flag
                    // to false, so an entry missing from the selection ends false. When the
                    // selection is empty the inner loop never runs and every flag keeps its old
                    // value; a null selection also leaves all flags as they were.
                    for (int i3 = 0; i3 < arrayList4.size(); i3++) {
                        for (int i4 = 0; i4 < arrayList5.size(); i4++) {
                            arrayList4.get(i3).selected = false;
                            if (((String) arrayList5.get(i4)).equalsIgnoreCase(arrayList4.get(i3).email)) {
                                arrayList4.get(i3).selected = true;
                                break;
                            }
                        }
                    }
                }
                SingleInputDialog singleInputDialog = new SingleInputDialog(shareInvitationFragment3.T());
                DialogSingleInputTwoButtonBinding dialogSingleInputTwoButtonBinding = singleInputDialog.binding;
                singleInputDialog.setHeaderText(shareInvitationFragment3.r().getString(2131820840));
                singleInputDialog.setDescription(shareInvitationFragment3.r().getString(2131821182));
                String str4 = shareInvitationFragment3.visitorType;
                // The adapter is set up field by field. It starts with an empty selection at index
                // 0 and receives the dialog as its context, the shared email list, and the visitor
                // type as its keyword.
                DisplayPreviousEmailAdapter displayPreviousEmailAdapter = new DisplayPreviousEmailAdapter();
                displayPreviousEmailAdapter.selectedEmails = new ArrayList();
                displayPreviousEmailAdapter.selectedIndex = 0;
                displayPreviousEmailAdapter.context = singleInputDialog;
                displayPreviousEmailAdapter.emails = arrayList4;
                displayPreviousEmailAdapter.keyword = str4;
                // Both text inputs are hidden (8) and the list container is shown (0), turning the
                // input dialog into a pick list.
                dialogSingleInputTwoButtonBinding.firstInputLayout.setVisibility(8);
                dialogSingleInputTwoButtonBinding.secondInputLayout.setVisibility(8);
                dialogSingleInputTwoButtonBinding.containerTwo.setVisibility(0);
                dialogSingleInputTwoButtonBinding.secondRecyclerView.setAdapter(displayPreviousEmailAdapter);
                // The confirm button runs ShareDialogClickListener's default branch (type 1) and
                // the cancel button runs its case 0. Both receive this dialog so they can dismiss
                // it.
                singleInputDialog.setConfirmButton(shareInvitationFragment3.r().getString(2131820835), new ShareDialogClickListener(shareInvitationFragment3, singleInputDialog, 1));
                singleInputDialog.setCancelButton(shareInvitationFragment3.r().getString(2131820838), new ShareDialogClickListener(shareInvitationFragment3, singleInputDialog, 0));
                singleInputDialog.show();
                return;
            // Types 3, 4 and any other value only show the loading progress.
            case 3:
                this.fragment.loadingProgress.show();
                return;
            case 4:
                this.fragment.loadingProgress.show();
                return;
            default:
                this.fragment.loadingProgress.show();
                return;
        }
    }
}
