// Stand-in for com.bumptech.glide.load.Option: the key of a request option (r1.n_2.g).
package i1;

public final class g_2 {
}
