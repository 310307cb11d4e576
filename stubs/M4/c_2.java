// Stand-in for FastScrollRecyclerView.SectionedAdapter (recyclerview-fastscroll; R8 name M4.c_2):
// an adapter that names the section of a position, for the fast-scroll bubble.
package M4;

public interface c_2 {
    /** getSectionName */
    String a(int position);
}
