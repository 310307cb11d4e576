// Stand-in for org.webrtc.EglBase14Impl: only the R8 lambda body that the app's FlagResetTask
// (case 4) calls, which has no EGL work to do here.
package org.webrtc;

public class EglBase14Impl {
    public static class EglConnection {
        public static void b() {
        }
    }
}
