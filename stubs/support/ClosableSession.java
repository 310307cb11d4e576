// Stand-in for a CameraX object a library lambda closes; only in DispatchRunnable case 5, a library
// branch the app never runs.
package support;

public interface ClosableSession {
    void close();
}
