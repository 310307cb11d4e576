// Stand-in for CameraX SurfaceEdge; only in DispatchRunnable cases 9 and 11, library branches the
// app never runs.
package support;

public interface Publisher {
    // close()
    void publish();
}
