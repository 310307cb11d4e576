// Stand-in for io.socket.client.IO.Options (R8 name n5.a): the two options the app sets; n5.b_2
// copies them into the library's options.
package n5;

public class a {
    // transports
    public String[] k;
    // forceNew (which boolean option R8 named n is not recoverable; a new connection per call is
    // what the intercom screen needs)
    public boolean n;
}
