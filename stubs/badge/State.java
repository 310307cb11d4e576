// Stand-in for com.google.android.material.badge.BadgeState.State: V = background colour,
// W = text colour, e0 = number (-1 none), f0 = maximum character count.
package badge;

public class State {
    public Integer V;
    public Integer W;
    public int e0 = -1;
    public int f0 = 4;
}
