// Stand-in for the VMS backend's visitor-facing web pages (part of the backend stand-in, see
// BackendServer): the invitation, visitation, vendor registration, screening and password reset
// links the app shares or opens, shown as plain pages from the records, and the QR image links.
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

import javax.imageio.ImageIO;

import static backend.Store.s;

final class Pages {
    private Pages() {
    }

    /** An HTML page (String), a PNG (byte[]), or null when the key is unknown. */
    static Object page(Store db, String kind, String key, String base) throws Exception {
        synchronized (db) {
            switch (kind) {
                case "qr":
                    return code(key);
                case "invite":
                case "visitation": {
                    Map<String, Object> v = null;
                    for (Map<String, Object> x : db.list("visitations"))
                        if (key.equals(s(x, kind.equals("invite") ? "visitorKey" : "visitationId"))) v = x;
                    if (v == null) return null;
                    Map<String, Object> visitor = db.find("visitors", "visitorId", s(v, "visitorId"));
                    return html("Visit invitation", "Visitor", s(visitor, "visitorName"), "Host", db.profileName(s(v, "userProfileId")),
                            "Place", s(db.company(s(v, "companyId")), "companyName"), "Date", s(v, "visitDate") + " " + s(v, "visitTime"),
                            "Purpose", s(v, "visitPurpose"), "Status", s(v, "status"), "Visitor key", s(v, "visitorKey"))
                            + "<img src=\"" + base + "/link/qr/" + s(v, "visitorKey") + "\">";
                }
                case "vendor":
                case "screening": {
                    Map<String, Object> v = db.find("vendors", "vendorId", key);
                    if (v == null) return null;
                    return html(kind.equals("vendor") ? "Vendor registration" : "Vendor health screening",
                            "Company", s(v, "companyName"), "Work scope", s(v, "workScope"),
                            "Period", s(v, "startDate") + " - " + s(v, "endDate"), "Status", s(v, "status"));
                }
                case "reset": {
                    Map<String, Object> u = db.find("users", "resetKey", key);
                    return u == null ? null : html("Reset password", "Account", s(u, "userEmail"));
                }
                default:
                    return null;
            }
        }
    }

    private static String html(String title, String... rows) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>").append(esc(title))
                .append("</title></head><body><h1>").append(esc(title)).append("</h1><table>");
        for (int i = 0; i + 1 < rows.length; i += 2)
            b.append("<tr><th>").append(esc(rows[i])).append("</th><td>").append(esc(rows[i + 1])).append("</td></tr>");
        return b.append("</table></body></html>").toString();
    }

    private static String esc(String t) {
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A 25x25 module picture drawn from the key (finder squares and hashed modules); it shows a code, it does not scan. */
    private static byte[] code(String key) throws Exception {
        int n = 25, scale = 8;
        byte[] h = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        BufferedImage img = new BufferedImage((n + 2) * scale, (n + 2) * scale, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < n + 2; y++)
            for (int x = 0; x < n + 2; x++) {
                int mx = x - 1, my = y - 1;
                boolean dark;
                if (mx < 0 || my < 0 || mx >= n || my >= n) dark = false;
                else if (finder(mx, my) || finder(n - 1 - mx, my) || finder(mx, n - 1 - my)) dark = ring(mx, my, n);
                else dark = ((h[(mx * n + my) % h.length] >> ((mx + my) % 8)) & 1) == 1;
                for (int dy = 0; dy < scale; dy++)
                    for (int dx = 0; dx < scale; dx++) img.setRGB(x * scale + dx, y * scale + dy, dark ? 0 : 0xFFFFFF);
            }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static boolean finder(int x, int y) {
        return x < 8 && y < 8;
    }

    private static boolean ring(int x, int y, int n) {
        int fx = x < 8 ? x : n - 1 - x, fy = y < 8 ? y : n - 1 - y;
        if (fx == 7 || fy == 7) return false;
        int d = Math.max(Math.abs(fx - 3), Math.abs(fy - 3));
        return d != 2;
    }
}
