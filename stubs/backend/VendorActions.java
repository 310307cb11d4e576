// Stand-in for the VMS backend's vendor actions (vms_vendor.php; part of the backend stand-in, see
// BackendServer): vendors and their status, invited vendors, workers, their visits and restrictions.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.Store.arr;
import static backend.Store.of;
import static backend.Store.s;

@SuppressWarnings("unchecked")
final class VendorActions {
    private VendorActions() {
    }

    static final String VENDOR_KEYS = "companyName,companyRegNo,contractorLicense,companyAddress,officeNo,contactNo,fax,email,startDate,endDate,workScope";

    static void register(Map<String, BackendServer.Action> a) {
        a.put("getVendorList", VendorActions::vendorList);
        a.put("getVendorInfo", r -> vendorInfo(r, vendor(r, r.need("iVendorId"))));
        a.put("updtVendorStatus", VendorActions::updateStatus);
        a.put("addInviteVendor", VendorActions::invite);
        a.put("getActiveWorkerList", r -> {
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> w : workers(r)) if (s(w, "status").equals("I")) hits.add(w);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> w : r.page(hits)) out.add(workerView(r, w, r.db.find("workerLogs", "logId", s(w, "currentLogId"))));
            return out;
        });
        a.put("getWorkerHistoryList", r -> {
            List<Map<String, Object>> hits = new ArrayList<>();
            List<Map<String, Object>> mine = workers(r);
            for (Map<String, Object> l : r.db.list("workerLogs"))
                if (!s(l, "checkOut").isEmpty() && mine.contains(r.db.find("workers", "workerId", s(l, "workerId")))) hits.add(l);
            hits.sort(Comparator.comparing((Map<String, Object> l) -> s(l, "checkOut")).reversed());
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> l : r.page(hits)) out.add(workerView(r, r.db.find("workers", "workerId", s(l, "workerId")), l));
            return out;
        });
        a.put("getWorkerDetail", r -> {
            if (r.p("sType").equalsIgnoreCase("LOG")) {
                Map<String, Object> l = r.db.find("workerLogs", "logId", r.need("iTypeId"));
                if (l == null) throw new Fail("Invalid log.");
                return workerView(r, worker(r, s(l, "workerId")), l);
            }
            Map<String, Object> w = worker(r, r.need("iTypeId"));
            return workerView(r, w, r.db.find("workerLogs", "logId", s(w, "currentLogId")));
        });
        a.put("checkInOutWorker", VendorActions::checkInOut);
        a.put("adminRestrictWorker", VendorActions::restrict);
        a.put("ackVendorWorker", r -> {
            Map<String, Object> w = worker(r, r.need("iWorkerId"));
            if (!Store.in(r.p("sType"), "ACK_VISITED,ACK_NOSHOW")) throw new Fail("Invalid type.");
            w.put("ACK_RESPONSE", of("logId", r.db.newId(), "type", r.p("sType"), "createdTime", Store.now()));
            return "";
        });
        a.put("sendAckReminderWorker", r -> {
            Map<String, Object> w = worker(r, r.need("iWorkerId"));
            notifyHost(r, vendor(r, s(w, "vendorId")), "VENDOR_WORKER_ACK_REMINDER", s(w, "workerId"), w);
            return "";
        });
    }

    /** Vendors of the session's company; expired ones (end date passed) marked EX. */
    static List<Map<String, Object>> vendors(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : r.db.list("vendors")) {
            if (Store.in(s(v, "status"), "A,AP") && !s(v, "endDate").isEmpty() && s(v, "endDate").compareTo(Store.today()) < 0)
                v.put("status", "EX");
            if (s(v, "companyId").equals(r.companyId()) && (r.isAdmin() || s(v, "hostProfileId").equals(r.profileId())))
                out.add(v);
        }
        return out;
    }

    static Map<String, Object> vendor(Req r, String id) {
        for (Map<String, Object> v : vendors(r)) if (s(v, "vendorId").equals(id)) return v;
        throw new Fail("Invalid vendor.");
    }

    static List<Map<String, Object>> workers(Req r) {
        List<Map<String, Object>> vs = vendors(r), out = new ArrayList<>();
        for (Map<String, Object> w : r.db.list("workers"))
            if (vs.contains(r.db.find("vendors", "vendorId", s(w, "vendorId")))) out.add(w);
        return out;
    }

    static Map<String, Object> worker(Req r, String id) {
        for (Map<String, Object> w : workers(r)) if (s(w, "workerId").equals(id)) return w;
        throw new Fail("Invalid worker.");
    }

    private static Map<String, Object> vendorList(Map<String, Object> v, Req r) {
        Map<String, Object> host = r.db.profile(s(v, "hostProfileId"));
        Map<String, Object> u = host == null ? null : r.db.user(s(host, "userId"));
        int total = 0;
        for (Map<String, Object> w : r.db.list("workers")) if (s(w, "vendorId").equals(s(v, "vendorId"))) total++;
        Map<String, Object> out = of("vendorId", s(v, "vendorId"), "hostId", s(v, "hostProfileId"), "host", s(u, "userName"),
                "hostMobile", s(u, "userMobile"), "department", s(host, "department"));
        for (String k : VENDOR_KEYS.split(",")) out.put(k, s(v, k));
        out.put("status", s(v, "status"));
        out.put("rejectReason", s(v, "rejectReason"));
        out.put("totalWorker", total);
        return out;
    }

    private static Object vendorList(Req r) {
        String type = r.p("sType").toUpperCase();
        String states = type.equals("HISTORY") ? "R,C,D,EX" : type.equals("MIDDLE_LINE") ? "PR,PA" : "PR,PA,AP,A";
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> v : vendors(r)) if (Store.in(s(v, "status"), states)) hits.add(v);
        hits.sort(Comparator.comparing((Map<String, Object> v) -> s(v, "startDate")).reversed());
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> v : r.page(hits)) out.add(vendorList(v, r));
        return out;
    }

    private static Object vendorInfo(Req r, Map<String, Object> v) {
        Map<String, Object> out = vendorList(v, r);
        out.put("link", r.link("vendor", s(v, "vendorId")));
        out.put("screeningLink", r.link("screening", s(v, "vendorId")));
        out.put("vendorPass", s(v, "vendorPass"));
        out.put("EXTRA_FIELD_VISITATION", arr(v, "EXTRA_FIELD_VISITATION"));
        List<Object> ws = new ArrayList<>();
        for (Map<String, Object> w : r.db.list("workers"))
            if (s(w, "vendorId").equals(s(v, "vendorId")))
                ws.add(workerView(r, w, r.db.find("workerLogs", "logId", s(w, "currentLogId"))));
        out.put("WORKER", ws);
        return out;
    }

    /** A worker, flat with its vendor's fields and one visit log (the current one, or the one asked for). */
    static Map<String, Object> workerView(Req r, Map<String, Object> w, Map<String, Object> log) {
        Map<String, Object> v = r.db.find("vendors", "vendorId", s(w, "vendorId"));
        Map<String, Object> out = vendorList(v, r);
        out.remove("totalWorker");
        out.put("vendorStatus", s(v, "status"));
        out.put("EXTRA_FIELD_VISITATION", arr(v, "EXTRA_FIELD_VISITATION"));
        out.putAll(Store.copy(w, "currentLogId", "prevStatus"));
        out.put("logId", s(log, "logId"));
        // the app offers the acknowledgement to the user whose id this is: the vendor's host
        out.put("userId", s(r.db.profile(s(v, "hostProfileId")), "userId"));
        out.put("checkIn", s(log, "checkIn"));
        out.put("checkOut", s(log, "checkOut"));
        out.put("checkOutRemark", s(log, "checkOutRemark"));
        out.put("checkOutBy", s(log, "checkOutBy"));
        out.put("stayDuration", VisitorActions.duration(s(log, "checkIn"), s(log, "checkOut")));
        if (log != null && !s(log, "checkOut").isEmpty() && !s(w, "currentLogId").equals(s(log, "logId")))
            out.put("status", "O");
        return out;
    }

    private static void notifyHost(Req r, Map<String, Object> v, String type, String typeId, Map<String, Object> w) {
        if (s(v, "hostProfileId").equals(r.profileId())) return;
        r.db.notify(s(v, "hostProfileId"), r.profileId(), type, typeId, of("workerName", s(w, "name"),
                "companyName", s(v, "companyName"), "adminName", r.userName(), "guardName", r.userName(),
                "dateTime", Store.now(), "status", w == null ? s(v, "status") : s(w, "status")));
    }

    private static Object updateStatus(Req r) {
        Map<String, Object> v = vendor(r, r.need("iVendorId"));
        String type = r.p("sType").toUpperCase(), st = s(v, "status");
        switch (type) {
            case "APPROVED":
                if (!Store.in(st, "PR,PA")) throw new Fail("Invalid status.");
                v.put("status", s(v, "startDate").compareTo(Store.today()) > 0 ? "AP" : "A");
                break;
            case "REJECTED":
                if (!Store.in(st, "PR,PA")) throw new Fail("Invalid status.");
                v.put("status", "R");
                v.put("rejectReason", r.b64("sRemark"));
                break;
            case "CANCELED":
                if (!Store.in(st, "PR,PA,AP,A")) throw new Fail("Invalid status.");
                v.put("status", "C");
                break;
            case "DISABLED":
                if (!Store.in(st, "AP,A")) throw new Fail("Invalid status.");
                v.put("status", "D");
                break;
            case "ENABLED":
                if (!st.equals("D")) throw new Fail("Invalid status.");
                v.put("status", "A");
                break;
            default:
                throw new Fail("Invalid type.");
        }
        notifyHost(r, v, "VENDOR_STATUS_" + (type.equals("CANCELED") ? "CANCELLED_ADMIN" : type), s(v, "vendorId"), null);
        return "";
    }

    private static String date(String t) {
        try {
            return java.time.LocalDate.parse(t, java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH)).toString();
        } catch (Exception e) {
            return t;
        }
    }

    private static Object invite(Req r) {
        List<Object> extra = new ArrayList<>();
        List<Object> defs = arr((Map<String, Object>) r.db.settings().get("VENDOR_SETTING"), "EXTRA_FIELD");
        for (Object o : r.b64Array("arrExtraField")) {
            Map<String, Object> f = (Map<String, Object>) o;
            String title = s(f, "fieldId"), type = "TEXT";
            for (Object d : defs)
                if (s((Map<String, Object>) d, "fieldId").equals(s(f, "fieldId"))) {
                    title = s((Map<String, Object>) d, "fieldName");
                    type = s((Map<String, Object>) d, "type");
                }
            extra.add(of("id", s(f, "fieldId"), "title", title, "value", s(f, "fieldValue"), "type", type));
        }
        Map<String, Object> v = of("vendorId", r.db.newId(), "companyId", r.companyId(), "hostProfileId", r.profileId(),
                "companyName", r.b64("sConCompanyName"), "workScope", r.b64("sWorkScope"),
                "startDate", date(r.need("sStartDate")), "endDate", date(r.need("sEndDate")), "status", "PR",
                "rejectReason", "", "vendorPass", "", "EXTRA_FIELD_VISITATION", extra);
        r.db.list("vendors").add(v);
        return of("vendorId", s(v, "vendorId"), "link", r.link("vendor", s(v, "vendorId")));
    }

    private static Object checkInOut(Req r) {
        boolean in = r.p("sType").equalsIgnoreCase("CHECKIN");
        if (!in && !r.p("sType").equalsIgnoreCase("CHECKOUT")) throw new Fail("Invalid type.");
        List<Object> ids = r.b64Array("arrWorkerId");
        if (ids.isEmpty()) throw new Fail("Missing parameter arrWorkerId.");
        for (Object id : ids) {
            Map<String, Object> w = worker(r, String.valueOf(id));
            Map<String, Object> v = r.db.find("vendors", "vendorId", s(w, "vendorId"));
            if (in) {
                if (!s(v, "status").equals("A") || s(v, "startDate").compareTo(Store.today()) > 0)
                    throw new Fail("Vendor is not active.");
                if (Store.in(s(w, "status"), "I,B,PB,R,EX,P")) throw new Fail("Worker cannot be checked in.");
                Map<String, Object> log = of("logId", r.db.newId(), "workerId", s(w, "workerId"), "vendorId", s(w, "vendorId"),
                        "userId", r.profileId(), "checkIn", Store.now(), "checkOut", "", "checkOutRemark", "", "checkOutBy", "");
                r.db.list("workerLogs").add(log);
                w.put("currentLogId", s(log, "logId"));
                w.put("status", "I");
                w.put("ACK_RESPONSE", null);
                notifyHost(r, v, "VENDOR_WORKER_IN", s(w, "workerId"), w);
            } else {
                if (!s(w, "status").equals("I")) throw new Fail("Worker is not checked in.");
                Map<String, Object> log = r.db.find("workerLogs", "logId", s(w, "currentLogId"));
                if (log != null) {
                    log.put("checkOut", Store.now());
                    log.put("checkOutRemark", r.b64("sRemark"));
                    log.put("checkOutBy", r.userName());
                }
                w.put("status", "O");
                notifyHost(r, v, "VENDOR_WORKER_OUT", s(w, "workerId"), w);
            }
        }
        return "";
    }

    private static Object restrict(Req r) {
        Map<String, Object> w = worker(r, r.need("iWorkerId"));
        Map<String, Object> v = r.db.find("vendors", "vendorId", s(w, "vendorId"));
        if (r.p("sType").equalsIgnoreCase("BLOCK")) {
            // a pending blacklist (PB) is what an admin confirms with BLOCK
            if (s(w, "status").equals("B")) throw new Fail("Worker already blocked.");
            Map<String, Object> log = r.db.find("workerLogs", "logId", s(w, "currentLogId"));
            // A blocked worker who is inside is checked out
            if (s(w, "status").equals("I") && log != null) {
                log.put("checkOut", Store.now());
                log.put("checkOutBy", r.userName());
                w.put("status", "O");
            }
            w.put("prevStatus", s(w, "status"));
            w.put("status", "B");
            w.put("BLACKLIST_LOG", of("blacklistBy", r.profileId(), "blacklistByName", r.userName(),
                    "blacklistedTime", Store.now(), "blacklistReason", r.b64("sRemark"), "blockStartDate", Store.today(),
                    "blockEndDate", ""));
            notifyHost(r, v, "VENDOR_WORKER_BLACKLISTED", s(w, "workerId"), w);
        } else if (r.p("sType").equalsIgnoreCase("UNBLOCK")) {
            if (!Store.in(s(w, "status"), "B,PB")) throw new Fail("Worker is not blocked.");
            String back = s(w, "prevStatus");
            w.put("status", back.isEmpty() || Store.in(back, "B,PB") ? "A" : back);
            w.put("BLACKLIST_LOG", null);
            notifyHost(r, v, "VENDOR_WORKER_UNBLOCK", s(w, "workerId"), w);
        } else {
            throw new Fail("Invalid type.");
        }
        return "";
    }
}
