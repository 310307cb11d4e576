// Stand-in for the VMS backend's building, contact, lift and notification actions (part of the
// backend stand-in, see BackendServer).
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.Store.of;
import static backend.Store.s;

@SuppressWarnings("unchecked")
final class InfoActions {
    private InfoActions() {
    }

    static void register(Map<String, BackendServer.Action> a) {
        a.put("getKoneLift", r -> r.db.settings().get("KONE_LIFT"));
        a.put("getBuildingInfo", InfoActions::buildingInfo);
        a.put("getCompanyContacts", InfoActions::contacts);
        a.put("getCompanyListing", r -> {
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> o : r.db.list("offices"))
                if (s(o, "companyId").equals(r.companyId()) && Store.contains(s(o, "officeName"), r.p("sKeyword"))) hits.add(o);
            List<Object> out = new ArrayList<>();
            // In a building the tenants (offices) are the companies to pick from
            for (Map<String, Object> o : r.page(hits))
                out.add(of("companyId", s(o, "officeId"), "companyName", s(o, "officeName"), "companyLogo", s(o, "officeLogo"),
                        "companyTel", s(o, "officeTelNo"), "companyAddress", s(r.company, "companyAddress"),
                        "companyTimezone", s(r.company, "companyTimezone"), "totalUnit", String.valueOf(Store.arr(o, "UNIT").size())));
            return out;
        });
        a.put("getEmployeeListing", InfoActions::employees);
        a.put("getNotifications", r -> {
            List<Map<String, Object>> mine = mine(r);
            mine.sort(Comparator.comparing((Map<String, Object> n) -> s(n, "createdTime"))
                    .thenComparing(n -> Long.parseLong(s(n, "id"))).reversed());
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> n : r.page(mine)) out.add(Store.copy(n, "profileId"));
            return out;
        });
        a.put("getNotificationCount", r -> {
            Map<String, Object> p = r.db.profile(r.has("iProfileId") ? r.p("iProfileId").replaceFirst("^0+", "") : r.profileId());
            if (p == null || !s(p, "userId").equals(r.userId())) throw new Fail("Invalid profile.");
            int count = 0;
            for (Map<String, Object> n : r.db.list("notifications"))
                if (s(n, "profileId").equals(s(p, "profileId")) && s(n, "read").equals("N")) count++;
            return of("count", count);
        });
        a.put("updtNotificationStatus", r -> {
            String type = r.p("sStatusType").toUpperCase();
            if (!Store.in(type, "READ,DELETE")) throw new Fail("Invalid status type.");
            for (Map<String, Object> n : mine(r))
                if (Store.in(s(n, "id"), r.need("iNotificationId"))) {
                    if (type.equals("READ")) n.put("read", "Y");
                    else r.db.list("notifications").remove(n);
                }
            return "";
        });
        a.put("deleteAllNotification", r -> {
            r.db.list("notifications").removeAll(mine(r));
            return "";
        });
    }

    static List<Map<String, Object>> mine(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : r.db.list("notifications")) if (s(n, "profileId").equals(r.profileId())) out.add(n);
        return out;
    }

    static Map<String, Object> companyView(Map<String, Object> c) {
        return Store.copy(c, "licenseExpiry", "MANAGEMENT", "MANAGEMENT_OFFICE", "MULTIPLE_ADDRESS", "accountType", "parentCompanyId");
    }

    private static Object buildingInfo(Req r) {
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> o : r.db.list("offices")) {
            if (!s(o, "companyId").equals(r.companyId())) continue;
            StringBuilder hay = new StringBuilder(s(o, "officeName"));
            for (Object u : Store.arr(o, "UNIT")) hay.append(' ').append(s((Map<String, Object>) u, "unit"));
            if (Store.contains(hay.toString(), r.p("sKeyword"))) hits.add(o);
        }
        List<Object> offices = new ArrayList<>();
        for (Map<String, Object> o : r.page(hits)) offices.add(SessionActions.officeView(r.db, o));
        return of("COMPANY", companyView(r.company), "MANAGEMENT", r.company.get("MANAGEMENT"), "OFFICE", offices,
                "MULTIPLE_ADDRESS", r.company.get("MULTIPLE_ADDRESS"));
    }

    static Map<String, Object> contact(Store db, Map<String, Object> p) {
        Map<String, Object> u = db.user(s(p, "userId"));
        return of("userId", s(u, "userId"), "userName", s(u, "userName"), "userEmail", s(u, "userEmail"),
                "userGender", s(u, "userGender"), "userMobile", s(u, "userMobile"), "userMobile2", s(u, "userMobile2"),
                "userPhoto", s(u, "userPhoto"), "userDepartment", s(p, "department"), "userDesignation", s(p, "designation"));
    }

    private static Object contacts(Req r) {
        Map<String, Object> m = (Map<String, Object>) r.company.get("MANAGEMENT");
        Map<String, Object> mo = (Map<String, Object>) r.company.get("MANAGEMENT_OFFICE");
        boolean staffShown = s(r.db.settings(), "enableStaffContact").equals("Y");
        List<Object> mine = new ArrayList<>();
        for (Map<String, Object> o : SessionActions.officesOf(r)) {
            List<Object> people = new ArrayList<>();
            if (staffShown)
                for (Map<String, Object> p : r.db.list("profiles"))
                    if (s(p, "officeId").equals(s(o, "officeId")) && !s(p, "profileId").equals(r.profileId()))
                        people.add(contact(r.db, p));
            mine.add(of("companyId", s(o, "officeId"), "companyName", s(o, "officeName"), "companyLogo", s(o, "officeLogo"),
                    "companyTelNo", s(o, "officeTelNo"), "companyEmployee", people));
        }
        return of("BUILDING", of("MANAGEMENT_HQ", of("managementTel", s(m, "managementTel"), "managementEmail",
                        s(m, "managementEmail"), "OPERATION_HOUR", m == null ? null : m.get("OPERATION_HOUR")),
                "MANAGEMENT_OFFICE", mo), "MY_CONTACT", mine);
    }

    private static Object employees(Req r) {
        String company = r.p("iCompanyId"), office = r.p("iOfficeId");
        Map<String, Object> asOffice = r.db.office(company);
        if (asOffice != null && s(asOffice, "companyId").equals(r.companyId()) && r.db.company(company) == null) {
            office = company;
            company = r.companyId();
        }
        if (company.isEmpty()) company = r.companyId();
        if (!company.equals(r.companyId())) throw new Fail("Invalid company.");
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> p : r.db.list("profiles")) {
            if (!s(p, "companyId").equals(company) || (!office.isEmpty() && !s(p, "officeId").equals(office))) continue;
            if (s(p, "role").equals("SECGUARD") || !Store.contains(r.db.profileName(s(p, "profileId")), r.p("sKeyword"))) continue;
            hits.add(p);
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : r.page(hits)) {
            Map<String, Object> u = r.db.user(s(p, "userId"));
            out.add(of("id", s(p, "profileId"), "name", s(u, "userName"), "gender", s(u, "userGender"),
                    "mobile", s(u, "userMobile"), "photo", s(u, "userPhoto"), "status", s(u, "status"), "role", s(p, "role")));
        }
        return out;
    }
}
