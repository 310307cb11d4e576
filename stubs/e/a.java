// Stand-in for ActivityResultContracts.PickVisualMedia.ImageAndVideo (R8 name e.a): its one
// instance a picks images and videos.
package e;

public class a {
    public static final a a = new a();
}
