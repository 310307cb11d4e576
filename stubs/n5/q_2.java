// Stand-in for io.socket.client.Socket's merged Runnable (R8 name n5.q_2): kind 0 is the body of
// connect(), kind 1 of disconnect(); run on the socket's event thread through w5.a.
package n5;

public class q_2 implements Runnable {
    public final s_2 socket;
    public final int kind;

    public q_2(s_2 socket, int kind) {
        this.socket = socket;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            socket.socket.connect();
        } else {
            socket.socket.disconnect();
        }
    }
}
