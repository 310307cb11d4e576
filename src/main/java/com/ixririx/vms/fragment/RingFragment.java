/*
 * Runs the incoming-call ringing screen for a visitor. C reads the visitor's name and number from
 * the fragment arguments, points the shared SignallingClient at room "VMS" plus the user id, opens
 * its socket and starts the default ringtone and vibration. D builds the view and wires two swipe
 * targets. The accept swipe goes through tryAcceptCall, which asks for audio-recording permission
 * and, once it is allowed, sends acceptCall and swaps in CallFragment; the reject swipe leaves the
 * room and calls finish on the result of T(). J completes an acceptance whose permission had to be
 * requested, and stopRinging is the shared way sound and vibration end.
 */
package com.ixririx.vms.fragment;

import app.actions.LanguageUpdateErrorAction;
import logging.DebugLog;
import app.listeners.MediaHelpers;
import signalling.HostnameVerifierAdapter;
import signalling.SocketEventListener;
import signalling.SocketLogListener;
import app.tasks.DispatchRunnable;

import android.Manifest;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.activity.IntercomActivity;
import com.ixririx.vms.databinding.FragmentRingBinding;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.model.user.UserProfile;
import com.ixririx.vms.model.user.UserProfileCompany;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.IntercomMessageDialog;
import com.ixririx.vms.utils.OnSwipeListener;
import com.ixririx.vms.utils.PermissionHelper;
import com.ixririx.vms.utils.RealTimeConnectionUtils.SignallingClient;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import n5.l_2;
import n5.q_2;
import n5.s_2;

import okhttp3.OkHttpClient;

import org.json.JSONObject;
import app.ui.binding.TextChangeMapper;

/**
 * Keeps the ringtone, vibrator and visitor details in fields shared by C, D and the swipe
 * listeners; ringtone and vibrator are created lazily in C and released through stopRinging.
 */
public class RingFragment extends Fragment {

    /**
     * Created in C only while still null, so running C again reuses the same Ringtone; stopRinging
     * and onCallEnded stop it only if it is currently playing.
     */
    public Ringtone ringtone;
    /**
     * Obtained from the vibrator system service in C; it may stay null, and every use checks for
     * that.
     */
    public Vibrator vibrator;
    /**
     * Replaced on every tryAcceptCall call, so J uses the most recent instance to interpret the
     * result for request code 103.
     */
    public PermissionHelper permissionHelper;

    //UI
    public FragmentRingBinding binding;

    /**
     * Filled from the "visitor_name" and "visitor_no" arguments; profileId copies the session
     * user's profileId only when arguments exist, otherwise it stays null and setUserInfo looks
     * the profile up with null.
     */
    public String visitorName, visitorNo, profileId;
    public User user;
    /**
     * Created in D and disposed in E.
     */
    public Y4.a disposable;
    /**
     * Set when either swipe completes; tryAcceptCall clears it again when the permission request
     * does not return true, so the accept swipe can be retried.
     */
    public boolean acceptingCall = false;
    /**
     * Dismissed in E when it has been set.
     */
    public IntercomMessageDialog messageDialog;

    /**
     * Timings in milliseconds: no delay, vibrate 1200, pause 1000, vibrate 1200, pause 1000, a
     * cycle of 4400 ms.
     */
    public final long[] mVibratePattern = {0, 1200, 1000, 1200, 1000};

    /**
     * Order matters: the user is loaded first because profileId and the room id come from it, and
     * the signalling interface is installed before the socket is created.
     */
    @Override
    public final void C(Bundle bundle) {
        super.C(bundle);

        // The result is dereferenced below without a null check, so a session user must exist when
        // C runs.
        user = new SessionManager(T()).getUser(true);


        // Without an arguments bundle, visitorName, visitorNo and profileId all stay null.
        Bundle data = a0;
        if (data != null) {
            visitorName = data.getString("visitor_name");
            visitorNo = data.getString("visitor_no");
            profileId = user.profileId;

            Object[] logMsg = {data};
            DebugLog.log(logMsg);
        }

        // For example, a user id of 42 gives the room "VMS42".
        String roomId = "VMS" + user.id;

        //Connect with WebRTC Streaming Server
        if (SignallingClient.instance == null) {
            SignallingClient.instance = new SignallingClient();
        }
        SignallingClient signallingInstance = SignallingClient.instance;
        if (signallingInstance.roomId == null) {
            signallingInstance.roomId = roomId;
        }
        SignallingClient signallingClient = SignallingClient.getInstance();
        // Only onCallEnded does any work; the other five callbacks are empty, so offers, session
        // descriptions and ICE candidates that arrive while ringing are ignored here.
        signallingClient.signalingInterface = new SignallingClient.SignalingInterface() {
            @Override
            public void onConnected() {

            }



            @Override
            public void onOfferReceived(JSONObject data) {

            }

            @Override
            public void onSessionDescriptionReceived(JSONObject data) {

            }

            @Override
            public void onIceCandidateReceived(JSONObject data) {

            }

            @Override
            public void startCall() {

            }

            @Override
            public void onCallEnded() {

                // When the call ends remotely, the ringtone is stopped, the room is left and
                // finish is called on T()'s result.
                if (ringtone != null) {
                    if (ringtone.isPlaying()) {
                        ringtone.stop();
                    }
                }
                SignallingClient.getInstance().leaveRoom();
                T();
                T().finish();
            }



        };

        // A URISyntaxException abandons the rest of the socket setup but is only printed, so
        // ringing below still starts.
        try {
            // The OkHttpClient combines this hostname verifier, the default SSL socket factory
            // paired with the client's socketTrustManager, and one-minute connect, write and read
            // timeouts.
            HostnameVerifier hostnameVerifier = new HostnameVerifierAdapter();


            // Default settings for all sockets
            OkHttpClient okHttpClient = new OkHttpClient.Builder().hostnameVerifier(hostnameVerifier).sslSocketFactory(
                    (SSLSocketFactory) SSLSocketFactory.getDefault(), signallingClient.socketTrustManager).connectTimeout(1, TimeUnit.MINUTES).writeTimeout(1, TimeUnit.MINUTES).readTimeout(1, TimeUnit.MINUTES).build();
            // Ensures the socket factory class is initialized
            Logger socketLogger = n5.b_2.a;
            l_2.p0 = okHttpClient;
            l_2.o0 = okHttpClient;


            // The option array lists the transport names polling, then websocket.
            n5.a opts = new n5.a();
            opts.k = new String[]{"polling", "websocket"};
            opts.n = true;

            // The new socket is stored on the shared client, so rejectCall, tryAcceptCall and J,
            // which fetch it through getInstance, all use the same connection.
            s_2 socket = signallingClient.socket = n5.b_2.a(opts);
            w5.a.a(new q_2(socket, 0));

            Object[] logMsg = new Object[0];
            DebugLog.log(logMsg);

            // The join goes out only for a non-empty room id; roomId cannot be null here because
            // it was filled above, but an empty string set earlier skips the join.
            if (!signallingClient.roomId.isEmpty()) {

                Object[] joinArgs = {signallingClient.roomId};
                DebugLog.log();
                signallingClient.socket.i("create or join", joinArgs);
            }

            // Each named socket event is paired with a listener; SocketEventListener instances are
            // bound to this client with indexes 0 to 4, and SocketLogListener instances take 0 to
            // 2.
            signallingClient.socket.m("created", new SocketEventListener(signallingClient, 0));
            signallingClient.socket.m("full", new SocketLogListener(0));
            signallingClient.socket.m("join", new SocketEventListener(signallingClient, 1));
            signallingClient.socket.m("joined", new SocketEventListener(signallingClient, 2));
            signallingClient.socket.m("log", new SocketLogListener(1));
            signallingClient.socket.m("bye", new SocketEventListener(signallingClient, 3));
            signallingClient.socket.m("disconnect", new SocketLogListener(2));
            signallingClient.socket.m("message", new SocketEventListener(signallingClient, 4));


        } catch (URISyntaxException e) {
            e.printStackTrace();
        }


        // The ringtone uses the system default ringtone URI, and both it and the vibrator are
        // obtained only once per fragment instance.
        if (ringtone == null) {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            ringtone = RingtoneManager.getRingtone(U(), notification);
        }

        if (vibrator == null) {
            vibrator = (Vibrator) T().getSystemService(Context.VIBRATOR_SERVICE);
        }
        MediaHelpers.setLooping(ringtone);

        ringtone.play();

        // On API 26 and later the waveform uses repeat index -1, which plays the 4400 ms pattern
        // once; older releases pass repeat index 0, which restarts the pattern from its start
        // until cancel is called in stopRinging.
        if (vibrator != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createWaveform(mVibratePattern, -1));
            } else {
                vibrator.vibrate(mVibratePattern, 0);
            }
        }

    }

    /**
     * Unlike the reject swipe, which only leaves the room, this path sends the reason over the
     * socket and clears the socket's T_3 map; the DispatchRunnable is posted with a 50 ms delay,
     * so it runs after finish has already been called on T()'s result.
     */
    public final void rejectCall(String reason) {
        SignallingClient signallingClient = SignallingClient.getInstance();
        signallingClient.socket.i("rejectMessage", reason);
        ((ConcurrentHashMap) signallingClient.socket.T_3).clear();
        s_2 socket = signallingClient.socket;
        w5.a.a(new q_2(socket, 1));
        signallingClient.popupHandler.postDelayed(new DispatchRunnable(signallingClient, 28), 50);

        T();
        T().finish();
    }

    /**
     * Required children are looked up in a fixed order, and missingId is updated before each
     * lookup. The first lookup that returns null therefore leaves its id in missingId, and the
     * method falls through to the throw. Only when every lookup succeeds are the binding built,
     * the listeners attached and the root returned.
     */
    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131427434, container, false);
        int missingId = 2131230963;
        if (x1.c(view, 2131230963) != null) {
            missingId = 2131230973;
            if (x1.c(view, 2131230973) != null) {
                missingId = 2131231259;
                ImageButton firstButton = (ImageButton) x1.c(view, 2131231259);
                if (firstButton != null) {
                    missingId = 2131231270;
                    ImageButton secondButton = (ImageButton) x1.c(view, 2131231270);
                    if (secondButton != null) {
                        missingId = 2131231276;
                        ImageButton thirdButton = (ImageButton) x1.c(view, 2131231276);
                        if (thirdButton != null) {
                            missingId = 2131231320;
                            ImageView firstImage = (ImageView) x1.c(view, 2131231320);
                            if (firstImage != null) {
                                missingId = 2131231375;
                                ImageView secondImage = (ImageView) x1.c(view, 2131231375);
                                if (secondImage != null) {
                                    missingId = 2131231393;
                                    if (x1.c(view, 2131231393) != null) {
                                        missingId = 2131231625;
                                        LinearLayout rootLayout = (LinearLayout) x1.c(view, 2131231625);
                                        if (rootLayout != null) {
                                            missingId = 2131232119;
                                            TextView firstText = (TextView) x1.c(view, 2131232119);
                                            if (firstText != null) {
                                                missingId = 2131232209;
                                                if (x1.c(view, 2131232209) != null) {
                                                    missingId = 2131232282;
                                                    TextView secondText = (TextView) x1.c(view, 2131232282);
                                                    if (secondText != null) {
                                                        missingId = 2131232307;
                                                        if (x1.c(view, 2131232307) != null) {
                                                            missingId = 2131232328;
                                                            TextView thirdText = (TextView) x1.c(view, 2131232328);
                                                            if (thirdText != null) {
                                                                missingId = 2131232329;
                                                                TextView fourthText = (TextView) x1.c(view, 2131232329);
                                                                if (fourthText != null) {
                                                                    // The inflated root itself is the ConstraintLayout
                                                                    // passed to the binding and returned.
                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                    this.binding = new FragmentRingBinding(root, firstButton, secondButton, thirdButton, firstImage, secondImage, rootLayout, firstText, secondText, thirdText, fourthText);


                                                                    CommonUtilities.setupRootViewInsets(rootLayout);

                                                                    // setUserInfo writes through binding, so it must run
                                                                    // after the assignment above.
                                                                    setUserInfo();


                                                                    // With false, this only requests audio-recording
                                                                    // permission up front; if a result later arrives and
                                                                    // the helper reports success, J sends acceptCall and
                                                                    // opens CallFragment.
                                                                    tryAcceptCall(false);


                                                                    //Disposable
                                                                    disposable = new Y4.a(0);


                                                                    binding.acceptBorderView.setOnTouchListener(new OnSwipeListener(T()) {
                                                                        @Override
                                                                        public void onSwiping(float difX, float difY) {

                                                                            // A distance beyond 100 on either axis can complete
                                                                            // the swipe; otherwise the swipe only updates the
                                                                            // visual feedback.
                                                                            boolean isX = Math.abs(difX) > 100;
                                                                            boolean isY = Math.abs(difY) > 100;

                                                                            if (isX | isY && !acceptingCall) {
                                                                                // The flag is raised before tryAcceptCall(true), and
                                                                                // tryAcceptCall lowers it again when the permission
                                                                                // request does not return true.
                                                                                acceptingCall = true;
                                                                                tryAcceptCall(true);

                                                                            } else {
                                                                                binding.btnReject.setVisibility(View.INVISIBLE);

                                                                                // Fill alpha is the vertical distance divided by
                                                                                // 110, capped at 0.8: a difY of 55 gives 0.5, and 88
                                                                                // or more gives 0.8; the reject button stays hidden
                                                                                // while dragging.
                                                                                float margin = Math.abs(difY);
                                                                                float fillMargin = margin / (100 * 1.1f);

                                                                                float fillMarginMax = fillMargin > 0.8 ? 0.8f : fillMargin;
                                                                                binding.acceptFillView.setAlpha(fillMarginMax);


                                                                            }


                                                                        }

                                                                        @Override
                                                                        public void onPress() {
                                                                            // A fresh press clears any fill left from an earlier
                                                                            // drag.
                                                                            binding.acceptFillView.setAlpha(0);
                                                                        }


                                                                        @Override
                                                                        public void onTouchEventReceived(MotionEvent event) {
                                                                            // Releasing the finger resets the accept fill and
                                                                            // brings the reject button back, undoing the drag
                                                                            // feedback.
                                                                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                                                                binding.acceptFillView.setAlpha(0);
                                                                                binding.btnReject.setVisibility(View.VISIBLE);
                                                                            }
                                                                        }

                                                                    });

                                                                    // Mirrors the accept target, but a completed swipe
                                                                    // leaves the room, stops sound and vibration, and
                                                                    // finishes T()'s result without sending a reason
                                                                    // over the socket as rejectCall does.
                                                                    binding.rejectBorderView.setOnTouchListener(new OnSwipeListener(T()) {
                                                                        @Override
                                                                        public void onSwiping(float difX, float difY) {

                                                                            boolean isX = Math.abs(difX) > 100;
                                                                            boolean isY = Math.abs(difY) > 100;

                                                                            if (isX | isY && !acceptingCall) {
                                                                                // acceptingCall is reused for rejection too, marking
                                                                                // the call as already being handled.
                                                                                acceptingCall = true;
                                                                                SignallingClient.getInstance().leaveRoom();
                                                                                stopRinging();
                                                                                T().finish();

                                                                            } else {
                                                                                binding.btnReject.setVisibility(View.INVISIBLE);

                                                                                // Same feedback curve as the accept target: |difY| /
                                                                                // 110, capped at 0.8 and applied to the reject fill.
                                                                                float margin = Math.abs(difY);
                                                                                float fillMargin = margin / (100 * 1.1f);

                                                                                float fillMarginMax = fillMargin > 0.8 ? 0.8f : fillMargin;
                                                                                binding.rejectFillView.setAlpha(fillMarginMax);


                                                                            }


                                                                        }

                                                                        @Override
                                                                        public void onPress() {
                                                                            // Unlike the accept target, a press here also
                                                                            // restores the reject button, while release only
                                                                            // clears the fill.
                                                                            binding.rejectFillView.setAlpha(0);
                                                                            binding.btnReject.setVisibility(View.VISIBLE);
                                                                        }


                                                                        @Override
                                                                        public void onTouchEventReceived(MotionEvent event) {
                                                                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                                                                binding.rejectFillView.setAlpha(0);
                                                                            }
                                                                        }

                                                                    });

                                                                    //Header Image
                                                                    i3.a photoStream = new TextChangeMapper(binding.imgProfilePhoto);
                                                                    // The observer wraps a LanguageUpdateErrorAction
                                                                    // bound to this fragment with 6 and is also passed
                                                                    // to disposable, which E disposes.
                                                                    e5.d_2 photoObserver = new e5.d_2(new LanguageUpdateErrorAction(this, 6));
                                                                    photoStream.l(photoObserver);
                                                                    disposable.a(photoObserver);


                                                                    //Animation

                                                                    Animation anim = AnimationUtils.loadAnimation(U(), android.R.anim.fade_in);
                                                                    // With infinite repeats, the 1800 ms fade-in keeps
                                                                    // cycling on the reject button.
                                                                    anim.setDuration(1800); //You can manage the time of the blink with this parameter
                                                                    anim.setRepeatCount(Animation.INFINITE);

                                                                    binding.btnReject.startAnimation(anim);


                                                                    return root;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns the stored id into
        // its resource name for the exception message.
        String message = "Missing required view with ID: ";
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(message.concat(resourceName));
    }

    /**
     * Stops ringing, disposes disposable unless its V flag is set, and dismisses messageDialog
     * when one exists.
     */
    @Override
    public final void E() {
        x0 = true;

        Object[] logMsg = new Object[0];
        DebugLog.log(logMsg);

        stopRinging();

        if (disposable != null) {
            if (disposable != null && !disposable.V) {
                disposable.dispose();
            }
        }

        if (messageDialog != null) {
            messageDialog.dismiss();
        }
    }

    /**
     * Dropping binding releases the inflated views; code that reads binding after this point finds
     * null.
     */
    @Override
    public final void F() {
        x0 = true;
        binding = null;
    }

    /**
     * Results are passed to permissionHelper together with a string resource; on success the call
     * is accepted as in tryAcceptCall(true), except that IntercomActivity's dismissTask is not
     * cancelled here.
     */
    @Override
    public final void J(int requestCode, String[] permissions, int[] grantResults) {
        if (permissionHelper.handlePermissionResult(requestCode, r().getString(2131821604), grantResults, permissions)) {
            SignallingClient.getInstance().socket.i("acceptCall");
            showCallFragment();

        }
    }

    //Permission Controller
    public final void tryAcceptCall(boolean isCallAction) {
        // Only RECORD_AUDIO is requested, under request code 103; a true result leads to
        // acceptance when isCallAction is set, while false clears acceptingCall.
        permissionHelper = new PermissionHelper(T());
        ArrayList<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.RECORD_AUDIO);
        if (permissionHelper.requestFromFragment(this, 103, permissionList)) {
            if (isCallAction) {

                try {
                    // Removing the pending dismissTask from the activity's handler stops it from
                    // running after acceptance; failures, such as a missing IntercomActivity
                    // instance, are only logged and acceptance still proceeds.
                    IntercomActivity intercomActivity = IntercomActivity.instance;
                    try {
                        intercomActivity.handler.removeCallbacks(intercomActivity.dismissTask);
                    } catch (Exception e) {
                        CommonUtilities.logError(IntercomActivity.class.getSimpleName());
                    }
                } catch (Exception e) {
                    CommonUtilities.logError(RingFragment.class.getSimpleName());
                }
                // acceptCall is sent before CallFragment replaces this screen, and
                // showCallFragment then stops ringing.
                SignallingClient.getInstance().socket.i("acceptCall");
                showCallFragment();
            }

        } else {
            acceptingCall = false;
        }
    }

    /**
     * Without a user, or without a profile matching profileId, nothing is set, including the
     * visitor fields.
     */
    private void setUserInfo() {
        if (user != null) {
            UserProfile userProfile = user.getProfile(profileId);
            if (userProfile != null) {
                UserProfileCompany userProfileCompany = userProfile.company;
                try {
                    // Shows the company's own name when isMainCompany is true, otherwise its
                    // parent company's name, both through unescapeJava; a null company or parent
                    // is caught and logged, so the visitor fields are still filled.
                    if (userProfileCompany.isMainCompany()) {
                        binding.tvCompanyName.setText(CommonUtilities.unescapeJava(userProfileCompany.name));
                    } else {
                        binding.tvCompanyName.setText(CommonUtilities.unescapeJava(userProfileCompany.parentCompany.name));
                    }
                } catch (NullPointerException npe) {
                    CommonUtilities.logError(RingFragment.class.getSimpleName());
                }

                //Visitor Info
                binding.tvName.setText(visitorName);
                // For example, a visitorNo of "17" shows the resource string followed by ": 17"; a
                // null visitorNo shows ": null".
                binding.tvVisitorNo.setText(r().getString(2131821236) + ": " + visitorNo);

            }
        }
    }

    /**
     * Only visitor_name and profile_id are forwarded to CallFragment; visitorNo is not, and
     * ringing stops only after the transaction has been set up.
     */
    public final void showCallFragment() {
        CallFragment callFragment = new CallFragment();
        Bundle bundle = new Bundle();
        bundle.putString("visitor_name", visitorName);
        bundle.putString("profile_id", profileId);
        callFragment.Z(bundle);

        FragmentManager fm = T().k();
        androidx.fragment.app.BackStackRecord ft = new androidx.fragment.app.BackStackRecord(fm);
        ft.j(2131231304, callFragment);
        ft.e(false);


        stopRinging();
    }

    /**
     * Used by both accept paths and the reject swipe, and by E; the isPlaying check avoids
     * stopping an idle ringtone, and cancel ends both the one-shot and the repeating vibration.
     */
    public final void stopRinging() {
        if (ringtone != null) {
            if (ringtone.isPlaying()) {
                ringtone.stop();
            }
        }

        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}
