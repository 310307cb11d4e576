// Stand-in for ActivityResultContracts.PickVisualMedia.ImageOnly (R8 name e.b_2): its one
// instance a picks images only.
package e;

public class b_2 {
    public static final b_2 a = new b_2();
}
