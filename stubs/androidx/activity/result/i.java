// Stand-in for androidx.activity.result.PickVisualMediaRequest (R8 name i): the input a photo
// picker launcher takes. Field a = media type (e.b_2.a images only, e.a.a images and videos).
package androidx.activity.result;

public class i {
    public Object a;
}
