/*
 * Handles clicks tied to one visitor row of a VisitorAdapter, chosen by mode. Mode 0 is the row
 * click: when acknowledgement is required it asks the adapter to request one or, for an
 * ACK_VISITED response, shows a confirm dialog; without that setting it always shows the dialog.
 * The dialog's primary button carries a new listener in mode 1 or 2, which stores the visitor's
 * ids and name on the adapter and schedules a refresh.
 */
package app.ui.listeners;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.ixririx.vms.adapter.VisitorAdapter;
import com.ixririx.vms.model.AcknowledgementResponse;
import com.ixririx.vms.model.VisitationDetails;
import com.ixririx.vms.model.Visitor;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.AppDialog;

public final class VisitorClickListener implements View.OnClickListener {
    public final int mode;
    public final VisitorAdapter adapter;
    public final Visitor visitor;

    public VisitorClickListener(VisitorAdapter adapter_of_this_class, Visitor visitor_of_this_class, int mode) {
        this.mode = mode;
        this.adapter = adapter_of_this_class;
        this.visitor = visitor_of_this_class;
    }

    @Override
    public final void onClick(View v) {
        if (mode != 0) {
            if (mode != 1) {
                VisitorAdapter adapter = this.adapter;
                adapter.getClass();
                Visitor visitor = this.visitor;
                // Any mode other than 0 and 1, such as 2 from the no-acknowledgement dialog, sets
                // these adapter fields before posting, so they are in place when refresh mode 0
                // runs 50 ms later on this thread's looper.
                adapter.visitationId = visitor.visitationId;
                adapter.visitToken = visitor.visitToken;
                adapter.visitorName = CommonUtilities.unescapeJava(visitor.visitorName);
                Handler handler = new Handler();
                handler.postDelayed(new VisitorRefreshRunnable(adapter, 0), 50L);
            } else {
                VisitorAdapter adapter2 = this.adapter;
                adapter2.getClass();
                Visitor visitor2 = this.visitor;
                adapter2.visitationId = visitor2.visitationId;
                adapter2.visitToken = visitor2.visitToken;
                adapter2.visitorName = CommonUtilities.unescapeJava(visitor2.visitorName);
                Handler handler2 = new Handler();
                // Mode 1, from the ACK_VISITED dialog, posts the refresh runnable with mode 1.
                handler2.postDelayed(new VisitorRefreshRunnable(adapter2, 1), 50L);
            }
        } else {
            boolean acknowledgementRequired = this.adapter.settings.ackRequired;
            Visitor visitor = this.visitor;
            Context context = this.adapter.context;
            if (acknowledgementRequired) {
                AcknowledgementResponse response = visitor.ackResponse;
                String visitationId = visitor.visitationId;
                String department = visitor.department;
                String hostMobile = visitor.hostMobile;
                String userName = visitor.userName;
                // A visitor with no ackResponse yet is requested with an empty status string; the
                // VisitationDetails copy carries user name, host mobile, department and visitation
                // id.
                if (response == null) {
                    VisitationDetails value = new VisitationDetails();
                    value.userName = userName;
                    value.hostMobile = hostMobile;
                    value.department = department;
                    value.visitationId = visitationId;
                    this.adapter.requestAcknowledgement("", value, visitor);
                } else if (response.status.equalsIgnoreCase("ACK_VISITED")) {
                    VisitorAdapter adapter3 = this.adapter;
                    // Each dialog replaces adapter.dialog, so the adapter refers to the most
                    // recent one.
                    adapter3.dialog = new AppDialog(context);
                    adapter3.dialog.setIcon();
                    adapter3.dialog.setMessageText(context.getResources().getString(2131820972));
                    adapter3.dialog.setPrimaryButton(context.getResources().getString(2131821628), new VisitorClickListener(adapter3, visitor, 1));
                    adapter3.dialog.show();
                } else {
                    // Any other status is sent back to requestAcknowledgement as it stands.
                    VisitationDetails value2 = new VisitationDetails();
                    value2.userName = userName;
                    value2.hostMobile = hostMobile;
                    value2.department = department;
                    value2.visitationId = visitationId;
                    this.adapter.requestAcknowledgement(visitor.ackResponse.status, value2, visitor);
                }
            } else {
                // Without required acknowledgement the same message dialog shows, but its button
                // uses mode 2.
                VisitorAdapter adapter5 = this.adapter;
                adapter5.dialog = new AppDialog(context);
                adapter5.dialog.setIcon();
                adapter5.dialog.setMessageText(context.getResources().getString(2131820972));
                adapter5.dialog.setPrimaryButton(context.getResources().getString(2131821628), new VisitorClickListener(adapter5, visitor, 2));
                adapter5.dialog.show();
            }
        }
    }
}
