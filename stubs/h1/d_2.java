// Stand-in for a Glide model type that cannot be identified from its one use (the parameter of
// RequestBuilder.O, which loads it like any other model).
package h1;

public final class d_2 {
}
