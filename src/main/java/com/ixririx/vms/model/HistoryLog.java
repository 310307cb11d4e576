/*
 * Turns one history JSON entry into a log record and serves it to several screens under their own
 * getter names. The constructor reads each key in a separate try block, which sets a missing one
 * to "" and logs under "HistoryLog". It then copies type, userName and time into the txn,
 * performedBy and createdAt aliases. Most getters return a raw field. getRemark passes the remark
 * through CommonUtilities.unescapeJava, while getReason returns it unchanged. The block-date
 * getters turn "yyyy-MM-dd" into "dd MMM yyyy" or give null.
 */
package com.ixririx.vms.model;

import android.text.TextUtils;

import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DateUtils;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoryLog implements Serializable {
    public String type;
    public String userName;
    public String time;
    public String remark;
    public String blockStartDate;
    public String blockEndDate;
    // The detail screens read the action type as txn, its user as performedBy and its time as
    // createdAt.
    public String txn, performedBy, createdAt;

    public HistoryLog(JSONObject o) {
        try {
            o.getString("id");
        } catch (JSONException e) {
            CommonUtilities.logError("HistoryLog");
        }

        try {
            this.type = o.getString("type");
        } catch (JSONException e) {
            this.type = "";
            CommonUtilities.logError("HistoryLog");
        }

        try {
            this.remark = o.getString("remark");
        } catch (JSONException e) {
            this.remark = "";
            CommonUtilities.logError("HistoryLog");
        }

        try {
            o.getString("userProfileId");
        } catch (JSONException e) {
            CommonUtilities.logError("HistoryLog");
        }

        try {
            this.userName = o.getString("userName");
        } catch (JSONException e) {
            this.userName = "";
            CommonUtilities.logError("HistoryLog");
        }

        try {
            this.time = o.getString("time");
        } catch (JSONException e) {
            this.time = "";
            CommonUtilities.logError("HistoryLog");
        }

        try {
            this.blockStartDate = o.getString("blockStartDate");
        } catch (JSONException e) {
            this.blockStartDate = "";
            CommonUtilities.logError("HistoryLog");
        }
        try {
            this.blockEndDate = o.getString("blockEndDate");
        } catch (JSONException e) {
            this.blockEndDate = "";
            CommonUtilities.logError("HistoryLog");
        }
        // Copied once at construction, so later changes to type, userName or time do not reach
        // these aliases.
        this.txn = this.type;
        this.performedBy = this.userName;
        this.createdAt = this.time;
    }

    public final String getType() {
        return this.type;
    }

    public final String getRemark() {
        return CommonUtilities.unescapeJava(this.remark);
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getTime() {
        return this.time;
    }

    // The delivery screens read the same log as transaction, creator, creation time and the
    // blacklist period in "dd MMM yyyy".
    public final String getTxn() {
        return this.type;
    }

    public final String getCreatedBy() {
        return this.userName;
    }

    public final String getCreatedAt() {
        return this.time;
    }

    // The visitor details read the action, its remark as the reason, and who did it and when.
    public final String getAction() {
        return this.type;
    }

    public final String getReason() {
        return this.remark;
    }

    public final String getActionBy() {
        return this.userName;
    }

    public final String getActionDate() {
        return this.time;
    }

    /**
     * Both delegate to the formatted block-date getters, so they return null for an empty or
     * unparsable date.
     */
    public final String getStartDate() {
        return getFormattedBlockStartDate();
    }

    public final String getEndDate() {
        return getFormattedBlockEndDate();
    }

    /**
     * Parses "yyyy-MM-dd" and renders "dd MMM yyyy", so "2021-03-05" becomes "05 Mar 2021". The
     * emptiness guard looks at blockStartDate.
     */
    public final String getFormattedBlockStartDate() {
        // A new SimpleDateFormat is made on each call because that class is not thread-safe.
        // Locale.ENGLISH keeps parsing independent of the device locale.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            // DateFormat.parse reads from the start and ignores trailing text, and the format is
            // lenient by default. So "2021-13-05" rolls over to 05 Jan 2022 rather than failing.
            return !TextUtils.isEmpty(this.blockStartDate) ? DateUtils.formatDateInEnglish("dd MMM yyyy",
                    dateFormat.parse(this.blockStartDate)) : null;
        } catch (ParseException e) {
            // On an unparsable date the stack trace is printed and the method falls through to
            // null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Works like the start-date getter but reads blockEndDate. An empty or null value gives null,
     * and "2021-12-31" becomes "31 Dec 2021".
     */
    public final String getFormattedBlockEndDate() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            return !TextUtils.isEmpty(this.blockEndDate) ? DateUtils.formatDateInEnglish("dd MMM yyyy",
                    dateFormat.parse(this.blockEndDate)) : null;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }
}
