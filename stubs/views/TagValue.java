// Stand-in for the value type compat.CompatHelper.setViewTag stores under its view-tag id; no
// caller reads anything from it.
package views;

public class TagValue {
}
