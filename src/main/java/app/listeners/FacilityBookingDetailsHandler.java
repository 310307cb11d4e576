package app.listeners;

import com.ixririx.vms.fragment.FacilityBookingDetailsFragment;

/**
 * Action codes 0, 2, 3 and 4 take UI events; 1, 5, 6 and others take data events and only dismiss
 * the loading dialog.
 */
public final class FacilityBookingDetailsHandler implements functions.Consumer {
    public final int action;
    public final FacilityBookingDetailsFragment fragment;

    public FacilityBookingDetailsHandler(FacilityBookingDetailsFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                events.UiEvent event = (events.UiEvent) obj;
                this.fragment.T().k().N();
                return;
            case 1:
                data.DataEvent event2 = (data.DataEvent) obj;
                this.fragment.loadingProgress.dismiss();
                return;
            case 2:
                events.UiEvent event3 = (events.UiEvent) obj;
                FacilityBookingDetailsFragment fragment = this.fragment;
                fragment.getClass();
                // The first argument tells the remark dialog which action it is for: 1, 2 or 3,
                // each with its own title string.
                fragment.showRemarkDialog(1, fragment.r().getString(2131820866));
                return;
            case 3:
                events.UiEvent event4 = (events.UiEvent) obj;
                FacilityBookingDetailsFragment fragment2 = this.fragment;
                fragment2.getClass();
                fragment2.showRemarkDialog(2, fragment2.r().getString(2131821348));
                return;
            case 4:
                events.UiEvent event5 = (events.UiEvent) obj;
                FacilityBookingDetailsFragment fragment3 = this.fragment;
                fragment3.getClass();
                fragment3.showRemarkDialog(3, fragment3.r().getString(2131820932));
                return;
            case 5:
                data.DataEvent event6 = (data.DataEvent) obj;
                this.fragment.loadingProgress.dismiss();
                return;
            case 6:
                data.DataEvent event7 = (data.DataEvent) obj;
                this.fragment.loadingProgress.dismiss();
                return;
            default:
                data.DataEvent event8 = (data.DataEvent) obj;
                this.fragment.loadingProgress.dismiss();
                return;
        }
    }
}
