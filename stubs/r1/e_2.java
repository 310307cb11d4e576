// Stand-in for com.bumptech.glide.load.Transformation<Bitmap>: the type taken by transform(...).
package r1;

public interface e_2 {
}
