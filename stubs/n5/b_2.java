// Stand-in for io.socket.client.IO (R8 name n5.b_2): makes a socket.io-client socket.
package n5;

import io.socket.client.IO;

import java.net.URISyntaxException;
import java.util.logging.Logger;

public class b_2 {
    public static final Logger a = Logger.getLogger(IO.class.getName());

    // The signalling server's address was inlined by R8 and is not in the app; there is no such
    // server here, so it defaults to this machine (setting vms.signalling).
    public static final String SERVER_URL = System.getProperty("vms.signalling", "http://localhost:3000");

    // IO.socket(url, opts)
    public static s_2 a(a opts) throws URISyntaxException {
        if (l_2.p0 != null) {
            IO.setDefaultOkHttpWebSocketFactory(l_2.p0);
        }
        if (l_2.o0 != null) {
            IO.setDefaultOkHttpCallFactory(l_2.o0);
        }
        IO.Options options = new IO.Options();
        if (opts.k != null) {
            options.transports = opts.k;
        }
        options.forceNew = opts.n;
        return new s_2(IO.socket(SERVER_URL, options));
    }
}
