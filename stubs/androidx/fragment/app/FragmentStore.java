// Stand-in for androidx.fragment.app.FragmentStore: the FragmentManager's list of added fragments
// (its field c); o() = getFragments.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentStore {

    final ArrayList<Fragment> added = new ArrayList<>();

    /** getFragments: a copy, in the order they were added */
    public List<Fragment> o() {
        return new ArrayList<>(added);
    }
}
