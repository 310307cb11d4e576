// Stand-in for com.google.android.material.badge.BadgeState: a_2 = the overriding state the app
// writes, b = the state in use (the app writes both). a = hasText (the app never sets badge text).
package badge;

public class BadgeState {
    public final State a_2;
    public final State b = new State();

    public BadgeState(State overriding) {
        a_2 = overriding != null ? overriding : new State();
        b.V = a_2.V != null ? a_2.V : 0xffb3261e; // colorError
        b.W = a_2.W != null ? a_2.W : 0xffffffff;
        b.e0 = a_2.e0;
        b.f0 = a_2.f0;
    }

    public boolean a() {
        return false;
    }
}
