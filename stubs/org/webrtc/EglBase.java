// Stand-in for org.webrtc.EglBase: no EGL surface here; the context is only handed to the
// renderers, codec factories and texture helper, which draw nothing.
package org.webrtc;

public class EglBase {
    public interface Context {
    }

    private final Context context = new Context() {
    };

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }
}
