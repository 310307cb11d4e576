// Stand-in for io.socket.client.Manager's default OkHttp factories (R8 name n5.l_2): p0 the
// WebSocket factory, o0 the call factory. n5.b_2 hands them to the library when a socket is made.
package n5;

import okhttp3.OkHttpClient;

public class l_2 {
    public static OkHttpClient p0;
    public static OkHttpClient o0;
}
