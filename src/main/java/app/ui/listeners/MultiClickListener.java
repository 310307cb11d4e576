/*
 * Routes one row or dialog click to one of eight behaviours chosen by mode, casting owner, holder
 * and item to whatever that mode expects: mode 0 toggles a location row, 1 toggles a scope of work
 * under a limit, 2 opens a link attachment, 3 to 5 read a status dialog's input and act on a
 * visitor or worker, 6 checks a worker in, and any other value re-requests permissions. The fields
 * are set once in the constructor, so a listener built for one mode must be given matching objects
 * or the casts throw ClassCastException.
 */
package app.ui.listeners;

import app.tasks.CallableRunnable;
import g.h;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ixririx.vms.adapter.DisplayLocationAdapter;
import com.ixririx.vms.adapter.DisplayScopeOfWorkAdapter;
import com.ixririx.vms.adapter.ProfilePhotoAdapter;
import com.ixririx.vms.adapter.VisitorAdapter;
import com.ixririx.vms.adapter.WorkerAdapter;
import com.ixririx.vms.databinding.PreviousInvitationEmailBinding;
import com.ixririx.vms.databinding.SingleItemWorkscopeBinding;
import com.ixririx.vms.fragment.VendorDetailsFragment;
import com.ixririx.vms.model.Visitor;
import com.ixririx.vms.model.delivery.Location;
import com.ixririx.vms.model.vendor.VendorWorkScope;
import com.ixririx.vms.model.vendor.Worker;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.AppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.VisitationStatusDialog;
import com.ixririx.vms.utils.PermissionHelper;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;

public final class MultiClickListener implements View.OnClickListener {

    // Selects which of the click behaviours below runs
    public final int mode;
    /**
     * owner is the adapter, fragment or permission helper that the chosen mode acts on.
     */
    public final Object owner;
    /**
     * holder is a view holder in modes 0 and 1, a file extension in 2, a status dialog in 3 to 5,
     * a request token in 6 and an AppDialog otherwise.
     */
    public final Object holder;
    /**
     * item is the row's model in most modes, the link text in mode 2, a staff name in 6 and a
     * permission array otherwise.
     */
    public final Serializable item;

    public MultiClickListener(Object owner, Object holder, Serializable item, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        if (mode == 0) {
            DisplayLocationAdapter adapter = (DisplayLocationAdapter) owner;
            adapter.getClass();
            PreviousInvitationEmailBinding binding = ((DisplayLocationAdapter.ViewHolder) holder).binding;
            boolean checked = binding.checkBox.isChecked();
            Location item = (Location) this.item;
            if (!checked) {
                item.selected = false;
                // Visibility 8 is View.GONE and 0 is View.VISIBLE; hiding the container also
                // clears any text typed into emailInput.
                binding.container.setVisibility(8);
                binding.emailInput.setText("");
            } else {
                item.selected = true;
                // A read-only adapter still marks the location selected but never shows the input
                // container.
                if (adapter.readOnly) {
                    binding.container.setVisibility(8);
                    binding.emailInput.setText("");
                } else {
                    binding.container.setVisibility(0);
                }
            }
            return;
        }
        if (mode == 1) {
            DisplayScopeOfWorkAdapter adapter = (DisplayScopeOfWorkAdapter) owner;
            // selectedScopes and index are rebuilt from every scope's checked flag before the
            // click is applied, so they match the model at this point.
            adapter.index = 0;
            adapter.selectedScopes.clear();
            Iterator<VendorWorkScope> iter = adapter.scopes.iterator();
            while (iter.hasNext()) {
                VendorWorkScope work_scope = iter.next();
                if (work_scope.checked) {
                    adapter.selectedScopes.add(work_scope.name);
                    adapter.index += 1;
                }
            }
            SingleItemWorkscopeBinding binding = ((DisplayScopeOfWorkAdapter.ViewHolder) holder).binding;
            boolean checked = binding.checkBox.isChecked();
            VendorWorkScope work_scope = (VendorWorkScope) this.item;
            if (checked) {
                // At most five scopes may be checked; example: five already checked and a sixth
                // ticked gives index 5, so the tick is undone and a warning dialog is shown.
                if (adapter.index >= 5) {
                    binding.checkBox.setChecked(false);
                    final SimpleAppDialog dialog = new SimpleAppDialog(adapter.context);
                    dialog.setIcon(2131165621);
                    String message_text = adapter.context.getResources().getString(2131821265);
                    dialog.setMessage(message_text);
                    dialog.show();
                    return;
                }
                if (!adapter.selectedScopes.contains(work_scope.name)) {
                    String otherScope = adapter.context.getResources().getString(2131821291);
                    // The scope whose name matches the resource string, when it has no stored
                    // description, shows its input field and flags it with an error while the
                    // field is empty.
                    if (work_scope.name.equalsIgnoreCase(otherScope) && TextUtils.isEmpty(work_scope.descriptionOther)) {
                        binding.inputLayout.setVisibility(0);
                        if (TextUtils.isEmpty(binding.input.getText())) {
                            String reason_error = adapter.context.getResources().getString(2131821361);
                            binding.inputLayout.setError(reason_error);
                        } else {
                            binding.inputLayout.setError(null);
                        }
                    }
                    adapter.selectedScopes.add(work_scope.name);
                    work_scope.checked = true;
                    adapter.index += 1;
                }
                return;
            }
            if (adapter.selectedScopes.contains(work_scope.name)) {
                adapter.selectedScopes.remove(work_scope.name);
                work_scope.checked = false;
                String otherScope = adapter.context.getResources().getString(2131821291);
                // Unchecking that same scope hides its field and empties it.
                if (work_scope.name.equalsIgnoreCase(otherScope) && TextUtils.isEmpty(work_scope.descriptionOther)) {
                    binding.inputLayout.setVisibility(8);
                    binding.input.setText("");
                }
                adapter.index -= 1;
                return;
            }
            return;
        }
        if (mode == 2) {
            ProfilePhotoAdapter adapter = (ProfilePhotoAdapter) owner;
            adapter.getClass();
            String extension = (String) holder;
            // Every named extension fails the negated tests, so this only passes when the
            // extension is exactly LINK, case-sensitive; the item is then opened as a URI with
            // ACTION_VIEW.
            if (!extension.equalsIgnoreCase("doc") && !extension.equalsIgnoreCase("docx") && !extension.equalsIgnoreCase("xls") && !extension.equalsIgnoreCase("xlsx") && !extension.equalsIgnoreCase("ppt") && !extension.equalsIgnoreCase("pptx") && !extension.equalsIgnoreCase("pdf") && !extension.equalsIgnoreCase("txt") && !extension.equalsIgnoreCase("png") && !extension.equalsIgnoreCase("jpg") && !extension.equalsIgnoreCase("plist") && !extension.equalsIgnoreCase("GIF") && extension.equals("LINK")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse((String) this.item));
                try {
                    adapter.context.startActivity(intent);
                } catch (ActivityNotFoundException error) {
                    Log.e("ERROR", "Error -> " + error.getMessage());
                }
            }
            return;
        }
        if (mode == 3) {
            VisitorAdapter adapter = (VisitorAdapter) owner;
            CommonUtilities.hideKeyboard(adapter.context, v);
            VisitationStatusDialog dialog_status = (VisitationStatusDialog) holder;
            // The validated input is stored on the adapter even when empty; only non-empty input
            // goes on.
            adapter.statusInput = dialog_status.getValidatedInput();
            if (!TextUtils.isEmpty(adapter.statusInput)) {
                Visitor visitor = (Visitor) this.item;
                adapter.visitationId = visitor.visitationId;
                adapter.visitToken = visitor.visitToken;
                adapter.visitorName = CommonUtilities.unescapeJava(visitor.visitorName);
                // A Handler built with no arguments posts to the current thread's looper, here
                // running the task about 50 ms after the click.
                Handler handler = new Handler();
                handler.postDelayed(new CallableRunnable(adapter, 13, dialog_status), 50L);
            }
            return;
        }
        if (mode == 4) {
            WorkerAdapter adapter = (WorkerAdapter) owner;
            CommonUtilities.hideKeyboard(adapter.context, v);
            VisitationStatusDialog dialog_status = (VisitationStatusDialog) holder;
            adapter.filterText = dialog_status.getValidatedInput();
            // With empty input the status dialog stays open; otherwise the delete dialog is shown
            // first and the status dialog then dismissed.
            if (!TextUtils.isEmpty(adapter.filterText)) {
                Worker worker = (Worker) this.item;
                String elementName = adapter.filterText;
                adapter.showDeleteDialog(worker, elementName);
                dialog_status.dismiss();
            }
            return;
        }
        if (mode == 5) {
            VendorDetailsFragment fragment = (VendorDetailsFragment) owner;
            CommonUtilities.hideKeyboard(fragment.T(), v);
            VisitationStatusDialog dialog_status = (VisitationStatusDialog) holder;
            fragment.pendingAction = dialog_status.getValidatedInput();
            // Same pattern as mode 4, passing the worker's id and name with the entered text to
            // showConfirmDialog.
            if (!TextUtils.isEmpty(fragment.pendingAction)) {
                Worker worker = (Worker) this.item;
                String activeTab = worker.workerId;
                String elementName = fragment.pendingAction;
                fragment.showConfirmDialog(activeTab, worker.name, elementName);
                dialog_status.dismiss();
            }
            return;
        }
        if (mode == 6) {
            VendorDetailsFragment parent = (VendorDetailsFragment) owner;
            // Closes the warning dialog first, then checks the worker in with the token from
            // holder and the name from item.
            parent.warningDialog.dismiss();
            String requestToken = (String) holder;
            String staffName = (String) this.item;
            parent.checkInOutWorker("CHECKIN", requestToken, staffName, "");
        } else {
            PermissionHelper permissionHelper = (PermissionHelper) owner;
            permissionHelper.getClass();
            AppDialog dialog = (AppDialog) holder;
            dialog.dismiss();
            h host = permissionHelper.pendingActivity;
            String[] permissions = (String[]) this.item;
            // A stored pendingActivity takes priority; only when it is null are the permissions
            // requested through the fragment, both using the helper's requestCode.
            if (host != null) {
                permissionHelper.requestFromActivity(host, permissionHelper.requestCode, Arrays.asList(permissions));
            } else {
                permissionHelper.requestFromFragment(permissionHelper.fragment, permissionHelper.requestCode, Arrays.asList(permissions));
            }
        }
    }
}
