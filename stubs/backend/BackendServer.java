// Stand-in for the VMS backend (https://backend.example and the vaccine host api.service.example),
// which cannot be had: a small working replacement on the JDK's HTTP server. It keeps its records
// in memory, loaded at start from seed.json beside this file, checks the session token, answers in
// the envelope the app's Result reads ({"status":"Success","data":...} or a failure with
// "message"), changes state as the actions ask, and keeps uploaded files and serves them back.
// Beside it runs LiftService, a plain stand-in for the KONE lift API.
//
// Run alone: java -cp <classes> backend.BackendServer [port (8080)] [seed file (stubs/backend/seed.json)]
// In tests:  BackendServer s = BackendServer.start(0); System.setProperty("vms.backend", s.baseUrl());
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class BackendServer {
    /** One server action: returns the reply's "data", or throws Fail. */
    public interface Action {
        Object run(Req r) throws Exception;
    }

    /** An uploaded file as kept by the server. */
    public static final class Upload {
        public final String name, type;
        public final byte[] bytes;

        Upload(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    public static final String DEFAULT_SEED = "stubs/backend/seed.json";
    /** Actions the app sends without a session token. */
    private static final Set<String> OPEN = Set.of("Login", "resetPassword", "getVaccineDose");

    public final Store db;
    public final LiftService lift;
    private final HttpServer http;
    private final java.util.concurrent.ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "vms-backend-stand-in");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Action> actions = new HashMap<>();
    private final Map<String, Upload> uploads = new ConcurrentHashMap<>();

    private BackendServer(int port, Path seed, int liftPort) throws Exception {
        db = new Store(seed);
        SessionActions.register(actions);
        VisitorActions.register(actions);
        DeliveryActions.register(actions);
        VendorActions.register(actions);
        FacilityActions.register(actions);
        InfoActions.register(actions);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
        lift = LiftService.start(liftPort, db);
    }

    /** Starts the server on localhost (port 0 = a free port) with the default seed file. */
    public static BackendServer start(int port) throws Exception {
        return start(port, Paths.get(System.getProperty("vms.seed", DEFAULT_SEED)));
    }

    public static BackendServer start(int port, Path seed) throws Exception {
        return new BackendServer(port, seed, 0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's vms.backend (and vms.vaccine) setting. */
    public String baseUrl() {
        return "http://localhost:" + port();
    }

    public void stop() {
        lift.stop();
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path seed = Paths.get(args.length > 1 ? args[1] : System.getProperty("vms.seed", DEFAULT_SEED));
        // The lift stand-in listens on the next port (a free one when port is 0)
        BackendServer s = new BackendServer(port, seed, port == 0 ? 0 : port + 1);
        System.out.println("VMS backend stand-in on " + s.baseUrl() + " (seed " + seed + "), KONE lift stand-in on "
                + s.lift.baseUrl());
        System.out.println("Point the app at it: -Dvms.backend=" + s.baseUrl() + " -Dvms.vaccine=" + s.baseUrl()
                + " -Dvms.kone=" + s.lift.baseUrl());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String base = "http://" + (ex.getRequestHeaders().getFirst("Host") != null
                    ? ex.getRequestHeaders().getFirst("Host") : "localhost:" + port());
            if (path.endsWith(".php")) {
                Map<String, String> params = new LinkedHashMap<>();
                Map<String, Upload> files = new LinkedHashMap<>();
                query(ex.getRequestURI().getRawQuery(), params);
                if ("POST".equalsIgnoreCase(ex.getRequestMethod())) body(ex, params, files);
                send(ex, 200, "application/json", Json.write(api(params, files, base)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/")) {
                String[] parts = path.split("/");
                Upload u = parts.length > 2 ? uploads.get(parts[2]) : null;
                if (u == null) send(ex, 404, "text/plain", "Not found".getBytes());
                else send(ex, 200, u.type, u.bytes);
            } else if (path.startsWith("/link/")) {
                String[] parts = path.split("/");
                Object page = parts.length > 3 ? Pages.page(db, parts[2], parts[3], base) : null;
                if (page == null) send(ex, 404, "text/plain", "Not found".getBytes());
                else if (page instanceof byte[]) send(ex, 200, "image/png", (byte[]) page);
                else send(ex, 200, "text/html; charset=utf-8", page.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "Not found".getBytes());
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Runs one action under the store's lock and wraps its answer in the envelope. */
    Map<String, Object> api(Map<String, String> params, Map<String, Upload> files, String base) {
        String name = params.getOrDefault("sAction", "");
        Action a = actions.get(name);
        if (a == null) return new Fail("Invalid action.").body;
        synchronized (db) {
            Req r = new Req(db, params, files, base);
            try {
                for (Map.Entry<String, Upload> f : files.entrySet()) {
                    String id = db.newId();
                    uploads.put(id, f.getValue());
                    params.put(f.getKey() + "#url", r.fileUrl(id, f.getValue().name));
                }
                if (!OPEN.contains(name)) SessionActions.bind(r);
                Object data = a.run(r);
                return Store.of("status", "Success", "data", data == null ? "" : data);
            } catch (Fail f) {
                return f.body;
            } catch (Exception e) {
                e.printStackTrace();
                return new Fail(String.valueOf(e.getMessage())).body;
            }
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    private static void query(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    /** Reads a POST body: multipart/form-data (fields and files) or a url-encoded form. */
    private static void body(HttpExchange ex, Map<String, String> params, Map<String, Upload> files) throws IOException {
        byte[] b = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int bi = type.indexOf("boundary=");
        if (!type.startsWith("multipart/") || bi < 0) {
            query(new String(b, StandardCharsets.UTF_8), params);
            return;
        }
        String boundary = type.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        // Prefix CRLF so the first delimiter looks like the others
        byte[] all = new byte[b.length + 2];
        all[0] = '\r';
        all[1] = '\n';
        System.arraycopy(b, 0, all, 2, b.length);
        int pos = indexOf(all, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < all.length && all[start] == '-' && all[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(all, delim, start);
            if (next < 0) break;
            int hdrEnd = indexOf(all, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (hdrEnd < 0 || hdrEnd > next) break;
            String headers = new String(all, start, hdrEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(all, hdrEnd + 4, next);
            String name = attr(headers, "name"), file = attr(headers, "filename");
            if (file != null) {
                String ct = "application/octet-stream";
                for (String h : headers.split("\r\n"))
                    if (h.toLowerCase().startsWith("content-type:")) ct = h.substring(13).trim();
                if (ct.startsWith("multipart/") || ct.equals("application/octet-stream")) ct = guessType(file);
                files.put(name, new Upload(file, ct, content));
            } else if (name != null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String guessType(String file) {
        String f = file.toLowerCase();
        if (f.endsWith(".jpg") || f.endsWith(".jpeg")) return "image/jpeg";
        if (f.endsWith(".png")) return "image/png";
        if (f.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }

    private static String attr(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
