// Stand-in for io.socket.thread.EventThread (R8 name w5.a).
package w5;

import io.socket.thread.EventThread;

public class a {
    // exec(task)
    public static void a(Runnable task) {
        EventThread.exec(task);
    }
}
