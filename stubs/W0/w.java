// Stand-in for androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback (R8 name W0.w), the
// base of the app's swipe-to-delete helper. a = cached maximum drag scroll speed (-1 unknown),
// b = allowed swipe directions (4 = LEFT).
package W0;

public class w {
    public int a = -1;
    public int b;
}
