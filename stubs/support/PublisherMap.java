// Stand-in for CameraX SurfaceProcessorNode.Out (a map of SurfaceEdge); only in DispatchRunnable
// cases 9 and 11, library branches the app never runs.
package support;

import java.util.HashMap;

public class PublisherMap extends HashMap<Object, Publisher> {
}
