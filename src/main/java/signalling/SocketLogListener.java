/*
 * Logs socket events that need no handling: kind indexes EVENTS for the event name, used as the
 * log tag, and all arguments are logged together as one string.
 */
package signalling;

import java.util.Arrays;

import io.socket.emitter.Emitter;
import logging.DebugLog;

/** Socket events that are only logged: kind 0 "full", 1 "log", 2 "disconnect". */
public final class SocketLogListener implements Emitter.Listener {
    private static final String[] EVENTS = {"full", "log", "disconnect"};
    public final int kind;

    public SocketLogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void call(Object... args) {
        // kind must be 0, 1 or 2; any other value indexes past EVENTS and throws.
        DebugLog.log(EVENTS[kind], Arrays.toString(args));
    }
}
