// Stand-in for com.bumptech.glide.load.Key: the type of a request's signature.
package i1;

public interface e_2 {
}
