// Stand-in for one request to the VMS backend (part of the backend stand-in, see BackendServer):
// its parameters, uploaded files and the session it runs in, with the decoders the actions share.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static backend.Store.s;

@SuppressWarnings("unchecked")
public final class Req {
    public final Store db;
    public final Map<String, String> params;
    public final Map<String, BackendServer.Upload> files;
    /** "http://host:port" as the client reached us, for the URLs handed back. */
    public final String baseUrl;
    public Map<String, Object> session, user, profile, company;

    Req(Store db, Map<String, String> params, Map<String, BackendServer.Upload> files, String baseUrl) {
        this.db = db;
        this.params = params;
        this.files = files;
        this.baseUrl = baseUrl;
    }

    public String p(String key) {
        String v = params.get(key);
        return v == null ? "" : v.trim();
    }

    public boolean has(String key) {
        return !p(key).isEmpty();
    }

    public int num(String key, int def) {
        try {
            return Integer.parseInt(p(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public String need(String key) {
        if (!has(key)) throw new Fail("Missing parameter " + key + ".");
        return p(key);
    }

    /** A Base64 (NO_WRAP) text parameter, decoded; a value that is not Base64 is taken as it is. */
    public String b64(String key) {
        return unb64(p(key));
    }

    public static String unb64(String v) {
        try {
            return new String(Base64.getDecoder().decode(v), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return v;
        }
    }

    /** sRemark / sName: Base64 when sEncoded=Y (or when the caller always encodes it). */
    public String text(String key, boolean alwaysB64) {
        return alwaysB64 || p("sEncoded").equalsIgnoreCase("Y") ? b64(key) : p(key);
    }

    /** A Base64 JSON array parameter (arrParam, arrEmails, arrWorkerId ...). */
    public List<Object> b64Array(String key) {
        if (!has(key)) return new ArrayList<>();
        Object v = Json.parse(b64(key));
        return v instanceof List ? (List<Object>) v : new ArrayList<>();
    }

    public String userId() {
        return s(user, "userId");
    }

    public String profileId() {
        return s(profile, "profileId");
    }

    public String companyId() {
        return s(profile, "companyId");
    }

    public String officeId() {
        return s(profile, "officeId");
    }

    public String role() {
        return s(profile, "role");
    }

    public boolean isAdmin() {
        return Store.in(role(), "ADMIN,OWNER,SECGUARD");
    }

    public String userName() {
        return s(user, "userName");
    }

    /** Applies iLastId (an offset) and iLimit (20 unless given; empty = all) to a list. */
    public <T> List<T> page(List<T> all) {
        int from = Math.max(0, num("iLastId", 0));
        int limit = has("iLimit") ? num("iLimit", 20) : (params.containsKey("iLimit") ? Integer.MAX_VALUE : 20);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, (int) Math.min(all.size(), (long) from + limit)));
    }

    /** The URL a stored upload is served at. */
    public String fileUrl(String id, String name) {
        return baseUrl + "/files/" + id + "/" + java.net.URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    /** The URL of a visitor-facing page of the stand-in (invitation, registration, details). */
    public String link(String kind, String key) {
        return baseUrl + "/link/" + kind + "/" + key;
    }
}
