// Stand-in for CameraX DefaultSurfaceProcessor; only in DispatchRunnable case 6, a library branch
// the app never runs.
package support;

public class BufferState {
    public boolean updated;

    public void flush() {
    }
}
