// Stand-in for the VMS backend's visitor actions (part of the backend stand-in, see BackendServer):
// visitations and their lists, invitations, check-in/out, blacklist, health screening, attachments.
package backend;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static backend.Store.arr;
import static backend.Store.maps;
import static backend.Store.of;
import static backend.Store.s;

@SuppressWarnings("unchecked")
final class VisitorActions {
    private VisitorActions() {
    }

    static void register(Map<String, BackendServer.Action> a) {
        a.put("getVisitors", VisitorActions::getVisitors);
        a.put("getVisitation", r -> view(r, visitation(r, r.need("sKey"))));
        a.put("updtVisitation", VisitorActions::updtVisitation);
        a.put("addVisitationBlockLog", VisitorActions::blockLog);
        a.put("updtVisitationLocation", r -> {
            Map<String, Object> v = visitation(r, r.need("iVisitationId"));
            // The approval sends the site picked on the details screen, empty when none was shown
            if (!r.has("iLocationId")) return "";
            if (block(r, r.p("iLocationId")) == null) throw new Fail("Invalid location.");
            v.put("locationId", r.p("iLocationId"));
            return "";
        });
        a.put("checkOutVisitor", r -> checkInOut(r, false));
        a.put("checkInVisitor", r -> checkInOut(r, true));
        a.put("sendAckReminder", r -> {
            Map<String, Object> v = visitation(r, r.need("iVisitationId"));
            notifyHost(r, v, "VISITOR_ACK_REMINDER");
            v.put("ackReminderTime", Store.now());
            return "";
        });
        a.put("ackVisitation", r -> {
            Map<String, Object> v = visitation(r, r.need("iVisitationId"));
            if (!Store.in(r.p("sType"), "ACK_VISITED,ACK_NOSHOW")) throw new Fail("Invalid type.");
            v.put("ACK_RESPONSE", of("logId", r.db.newId(), "type", r.p("sType"), "createdTime", Store.now()));
            history(r, v, r.p("sType"), "");
            return "";
        });
        a.put("getEventDates", r -> {
            List<Object> out = new ArrayList<>();
            for (String d : eventDates(r, true)) out.add(of("date", d));
            return out;
        });
        a.put("getAdminCalendarDates", r -> of("date", new ArrayList<>(eventDates(r, false))));
        a.put("getAdminCalendarEvents", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> v : scoped(r)) if (onDay(v, r.need("sDate"))) out.add(view(r, v));
            return of("VISITATION", out);
        });
        a.put("getMyInvitationSetting", r -> of("SETTING", r.db.settings().get("INVITATION_SETTING"),
                "ACCESS_GROUP", r.db.settings().get("ACCESS_GROUP")));
        a.put("sendInvitationToVisitor", r -> invite(r, true));
        a.put("sendMultipleInvitation", r -> invite(r, false));
        a.put("getLatestInvitationEmail", r -> of("EMAIL", arr(r.user, "INVITATION_EMAIL")));
        a.put("addMultipleInvitationEmail", r -> {
            Map<String, Object> inv = r.db.find("invitations", "invitationId", r.need("iInvitationId"));
            if (inv == null) throw new Fail("Invalid invitation.");
            for (Object o : r.b64Array("arrEmails")) {
                String email = s((Map<String, Object>) o, "Email");
                if (email.isEmpty()) continue;
                arr(inv, "EMAIL").add(email);
                mail(r, email, r.link("invite", s(visitation(r, s(inv, "visitationId")), "visitorKey")));
            }
            return "";
        });
        a.put("sendEmailToSingleVisitor", r -> {
            Map<String, Object> v = visitation(r, r.need("iVisitationId"));
            mail(r, r.need("sEmail"), r.link("invite", s(v, "visitorKey")));
            return "";
        });
        a.put("getCompanyVisitorPass", r -> r.db.settings().get("VISITOR_PASS"));
        a.put("getVisitorPreviousVisit", VisitorActions::previousVisits);
        a.put("editVisitation", VisitorActions::editVisitation);
        a.put("addAttachment", VisitorActions::addAttachment);
        a.put("addVisitationHealthScreeningV2", r -> screening(r, true));
        a.put("addVisitationHealthScreeningVer2", r -> screening(r, false));
        a.put("deleteHealthScreeningAttachment", r -> {
            for (Map<String, Object> h : r.db.list("screenings"))
                if (maps(h, "ATTACHMENT").removeIf(x -> s(x, "attachmentId").equals(r.p("iAttachmentId")))) return "";
            throw new Fail("Invalid attachment.");
        });
        a.put("alertVisitorExceedVisitationHour", r -> {
            Map<String, Object> v = visitation(r, r.need("iVisitationId"));
            notifyHost(r, v, "VISITOR_EXCEED_VISITATION_HOUR");
            for (Map<String, Object> p : r.db.profilesWithRole(r.companyId(), "ADMIN,OWNER"))
                r.db.notify(s(p, "profileId"), r.profileId(), "VISITOR_EXCEED_VISITATION_HOUR", s(v, "visitationId"), extra(r, v));
            return "";
        });
        a.put("getHealthScreeningSettingVer2", VisitorActions::screeningSetting);
        a.put("getVaccineSetting", r -> r.db.settings().get("VACCINE"));
        a.put("getVaccineDose", r -> of("numOfDose", r.db.settings().get("VACCINE_DOSE")));
    }

    // ---- records ----

    /** The health screening settings, with the screening version an office may set for itself. */
    static Map<String, Object> screeningSetting(Req r) {
        Map<String, Object> hs = Store.copy((Map<String, Object>) r.db.settings().get("HEALTH_SCREENING"));
        if (!s(r.db.office(r.officeId()), "screeningVersion").isEmpty())
            hs.put("screeningVersion", s(r.db.office(r.officeId()), "screeningVersion"));
        return hs;
    }

    /** Visitations of the session's company (and office, for an office profile), dates passed marked E. */
    static List<Map<String, Object>> scoped(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        String today = Store.today();
        for (Map<String, Object> v : r.db.list("visitations")) {
            String end = s(v, "departDate").isEmpty() ? s(v, "visitDate") : s(v, "departDate");
            if (Store.in(s(v, "status"), "P,A,CI") && !end.isEmpty() && end.compareTo(today) < 0) v.put("status", "E");
            if (s(v, "companyId").equals(r.companyId()) && (r.officeId().isEmpty() || s(v, "officeId").equals(r.officeId())))
                out.add(v);
        }
        return out;
    }

    /** A visitation by id, QR key or visitor token, within the session's scope. */
    static Map<String, Object> visitation(Req r, String key) {
        for (Map<String, Object> v : scoped(r))
            if (key.equals(s(v, "visitationId")) || key.equals(s(v, "visitorKey")) || key.equals(s(v, "visitorToken")))
                return v;
        throw new Fail("Invalid visitation.");
    }

    static Map<String, Object> block(Req r, String blockId) {
        for (Map<String, Object> b : maps(r.company, "MULTIPLE_ADDRESS")) if (s(b, "blockId").equals(blockId)) return b;
        return null;
    }

    static String duration(String from, String to) {
        if (from.isEmpty()) return "";
        try {
            LocalDateTime a = LocalDateTime.parse(from, Store.TS);
            LocalDateTime b = to.isEmpty() ? LocalDateTime.now() : LocalDateTime.parse(to, Store.TS);
            long m = Math.max(0, Duration.between(a, b).toMinutes());
            return m / 60 + "h " + m % 60 + "m";
        } catch (Exception e) {
            return "";
        }
    }

    /** The visitation as the app reads it (list Visitor and VisitationDetails keys alike). */
    static Map<String, Object> view(Req r, Map<String, Object> v) {
        Map<String, Object> out = Store.copy(v, "companyId", "BLOCK", "prevStatus", "ackReminderTime");
        Map<String, Object> visitor = r.db.find("visitors", "visitorId", s(v, "visitorId"));
        for (String k : new String[]{"visitorName", "visitorPhoto", "identificationPhoto", "identityNo",
                "identityExpiryDate", "vehicleId", "vehicleNo", "visitorMobile", "visitorGender"})
            out.put(k, s(visitor, k));
        out.put("visitorIdentityNo", s(visitor, "identityNo"));
        Map<String, Object> host = r.db.profile(s(v, "userProfileId"));
        Map<String, Object> hostUser = host == null ? null : r.db.user(s(host, "userId"));
        out.put("userId", s(hostUser, "userId"));
        out.put("userName", s(hostUser, "userName"));
        out.put("hostMobile", s(hostUser, "userMobile"));
        out.put("department", s(host, "department"));
        Map<String, Object> office = r.db.office(s(v, "officeId"));
        out.put("officeName", office != null ? s(office, "officeName") : s(r.db.company(s(v, "companyId")), "companyName"));
        out.put("visitStatus", s(v, "status"));
        out.put("visitorPass", s(v, "visitorPassNo"));
        out.put("visitToken", s(v, "visitorToken"));
        out.put("key", s(v, "visitorKey"));
        out.put("shareLink", r.link("invite", s(v, "visitorKey")));
        out.put("url", r.link("visitation", s(v, "visitationId")));
        out.put("visitationDetailLink", r.link("visitation", s(v, "visitationId")));
        out.put("QRCodeLink", r.link("qr", s(v, "visitorKey")));
        String stay = duration(s(v, "checkIn"), s(v, "checkOut"));
        out.put("checkInDuration", stay);
        out.put("checkedInDuration", stay);
        out.put("stayDuration", stay);
        for (Object g : arr((Map<String, Object>) r.db.settings(), "ACCESS_GROUP"))
            if (s((Map<String, Object>) g, "groupId").equals(s(v, "accessGroupId")))
                out.put("accessGroup", s((Map<String, Object>) g, "groupName"));
        List<Object> group = new ArrayList<>();
        if (!s(v, "groupId").isEmpty())
            for (Map<String, Object> o : r.db.list("visitations"))
                if (s(o, "groupId").equals(s(v, "groupId")))
                    group.add(of("visitationId", s(o, "visitationId"),
                            "visitorName", s(r.db.find("visitors", "visitorId", s(o, "visitorId")), "visitorName")));
        out.put("GROUP_VISITOR", group);
        return out;
    }

    static void history(Req r, Map<String, Object> v, String type, String remark) {
        maps(v, "HISTORY_LOG").add(of("id", r.db.newId(), "type", type, "remark", remark, "userProfileId", r.profileId(),
                "userName", r.userName(), "time", Store.now(), "blockStartDate", "", "blockEndDate", ""));
    }

    static Map<String, Object> extra(Req r, Map<String, Object> v) {
        Map<String, Object> visitor = r.db.find("visitors", "visitorId", s(v, "visitorId"));
        return of("visitorId", s(v, "visitorId"), "visitorName", s(visitor, "visitorName"),
                "visitorPhoto", s(visitor, "visitorPhoto"), "guardName", r.userName(), "adminName", r.userName(),
                "hostName", r.db.profileName(s(v, "userProfileId")), "companyName", s(r.company, "companyName"),
                "dateTime", Store.now(), "status", s(v, "status"), "visitDate", s(v, "visitDate"),
                "visitTime", s(v, "visitTime"), "visitationId", s(v, "visitationId"));
    }

    static void notifyHost(Req r, Map<String, Object> v, String type) {
        if (!s(v, "userProfileId").equals(r.profileId()))
            r.db.notify(s(v, "userProfileId"), r.profileId(), type, s(v, "visitationId"), extra(r, v));
    }

    /** An active blacklist on an identity number (approved, and its period covers today). */
    static boolean blacklisted(Store db, String identityNo) {
        if (identityNo.isEmpty()) return false;
        for (Map<String, Object> x : db.list("visitors")) {
            Map<String, Object> b = (Map<String, Object>) x.get("BLACKLIST");
            if (b == null || !s(x, "identityNo").equalsIgnoreCase(identityNo)) continue;
            if ("PERMANENT".equals(s(b, "blockType"))) return true;
            String today = Store.today();
            if (s(b, "blockStartDate").compareTo(today) <= 0 && s(b, "blockEndDate").compareTo(today) >= 0) return true;
        }
        return false;
    }

    // ---- lists ----

    private static String anyDate(String t) {
        if (t.isEmpty()) return "";
        for (String f : new String[]{"yyyy-MM-dd", "dd MMM yyyy", "d MMM yyyy"})
            try {
                return LocalDate.parse(t, DateTimeFormatter.ofPattern(f, Locale.ENGLISH)).toString();
            } catch (Exception ignored) {
            }
        return "";
    }

    static String time(String t) {
        for (String f : new String[]{"HH:mm:ss", "h:mm a", "hh:mm a", "HH:mm"})
            try {
                return LocalTime.parse(t.toUpperCase(Locale.ENGLISH), DateTimeFormatter.ofPattern(f, Locale.ENGLISH))
                        .format(DateTimeFormatter.ofPattern("HH:mm:ss"));
            } catch (Exception ignored) {
            }
        return t;
    }

    private static boolean onDay(Map<String, Object> v, String day) {
        String from = s(v, "visitDate"), to = s(v, "departDate").isEmpty() ? from : s(v, "departDate");
        return from.compareTo(day) <= 0 && to.compareTo(day) >= 0;
    }

    private static Object getVisitors(Req r) {
        String from = anyDate(r.p("sSearchFrom")), to = anyDate(r.p("sSearchTo"));
        String kw = r.p("sKeyword");
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> v : scoped(r)) {
            if (r.has("sType") && !Store.in(s(v, "status"), r.p("sType"))) continue;
            if (r.p("sListType").equalsIgnoreCase("MY") && !s(v, "userProfileId").equals(r.profileId())) continue;
            if (r.has("iOfficeId") && !r.p("iOfficeId").equals(s(v, "officeId")) && !r.p("iOfficeId").equals(s(v, "companyId")))
                continue;
            if (r.has("arrEmployeeId") && !Store.in(s(v, "userProfileId"), r.p("arrEmployeeId"))) continue;
            String end = s(v, "departDate").isEmpty() ? s(v, "visitDate") : s(v, "departDate");
            if (!from.isEmpty() && end.compareTo(from) < 0) continue;
            if (!to.isEmpty() && s(v, "visitDate").compareTo(to) > 0) continue;
            if (!kw.isEmpty()) {
                Map<String, Object> x = r.db.find("visitors", "visitorId", s(v, "visitorId"));
                String hay = s(x, "visitorName") + " " + s(x, "identityNo") + " " + s(x, "vehicleNo") + " "
                        + s(v, "visitPurpose") + " " + r.db.profileName(s(v, "userProfileId"));
                if (!Store.contains(hay, kw) && !Store.contains(hay, Req.unb64(kw))) continue;
            }
            hits.add(v);
        }
        hits.sort(Comparator.comparing((Map<String, Object> v) -> s(v, "visitDate") + " " + s(v, "visitTime"))
                .thenComparing(v -> Long.parseLong(s(v, "visitationId"))).reversed());
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> v : r.page(hits)) out.add(listed(view(r, v)));
        return out;
    }

    /** The list's dates as its readers parse them: "dd MMM yyyy", "hh:mm a", "dd MMM yyyy, hh:mm a". */
    private static Map<String, Object> listed(Map<String, Object> v) {
        DateTimeFormatter d = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH), t = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
        for (String k : new String[]{"visitDate", "departDate"})
            if (!s(v, k).isEmpty()) v.put(k, LocalDate.parse(s(v, k)).format(d));
        for (String k : new String[]{"visitTime", "departTime"})
            if (!s(v, k).isEmpty()) v.put(k, LocalTime.parse(s(v, k)).format(t));
        for (String k : new String[]{"checkIn", "checkOut"})
            if (!s(v, k).isEmpty()) v.put(k, LocalDateTime.parse(s(v, k), Store.TS).format(DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH)));
        return v;
    }

    private static Set<String> eventDates(Req r, boolean mine) {
        String month = r.p("sYear") + "-" + (r.p("sMonth").length() == 1 ? "0" : "") + r.p("sMonth");
        Set<String> dates = new java.util.TreeSet<>();
        for (Map<String, Object> v : scoped(r)) {
            if (mine && !s(v, "userProfileId").equals(r.profileId())) continue;
            String form = s(v, "regFormType").equals("WALKIN") ? "WALK-IN" : "INVITE";
            if (r.has("sType") && !Store.in(form, r.p("sType"))) continue;
            if (s(v, "visitDate").isEmpty()) continue;
            LocalDate d = LocalDate.parse(s(v, "visitDate"));
            LocalDate end = s(v, "departDate").isEmpty() ? d : LocalDate.parse(s(v, "departDate"));
            for (; !d.isAfter(end); d = d.plusDays(1)) if (d.toString().startsWith(month)) dates.add(d.toString());
        }
        return dates;
    }

    // ---- state changes ----

    private static Object updtVisitation(Req r) {
        Map<String, Object> v = visitation(r, r.need("iVisitationId"));
        if (r.has("sVisitorToken") && !r.p("sVisitorToken").equals(s(v, "visitorToken")))
            throw new Fail("Invalid visitor token.");
        String type = r.p("sType"), st = s(v, "status");
        Map<String, Object> visitor = r.db.find("visitors", "visitorId", s(v, "visitorId"));
        switch (type) {
            case "APPROVE_VISITATION":
                if (!st.equals("P")) throw new Fail("Invalid status.");
                v.put("status", "A");
                break;
            case "REJECT_VISITATION":
                if (!st.equals("P")) throw new Fail("Invalid status.");
                v.put("status", "R");
                break;
            case "CANCEL_VISITATION":
                if (!Store.in(st, "P,A,CI")) throw new Fail("Invalid status.");
                v.put("status", "C");
                break;
            case "APPROVE_BLACKLIST_VISITATION":
                if (!st.equals("PB")) throw new Fail("Invalid status.");
                v.put("status", "B");
                if (visitor != null) visitor.put("BLACKLIST", v.get("BLOCK"));
                notifyHost(r, v, "VISITOR_BLACKLIST");
                break;
            case "WHITELIST_VISITATION":
                if (!Store.in(st, "B,PB")) throw new Fail("Invalid status.");
                v.put("status", "W");
                if (visitor != null) visitor.remove("BLACKLIST");
                notifyHost(r, v, "VISITOR_WHITELIST");
                break;
            default:
                throw new Fail("Invalid type.");
        }
        history(r, v, type, r.p("sRemark"));
        return "";
    }

    private static Object blockLog(Req r) {
        Map<String, Object> v = visitation(r, r.need("iVisitationId"));
        String type = r.p("sBlockType");
        if (!Store.in(type, "DURATION,PERMANENT")) throw new Fail("Invalid block type.");
        Map<String, Object> b = of("blockType", type, "blockStartDate", type.equals("PERMANENT") ? "" : r.need("sStartDate"),
                "blockEndDate", type.equals("PERMANENT") ? "" : r.need("sEndDate"), "reason", r.p("sReason"),
                "blockBy", r.profileId());
        v.put("BLOCK", b);
        v.put("prevStatus", s(v, "status"));
        v.put("status", "PB");
        Map<String, Object> h = of("id", r.db.newId(), "type", "PENDING_BLACKLIST_VISITATION", "remark", r.p("sReason"),
                "userProfileId", r.profileId(), "userName", r.userName(), "time", Store.now(),
                "blockStartDate", b.get("blockStartDate"), "blockEndDate", b.get("blockEndDate"));
        maps(v, "HISTORY_LOG").add(h);
        for (Map<String, Object> p : r.db.profilesWithRole(r.companyId(), "ADMIN,OWNER"))
            if (!s(p, "profileId").equals(r.profileId()))
                r.db.notify(s(p, "profileId"), r.profileId(), "VISITOR_PENDING_BLACKLIST", s(v, "visitationId"), extra(r, v));
        return "";
    }

    private static Object checkInOut(Req r, boolean in) {
        List<Object> items = r.b64Array("arrParam");
        if (items.isEmpty()) throw new Fail("Missing parameter arrParam.");
        for (Object o : items) {
            Map<String, Object> p = (Map<String, Object>) o;
            Map<String, Object> v = visitation(r, s(p, "VisitationId"));
            if (!s(p, "VisitorToken").isEmpty() && !s(p, "VisitorToken").equals(s(v, "visitorToken")))
                throw new Fail("Invalid visitor token.");
            String st = s(v, "status");
            if (in) {
                if (!Store.in(st, "A,CI") && !(st.equals("O") && s(v, "visitType").equals("MULTIPLE")))
                    throw new Fail("Visitation cannot be checked in.");
                Map<String, Object> visitor = r.db.find("visitors", "visitorId", s(v, "visitorId"));
                if (visitor != null && blacklisted(r.db, s(visitor, "identityNo"))) throw new Fail("IDENTITY_BLACKLISTED");
                v.put(s(v, "checkIn").isEmpty() ? "checkIn" : "checkIn2", Store.now());
                v.put("status", "I");
                v.put("visitorPassId", s(p, "VisitorPassId"));
                v.put("visitorPassNo", s(p, "VisitorPassNo"));
                history(r, v, "CHECKIN", "");
                notifyHost(r, v, "VISITOR_CHECKIN");
            } else {
                if (!st.equals("I")) throw new Fail("Visitor is not checked in.");
                v.put(s(v, "checkOut").isEmpty() ? "checkOut" : "checkOut2", Store.now());
                v.put("status", "O");
                v.put("checkOutRemark", s(p, "Remark"));
                history(r, v, "CHECKOUT", s(p, "Remark"));
                notifyHost(r, v, "VISITOR_CHECKOUT");
            }
        }
        return "";
    }

    // ---- invitations ----

    private static void mail(Req r, String to, String link) {
        r.db.outbox.add(of("to", to, "subject", "Your invitation from " + r.userName(), "link", link, "time", Store.now()));
        List<Object> known = arr(r.user, "INVITATION_EMAIL");
        known.remove(to);
        known.add(0, to);
        while (known.size() > 10) known.remove(known.size() - 1);
    }

    /** Extra fields from an XF-string ("<id>###<value>///...") or the JSON list of {FieldId, FieldValue}. */
    static List<Object> extraFields(Req r, String xf, List<Object> json) {
        List<String[]> pairs = new ArrayList<>();
        if (json != null) for (Object o : json)
            pairs.add(new String[]{s((Map<String, Object>) o, "FieldId"), s((Map<String, Object>) o, "FieldValue")});
        else if (!xf.isEmpty()) for (String e : xf.split("///")) {
            int k = e.indexOf("###");
            if (k > 0) pairs.add(new String[]{e.substring(0, k), e.substring(k + 3)});
        }
        Map<String, Object> vs = (Map<String, Object>) r.db.settings().get("VISITOR_SETTING");
        List<Object> fields = new ArrayList<>(arr(vs, "EXTRA_FIELD"));
        fields.addAll(arr(vs, "EXTRA_FIELD_CONTRACTOR"));
        List<Object> out = new ArrayList<>();
        for (String[] pr : pairs) {
            String title = pr[0], type = "TEXT", id = pr[0];
            for (Object f : fields) {
                Map<String, Object> m = (Map<String, Object>) f;
                if (s(m, "id").equals(pr[0]) || s(m, "name").equalsIgnoreCase(pr[0])) {
                    id = s(m, "id");
                    title = s(m, "name");
                    type = s(m, "type");
                }
            }
            out.add(of("id", id, "title", title, "value", pr[1], "type", type));
        }
        return out;
    }

    private static Object invite(Req r, boolean single) {
        String identity = single ? r.p("sIdentityNo") : "";
        if (blacklisted(r.db, identity)) throw new Fail("IDENTITY_BLACKLISTED");
        Map<String, Object> visitor = null;
        if (single) {
            visitor = identity.isEmpty() ? null : findVisitor(r.db, identity);
            if (visitor == null) {
                visitor = of("visitorId", r.db.newId(), "identityNo", identity, "identityExpiryDate", "",
                        "visitorPhoto", "", "identificationPhoto", "");
                r.db.list("visitors").add(visitor);
            }
            visitor.put("visitorName", r.text("sName", true));
            if (r.has("sVehicleNo")) visitor.put("vehicleNo", r.p("sVehicleNo"));
        }
        String date = anyDate(r.p("sVisitDate"));
        if (date.isEmpty()) throw new Fail("Invalid visit date.");
        Map<String, Object> v = newVisitation(r, visitor, "INVITE");
        v.put("visitPurposeId", r.p("iVisitPurposeId"));
        v.put("visitPurpose", r.p("sVisitPurpose"));
        v.put("visitType", r.p("sVisitType").isEmpty() ? "ONE" : r.p("sVisitType").toUpperCase());
        v.put("visitDate", date);
        v.put("visitTime", time(r.p("sVisitTime")));
        if (s(v, "visitType").equals("MULTIPLE")) {
            v.put("departDate", anyDate(r.p("sDepartDate")));
            v.put("departTime", time(r.p("sDepartTime")));
        }
        if (r.has("iLocationId")) v.put("locationId", r.p("iLocationId"));
        v.put("isContractor", r.p("sIsEnableContractor").equalsIgnoreCase("Y") ? "Y" : "N");
        setWorkScope(r, v, r.p("iWorkScopeId"));
        v.put("remark", r.text("sRemark", true));
        v.put("accessGroupId", r.p("iAccessGroupId"));
        v.put("totalVisitor", single ? "1" : r.p("iTotalVisitor"));
        v.put("EXTRA_FIELD", single ? extraFields(r, r.p("arrExtraField"), null)
                : extraFields(r, "", r.b64Array("arrExtraField")));
        history(r, v, "INVITED", r.p("sVisitDate") + " " + r.p("sVisitTime"));
        String invitationId = r.db.newId();
        v.put("invitationId", invitationId);
        String share = r.link("invite", s(v, "visitorKey"));
        r.db.list("invitations").add(of("invitationId", invitationId, "visitationId", s(v, "visitationId"),
                "hostProfileId", r.profileId(), "EMAIL", new ArrayList<>()));
        return of("qrCode", s(v, "visitorKey"), "shareLink", share, "visitorId", s(v, "visitorId"),
                "visitorToken", s(v, "visitorToken"), "visitationId", s(v, "visitationId"), "invitationId", invitationId,
                "link", share);
    }

    static Map<String, Object> findVisitor(Store db, String identityOrVehicle) {
        for (Map<String, Object> x : db.list("visitors"))
            if (s(x, "identityNo").equalsIgnoreCase(identityOrVehicle)) return x;
        return null;
    }

    static void setWorkScope(Req r, Map<String, Object> v, String id) {
        v.put("workScopeId", id);
        Map<String, Object> cs = (Map<String, Object>) ((Map<String, Object>) r.db.settings().get("VISITOR_SETTING")).get("CONTRACTOR_SETTING");
        for (Object w : arr(cs, "WORKSCOPE"))
            if (s((Map<String, Object>) w, "id").equals(id)) v.put("workScope", s((Map<String, Object>) w, "name"));
    }

    static Map<String, Object> newVisitation(Req r, Map<String, Object> visitor, String form) {
        String officeId = r.officeId();
        Map<String, Object> v = of("visitationId", r.db.newId(), "companyId", r.companyId(), "officeId", officeId,
                "locationId", "", "visitorId", s(visitor, "visitorId"),
                "visitorKey", UUID.randomUUID().toString().substring(0, 8).toUpperCase(),
                "visitorToken", UUID.randomUUID().toString().replace("-", ""), "userProfileId", r.profileId(),
                "regFormType", form, "visitorType", visitor == null ? "GROUP" : "VISITOR", "groupId", "",
                "visitType", "ONE", "visitDate", Store.today(), "visitTime", "", "departDate", "", "departTime", "",
                "checkIn", "", "checkIn2", "", "checkOut", "", "checkOut2", "", "status", "A", "forceCheckOut", "N",
                "visitorPassId", "", "visitorPassNo", "", "totalVisitor", "1", "isContractor", "N", "workScopeId", "",
                "workScope", "", "accessGroupId", "", "remark", "", "EXTRA_FIELD", new ArrayList<>(),
                "HISTORY_LOG", new ArrayList<>(), "HEALTH_SCREENING", null, "ACK_RESPONSE", null,
                "CAMERA_FOOTAGE", new ArrayList<>(), "VERIFIED_CHECKOUT", null);
        for (Map<String, Object> b : maps(r.company, "MULTIPLE_ADDRESS"))
            if (s(b, "defaultAddress").equals("Y")) v.put("locationId", s(b, "blockId"));
        r.db.list("visitations").add(v);
        return v;
    }

    // ---- check-in ----

    private static Object previousVisits(Req r) {
        String kw = r.need("sKeyword");
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> v : scoped(r)) {
            Map<String, Object> x = r.db.find("visitors", "visitorId", s(v, "visitorId"));
            if (x != null && (s(x, "identityNo").equalsIgnoreCase(kw) || s(x, "vehicleNo").equalsIgnoreCase(kw))) hits.add(v);
        }
        hits.sort(Comparator.comparing((Map<String, Object> v) -> s(v, "visitDate")).reversed());
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> v : hits) {
            String st = s(v, "status");
            out.add(of("visitationId", s(v, "visitationId"), "visitDate", s(v, "visitDate"), "status", st,
                    "RESULT", st.equals("I") ? "CHECKED_IN" : st.equals("O") ? "CHECKED_OUT" : st));
        }
        return out;
    }

    private static Object editVisitation(Req r) {
        Map<String, Object> v = visitation(r, r.need("sKey"));
        String identity = r.p("sIdentityNo");
        if (blacklisted(r.db, identity)) throw new Fail("IDENTITY_BLACKLISTED");
        Map<String, Object> visitor = identity.isEmpty() ? null : findVisitor(r.db, identity);
        if (visitor == null) visitor = r.db.find("visitors", "visitorId", s(v, "visitorId"));
        if (visitor == null || (!identity.isEmpty() && !s(visitor, "identityNo").isEmpty()
                && !s(visitor, "identityNo").equalsIgnoreCase(identity))) {
            visitor = of("visitorId", r.db.newId(), "visitorPhoto", "", "identificationPhoto", "");
            r.db.list("visitors").add(visitor);
        }
        v.put("visitorId", s(visitor, "visitorId"));
        if (r.has("sVisitorName")) visitor.put("visitorName", r.p("sVisitorName"));
        if (!identity.isEmpty()) visitor.put("identityNo", identity);
        if (r.params.containsKey("sVehicleNo")) visitor.put("vehicleNo", r.p("sVehicleNo"));
        if (r.has("sIdentityExpiryDate")) visitor.put("identityExpiryDate", r.p("sIdentityExpiryDate"));
        if (r.has("visitorPhoto1#url")) visitor.put("visitorPhoto", r.p("visitorPhoto1#url"));
        if (r.has("identityPhoto1#url")) visitor.put("identificationPhoto", r.p("identityPhoto1#url"));
        if (r.has("iTotalVisitor")) v.put("totalVisitor", r.p("iTotalVisitor"));
        if (r.has("iVisitPurposeId")) v.put("visitPurposeId", r.p("iVisitPurposeId"));
        if (r.has("sVisitPurpose")) v.put("visitPurpose", r.p("sVisitPurpose"));
        if (r.has("iWorkScopeId")) setWorkScope(r, v, r.p("iWorkScopeId"));
        if (r.has("arrExtraField")) v.put("EXTRA_FIELD", extraFields(r, r.p("arrExtraField"), null));
        return of("visitorId", s(visitor, "visitorId"), "visitationId", s(v, "visitationId"));
    }

    private static Object addAttachment(Req r) {
        String url = "";
        String name = "";
        for (Map.Entry<String, BackendServer.Upload> f : r.files.entrySet()) {
            url = r.p(f.getKey() + "#url");
            name = f.getValue().name;
        }
        if (url.isEmpty()) throw new Fail("No attachment.");
        String kind = r.p("sAttachmentType").isEmpty() ? "PHOTO" : r.p("sAttachmentType");
        Map<String, Object> att = of("attachmentId", r.db.newId(), "type", kind, "link", url, "documentType", kind,
                "documentName", name, "attachmentType", kind, "attachmentLink", url, "attachmentName", name);
        String id = r.p("iTypeId");
        switch (r.p("sType")) {
            case "USER_PHOTO":
                r.user.put("userPhoto", url);
                break;
            case "VISITOR_PHOTO":
            case "VISITOR_IDENTIFICATION_PHOTO": {
                Map<String, Object> x = r.db.find("visitors", "visitorId", id);
                if (x == null) throw new Fail("Invalid visitor.");
                x.put(r.p("sType").equals("VISITOR_PHOTO") ? "visitorPhoto" : "identificationPhoto", url);
                break;
            }
            case "HEALTH_SCREENING": {
                Map<String, Object> h = r.db.find("screenings", "scanningId", id);
                if (h == null) throw new Fail("Invalid health screening.");
                maps(h, "ATTACHMENT").add(att);
                break;
            }
            case "FACILITY_BOOKING": {
                Map<String, Object> b = r.db.find("bookings", "bookingId", id);
                if (b == null) throw new Fail("Invalid booking.");
                maps(b, "ATTACHMENT").add(att);
                break;
            }
            default:
                throw new Fail("Invalid type.");
        }
        return of("attachmentId", att.get("attachmentId"), "link", url);
    }

    private static List<Object> answers(Req r, String list, String settingsKey, boolean symptom) {
        List<Object> out = new ArrayList<>();
        Map<String, Object> hs = (Map<String, Object>) r.db.settings().get("HEALTH_SCREENING");
        for (String qid : r.p(list).split("///")) {
            if (qid.trim().isEmpty()) continue;
            String name = "";
            for (Object q : arr(hs, settingsKey))
                if (s((Map<String, Object>) q, "questionId").equals(qid.trim())) name = s((Map<String, Object>) q, "questionName");
            Map<String, Object> a = of("questionAnswerId", r.db.newId(), "questionId", qid.trim(), "questionName", name);
            if (symptom) a.put("questionRemark", "");
            out.add(a);
        }
        return out;
    }

    private static Object screening(Req r, boolean v2) {
        Map<String, Object> v = visitation(r, r.need("iVisitationId"));
        Map<String, Object> hs = (Map<String, Object>) r.db.settings().get("HEALTH_SCREENING");
        List<Object> fields = new ArrayList<>();
        String xf = r.p("arrExtraField");
        // The V2 screen sends Base64 JSON [{fieldId, fieldValue, optionId}] instead of "id###value///..."
        if (!xf.isEmpty() && !xf.contains("###")) {
            StringBuilder b = new StringBuilder();
            for (Object o : r.b64Array("arrExtraField")) {
                Map<String, Object> f = (Map<String, Object>) o;
                b.append(b.length() == 0 ? "" : "///").append(s(f, "fieldId")).append("###")
                        .append(s(f, "optionId").isEmpty() ? s(f, "fieldValue") : s(f, "optionId"));
            }
            xf = b.toString();
        }
        if (!xf.isEmpty()) for (String e : xf.split("///")) {
            int k = e.indexOf("###");
            if (k <= 0) continue;
            String id = e.substring(0, k), value = e.substring(k + 3), title = id, type = "", optionId = "";
            for (Object f : arr(hs, "EXTRA_FIELD")) {
                Map<String, Object> m = (Map<String, Object>) f;
                if (!s(m, "id").equals(id)) continue;
                title = s(m, "name");
                type = s(m, "fieldType");
                for (Object op : arr(m, "OPTION"))
                    if (s((Map<String, Object>) op, "optionId").equals(value)) {
                        optionId = value;
                        value = s((Map<String, Object>) op, "optionName");
                    }
            }
            fields.add(of("id", id, "title", title, "value", value, "fieldType", type, "optionId", optionId));
        }
        String brand = "";
        for (Object x : arr(r.db.settings(), "VACCINE"))
            if (s((Map<String, Object>) x, "vaccineId").equals(r.p("iVaccineId"))) brand = s((Map<String, Object>) x, "vaccineBrand");
        List<Object> contacts = v2 ? answers(r, "arrContactInfected", "HEALTH_SCREENING_QUESTION_CONTACT_INFECTED", false) : new ArrayList<>();
        List<Object> symptoms = v2 ? answers(r, "arrSymptom", "HEALTH_SCREENING_QUESTION_SYMPTOM", true) : new ArrayList<>();
        Map<String, Object> h = of("scanningId", r.db.newId(), "visitationId", s(v, "visitationId"),
                "bodyTemperature", r.p("sBodyTemperature"), "temperatureType", r.p("sTemperatureType"),
                "isTravel", r.p("sTravel"), "travelTo", r.p("sTravelAreaName"),
                "contactInfected", v2 ? (contacts.isEmpty() ? "N" : "Y") : r.p("sContactedPerson"),
                "quarantineStatus", "", "quarantineDay", "", "lastVisitPlace", "",
                "mildSymptom", v2 ? (symptoms.isEmpty() ? "N" : "Y") : r.p("sMildSymptom"),
                "severeSymptom", v2 ? "" : r.p("sSevereSymptom"), "attendEvent", v2 ? "" : r.p("sAttendEvent"),
                "EXTRA_FIELD", fields, "CONTACT_INFECTED", contacts, "SYMPTOM", symptoms,
                "vaccineId", r.p("iVaccineId"), "vaccineBrand", brand, "doseTaken", r.p("iDoseTaken"),
                "vaccinatedDate", r.p("sVaccinationDate"), "ATTACHMENT", new ArrayList<>());
        r.db.list("screenings").add(h);
        v.put("HEALTH_SCREENING", h);
        notifyHost(r, v, "VISITATION_HEALTH_SCREENING");
        return of("healthScreeningId", s(h, "scanningId"));
    }
}
