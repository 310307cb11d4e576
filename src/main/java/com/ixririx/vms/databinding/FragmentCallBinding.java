/*
 * Binds the video call screen's views: remote and local WebRTC renderers, company and visitor name
 * texts, a call timer, and call, end-call and close buttons. There is no inflate method; the
 * caller inflates fragment_call itself and passes the root to bind. bind checks all nine views in
 * a fixed order and throws on the first one missing. On success every field is non-null and the
 * root is cast to ConstraintLayout.
 */
package com.ixririx.vms.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;
import org.webrtc.SurfaceViewRenderer;

/**
 * Holds the views of the intercom call screen (fragment_call); the fragment inflates it and binds
 * it here.
 */
public final class FragmentCallBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * WebRTC renderer views; this binding only holds them and does not initialise them or attach
     * any video track.
     */
    @NonNull
    public final SurfaceViewRenderer remoteVideoView;

    @NonNull
    public final SurfaceViewRenderer localVideoView;

    /**
     * Held as a LinearLayout rather than a button, so the view under R.id.voice_call_btn must be a
     * LinearLayout or bind's cast throws.
     */
    @NonNull
    public final LinearLayout voiceCallBtn;

    @NonNull
    public final TextView companyNameText;

    @NonNull
    public final TextView visitorNameText;

    /**
     * A Chronometer only advances after it is started; this binding neither sets its base nor
     * starts it.
     */
    @NonNull
    public final Chronometer callTimer;

    @NonNull
    public final ImageButton callButton;

    @NonNull
    public final ImageButton endCallButton;

    /**
     * closeButton is separate from endCallButton; this class attaches no click handling to either.
     */
    @NonNull
    public final ImageButton closeButton;

    public FragmentCallBinding(@NonNull ConstraintLayout rootView,
            @NonNull SurfaceViewRenderer remoteVideoView,
            @NonNull SurfaceViewRenderer localVideoView, @NonNull LinearLayout voiceCallBtn,
            @NonNull TextView companyNameText, @NonNull TextView visitorNameText,
            @NonNull Chronometer callTimer, @NonNull ImageButton callButton,
            @NonNull ImageButton endCallButton, @NonNull ImageButton closeButton) {
        this.rootView = rootView;
        this.remoteVideoView = remoteVideoView;
        this.localVideoView = localVideoView;
        this.voiceCallBtn = voiceCallBtn;
        this.companyNameText = companyNameText;
        this.visitorNameText = visitorNameText;
        this.callTimer = callTimer;
        this.callButton = callButton;
        this.endCallButton = endCallButton;
        this.closeButton = closeButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up every view the layout must hold; a missing one throws, naming its id.
     */
    @NonNull
    public static FragmentCallBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: every null lookup breaks out with id naming the missing view.
        missingId: {
            id = R.id.remote_video_view;
            // The renderers are checked first, so a layout lacking both video views reports
            // remote_video_view.
            SurfaceViewRenderer remoteVideoView = (SurfaceViewRenderer) x1.c(rootView, id);
            if (remoteVideoView == null) {
                break missingId;
            }

            id = R.id.local_video_view;
            SurfaceViewRenderer localVideoView = (SurfaceViewRenderer) x1.c(rootView, id);
            if (localVideoView == null) {
                break missingId;
            }

            id = R.id.voice_call_btn;
            LinearLayout voiceCallBtn = (LinearLayout) x1.c(rootView, id);
            if (voiceCallBtn == null) {
                break missingId;
            }

            id = R.id.company_name_text;
            TextView companyNameText = (TextView) x1.c(rootView, id);
            if (companyNameText == null) {
                break missingId;
            }

            id = R.id.visitor_name_text;
            TextView visitorNameText = (TextView) x1.c(rootView, id);
            if (visitorNameText == null) {
                break missingId;
            }

            id = R.id.call_timer;
            Chronometer callTimer = (Chronometer) x1.c(rootView, id);
            if (callTimer == null) {
                break missingId;
            }

            id = R.id.call_button;
            ImageButton callButton = (ImageButton) x1.c(rootView, id);
            if (callButton == null) {
                break missingId;
            }

            id = R.id.end_call_button;
            ImageButton endCallButton = (ImageButton) x1.c(rootView, id);
            if (endCallButton == null) {
                break missingId;
            }

            id = R.id.close_button;
            ImageButton closeButton = (ImageButton) x1.c(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // Runs only after all nine lookups succeed; rootView must be a ConstraintLayout for
            // this cast.
            return new FragmentCallBinding((ConstraintLayout) rootView, remoteVideoView,
                    localVideoView, voiceCallBtn, companyNameText, visitorNameText, callTimer,
                    callButton, endCallButton, closeButton);
        }
        // Example: if the layout lacks close_button, the first eight lookups pass, id is
        // R.id.close_button, and the exception message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
