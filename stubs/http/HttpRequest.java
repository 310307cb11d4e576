// Stand-in for Crashlytics HttpGetRequest; only in ServiceTask case 0, a library branch the app
// never runs. There is no Crashlytics server to ask.
package http;

import java.io.IOException;
import java.util.HashMap;

public class HttpRequest {
    public final String url;
    public final Object headers = new HashMap();

    public HttpRequest(String url, HashMap queryParams) {
        this.url = url;
    }

    public String getBody() throws IOException {
        // Always throws here; the Crashlytics request would fetch the body.
        throw new IOException("No Crashlytics server: " + url);
    }
}
