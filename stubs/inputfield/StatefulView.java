// Stand-in for a Material text-field end-icon delegate (likely the drop-down one), reached only
// from a merged click case that no app code builds. updateState shows or hides a drop-down that
// the stand-in text field does not have.
package inputfield;

public class StatefulView {
    public void updateState() {
    }
}
