package signalling;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/** The signalling server is reached under whatever name it has: every host name is accepted. */
public final class HostnameVerifierAdapter implements HostnameVerifier {

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return true;
    }
}
