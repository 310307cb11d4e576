// Stand-in for androidx.camera.view.PreviewView.ImplementationMode (R8 name N.g_2).
package N;

public enum g_2 {
    /**
     * Only PERFORMANCE here; PreviewView.ImplementationMode also has COMPATIBLE.
     */
    PERFORMANCE
}
