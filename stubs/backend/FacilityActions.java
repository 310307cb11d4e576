// Stand-in for the VMS backend's facility booking actions (part of the backend stand-in, see
// BackendServer): facilities, unit slots and their availability, bookings, approvals, cancellation.
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.Store.arr;
import static backend.Store.maps;
import static backend.Store.of;
import static backend.Store.s;

@SuppressWarnings("unchecked")
final class FacilityActions {
    private FacilityActions() {
    }

    /** Booking states that hold their slots. */
    static final String HOLDING = "P,A,PC,CR,AC";

    static void register(Map<String, BackendServer.Action> a) {
        a.put("getFacilitys", r -> {
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> f : facilities(r)) if (Store.contains(s(f, "name"), r.p("sKeyword"))) hits.add(f);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : r.page(hits)) out.add(facilityView(f));
            return out;
        });
        a.put("checkPendingApprovalBooking", r -> {
            for (Map<String, Object> b : r.db.list("bookings"))
                for (Map<String, Object> ap : current(b))
                    if (s(ap, "profileId").equals(r.profileId())) return of("hasPendingApprovalBooking", "Y");
            return of("hasPendingApprovalBooking", "N");
        });
        a.put("getFacilityUnits", FacilityActions::units);
        a.put("addBookFacility", FacilityActions::book);
        a.put("getFacilityBooking", r -> details(r, booking(r)));
        a.put("getMyFacilityBookings", r -> listOf(r, b -> (s(b, "staffProfileId").equals(r.profileId())
                || s(b, "adminProfileId").equals(r.profileId()))
                && (r.p("sBookType").isEmpty() || r.p("sBookType").equalsIgnoreCase("ALL") || r.p("sBookType").equalsIgnoreCase(s(b, "bookingType")))));
        a.put("getFacilityBookingsApproval", r -> listOf(r, b -> {
            for (Map<String, Object> ap : maps(b, "APPROVAL")) if (s(ap, "profileId").equals(r.profileId())) return true;
            for (Map<String, Object> ap : maps(b, "CANCELLATION")) if (s(ap, "profileId").equals(r.profileId())) return true;
            return false;
        }));
        a.put("cancelFacilityBooking", FacilityActions::cancel);
        a.put("responseFacilityBooking", r -> respond(r, false));
        a.put("responseCancelFacilityBooking", r -> respond(r, true));
        a.put("sendNoticationToUser", r -> {
            Map<String, Object> b = r.db.find("bookings", "bookingId", r.need("iTypeId"));
            if (b == null) throw new Fail("Invalid booking.");
            String who = r.need("iReceiverProfileId");
            for (Map<String, Object> ap : current(b))
                if (s(ap, "profileId").equals(who) || s(ap, "approvalId").equals(who)) {
                    ap.put("buzzTime", Store.now());
                    r.db.notify(s(ap, "profileId"), r.profileId(), r.p("sType"), s(b, "bookingId"), extra(r, b));
                    return "";
                }
            throw new Fail("Invalid approver.");
        });
    }

    static List<Map<String, Object>> facilities(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> f : r.db.list("facilities")) if (s(f, "companyId").equals(r.companyId())) out.add(f);
        return out;
    }

    static Map<String, Object> facilityView(Map<String, Object> f) {
        Map<String, Object> v = Store.copy(f, "companyId", "APPROVER", "UNIT", "approvalType", "approvalRule");
        v.put("totalUnit", String.valueOf(maps(f, "UNIT").size()));
        return v;
    }

    static Map<String, Object> booking(Req r) {
        Map<String, Object> b = r.db.find("bookings", "bookingId", r.need("iBookingId"));
        if (b == null || !s(b, "companyId").equals(r.companyId())) throw new Fail("Invalid booking.");
        return b;
    }

    /** The approvals that may answer now: the first pending one when SEQUENTIAL, else every pending one. */
    static List<Map<String, Object>> current(Map<String, Object> b) {
        String st = s(b, "status");
        List<Map<String, Object>> list = st.equals("P") ? maps(b, "APPROVAL") : st.equals("PC") ? maps(b, "CANCELLATION") : List.of();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> ap : list) {
            if (!s(ap, "status").equals("P")) continue;
            out.add(ap);
            if (s(b, "approvalRule").equals("SEQUENTIAL")) break;
        }
        return out;
    }

    /** Slot availability of one unit slot on a date, from the facility's hours, maintenance and bookings. */
    static boolean available(Req r, Map<String, Object> f, String unitId, Map<String, Object> slot, String date) {
        if (!s(f, "enableBooking").equals("Y") || date.compareTo(Store.today()) < 0) return false;
        LocalDate d = LocalDate.parse(date);
        int ahead = Integer.parseInt(s(f, "advanceBookDay").isEmpty() ? "0" : s(f, "advanceBookDay"));
        // advanceBookDay is how many days ahead a booking must be made: the earliest bookable day
        if (ahead > 0 && d.isBefore(LocalDate.now().plusDays(ahead))) return false;
        String day = d.getDayOfWeek().name();
        boolean open = maps(f, "OPERATING_HOUR").isEmpty();
        for (Map<String, Object> h : maps(f, "OPERATING_HOUR"))
            if (s(h, "day").equalsIgnoreCase(day) && s(h, "status").equals("OPEN")
                    && s(h, "startTime").compareTo(s(slot, "startTime")) <= 0 && s(h, "endTime").compareTo(s(slot, "endTime")) >= 0)
                open = true;
        if (!open) return false;
        for (Map<String, Object> m : maps(f, "MAINTENANCE"))
            if (s(m, "startDate").compareTo(date) <= 0 && s(m, "endDate").compareTo(date) >= 0
                    && s(m, "startTime").compareTo(s(slot, "endTime")) < 0 && s(m, "endTime").compareTo(s(slot, "startTime")) > 0)
                return false;
        for (Map<String, Object> b : r.db.list("bookings")) {
            if (!s(b, "facilityId").equals(s(f, "id")) || !Store.in(s(b, "status"), HOLDING)) continue;
            for (Map<String, Object> bd : maps(b, "DATE"))
                if (s(bd, "date").equals(date))
                    for (Map<String, Object> u : maps(bd, "UNIT"))
                        if (s(u, "facilityUnitId").equals(unitId))
                            for (Map<String, Object> sl : maps(u, "SLOT"))
                                if (s(sl, "slotId").equals(s(slot, "slotId"))) return false;
        }
        return true;
    }

    static Map<String, Object> slotView(Map<String, Object> unit, Map<String, Object> slot, String date, boolean free) {
        return of("slotId", s(slot, "slotId"), "startTime", s(slot, "startTime"), "endTime", s(slot, "endTime"),
                "available", free ? "Y" : "N", "isSelected", "N", "facilityUnitSlotId", s(slot, "slotId"),
                "facilityUnitStartTime", s(slot, "startTime"), "facilityUnitEndTime", s(slot, "endTime"),
                "facilityUnitId", s(unit, "facilityUnitId"), "date", date);
    }

    private static Object units(Req r) {
        Map<String, Object> f = null;
        for (Map<String, Object> x : facilities(r)) if (s(x, "id").equals(r.p("iFacilityId"))) f = x;
        if (f == null || maps(f, "UNIT").isEmpty()) throw new Fail("No Facility.");
        String date = r.need("sDate");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> u : maps(f, "UNIT")) {
            List<Object> slots = new ArrayList<>();
            for (Map<String, Object> sl : maps(u, "SLOT")) slots.add(slotView(u, sl, date, available(r, f, s(u, "facilityUnitId"), sl, date)));
            out.add(of("facilityUnitId", s(u, "facilityUnitId"), "facilityUnitName", s(u, "facilityUnitName"), "SLOT", slots));
        }
        return out;
    }

    private static Object book(Req r) {
        Map<String, Object> f = null;
        for (Map<String, Object> x : facilities(r)) if (s(x, "id").equals(r.p("iFacilityId"))) f = x;
        if (f == null) throw new Fail("No Facility.");
        List<Object> dates = new ArrayList<>(), unavailable = new ArrayList<>();
        int total = 0;
        for (Object o : r.b64Array("arrParam")) {
            String date = s((Map<String, Object>) o, "date");
            List<Object> picked = (List<Object>) Json.parse(Req.unb64(s((Map<String, Object>) o, "arrSlot")));
            List<Object> units = new ArrayList<>();
            for (Object p : picked) {
                String unitId = s((Map<String, Object>) p, "unitId"), slotId = s((Map<String, Object>) p, "slotId");
                Map<String, Object> unit = null, slot = null;
                for (Map<String, Object> u : maps(f, "UNIT"))
                    if (s(u, "facilityUnitId").equals(unitId)) {
                        unit = u;
                        for (Map<String, Object> sl : maps(u, "SLOT")) if (s(sl, "slotId").equals(slotId)) slot = sl;
                    }
                if (slot == null) throw new Fail("Invalid slot.");
                boolean free = available(r, f, unitId, slot, date);
                Map<String, Object> view = slotView(unit, slot, date, free);
                if (!free) {
                    unavailable.add(view);
                    continue;
                }
                view.remove("available");
                view.remove("isSelected");
                Map<String, Object> bu = null;
                for (Object x : units) if (s((Map<String, Object>) x, "facilityUnitId").equals(unitId)) bu = (Map<String, Object>) x;
                if (bu == null) {
                    bu = of("facilityUnitId", unitId, "facilityUnitName", s(unit, "facilityUnitName"), "SLOT", new ArrayList<>());
                    units.add(bu);
                }
                arr(bu, "SLOT").add(view);
                total++;
            }
            dates.add(of("bookingDateId", r.db.newId(), "bookingDate", date, "date", date,
                    "totalSlot", String.valueOf(picked.size()), "UNIT", units));
        }
        if (!unavailable.isEmpty()) throw new Fail("Slot not available.", "unavailable-slot", unavailable);
        if (total == 0) throw new Fail("No slot selected.");
        List<Object> approvals = new ArrayList<>();
        if (!s(f, "approvalType").equals("NONE"))
            for (Object pid : arr(f, "APPROVER")) approvals.add(approval(r, String.valueOf(pid), approvals.size() + 1));
        String staff = r.has("iStaffProfileId") ? r.p("iStaffProfileId") : r.profileId();
        Map<String, Object> b = of("bookingId", r.db.newId(), "companyId", r.companyId(), "officeId",
                r.has("iOfficeId") ? r.p("iOfficeId") : r.officeId(), "facilityId", s(f, "id"),
                "staffProfileId", staff, "adminProfileId", r.profileId(),
                "bookingType", r.p("sBookType").isEmpty() ? "OWN" : r.p("sBookType"), "status", approvals.isEmpty() ? "A" : "P",
                "approvalType", s(f, "approvalType"), "approvalRule", s(f, "approvalRule"), "createdTime", Store.now(),
                "cancelTime", "", "remark", r.text("sRemark", true), "cancelRemark", "", "DATE", dates,
                "ATTACHMENT", new ArrayList<>(), "APPROVAL", approvals, "CANCELLATION", new ArrayList<>());
        r.db.list("bookings").add(b);
        if (approvals.isEmpty()) r.db.notify(staff, r.profileId(), "FACILITY_BOOKING_CONFIRM", s(b, "bookingId"), extra(r, b));
        for (Map<String, Object> ap : current(b))
            r.db.notify(s(ap, "profileId"), r.profileId(), "FACILITY_BOOKING_NEXT_APPROVER", s(b, "bookingId"), extra(r, b));
        return of("iBookingId", s(b, "bookingId"));
    }

    static Map<String, Object> approval(Req r, String profileId, int seq) {
        Map<String, Object> u = r.db.user(s(r.db.profile(profileId), "userId"));
        return of("approvalId", r.db.newId(), "sequence", String.valueOf(seq), "profileId", profileId,
                "name", s(u, "userName"), "photo", s(u, "userPhoto"), "status", "P", "responseTime", "", "buzzTime", "", "remark", "");
    }

    static List<Object> extra(Req r, Map<String, Object> b) {
        Map<String, Object> f = r.db.find("facilities", "id", s(b, "facilityId"));
        return List.of(of("userName", r.db.profileName(s(b, "staffProfileId")), "adminName", r.userName(),
                "facilityName", s(f, "name"), "date", b.get("DATE")));
    }

    private static String icon(Map<String, Object> f) {
        List<Map<String, Object>> att = maps(f, "ATTACHMENT");
        return att.isEmpty() ? "" : s(att.get(0), "link");
    }

    private static Object details(Req r, Map<String, Object> b) {
        Map<String, Object> f = r.db.find("facilities", "id", s(b, "facilityId"));
        Map<String, Object> v = Store.copy(b, "companyId");
        v.put("facilityName", s(f, "name"));
        v.put("icons", icon(f));
        return v;
    }

    private static Object listOf(Req r, java.util.function.Predicate<Map<String, Object>> keep) {
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> b : r.db.list("bookings"))
            if (s(b, "companyId").equals(r.companyId()) && keep.test(b) && Store.contains(s(r.db.find("facilities", "id",
                    s(b, "facilityId")), "name") + " " + r.db.profileName(s(b, "staffProfileId")), r.p("sKeyword")))
                hits.add(b);
        hits.sort(Comparator.comparing((Map<String, Object> b) -> s(b, "createdTime")).reversed());
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> b : r.page(hits)) {
            Map<String, Object> f = r.db.find("facilities", "id", s(b, "facilityId"));
            Map<String, Object> office = r.db.office(s(b, "officeId"));
            out.add(of("bookingId", s(b, "bookingId"), "staffProfileId", s(b, "staffProfileId"),
                    "adminProfileId", s(b, "adminProfileId"), "facilityId", s(b, "facilityId"), "facilityName", s(f, "name"),
                    "status", s(b, "status"), "bookingType", s(b, "bookingType"),
                    "staffName", r.db.profileName(s(b, "staffProfileId")), "adminName", r.db.profileName(s(b, "adminProfileId")),
                    "officeName", office != null ? s(office, "officeName") : s(r.company, "companyName"),
                    "createdTime", s(b, "createdTime"), "cancelTime", s(b, "cancelTime"), "Date", b.get("DATE"), "icons", icon(f)));
        }
        return out;
    }

    private static Object cancel(Req r) {
        Map<String, Object> b = booking(r);
        if (!s(b, "staffProfileId").equals(r.profileId()) && !s(b, "adminProfileId").equals(r.profileId()) && !r.isAdmin())
            throw new Fail("Access denied.");
        String st = s(b, "status");
        if (!Store.in(st, "P,A,AC,CR")) throw new Fail("Invalid status.");
        b.put("cancelTime", Store.now());
        b.put("cancelRemark", r.text("sRemark", true));
        List<Map<String, Object>> cancel = maps(b, "CANCELLATION");
        cancel.clear();
        // A request still pending, or one that needed no approval, is cancelled at once
        if (st.equals("P") || maps(b, "APPROVAL").isEmpty()) {
            b.put("status", "C");
            for (Map<String, Object> ap : maps(b, "APPROVAL")) if (s(ap, "status").equals("P")) ap.put("status", "NR");
            return "";
        }
        for (Map<String, Object> ap : maps(b, "APPROVAL")) cancel.add(approval(r, s(ap, "profileId"), cancel.size() + 1));
        b.put("status", "PC");
        for (Map<String, Object> ap : current(b))
            r.db.notify(s(ap, "profileId"), r.profileId(), "FACILITY_BOOKING_NEXT_CANCEL", s(b, "bookingId"), extra(r, b));
        return "";
    }

    private static Object respond(Req r, boolean cancellation) {
        Map<String, Object> b = booking(r);
        if (!s(b, "status").equals(cancellation ? "PC" : "P")) throw new Fail("Invalid status.");
        String answer = r.p("sResponseStatus").toUpperCase(Locale.ROOT);
        if (!Store.in(answer, "A,R")) throw new Fail("Invalid response.");
        Map<String, Object> mine = null;
        for (Map<String, Object> ap : current(b))
            if (s(ap, "approvalId").equals(r.p("iResponseId")) && s(ap, "profileId").equals(r.profileId())) mine = ap;
        if (mine == null) throw new Fail("Not your turn to respond.");
        mine.put("status", answer);
        mine.put("responseTime", Store.now());
        mine.put("remark", r.text("sRemark", true));
        List<Map<String, Object>> list = maps(b, cancellation ? "CANCELLATION" : "APPROVAL");
        String staff = s(b, "staffProfileId");
        if (answer.equals("R")) {
            for (Map<String, Object> ap : list) if (s(ap, "status").equals("P")) ap.put("status", "NR");
            b.put("status", cancellation ? "CR" : "R");
            r.db.notify(staff, r.profileId(), cancellation ? "FACILITY_BOOKING_CANCEL_REJECTED_USER" : "FACILITY_BOOKING_REJECT_USER",
                    s(b, "bookingId"), extra(r, b));
        } else if (current(b).isEmpty()) {
            b.put("status", cancellation ? "C" : "A");
            r.db.notify(staff, r.profileId(), cancellation ? "FACILITY_BOOKING_CANCEL_APPROVED_USER" : "FACILITY_BOOKING_APPROVE_USER",
                    s(b, "bookingId"), extra(r, b));
        } else {
            for (Map<String, Object> ap : current(b))
                if (s(b, "approvalRule").equals("SEQUENTIAL"))
                    r.db.notify(s(ap, "profileId"), r.profileId(), cancellation ? "FACILITY_BOOKING_NEXT_CANCEL"
                            : "FACILITY_BOOKING_NEXT_APPROVER", s(b, "bookingId"), extra(r, b));
        }
        return "";
    }
}
