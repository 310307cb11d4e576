package signalling;

import com.ixririx.vms.utils.RealTimeConnectionUtils.SignallingClient;

import org.json.JSONObject;

import io.socket.emitter.Emitter;

/**
 * Room events of the intercom socket: kind 0 "created", 1 "join", 2 "joined", 3 "bye",
 * 4 "message". They move the call state of the client and hand the rest to its interface.
 */
public final class SocketEventListener implements Emitter.Listener {
    public final SignallingClient client;
    public final int kind;

    public SocketEventListener(SignallingClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final void call(Object... args) {
        switch (kind) {
            case 0:
                // This side made the room and waits for the other side
                client.isInitiator = true;
                // onConnected fires both for "created" and for "joined"; isInitiator is what tells
                // the two apart.
                client.signalingInterface.onConnected();
                return;
            case 1:
                // The other side came into this side's room
                client.isChannelReady = true;
                // There is no callback here, because the creator was already told on "created".
                return;
            case 2:
                client.isChannelReady = true;
                client.signalingInterface.onConnected();
                return;
            case 3:
                client.signalingInterface.onCallEnded();
                return;
            default:
                // Kind 4 and any unnamed kind go to onMessage. With no argument, null matches
                // neither type check and is dropped.
                onMessage(args.length > 0 ? args[0] : null);
        }
    }

    private void onMessage(Object message) {
        if (message instanceof String) {
            // The match ignores case, so "Got User Media" counts too; any other string is ignored.
            if (((String) message).equalsIgnoreCase("got user media")) {
                client.signalingInterface.startCall();
            } else if (((String) message).equalsIgnoreCase("bye")) {
                client.signalingInterface.onCallEnded();
            }
            return;
        }
        if (!(message instanceof JSONObject)) return;
        JSONObject data = (JSONObject) message;
        // optString gives "" when type is missing, and "" matches none of the branches below.
        String type = data.optString("type");
        // Offers are passed on even before isStarted, since they begin the call. Answers and
        // candidates that arrive before it are dropped.
        if (type.equalsIgnoreCase("offer")) {
            client.signalingInterface.onOfferReceived(data);
        } else if (type.equalsIgnoreCase("answer") && client.isStarted) {
            client.signalingInterface.onSessionDescriptionReceived(data);
        } else if (type.equalsIgnoreCase("candidate") && client.isStarted) {
            client.signalingInterface.onIceCandidateReceived(data);
        }
    }
}
