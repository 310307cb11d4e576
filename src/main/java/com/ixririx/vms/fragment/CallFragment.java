/*
 * Runs a WebRTC video call screen. View setup builds a shared EGL context, the renderers, a peer
 * connection factory, a camera capturer and local audio and video tracks, then either starts the
 * call or asks the signalling client to begin. Remote descriptions and ICE candidates from
 * signalling go straight to peerConnection, while offers, call start and call end are posted to
 * the UI thread as runnables. endCall releases the media and finishes the host activity, and the
 * teardown override also restores the audio state saved during setup.
 */
package com.ixririx.vms.fragment;

import app.tasks.DispatchRunnable;

import app.listeners.CallActionHandler;

import logging.DebugLog;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixririx.vms.R;
import com.ixririx.vms.databinding.FragmentCallBinding;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.model.user.UserProfile;
import com.ixririx.vms.model.user.UserProfileCompany;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.RealTimeConnectionUtils.CustomSdpObserver;
import com.ixririx.vms.utils.RealTimeConnectionUtils.SignallingClient;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import org.webrtc.audio.JavaAudioDeviceModule;
import app.ui.binding.TextChangeMapper;

public class CallFragment extends Fragment implements SignallingClient.SignalingInterface {

    /**
     * Forwards frames to a target that can be swapped at any time. Both methods lock the same
     * instance, so once setTarget(null) returns no frame can still reach the old target.
     */
    public static class ProxyVideoSink implements VideoSink {
        public VideoSink target;

        @Override
        synchronized public void onFrame(VideoFrame frame) {
            // With no target, the frame is dropped after a log call; this is what happens after
            // endCall clears the targets.
            if (target == null) {
                Object[] args = {};
                DebugLog.log(args);
                return;
            }
            target.onFrame(frame);
        }

        synchronized public void setTarget(VideoSink target) {
            this.target = target;
        }
    }
    /**
     * Fixed to true, so a channel that is not yet ready always leads to an init message, both here
     * and in onConnected.
     */
    public final boolean isCaller = true;
    public PeerConnection peerConnection;
    public final ArrayList queuedRemoteCandidates = new ArrayList<>();
    public final Handler handler = new Handler();
    public final String primaryUuid = "12a57472-e659-11e8-85d8-fafcf0576fc1";
    public final String secondaryUuid = "12a574fe-e659-11e8-a457-844d5dfe0814";
    /**
     * Routing follows the code, not the names: remoteSink receives the local camera track and
     * draws into localVideoView, while localSink targets remoteVideoView.
     */
    public final ProxyVideoSink localSink = new ProxyVideoSink();
    public final ProxyVideoSink remoteSink = new ProxyVideoSink();
    public VideoSource videoSource;
    public AudioTrack localAudioTrack;
    public VideoTrack localVideoTrack;
    public final EglBase eglBase = EglBase.create();
    public Y4.a disposables;
    public PeerConnectionFactory peerConnectionFactory;
    public CameraVideoCapturer videoCapturer;
    public MediaConstraints mediaConstraints;
    public User currentUser;
    public String visitorName, profileId;

    public FragmentCallBinding binding;
    private int previousAudioMode;
    private boolean previousSpeakerOn;

    public CallFragment() {
        // Required empty public constructor
    }

    /**
     * Loads the signed-in user from the session and reads visitor_name and profile_id when a0 is
     * present; if a0 is null, both stay null. It then registers this fragment as the signalling
     * client's interface so later callbacks reach it.
     */
    @Override
    public void C(@Nullable Bundle savedInstanceState) {
        super.C(savedInstanceState);
        SessionManager sessionManager = new SessionManager(T());
        currentUser = sessionManager.getUser(true);
        if (a0 != null){
            visitorName = a0.getString("visitor_name");
            profileId = a0.getString("profile_id");
            Object[] args = {a0};
            DebugLog.log(args);
        }
        SignallingClient.getInstance().signalingInterface = this;
    }

    /**
     * Builds the whole call before returning the view. Order matters: PeerConnectionFactory must
     * be initialized before it is built, and the renderers, codec factories and capture helper all
     * use eglBase's one context.
     */
    @Override
    public View D(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        View v = inflater.inflate(R.layout.fragment_call, container, false);
        binding = FragmentCallBinding.bind(v);
        CommonUtilities.setupRootViewInsets(binding.voiceCallBtn);
        if (currentUser != null){
            // The profile is looked up by profileId; with no user or no matching profile, the name
            // labels keep their layout text.
            UserProfile userProfile = currentUser.getProfile(profileId);
            if (userProfile != null){
                UserProfileCompany profileCompany = userProfile.company;
                // A main company shows its own name and any other company shows its parent's. A
                // null company or parent throws NullPointerException, which is logged, and the
                // company label is left unset.
                try {
                    if (profileCompany.isMainCompany()) {
                        binding.companyNameText.setText(CommonUtilities.unescapeJava(profileCompany.name));
                    } else {
                        binding.companyNameText.setText(CommonUtilities.unescapeJava(profileCompany.parentCompany.name));
                    }
                } catch (NullPointerException e){
                    CommonUtilities.logError("CallFragment");
                }

                binding.visitorNameText.setText(visitorName);
            }
        }
        // Each button gets an observer with its own action code; both are added to disposables so
        // E can dispose them together.
        disposables = new Y4.a(0);
        e5.d_2 closeObserver = new e5.d_2(new CallActionHandler(this, 0));
        new TextChangeMapper(binding.closeButton)
                .l(closeObserver);
        disposables.add(closeObserver);

        e5.d_2 endCallObserver = new e5.d_2(new CallActionHandler(this, 1));
        new TextChangeMapper(binding.endCallButton)
                .l(endCallObserver);
        disposables.add(endCallObserver);

        binding.callTimer.start();
        binding.remoteVideoView.init(eglBase.getEglBaseContext(), null);
        binding.localVideoView.init(eglBase.getEglBaseContext(), null);
        binding.remoteVideoView.setEnableHardwareScaler(false);
        binding.remoteVideoView.setZOrderMediaOverlay(true);
        binding.localVideoView.setZOrderMediaOverlay(true);
        binding.localVideoView.setEnableHardwareScaler(true);
        binding.remoteVideoView.setMirror(true);
        binding.localVideoView.setMirror(true);

        // Communication mode plus speakerphone routes audio out of the loudspeaker for a hands-free
        // call; the speaker is only switched on when it is not already on.
        final AudioManager audioManager = (AudioManager) T().getSystemService(Context.AUDIO_SERVICE);
        // Saved before any change so F can put back exactly what was there.
        previousAudioMode = audioManager.getMode();
        previousSpeakerOn = audioManager.isSpeakerphoneOn();
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);

        if (!audioManager.isSpeakerphoneOn())
            audioManager.setSpeakerphoneOn(true);

        DefaultVideoEncoderFactory defaultVideoEncoderFactory =
                new DefaultVideoEncoderFactory(
                        eglBase.getEglBaseContext(),
                        true,
                        true);
        DefaultVideoDecoderFactory defaultVideoDecoderFactory =
                new DefaultVideoDecoderFactory(eglBase.getEglBaseContext());
        // Hardware echo cancellation and noise suppression are switched off in this device module.
        JavaAudioDeviceModule audioDeviceModule = JavaAudioDeviceModule.builder(U())
                .setUseHardwareAcousticEchoCanceler(false)
                .setUseHardwareNoiseSuppressor(false)
                .createAudioDeviceModule();

        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        PeerConnectionFactory.InitializationOptions initializationOptions =
                PeerConnectionFactory.InitializationOptions.builder(U())
                .setFieldTrials("WebRTC-IntelVP8/Enabled/")
                .setEnableInternalTracer(true)
                .createInitializationOptions();
        // Must run before PeerConnectionFactory.builder creates the factory below; the field trial
        // string and the internal tracer are set here.
        PeerConnectionFactory.initialize(initializationOptions);

        peerConnectionFactory = PeerConnectionFactory.builder()
                .setOptions(options)
                .setVideoEncoderFactory(defaultVideoEncoderFactory)
                .setVideoDecoderFactory(defaultVideoDecoderFactory)
                .setAudioDeviceModule(audioDeviceModule)
                .createPeerConnectionFactory();

        CameraEnumerator enumerator = new Camera1Enumerator(false);
        final String[] deviceNames = enumerator.getDeviceNames();

        // First, try to find front facing camera
        Object[] args3 = {};
        DebugLog.log(args3);

        // Front cameras are tried first, then any other camera. If none can be opened capturer
        // stays null and no local video is set up.
        CameraVideoCapturer capturer = null;
        // Example: with devices back then front, this loop skips back and takes front. It moves on
        // to another front camera only if createCapturer returns null.
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                Object[] args = {};
                DebugLog.log(args);

                capturer = enumerator.createCapturer(deviceName, null);

                if (capturer != null) {
                    break;
                }
            }
        }

        if (capturer == null) {
            // Front facing camera not found, try something else
            Object[] args4 = {};
            DebugLog.log(args4);

            for (String deviceName : deviceNames) {
                if (!enumerator.isFrontFacing(deviceName)) {
                    Object[] args = {};
                    DebugLog.log(args);

                    capturer = enumerator.createCapturer(deviceName, null);

                    if (capturer != null) {
                        break;
                    }
                }
            }
        }

        videoCapturer = capturer;

        if (videoCapturer != null) {
            SurfaceTextureHelper surfaceTextureHelper =
                    SurfaceTextureHelper.create("CaptureThread", eglBase.getEglBaseContext());
            // The source must exist first because initialize hands the capturer the source's
            // capturer observer.
            videoSource = peerConnectionFactory.createVideoSource(videoCapturer.isScreencast());
            videoCapturer.initialize(
                    surfaceTextureHelper,
                    T(),
                    videoSource.getCapturerObserver()
            );
            // Requests 1280 by 720 at 30 frames per second.
            videoCapturer.startCapture(
                    1280,
                    720,
                    30
            );
            localVideoTrack = peerConnectionFactory.createVideoTrack("ARDAMSv0", videoSource);
            localVideoTrack.setEnabled(true);
            localVideoTrack.addSink(remoteSink);
            remoteSink.setTarget(binding.localVideoView);
            localSink.setTarget(binding.remoteVideoView);
        }

        MediaConstraints audioConstraints = new MediaConstraints();

        AudioSource audioSource = peerConnectionFactory.createAudioSource(audioConstraints);
        // Audio is set up with default constraints even when no camera opened.
        localAudioTrack = peerConnectionFactory.createAudioTrack("101", audioSource);

        // A ready channel starts the call at once. Otherwise the caller sends an init message now,
        // and onConnected also sends one when the client connects.
        if (SignallingClient.getInstance().isChannelReady) {
            startCall();
        } else if (isCaller) {
            SignallingClient.getInstance().sendInitMessage();
        }

        return v;
    }

    /**
     * Disconnects the signalling client and disposes the button observers, skipping the dispose if
     * it has already happened.
     */
    @Override
    public void E() {
        x0 = true;
        Object[] args = {};
        DebugLog.log(args);
        SignallingClient.getInstance().disconnect();
        if (disposables != null && !disposables.disposed)
            disposables.dispose();
    }

    @Override
    public void F() {
        x0 = true;
        // Leaving without End Call tears the call down the same way; the view goes only with its
        // activity, so finishing it again changes nothing. The audio mode is then given back.
        endCall();
        AudioManager audioManager = (AudioManager) T().getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(previousAudioMode);
        audioManager.setSpeakerphoneOn(previousSpeakerOn);
        // Cleared only after endCall, which still releases both renderers through binding.
        binding = null;
    }

    @Override
    public void onConnected() {
        if (isCaller)
            SignallingClient.getInstance().sendInitMessage();
    }

    @Override
    public void onOfferReceived(final JSONObject data) {
        try {
            // The offer is handled on the UI thread by the runnable; any exception while posting
            // it is logged, not thrown.
            T().runOnUiThread(new SwitchRunnable(this, 0, data));
        } catch (Exception e) {
            CommonUtilities.logError("CallFragment");
        }
    }

    @Override
    public void onSessionDescriptionReceived(JSONObject data) {
        try {
            // The received type is lowercased for fromCanonicalForm, so OFFER becomes offer. A
            // missing type or sdp key throws JSONException, and the description is skipped.
            peerConnection.setRemoteDescription(
                    new CustomSdpObserver("localSetRemote"),
                    new SessionDescription(
                            SessionDescription.Type.fromCanonicalForm(data.getString("type").toLowerCase()),
                            data.getString("sdp")
                    )
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onIceCandidateReceived(JSONObject data) {
        try {
            // Reads the keys written in CallFragment$1: id is the mid, label the m-line index,
            // candidate the SDP line.
            peerConnection.addIceCandidate(
                    new IceCandidate(
                            data.getString("id"),
                            data.getInt("label"),
                            data.getString("candidate")
                    ));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startCall() {
        try {
            // Call start runs on the UI thread through the runnable; a NullPointerException while
            // posting is logged.
            T().runOnUiThread(new FragmentTask(this, 2));
        } catch (NullPointerException e) {
            CommonUtilities.logError("CallFragment");
        }
    }

    @Override
    public void onCallEnded() {
        try {
            // The end of the call is posted the same way, with its own code.
            T().runOnUiThread(new DispatchRunnable(this, 17));
        } catch (NullPointerException e) {
            CommonUtilities.logError("CallFragment");
        }
    }

    /**
     * Detaches the sinks first so no frame reaches a renderer being released, then stops capture.
     * The peer connection is closed and disposed before the factory that created it. Nulling the
     * fields makes a repeated call skip the capturer, connection and factory steps.
     */
    public void endCall(){
        try{
            localSink.setTarget(null);
            remoteSink.setTarget(null);
            if (videoCapturer != null) {
                videoCapturer.stopCapture();
            }
            if (peerConnection != null) {
                peerConnection.close();
                peerConnection.dispose();
                peerConnection = null;
            }
            binding.remoteVideoView.release();
            binding.localVideoView.release();
            if (peerConnectionFactory != null){
                peerConnectionFactory.dispose();
                peerConnectionFactory = null;
            }
            videoCapturer = null;
            videoSource = null;
        } catch(InterruptedException e){
            e.printStackTrace();
        }

        try {
            T().finish();
        } catch (NullPointerException e){
            CommonUtilities.logError("CallFragment");
        }
    }

}
