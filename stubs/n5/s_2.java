// Stand-in for io.socket.client.Socket (R8 name n5.s_2): hands on to a socket.io-client socket.
package n5;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.concurrent.ConcurrentHashMap;

public class s_2 {
    public final Socket socket;

    // The callbacks map: the app clears it to drop every listener, which is off() on the socket.
    public final ConcurrentHashMap T_3 = new ConcurrentHashMap() {
        @Override
        public void clear() {
            super.clear();
            socket.off();
        }
    };

    public s_2(Socket socket) {
        this.socket = socket;
    }

    public s_2 emit(String event, Object... args) {
        socket.emit(event, args);
        return this;
    }

    // emit
    public s_2 i(String event, Object... args) {
        return emit(event, args);
    }

    // on
    public s_2 m(String event, Emitter.Listener listener) {
        socket.on(event, listener);
        return this;
    }
}
