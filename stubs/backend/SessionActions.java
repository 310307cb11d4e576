// Stand-in for the VMS backend's session and own-account actions (part of the backend stand-in,
// see BackendServer): Login, profiles, settings, logout, push token, password, language, profile.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.Store.of;
import static backend.Store.s;

final class SessionActions {
    private SessionActions() {
    }

    static final String LANGUAGES = "EN,SC,TC,MS,TH,VI,SP,AR,HI,TK,IN";

    /** Checks sToken and fills the request's user, profile and company; an unknown token is "Invalid session.". */
    static void bind(Req r) {
        Map<String, Object> session = r.db.find("sessions", "token", r.p("sToken"));
        if (session == null) throw new Fail(Fail.INVALID_SESSION);
        r.session = session;
        r.user = r.db.user(s(session, "userId"));
        r.profile = r.db.profile(s(session, "profileId"));
        if (r.user == null || r.profile == null) throw new Fail(Fail.INVALID_SESSION);
        r.company = r.db.company(s(r.profile, "companyId"));
    }

    static void register(Map<String, BackendServer.Action> a) {
        a.put("Login", SessionActions::login);
        a.put("getUserLoginProfiles", r -> of("PROFILE", profiles(r.db, r.userId())));
        a.put("setSelectedLogin", SessionActions::setSelectedLogin);
        a.put("getAccountSetting2", SessionActions::accountSettings);
        a.put("getVendorSetting", r -> r.db.settings().get("VENDOR_SETTING"));
        a.put("checkSession", r -> of("status", active(r.db, r.user, r.profile) ? "Active" : "Inactive"));
        a.put("Logout", r -> {
            r.db.list("sessions").remove(r.session);
            return "";
        });
        a.put("updtPushNotificationToken", SessionActions::pushToken);
        a.put("resetPassword", SessionActions::resetPassword);
        a.put("getUser", SessionActions::userDetails);
        a.put("updtUserProfile", SessionActions::updateProfile);
        a.put("getCountryList", r -> r.db.settings().get("COUNTRY"));
        a.put("updtUserPassword", r -> {
            if (!r.p("sPassword").equalsIgnoreCase(s(r.user, "password"))) throw new Fail("INVALID_PASSWORD");
            r.user.put("password", r.need("sNewPassword").toLowerCase());
            return "";
        });
        a.put("updtLanguage", r -> {
            if (!Store.in(r.p("sLanguage"), LANGUAGES)) throw new Fail("Invalid language.");
            r.user.put("userLanguage", r.p("sLanguage").toUpperCase());
            return "";
        });
    }

    private static Map<String, Object> userByEmail(Store db, String email) {
        for (Map<String, Object> u : db.list("users"))
            if (s(u, "userEmail").equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    private static Object login(Req r) {
        Map<String, Object> user = userByEmail(r.db, r.p("sUserName"));
        if (user == null || !s(user, "password").equalsIgnoreCase(r.p("sPassword")) || "I".equals(s(user, "status")))
            throw new Fail("INVALID_USERNAME_PASSWORD");
        Map<String, Object> first = null;
        boolean admin = false;
        for (Map<String, Object> p : r.db.list("profiles")) {
            if (!s(p, "userId").equals(s(user, "userId"))) continue;
            admin |= Store.in(s(p, "role"), "ADMIN,OWNER");
            if (first == null && "A".equals(r.db.licenseStatus(r.db.company(s(p, "companyId"))))) first = p;
        }
        // Every company of this account is past its licence expiry
        if (first == null) throw new Fail(admin ? "LICENSE_EXPIRED_ADMIN" : "LICENSE_EXPIRED_USER");
        String token = UUID.randomUUID().toString().replace("-", "");
        r.db.list("sessions").add(of("token", token, "userId", s(user, "userId"), "profileId", s(first, "profileId"),
                "deviceId", r.p("sDeviceId"), "deviceModel", r.p("sDeviceModel"), "deviceVersion", r.p("sDeviceVersion"),
                "appVersion", r.p("sAppVersion"), "platform", r.p("sPlatform"), "createdTime", Store.now()));
        return of("token", token, "USER", userView(user), "PROFILE", profiles(r.db, s(user, "userId")));
    }

    static Map<String, Object> userView(Map<String, Object> u) {
        return of("userId", s(u, "userId"), "userName", s(u, "userName"), "userEmail", s(u, "userEmail"),
                "userMobile", s(u, "userMobile"), "userPhoto", s(u, "userPhoto"), "userGender", s(u, "userGender"),
                "userNationality", s(u, "userNationality"), "userLanguage", s(u, "userLanguage"));
    }

    static List<Object> profiles(Store db, String userId) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : db.list("profiles"))
            if (s(p, "userId").equals(userId)) out.add(profileView(db, p));
        return out;
    }

    static Map<String, Object> profileView(Store db, Map<String, Object> p) {
        Map<String, Object> c = db.company(s(p, "companyId"));
        Map<String, Object> o = db.office(s(p, "officeId"));
        Map<String, Object> company = of("companyId", s(c, "companyId"), "companyName", s(c, "companyName"),
                "companyLogo", s(c, "companyLogo"), "companyType", s(c, "companyType"),
                "LICENSE", of("status", db.licenseStatus(c), "expiryDate", s(c, "licenseExpiry")),
                "OFFICE", o == null ? null : of("officeId", s(o, "officeId"), "officeName", s(o, "officeName")));
        Map<String, Object> parent = db.company(s(c, "parentCompanyId"));
        if (parent != null)
            company.put("PARENT_COMPANY", of("companyId", s(parent, "companyId"), "companyName", s(parent, "companyName")));
        return of("profileId", s(p, "profileId"), "role", s(p, "role"), "department", s(p, "department"),
                "designation", s(p, "designation"), "allowFacilityBooking", s(p, "allowFacilityBooking"), "COMPANY", company);
    }

    static boolean active(Store db, Map<String, Object> user, Map<String, Object> profile) {
        return !"I".equals(s(user, "status")) && "A".equals(db.licenseStatus(db.company(s(profile, "companyId"))));
    }

    private static Object setSelectedLogin(Req r) {
        Map<String, Object> p = r.db.profile(r.p("iProfileId"));
        if (p == null || !s(p, "userId").equals(r.userId()) || !s(p, "companyId").equals(r.p("iCompanyId"))
                || (r.has("iOfficeId") && !s(p, "officeId").equals(r.p("iOfficeId"))))
            throw new Fail("Invalid profile.");
        if ("I".equals(r.db.licenseStatus(r.db.company(s(p, "companyId")))))
            throw new Fail(Store.in(s(p, "role"), "ADMIN,OWNER") ? "LICENSE_EXPIRED_ADMIN" : "LICENSE_EXPIRED_USER");
        // The token now works in this profile's company and office
        r.session.put("profileId", s(p, "profileId"));
        return of("profileId", s(p, "profileId"));
    }

    /** Staff (the account-settings view of a profile). */
    static Map<String, Object> staff(Store db, Map<String, Object> p) {
        Map<String, Object> u = db.user(s(p, "userId"));
        return of("userId", s(u, "userId"), "userProfileId", s(p, "profileId"), "userName", s(u, "userName"),
                "userGender", s(u, "userGender"), "userMobile", s(u, "userMobile"), "userMobile2", s(u, "userMobile2"),
                "userPhoto", s(u, "userPhoto"), "userStatus", s(u, "status"), "userRole", s(p, "role"),
                "staffProfileId", s(p, "profileId"), "staffName", s(u, "userName"), "staffMobile", s(u, "userMobile"),
                "staffMobile2", s(u, "userMobile2"), "staffEmail", s(u, "userEmail"));
    }

    /** Staff of a company, only of one office when officeId is given. */
    static List<Object> staffOf(Store db, String companyId, String officeId) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : db.list("profiles"))
            if (s(p, "companyId").equals(companyId) && (officeId.isEmpty() || s(p, "officeId").equals(officeId))
                    && !"SECGUARD".equals(s(p, "role")))
                out.add(staff(db, p));
        return out;
    }

    /** An office with its units and staff. */
    static Map<String, Object> officeView(Store db, Map<String, Object> o) {
        Map<String, Object> v = Store.copy(o, "companyId");
        v.put("STAFF", staffOf(db, s(o, "companyId"), s(o, "officeId")));
        return v;
    }

    /** The offices a profile works in: its own office, or all of the company's for a company-wide profile. */
    static List<Map<String, Object>> officesOf(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : r.db.list("offices"))
            if (s(o, "companyId").equals(r.companyId()) && (r.officeId().isEmpty() || s(o, "officeId").equals(r.officeId())))
                out.add(o);
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Object accountSettings(Req r) {
        Map<String, Object> set = r.db.settings();
        List<Object> offices = new ArrayList<>();
        for (Map<String, Object> o : officesOf(r)) offices.add(officeView(r.db, o));
        Map<String, Object> visitor = Store.copy((Map<String, Object>) set.get("VISITOR_SETTING"));
        visitor.put("HEALTH_SCREENING", VisitorActions.screeningSetting(r));
        visitor.put("VISITATION_HOUR", r.company.get("VISITATION_HOUR"));
        Object role = ((Map<String, Object>) set.get("SYSTEM_ROLE")).get(r.role());
        return of("accountType", s(r.company, "accountType"),
                "SYSTEM_ROLE", role == null ? new ArrayList<>() : List.of(role),
                "OFFICE", offices, "STAFF", staffOf(r.db, r.companyId(), r.officeId()),
                "VISITOR_SETTING", visitor,
                "COMPANY_SETTING", of("enableStaffContact", s(set, "enableStaffContact"),
                        "MULTIPLE_ADDRESS", r.company.get("MULTIPLE_ADDRESS")));
    }

    private static Object pushToken(Req r) {
        List<Map<String, Object>> devices = Store.maps(r.user, "DEVICE");
        devices.removeIf(d -> s(d, "deviceId").equals(r.p("sDeviceId")));
        devices.add(of("deviceToken", r.need("sDeviceToken"), "deviceType", r.p("sDeviceType"),
                "deviceModel", r.p("sDeviceModel"), "deviceId", r.p("sDeviceId"), "appVersion", r.p("sAppVersion"),
                "deviceVersion", r.p("sDeviceVersion"), "profileId", r.profileId()));
        return "";
    }

    private static Object resetPassword(Req r) {
        Map<String, Object> user = userByEmail(r.db, r.p("sEmail"));
        if (user == null) throw new Fail("Invalid Email.");
        String key = UUID.randomUUID().toString().replace("-", "");
        user.put("resetKey", key);
        r.db.outbox.add(of("to", s(user, "userEmail"), "subject", "Reset your password", "link", r.link("reset", key),
                "time", Store.now()));
        return "";
    }

    private static Object userDetails(Req r) {
        Map<String, Object> u = r.user;
        Map<String, Object> office = r.db.office(r.officeId());
        return of("userId", s(u, "userId"), "userName", s(u, "userName"), "userEmail", s(u, "userEmail"),
                "userPhone", s(u, "userPhone"), "userMobile", s(u, "userMobile"), "userMobile2", s(u, "userMobile2"),
                "userNationality", s(u, "userNationality"), "userGender", s(u, "userGender"),
                "userPhoto", s(u, "userPhoto"),
                "userCompany", office != null ? s(office, "officeName") : s(r.company, "companyName"),
                "userDepartment", s(r.profile, "department"), "userDesignation", s(r.profile, "designation"));
    }

    private static Object updateProfile(Req r) {
        if (r.has("sName")) r.user.put("userName", r.p("sName"));
        if (r.has("sGender")) r.user.put("userGender", r.p("sGender"));
        if (r.params.containsKey("sMobile")) r.user.put("userMobile", r.p("sMobile"));
        if (r.params.containsKey("sMobile2")) r.user.put("userMobile2", r.p("sMobile2"));
        if (r.has("sNationality")) r.user.put("userNationality", r.p("sNationality"));
        return "";
    }
}
