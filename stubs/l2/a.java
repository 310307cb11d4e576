// Stand-in for CameraX CameraXExecutors (R8 name l2.a): directExecutor().
package l2;

public class a {
    public static C.a c() {
        return C.a.INSTANCE;
    }
}
