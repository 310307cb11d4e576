package app.tasks;

import android.text.TextUtils;

import com.ixririx.vms.model.Office;
import com.ixririx.vms.model.accountSettings.Staff;
import com.ixririx.vms.model.delivery.Location;
import com.ixririx.vms.model.facility.Attachment;
import com.ixririx.vms.model.facility.BookFacility;
import com.ixririx.vms.model.facility.BookedSlot;
import com.ixririx.vms.utils.CommonUtilities;

import java.util.Comparator;

/**
 * The list orderings of the app in one Comparator; mode picks what is sorted. Names compare
 * ignoring case (shown unescaped, as the lists show them); booked dates are yyyy-MM-dd text, so
 * their text order is the date order.
 */
public final class SortComparator implements Comparator {

    /**
     * Fixed at construction. Any mode not listed falls to the default and is cast to BookFacility,
     * so other items throw ClassCastException.
     */
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (mode) {
            case 3:
                // A delivery's locations by name
                return byName(((Location) first).location, ((Location) second).location);
            case 5:
                // A booked date's slots by start time (kept in status, see BookedSlotCheckedListener)
                return byName(((BookedSlot) first).status, ((BookedSlot) second).status);
            case 6:
            case 9:
                // Attachments already on the server before the ones just picked
                boolean firstNew = TextUtils.isEmpty(((Attachment) first).attachmentId);
                boolean secondNew = TextUtils.isEmpty(((Attachment) second).attachmentId);
                // Items of the same kind compare as 0, so their order within each group depends on
                // the sort used.
                return Boolean.compare(firstNew, secondNew);
            case 10:
                return byName(((Office) first).officeName, ((Office) second).officeName);
            case 11:
            case 12:
                return byName(((Staff) first).staffName, ((Staff) second).staffName);
            default:
                // 4, 7 and 8: booked dates
                return byName(((BookFacility) first).name, ((BookFacility) second).name);
        }
    }

    private static int byName(String first, String second) {
        // String.valueOf turns a null name into the text "null", so it sorts among the n's, not
        // first.
        return String.CASE_INSENSITIVE_ORDER.compare(CommonUtilities.unescapeJava(String.valueOf(first)),
                CommonUtilities.unescapeJava(String.valueOf(second)));
    }
}
