/*
 * Serves two unrelated callers through two constructors: as a Consumer it reports a chosen login
 * profile to the adapter's listener, and as a GuardedTask it dispatches a request through a
 * RequestDispatcher's executor. Each method casts source and profile to the types its own
 * constructor stored, so calling the other one throws ClassCastException.
 */
package app.ui.listeners;

import io.reactivex.rxjava3.functions.Consumer;
import logging.DebugLog;
import requests.DispatchRequest;
import scheduling.RequestDispatcher;
import sync.GuardedTask;

import com.ixririx.vms.activity.ActivityEventHandler;
import com.ixririx.vms.adapter.LoginProfileAdapter;
import com.ixririx.vms.model.user.UserProfile;

public final class ProfileSelectTask implements Consumer<Object>, GuardedTask {

    public final Object source;
    public final Object profile;
    public final int position;

    public ProfileSelectTask(RequestDispatcher source_object, DispatchRequest request_object, int index) {
        source = source_object;
        profile = request_object;
        position = index;
    }

    public ProfileSelectTask(LoginProfileAdapter source_object, int index, UserProfile profile_object) {
        source = source_object;
        position = index;
        profile = profile_object;
    }

    @Override
    public void accept(Object o) {
        Object[] args = new Object[1];
        LoginProfileAdapter adapter = (LoginProfileAdapter) source;
        // Logs the id of the profile at position in the adapter's list, while the listener
        // receives the profile passed to the constructor.
        args[0] = ((UserProfile) adapter.profiles.get(position)).id;
        DebugLog.log(args);
        ActivityEventHandler activityEventHandler = adapter.listener;
        if (activityEventHandler != null) {
            activityEventHandler.onProfileSelected((UserProfile) profile);
        }
    }

    @Override
    public Object execute() {
        // The dispatched count is one past position; example: position 0 dispatches as attempt 1.
        int attempt = position + 1;
        ((RequestDispatcher) source).executor.dispatch((DispatchRequest) profile, attempt, false);
        return null;
    }
}
