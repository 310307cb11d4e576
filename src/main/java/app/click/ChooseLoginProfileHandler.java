/*
 * Dispatches on an id fixed at construction, so one class serves as several callbacks for the
 * login profile chooser activity. As an RxJava Consumer it shows the loading progress for id 0 or
 * any unlisted id, goes back for id 1, and opens a confirmation dialog for id 2. As a
 * RefreshListener, id 3 reloads profiles through the profile list's refresh layout, and any other
 * id does so through the empty-state layout.
 */
package app.click;

import app.refresh.RefreshListener;
import com.ixririx.vms.activity.ChooseLoginProfileActivity;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.AppDialog;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;

// Handles event callbacks, the confirmation dialog and pull-to-refresh in the login profile chooser screen.
public final class ChooseLoginProfileHandler implements Consumer<Object>, RefreshListener {
    /**
     * Read separately by accept and onRefresh, so the same value selects different actions in
     * each: only 3 is special in onRefresh, and only 0 to 2 in accept.
     */
    public final int id;
    public final ChooseLoginProfileActivity activity;

    public ChooseLoginProfileHandler(ChooseLoginProfileActivity chooseLoginProfileActivity, int i) {
        this.id = i;
        this.activity = chooseLoginProfileActivity;
    }

    /**
     * The refreshing flag is cleared as soon as loadLoginProfiles returns, and the layout is then
     * briefly disabled through ClickUtils.
     */
    @Override
    public final void onRefresh() {
        switch (this.id) {
            case 3:
                ChooseLoginProfileActivity chooseLoginProfileActivity = this.activity;
                chooseLoginProfileActivity.profileRefreshLayout.setRefreshing(true);
                chooseLoginProfileActivity.loadLoginProfiles();
                chooseLoginProfileActivity.profileRefreshLayout.setRefreshing(false);
                ClickUtils.disableRefreshBriefly(chooseLoginProfileActivity.profileRefreshLayout);
                return;
            // Any id other than 3 lands here, including the ids used by accept.
            default:
                ChooseLoginProfileActivity chooseLoginProfileActivity2 = this.activity;
                chooseLoginProfileActivity2.emptyRefreshLayout.setRefreshing(true);
                chooseLoginProfileActivity2.loadLoginProfiles();
                chooseLoginProfileActivity2.emptyRefreshLayout.setRefreshing(false);
                ClickUtils.disableRefreshBriefly(chooseLoginProfileActivity2.emptyRefreshLayout);
                return;
        }
    }

    /**
     * Each cast fixes the event type the caller must emit: a Disposable for 0 and default, a
     * Kotlin Unit for 1 and 2. Any other type throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ChooseLoginProfileActivity chooseLoginProfileActivity = this.activity;
        switch (this.id) {
            case 0:
                Disposable dataEvent = (Disposable) obj;
                chooseLoginProfileActivity.loadingProgress.show();
                return;
            case 1:
                Unit uiEvent = (Unit) obj;
                int i = ChooseLoginProfileActivity.REQUEST_CODE;
                chooseLoginProfileActivity.onBackPressed();
                return;
            case 2:
                Unit uiEvent2 = (Unit) obj;
                int i2 = ChooseLoginProfileActivity.REQUEST_CODE;
                chooseLoginProfileActivity.getClass();
                // The positive button's listener is a ClickDispatcher built from the activity,
                // selector 0 and this dialog; the negative button is given no listener.
                AppDialog appDialog = new AppDialog(chooseLoginProfileActivity);
                appDialog.setTitle(chooseLoginProfileActivity.getResources().getString(2131821436));
                appDialog.setMessage(chooseLoginProfileActivity.getResources().getString(2131821354));
                appDialog.setPositiveButton(chooseLoginProfileActivity.getResources().getString(2131821628), new ClickDispatcher(chooseLoginProfileActivity, 0, appDialog));
                appDialog.setNegativeButton(chooseLoginProfileActivity.getResources().getString(2131821210), null);
                appDialog.show();
                return;
            default:
                Disposable dataEvent2 = (Disposable) obj;
                chooseLoginProfileActivity.loadingProgress.show();
                return;
        }
    }
}
