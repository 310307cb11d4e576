// Stand-in for androidx.transition.Slide (also called b1.r_2, transitions./app.transition(s).
// SlideTransition in the code): the enter transition a fragment slides in with, from one edge.
package transition;

public class SlideTransition {

    // Gravity of the edge the view slides from (Gravity.END, Gravity.BOTTOM...)
    public final int slideEdge;

    public SlideTransition(int slideEdge) {
        this.slideEdge = slideEdge;
    }
}
