// Stand-in for Crashlytics DefaultSettingsSpiCall; only in ServiceTask case 0, a library branch
// the app never runs. There is no Crashlytics settings server.
package app.tasks;

import java.util.HashMap;

import http.HttpRequest;

public class SettingsFetcher {
    public String url;

    public static HashMap buildQueryParams(RequestConfig config) {
        return new HashMap();
    }

    public static void applyHeaders(HttpRequest request, RequestConfig config) {
    }

    public Object parseSettings(String body) {
        return null;
    }
}
