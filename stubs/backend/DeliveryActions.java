// Stand-in for the VMS backend's delivery actions (part of the backend stand-in, see BackendServer):
// courier deliveries to offices, their lists, receiving, check-out and courier blacklist.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.Store.maps;
import static backend.Store.of;
import static backend.Store.s;

@SuppressWarnings("unchecked")
final class DeliveryActions {
    private DeliveryActions() {
    }

    static void register(Map<String, BackendServer.Action> a) {
        a.put("getDeliverySetting", r -> {
            Map<String, Object> ds = (Map<String, Object>) r.db.settings().get("DELIVERY_SETTING");
            List<Object> locations = new ArrayList<>();
            for (Map<String, Object> o : r.db.list("offices"))
                if (s(o, "companyId").equals(r.companyId()))
                    locations.add(of("locationId", s(o, "officeId"), "location", s(o, "officeName"),
                            "STAFF", SessionActions.staffOf(r.db, r.companyId(), s(o, "officeId"))));
            return of("SETTING", ds.get("SETTING"), "COURIER", ds.get("COURIER"), "LOCATION", locations);
        });
        a.put("getDeliveryListingByReceivingStaff", r -> list(r, true));
        a.put("getDeliveryListByManagement", r -> list(r, false));
        a.put("getDeliveryInfo", r -> detail(r, delivery(r), r.p("iDeliveryLocationId")));
        a.put("getDeliveryLocationInfo", r -> locationView(r, location(r, delivery(r))));
        a.put("updtDeliveryLocation", DeliveryActions::updateLocation);
        a.put("checkOutDelivery", r -> {
            Map<String, Object> d = delivery(r);
            if (!s(d, "checkout").isEmpty()) throw new Fail("Delivery already checked out.");
            d.put("checkout", Store.now());
            for (Map<String, Object> v : maps(d, "VISITOR")) if (s(v, "visitorStatus").equals("I")) v.put("visitorStatus", "O");
            notifyAdmins(r, d, "DELIVERY_CHECKOUT");
            return "";
        });
        a.put("updtDeliveryVisitor", DeliveryActions::updateVisitor);
        a.put("addDeliveryVisitorBlockLog", DeliveryActions::blockLog);
        a.put("scanDeliveryVisitorQrcode", r -> {
            String ref = r.need("sReference");
            // The code is the visitor's QR reference or the visitor pass it holds while in the building
            for (Map<String, Object> d : scoped(r))
                for (Map<String, Object> v : maps(d, "VISITOR"))
                    if (ref.equals(s(v, "reference")) || ref.equalsIgnoreCase(s(v, "visitorPassNo")) && s(d, "checkout").isEmpty())
                        return of("deliveryId", s(d, "deliveryId"), "visitorId", s(v, "visitorId"), "visitorName", s(v, "visitorName"));
            throw new Fail("Invalid QR code.");
        });
    }

    static List<Map<String, Object>> scoped(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : r.db.list("deliveries")) if (s(d, "companyId").equals(r.companyId())) out.add(d);
        return out;
    }

    static Map<String, Object> delivery(Req r) {
        for (Map<String, Object> d : scoped(r)) if (s(d, "deliveryId").equals(r.p("iDeliveryId"))) return d;
        throw new Fail("Invalid delivery.");
    }

    static Map<String, Object> location(Req r, Map<String, Object> d) {
        for (Map<String, Object> l : maps(d, "LOCATION"))
            if (s(l, "deliverylocationId").equals(r.p("iDeliveryLocationId"))) return l;
        throw new Fail("Invalid delivery location.");
    }

    static Map<String, Object> visitor(Req r, Map<String, Object> d) {
        for (Map<String, Object> v : maps(d, "VISITOR")) if (s(v, "visitorId").equals(r.p("iVisitorId"))) return v;
        throw new Fail("Invalid visitor.");
    }

    static String courierName(Req r, Map<String, Object> d) {
        for (Object c : Store.arr((Map<String, Object>) r.db.settings().get("DELIVERY_SETTING"), "COURIER"))
            if (s((Map<String, Object>) c, "courierId").equals(s(d, "courierId"))) return s((Map<String, Object>) c, "courierName");
        return "";
    }

    static Map<String, Object> locationView(Req r, Map<String, Object> l) {
        Map<String, Object> v = Store.copy(l);
        v.put("location", s(r.db.office(s(l, "locationId")), "officeName"));
        v.put("STAFF", SessionActions.staffOf(r.db, r.companyId(), s(l, "locationId")));
        return v;
    }

    private static Object list(Req r, boolean receiving) {
        boolean history = r.p("sType").equalsIgnoreCase("HISTORY");
        String from = anyDate(r.p("sSearchFrom")), to = anyDate(r.p("sSearchTo"));
        List<String> mine = new ArrayList<>();
        for (Map<String, Object> o : SessionActions.officesOf(r)) mine.add(s(o, "officeId"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> d : scoped(r)) {
            if (history == s(d, "checkout").isEmpty()) continue;
            String day = s(d, "checkin").length() >= 10 ? s(d, "checkin").substring(0, 10) : "";
            if (!from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0) continue;
            List<Object> locs = new ArrayList<>();
            for (Map<String, Object> l : maps(d, "LOCATION"))
                if (!receiving || mine.contains(s(l, "locationId"))) locs.add(locationView(r, l));
            if (locs.isEmpty()) continue;
            String kw = r.p("sKeyword");
            if (!kw.isEmpty()) {
                StringBuilder hay = new StringBuilder(courierName(r, d));
                for (Object l : locs) hay.append(' ').append(s((Map<String, Object>) l, "location"));
                for (Map<String, Object> v : maps(d, "VISITOR")) hay.append(' ').append(s(v, "visitorName")).append(' ').append(s(v, "trackingNo"));
                if (!Store.contains(hay.toString(), kw)) continue;
            }
            for (Object lo : receiving ? locs : List.of(locs.get(0))) {
                Map<String, Object> l = (Map<String, Object>) lo;
                Map<String, Object> row = of("deliveryId", s(d, "deliveryId"), "deliverylocationId", s(l, "deliverylocationId"),
                        "courierId", s(d, "courierId"), "courierName", courierName(r, d), "location", s(l, "location"),
                        "totalVisitor", String.valueOf(maps(d, "VISITOR").size()), "checkin", s(d, "checkin"),
                        "checkout", s(d, "checkout"), "locationStatus", s(l, "locationStatus"),
                        "stayDuration", VisitorActions.duration(s(d, "checkin"), s(d, "checkout")),
                        "LOCATION", receiving ? List.of(l) : locs);
                if (!receiving) {
                    StringBuilder names = new StringBuilder();
                    String status = "D";
                    for (Object x : locs) {
                        names.append(names.length() > 0 ? ", " : "").append(s((Map<String, Object>) x, "location"));
                        String st = s((Map<String, Object>) x, "locationStatus");
                        if (st.equals("P") || st.equals("NS") && !status.equals("P")) status = st;
                    }
                    row.put("location", names.toString());
                    row.put("locationStatus", status);
                }
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((Map<String, Object> x) -> s(x, "checkin")).reversed());
        return r.page(rows);
    }

    private static String anyDate(String t) {
        try {
            return t.isEmpty() ? "" : java.time.LocalDate.parse(t, java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH)).toString();
        } catch (Exception e) {
            return t.matches("\\d{4}-\\d\\d-\\d\\d") ? t : "";
        }
    }

    private static Object detail(Req r, Map<String, Object> d, String locationId) {
        List<Object> locs = new ArrayList<>();
        for (Map<String, Object> l : maps(d, "LOCATION"))
            if (locationId.isEmpty() || s(l, "deliverylocationId").equals(locationId)) locs.add(locationView(r, l));
        List<Object> visitors = new ArrayList<>();
        for (Map<String, Object> v : maps(d, "VISITOR")) {
            Map<String, Object> x = Store.copy(v, "BLOCK", "prevStatus");
            x.put("visitorQrCodeLink", r.link("qr", s(v, "reference")));
            visitors.add(x);
        }
        return of("deliveryId", s(d, "deliveryId"), "courierId", s(d, "courierId"), "courierName", courierName(r, d),
                "totalVisitor", String.valueOf(visitors.size()), "checkin", s(d, "checkin"), "checkout", s(d, "checkout"),
                "stayDuration", VisitorActions.duration(s(d, "checkin"), s(d, "checkout")),
                "deliveryStatus", s(d, "checkout").isEmpty() ? "I" : "O", "LOCATION", locs, "VISITOR", visitors);
    }

    private static void notifyAdmins(Req r, Map<String, Object> d, String type) {
        Map<String, Object> extra = of("courierName", courierName(r, d), "adminName", r.userName(), "dateTime", Store.now(),
                "companyName", s(r.company, "companyName"));
        for (Map<String, Object> p : r.db.profilesWithRole(r.companyId(), "ADMIN,OWNER"))
            if (!s(p, "profileId").equals(r.profileId())) r.db.notify(s(p, "profileId"), r.profileId(), type, s(d, "deliveryId"), extra);
    }

    private static Object updateLocation(Req r) {
        Map<String, Object> d = delivery(r);
        Map<String, Object> l = location(r, d);
        String type = r.p("sType");
        if (!Store.in(type, "RECEIVED,NO_SHOW")) throw new Fail("Invalid type.");
        l.put("locationStatus", type.equals("RECEIVED") ? "D" : "NS");
        if (r.has("iTotalParcel")) l.put("totalParcel", r.p("iTotalParcel"));
        l.put("LOCATION_LOG", of("id", r.db.newId(), "userProfileId", r.profileId(), "userName", r.userName(),
                "remark", r.text("sRemark", false), "time", Store.now()));
        notifyAdmins(r, d, type.equals("RECEIVED") ? "DELIVERY_LOCATION_RECEIVED" : "DELIVERY_LOCATION_ABSENT");
        return "";
    }

    private static void history(Req r, Map<String, Object> v, String type, String remark, Map<String, Object> block) {
        Store.maps(v, "HISTORY_LOG").add(of("id", r.db.newId(), "type", type, "remark", remark, "userProfileId", r.profileId(),
                "userName", r.userName(), "time", Store.now(), "blockStartDate", s(block, "blockStartDate"),
                "blockEndDate", s(block, "blockEndDate")));
    }

    private static Object updateVisitor(Req r) {
        Map<String, Object> d = delivery(r);
        Map<String, Object> v = visitor(r, d);
        String type = r.p("sType"), st = s(v, "visitorStatus");
        String back = s(v, "prevStatus").isEmpty() ? (s(d, "checkout").isEmpty() ? "I" : "O") : s(v, "prevStatus");
        switch (type) {
            case "APPROVE_BLACKLIST_VISITATION":
                if (!st.equals("PB")) throw new Fail("Invalid status.");
                v.put("visitorStatus", "B");
                blacklistIdentity(r, v, (Map<String, Object>) v.get("BLOCK"));
                break;
            case "REJECT_BLACKLIST_VISITATION":
                if (!st.equals("PB")) throw new Fail("Invalid status.");
                v.put("visitorStatus", back);
                break;
            case "WHITELIST_VISITATION":
                if (!Store.in(st, "B,PB")) throw new Fail("Invalid status.");
                v.put("visitorStatus", back);
                blacklistIdentity(r, v, null);
                break;
            default:
                throw new Fail("Invalid type.");
        }
        history(r, v, type, r.text("sRemark", false), null);
        notifyAdmins(r, d, type.equals("APPROVE_BLACKLIST_VISITATION") ? "DELIVERY_VISITOR_BLACKLIST" : "DELIVERY_VISITOR_WHITELIST");
        return "";
    }

    /** A blacklisted courier is blocked as a visitor too (by identity number). */
    private static void blacklistIdentity(Req r, Map<String, Object> v, Map<String, Object> block) {
        if (s(v, "identityNo").isEmpty()) return;
        Map<String, Object> x = VisitorActions.findVisitor(r.db, s(v, "identityNo"));
        if (x == null && block == null) return;
        if (x == null) {
            x = of("visitorId", r.db.newId(), "visitorName", s(v, "visitorName"), "identityNo", s(v, "identityNo"),
                    "visitorPhoto", s(v, "visitorPhoto"), "identificationPhoto", s(v, "identificationPhoto"));
            r.db.list("visitors").add(x);
        }
        if (block == null) x.remove("BLACKLIST");
        else x.put("BLACKLIST", block);
    }

    private static Object blockLog(Req r) {
        Map<String, Object> d = delivery(r);
        Map<String, Object> v = visitor(r, d);
        String type = r.p("sBlockType");
        if (!Store.in(type, "DURATION,PERMANENT")) throw new Fail("Invalid block type.");
        Map<String, Object> block = of("blockType", type, "blockStartDate", type.equals("PERMANENT") ? "" : r.need("sStartDate"),
                "blockEndDate", type.equals("PERMANENT") ? "" : r.need("sEndDate"), "reason", r.text("sRemark", false));
        v.put("BLOCK", block);
        v.put("prevStatus", s(v, "visitorStatus"));
        v.put("visitorStatus", "PB");
        history(r, v, "PENDING_BLACKLIST", r.text("sRemark", false), block);
        notifyAdmins(r, d, "DELIVERY_VISITOR_PENDING_BLACKLIST");
        return "";
    }
}
