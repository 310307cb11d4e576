// Stand-in for a CameraX surface processor; only in DispatchRunnable case 10, a library branch
// the app never runs.
package buffer;

public class PendingBuffer {
    public boolean updated;

    public void flush() {
    }
}
