/*
 * One Runnable class carries five actions chosen by kind, with target and argument cast to
 * per-kind types. Kind 0 applies a remote call offer and creates an answer, 1 saves the chatbot
 * view's position, 2 shows a lift error message, and 3 and above turn on fast scrolling for a long
 * company or employee search list. Any kind above 3, or any negative kind, uses the employee
 * search branch.
 */
package com.ixririx.vms.fragment;

import W0.T_2;

import android.view.View;

import com.ixririx.vms.R;
import com.ixririx.vms.utils.RealTimeConnectionUtils.CustomSdpObserver;
import com.ixririx.vms.utils.RealTimeConnectionUtils.SignallingClient;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.MediaConstraints;
import org.webrtc.SessionDescription;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public SwitchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final JSONObject json = (JSONObject) this.argument;
                CallFragment callFragment = (CallFragment) this.target;
                // If either flag is already set, the offer is applied to the existing
                // peerConnection without calling startCall().
                if (!SignallingClient.getInstance().isStarted && !SignallingClient.getInstance().isConnected) {
                    callFragment.startCall();
                }
                try {
                    // The remote offer has to be set before createAnswer, and the answer goes to
                    // CallFragment$3. A missing "sdp" key throws JSONException, which is printed,
                    // and no answer is created.
                    callFragment.peerConnection.setRemoteDescription(new CustomSdpObserver("localSetRemote"),
                            new SessionDescription(SessionDescription.Type.OFFER, json.getString("sdp")));
                    callFragment.peerConnection.createAnswer(new CallFragment$3(callFragment), new MediaConstraints());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                HomeFragment$2 homeFragment$2 = (HomeFragment$2) this.target;
                View view = (View) this.argument;
                // getX() and getY() include the view's translation, so the saved position is where
                // the view is drawn.
                float x = view.getX();
                float y = view.getY();
                HomeFragment.saveChatbotPosition(homeFragment$2.fragment, x, y);
                return;
            }
            case 2: {
                LiftAccessListingFragment fragment2 = ((LiftAccessListingFragment$1) this.target).fragment;
                // The loading progress is dismissed before the error dialog appears; argument must
                // be the message String.
                fragment2.loadingProgress.dismiss();
                fragment2.showMessageDialog(fragment2.s(R.string.title_error), (String) this.argument);
                return;
            }
            case 3: {
                SearchCompanyFragment companyFragment = ((SearchCompanyFragment$2) this.target).fragment;
                T_2 layoutManager = companyFragment.binding.recyclerView.getLayoutManager();
                Objects.requireNonNull(layoutManager);
                // The value from v() must be positive to avoid dividing by zero. Integer division
                // applies: if it is 10, then 40 items give 4 and enable fast scrolling, while 39
                // give 3 and change nothing.
                int visibleItems = layoutManager.v();
                // Enable fast scrolling once the list spans several screens
                if (visibleItems > 0 && ((ArrayList) this.argument).size() / visibleItems >= 4) {
                    companyFragment.binding.recyclerView.setFastScrollEnabled(true);
                }
                return;
            }
            default: {
                SearchEmployeeFragment employeeFragment = ((SearchEmployeeFragment$2) this.target).fragment;
                T_2 layoutManager = employeeFragment.binding.recyclerView.getLayoutManager();
                Objects.requireNonNull(layoutManager);
                int visibleItems = layoutManager.v();
                // Same threshold as the company list. Fast scrolling is only ever turned on here,
                // never off.
                if (visibleItems > 0 && ((ArrayList) this.argument).size() / visibleItems >= 4) {
                    employeeFragment.binding.recyclerView.setFastScrollEnabled(true);
                }
                return;
            }
        }
    }
}
