// Stand-in for androidx.camera.core.impl.Config.Option (R8 name A.c_2): a key of an options bundle.
package A;

/**
 * Keys compare by identity here; CameraX options with the same id and type are equal.
 */
public class c_2 {
    public final String id;

    public c_2(String id) {
        this.id = id;
    }
}
