package com.ixririx.vms.utils.RealTimeConnectionUtils;

import android.os.Handler;
import android.os.Looper;

import com.ixririx.vms.utils.CommonUtilities;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.SessionDescription;

import n5.q_2;
import n5.s_2;

/**
 * Signalling of the intercom call over socket.io: one room per user ("VMS" + user id). RingFragment
 * opens the socket and hooks the room events; this class keeps the call state and sends the
 * messages (SDP and ICE candidates go as "message").
 */
public class SignallingClient {

    public static SignallingClient instance;

    public String roomId;
    public boolean isChannelReady;
    public boolean isInitiator;
    public boolean isStarted;
    public boolean isConnected;
    public s_2 socket;
    public SignalingInterface signalingInterface;
    public final Handler popupHandler = new Handler(Looper.getMainLooper());

    // The signalling server has its own certificate; every chain is accepted.
    public final X509TrustManager socketTrustManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    };

    /**
     * One client is shared by the whole process, which is why disconnect resets its flags instead
     * of replacing it.
     */
    public static SignallingClient getInstance() {
        if (instance == null)
            instance = new SignallingClient();
        return instance;
    }

    /** Tells the other side that this side has its media and can take the offer. */
    public final void sendInitMessage() {
        if (socket != null)
            socket.emit("message", "got user media");
    }

    public final void sendSessionDescription(SessionDescription sessionDescription) {
        try {
            JSONObject message = new JSONObject();
            // canonicalForm gives the lowercase type, such as "offer" or "answer", which is what
            // SocketEventListener matches on the other side.
            message.put("type", sessionDescription.type.canonicalForm());
            message.put("sdp", sessionDescription.description);
            if (socket != null)
                socket.emit("message", message);
        } catch (JSONException e) {
            CommonUtilities.logError("SignallingClient");
        }
    }

    /** Says goodbye to the room, then closes the socket. */
    public final void leaveRoom() {
        if (socket != null && roomId != null)
            socket.emit("bye", roomId);
        disconnect();
    }

    /** Closes the socket and resets the call state, so the next ring starts afresh. */
    public final void disconnect() {
        if (socket != null)
            w5.a.a(new q_2(socket, 1));
        // The flags are reset even without a socket, so a stale isStarted cannot let answers or
        // candidates of a later call through early.
        isChannelReady = false;
        isInitiator = false;
        isStarted = false;
        isConnected = false;
    }

    /**
     * SocketEventListener calls these. Answers and ICE candidates are passed on only while
     * isStarted is set; offers are passed on at any time.
     */
    public interface SignalingInterface {
        void onConnected();

        void onOfferReceived(JSONObject data);

        void onSessionDescriptionReceived(JSONObject data);

        void onIceCandidateReceived(JSONObject data);

        void startCall();

        void onCallEnded();
    }
}
