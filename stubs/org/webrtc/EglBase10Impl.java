// Stand-in for org.webrtc.EglBase10Impl: only the R8 lambda body that the app's FlagResetTask
// (case 3) calls, which has no EGL work to do here.
package org.webrtc;

public class EglBase10Impl {
    public static class EglConnection {
        public static void a() {
        }
    }
}
