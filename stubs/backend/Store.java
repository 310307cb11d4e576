// Stand-in for the VMS backend's database (part of the backend stand-in, see BackendServer): the
// records kept in memory, loaded from the seed file, plus the small map helpers the actions share.
package backend;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class Store {
    public static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public final Map<String, Object> root;
    /** Outgoing mail (password reset, invitation links): kept, not sent. */
    public final List<Map<String, Object>> outbox = new ArrayList<>();
    private long nextId = 1000;

    public Store(Path seed) throws Exception {
        root = (Map<String, Object>) resolveDates(Json.parse(Files.readString(seed, StandardCharsets.UTF_8)));
        // Passwords are seeded as text and kept as the MD5 hex the app sends
        for (Map<String, Object> u : list("users")) u.put("password", md5(s(u, "password")));
    }

    /** Seed values "@today", "@today+3" or "@today-1 09:30:00" become dates relative to the start day. */
    private static Object resolveDates(Object v) {
        if (v instanceof Map) ((Map<String, Object>) v).replaceAll((k, o) -> resolveDates(o));
        else if (v instanceof List) ((List<Object>) v).replaceAll(Store::resolveDates);
        else if (v instanceof String && ((String) v).startsWith("@today")) {
            String t = ((String) v).substring(6);
            String rest = "";
            int sp = t.indexOf(' ');
            if (sp >= 0) { rest = t.substring(sp); t = t.substring(0, sp); }
            return LocalDate.now().plusDays(t.isEmpty() ? 0 : Long.parseLong(t.replace("+", ""))) + rest;
        }
        return v;
    }

    public static String md5(String text) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)))
                b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized String newId() {
        return String.valueOf(++nextId);
    }

    public static String today() {
        return LocalDate.now().toString();
    }

    public static String now() {
        return LocalDateTime.now().format(TS);
    }

    // ---- collections and records ----

    public List<Map<String, Object>> list(String name) {
        return (List<Map<String, Object>>) root.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public Map<String, Object> settings() {
        return map(root, "settings");
    }

    public Map<String, Object> find(String coll, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (Map<String, Object> m : list(coll)) if (value.equals(s(m, key))) return m;
        return null;
    }

    public Map<String, Object> user(String userId) {
        return find("users", "userId", userId);
    }

    public Map<String, Object> profile(String profileId) {
        return find("profiles", "profileId", profileId);
    }

    public Map<String, Object> company(String companyId) {
        return find("companies", "companyId", companyId);
    }

    public Map<String, Object> office(String officeId) {
        return find("offices", "officeId", officeId);
    }

    /** The profile's user name, or "" for an unknown profile. */
    public String profileName(String profileId) {
        Map<String, Object> p = profile(profileId);
        Map<String, Object> u = p == null ? null : user(s(p, "userId"));
        return u == null ? "" : s(u, "userName");
    }

    /** Licence state of a company from its record: "I" once the expiry date has passed. */
    public String licenseStatus(Map<String, Object> company) {
        String exp = company == null ? "" : s(company, "licenseExpiry");
        return !exp.isEmpty() && exp.compareTo(today()) < 0 ? "I" : "A";
    }

    /** Adds a notification for one profile, the way the real server's events do (the push itself is not sent). */
    public Map<String, Object> notify(String profileId, String senderId, String type, String typeId, Object extra) {
        if (profileId == null || profileId.isEmpty()) return null;
        Map<String, Object> n = of("id", newId(), "profileId", profileId, "senderId", senderId, "type", type,
                "typeId", typeId, "read", "N", "createdTime", now(), "arrExtra", extra);
        list("notifications").add(n);
        return n;
    }

    /** Profiles of a company with one of the roles (comma list). */
    public List<Map<String, Object>> profilesWithRole(String companyId, String roles) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : list("profiles"))
            if (s(p, "companyId").equals(companyId) && ("," + roles + ",").contains("," + s(p, "role") + ","))
                out.add(p);
        return out;
    }

    // ---- map helpers ----

    public static Map<String, Object> of(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    public static String s(Map<String, Object> m, String key) {
        Object v = m == null ? null : m.get(key);
        return v == null ? "" : v instanceof Double && (Double) v == Math.floor((Double) v) ? String.valueOf(((Double) v).longValue()) : v.toString();
    }

    public static List<Object> arr(Map<String, Object> m, String key) {
        Object v = m.get(key);
        if (!(v instanceof List)) { v = new ArrayList<>(); m.put(key, v); }
        return (List<Object>) v;
    }

    public static List<Map<String, Object>> maps(Map<String, Object> m, String key) {
        return (List<Map<String, Object>>) (List<?>) arr(m, key);
    }

    public static Map<String, Object> map(Map<String, Object> m, String key) {
        Object v = m.get(key);
        if (!(v instanceof Map)) { v = new LinkedHashMap<String, Object>(); m.put(key, v); }
        return (Map<String, Object>) v;
    }

    /** A shallow copy without the keys named (internal fields the app is not sent). */
    public static Map<String, Object> copy(Map<String, Object> m, String... drop) {
        Map<String, Object> c = new LinkedHashMap<>(m);
        for (String k : drop) c.remove(k);
        return c;
    }

    public static boolean in(String value, String commaList) {
        for (String x : commaList.split(",")) if (x.trim().equalsIgnoreCase(value)) return true;
        return false;
    }

    public static boolean contains(String hay, String needle) {
        return hay.toLowerCase().contains(needle.toLowerCase());
    }
}
