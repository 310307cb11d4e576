package app.tasks;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixririx.vms.utils.WebServiceUtils.RequestParams;

import java.util.ArrayList;

/**
 * Short helpers the release build pulled out of many methods: a request with its first parameter,
 * string joins, and a resource string set on a view or added to a list. The subscribe-failure
 * helper that used to sit beside them is A.e_2.h.
 */
public final class RequestParamsFactory {

    private RequestParamsFactory() {
    }

    // Every caller passes "sAction" and the action name
    public static RequestParams create(String key, String value) {
        // A new RequestParams each call, so adding more parameters to one request never touches
        // another's.
        RequestParams params = new RequestParams();
        params.putString(key, value);
        return params;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * A null argument becomes the text "null" in the result, as Java string concatenation does.
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static void setText(Fragment fragment, int stringId, TextView view) {
        view.setText(fragment.r().getString(stringId));
    }

    public static void addString(Fragment fragment, int stringId, ArrayList list) {
        // The list is raw, so nothing checks its element type; readers must cast each item to
        // String.
        list.add(fragment.r().getString(stringId));
    }
}
