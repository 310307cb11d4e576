// Stand-in for CameraX SurfaceProcessorNode (its output map); only in DispatchRunnable case 9, a
// library branch the app never runs.
package config;

public class PublisherRegistry {
    public Object publishers;
}
