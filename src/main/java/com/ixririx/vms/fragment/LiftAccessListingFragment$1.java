package com.ixririx.vms.fragment;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of the KONE token request that startConnection sends (CallableRunnable case 15). With a
 * token the lift call goes out over the web socket; a refused request shows the server's message
 * and a broken connection the device-connection error, both on the UI thread.
 */
public class LiftAccessListingFragment$1 implements Callback {
    public final LiftAccessListingFragment fragment;

    public LiftAccessListingFragment$1(LiftAccessListingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called on an OkHttp thread, so dismissing the progress and showing the error are posted to
     * the UI thread together, with the dismiss first.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        fragment.T().runOnUiThread(() -> {
            fragment.loadingProgress.dismiss();
            new LiftAccessRunnable(this, 0).run();
        });
    }

    /**
     * Called on an OkHttp background thread. View work goes through runOnUiThread, while
     * openWebSocket is called directly on this thread once accessToken is set.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read before the status check so it is consumed and closed on every path.
        // string() can only be read once.
        String body = response.body().string();
        if (!response.isSuccessful()) {
            // response.message() is the HTTP reason phrase, not the body text.
            fragment.T().runOnUiThread(new SwitchRunnable(this, 2, response.message()));
            return;
        }
        try {
            // A body that is not a JSON object, or that has no access_token, throws JSONException
            // and is reported the same way as a refused request.
            fragment.accessToken = new JSONObject(body).getString("access_token");
        } catch (JSONException e) {
            fragment.T().runOnUiThread(new SwitchRunnable(this, 2, e.getMessage()));
            return;
        }
        // The progress stays up until the lift answers or the socket fails
        fragment.openWebSocket(fragment.currentAccessId, fragment.selectedLevelId);
    }
}
