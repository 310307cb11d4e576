// Stand-in for the KONE lift API (https://dev.kone.com, called by LiftAccessListingFragment), which
// commands real lifts: a plain stand-in beside the backend stand-in that answers from the seed's
// KONE_LIFT / KONE_BUILDING records. It serves POST .../token (Basic clientId:clientPassword ->
// access_token), GET /api/v1/buildings/building:<id> (Bearer; groups[].lifts[]) and the
// /stream-v1?accessToken=... WebSocket (protocol koneapi), where a "lift-call" is answered with a
// "lift-call-state" (wait_for_car with a liftId, or call_cancelled with a cancelReason). The JDK HTTP
// server cannot upgrade a connection, so this one speaks HTTP/1.1 on its own socket.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static backend.Store.maps;
import static backend.Store.of;
import static backend.Store.s;

@SuppressWarnings("unchecked")
public final class LiftService {
    private final ServerSocket socket;
    private final Store db;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private int nextLift;

    private LiftService(int port, Store db) throws IOException {
        this.db = db;
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::accept, "kone-stand-in");
        t.setDaemon(true);
        t.start();
    }

    public static LiftService start(int port, Store db) throws IOException {
        return new LiftService(port, db);
    }

    /** The value for the app's vms.kone setting. */
    public String baseUrl() {
        return "http://localhost:" + socket.getLocalPort();
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket c = socket.accept();
                Thread t = new Thread(() -> serve(c), "kone-stand-in-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) >= 0 && c != '\n') if (c != '\r') b.write(c);
        return c < 0 && b.size() == 0 ? null : b.toString(StandardCharsets.ISO_8859_1);
    }

    private void serve(Socket c) {
        try (c) {
            InputStream in = c.getInputStream();
            OutputStream out = c.getOutputStream();
            String request = line(in);
            if (request == null) return;
            Map<String, String> headers = new LinkedHashMap<>();
            for (String h; (h = line(in)) != null && !h.isEmpty(); ) {
                int k = h.indexOf(':');
                if (k > 0) headers.put(h.substring(0, k).trim().toLowerCase(), h.substring(k + 1).trim());
            }
            int length = Integer.parseInt(headers.getOrDefault("content-length", "0"));
            // The body is read only to skip it, so a grant_type or scope sent with the token
            // request is never checked here, unlike an OAuth 2.0 token endpoint, where grant_type
            // is required.
            in.readNBytes(length);
            String[] parts = request.split(" ");
            String target = parts.length > 1 ? parts[1] : "/";
            String path = target.split("\\?")[0];
            String auth = headers.getOrDefault("authorization", "");
            Map<String, Object> conf = (Map<String, Object>) db.settings().get("KONE_LIFT");
            if (parts[0].equals("POST") && path.endsWith("/token")) {
                String basic = Base64.getEncoder().encodeToString((s(conf, "clientId") + ":" + s(conf, "clientPassword"))
                        .getBytes(StandardCharsets.UTF_8));
                if (!auth.equals("Basic " + basic)) {
                    reply(out, "401 Unauthorized", of("error", "invalid_client"));
                    return;
                }
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.add(token);
                reply(out, "200 OK", of("access_token", token, "token_type", "Bearer", "expires_in", 3600));
            } else if (path.startsWith("/api/v1/buildings/building:")) {
                if (!auth.startsWith("Bearer ") || !tokens.contains(auth.substring(7))) {
                    reply(out, "401 Unauthorized", of("error", "invalid_token"));
                    return;
                }
                Object building = ((Map<String, Object>) db.settings().get("KONE_BUILDING")).get(path.substring(27));
                if (building == null) reply(out, "404 Not Found", of("error", "unknown building"));
                else reply(out, "200 OK", building);
            } else if (path.equals("/stream-v1") && "websocket".equalsIgnoreCase(headers.get("upgrade"))) {
                String token = target.contains("accessToken=") ? target.substring(target.indexOf("accessToken=") + 12).split("&")[0] : "";
                if (!tokens.contains(token)) {
                    reply(out, "401 Unauthorized", of("error", "invalid_token"));
                    return;
                }
                String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(
                        (headers.get("sec-websocket-key") + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
                // The reply always names koneapi as the subprotocol, whether or not the client
                // offered it in Sec-WebSocket-Protocol, and Sec-WebSocket-Version is not looked
                // at, whereas RFC 6455 has the server choose only a subprotocol the client
                // offered.
                out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                        + "Sec-WebSocket-Accept: " + accept + "\r\nSec-WebSocket-Protocol: koneapi\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                stream(in, out);
            } else {
                reply(out, "404 Not Found", of("error", "not found"));
            }
        } catch (Exception ignored) {
            // the client went away
        }
    }

    private static void reply(OutputStream out, String status, Object body) throws IOException {
        byte[] b = Json.write(body).getBytes(StandardCharsets.UTF_8);
        out.write(("HTTP/1.1 " + status + "\r\nContent-Type: application/json\r\nContent-Length: " + b.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(b);
        out.flush();
    }

    /** WebSocket frames: text frames carry lift calls; close and ping are answered. */
    private void stream(InputStream in, OutputStream out) throws IOException {
        while (true) {
            int b0 = in.read(), b1 = in.read();
            if (b0 < 0 || b1 < 0) return;
            long len = b1 & 0x7F;
            if (len == 126) len = ((in.read() & 0xFF) << 8) | (in.read() & 0xFF);
            else if (len == 127) {
                len = 0;
                for (int i = 0; i < 8; i++) len = (len << 8) | (in.read() & 0xFF);
            }
            // Unmasked client frames are accepted here, whereas RFC 6455 has a server close the
            // connection when a client frame is not masked.
            byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
            byte[] data = in.readNBytes((int) len);
            if (mask != null) for (int i = 0; i < data.length; i++) data[i] ^= mask[i % 4];
            // The FIN bit is ignored: a text frame is answered as a whole message and continuation
            // frames (opcode 0) fall through every branch, so fragmented messages are not
            // reassembled as RFC 6455 requires.
            int op = b0 & 0x0F;
            if (op == 8) {
                frame(out, 8, data);
                return;
            }
            if (op == 9) frame(out, 10, data);
            if (op == 1) frame(out, 1, Json.write(call(new String(data, StandardCharsets.UTF_8))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void frame(OutputStream out, int op, byte[] data) throws IOException {
        ByteArrayOutputStream f = new ByteArrayOutputStream();
        f.write(0x80 | op);
        if (data.length < 126) f.write(data.length);
        else {
            f.write(126);
            f.write(data.length >> 8);
            f.write(data.length & 0xFF);
        }
        f.write(data);
        out.write(f.toByteArray());
        out.flush();
    }

    /** Answers one lift call from the building records. */
    private synchronized Map<String, Object> call(String text) {
        Map<String, Object> msg;
        try {
            msg = (Map<String, Object>) Json.parse(text);
        } catch (RuntimeException e) {
            return of("type", "error", "message", "invalid JSON");
        }
        if (!"lift-call".equals(s(msg, "type"))) return of("type", "error", "message", "unknown type");
        String building = s(msg, "buildingId").replace("building:", "");
        Map<String, Object> b = (Map<String, Object>) ((Map<String, Object>) db.settings().get("KONE_BUILDING")).get(building);
        if (b == null) return of("type", "error", "message", "unknown building");
        String prefix = "area:" + building + ":";
        String src = s(msg, "sourceId"), dst = s(msg, "destinationId");
        Map<String, Object> state = of("type", "lift-call-state", "callType", s(msg, "callType"), "sourceId", src, "destinationId", dst);
        if (!src.startsWith(prefix) || !dst.startsWith(prefix) || !known(building, src.substring(prefix.length()))
                || !known(building, dst.substring(prefix.length()))) {
            state.put("passengerGuidance", "call_cancelled");
            state.put("cancelReason", "unallowed");
        } else if (src.equals(dst)) {
            state.put("passengerGuidance", "call_cancelled");
            state.put("cancelReason", "no-route");
        } else {
            List<Map<String, Object>> lifts = new java.util.ArrayList<>();
            for (Map<String, Object> g : maps(b, "groups")) lifts.addAll(maps(g, "lifts"));
            if (lifts.isEmpty()) {
                state.put("passengerGuidance", "call_cancelled");
                state.put("cancelReason", "no-free-calls");
            } else {
                state.put("passengerGuidance", "wait_for_car");
                state.put("liftId", s(lifts.get(nextLift++ % lifts.size()), "liftId"));
            }
        }
        return state;
    }

    /** An area id that the building's lift or access levels name (an access level may list several). */
    private boolean known(String building, String area) {
        for (Map<String, Object> blk : maps((Map<String, Object>) db.settings().get("KONE_LIFT"), "BLOCK")) {
            if (!s(blk, "koneApiBuildingId").equals(building)) continue;
            for (String key : new String[]{"LIFT_LEVEL", "ACCESS_LEVEL"})
                for (Map<String, Object> l : maps(blk, key))
                    if (Store.in(area, s(l, "areaId"))) return true;
        }
        return false;
    }
}
