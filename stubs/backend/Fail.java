// Stand-in for the VMS backend's failure replies (part of the backend stand-in, see BackendServer):
// thrown by an action, answered with HTTP 200 and a status other than "Success".
package backend;

import java.util.Map;

public final class Fail extends RuntimeException {
    /** The reply body: status plus message (or data and extra keys). */
    public final Map<String, Object> body;

    public Fail(String message) {
        super(message);
        body = Store.of("status", "Failed", "message", message);
    }

    /** A failure told through "data" (no "message"), as addBookFacility reports unavailable slots. */
    public Fail(String data, String extraKey, Object extra) {
        super(data);
        body = Store.of("status", "Failed", "data", data, extraKey, extra);
    }

    public static final String INVALID_SESSION = "Invalid session.";
}
