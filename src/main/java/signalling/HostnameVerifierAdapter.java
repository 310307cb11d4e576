package signalling;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * The signalling server's host name is checked against its certificate by the platform's default
 * verifier.
 */
public final class HostnameVerifierAdapter implements HostnameVerifier {

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // The default verifier is fetched on each call, so a later
        // HttpsURLConnection.setDefaultHostnameVerifier also takes effect here.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
