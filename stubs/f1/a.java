// Stand-in for androidx.viewpager.widget.PagerAdapter (R8 name f1.a). R8 names, with the
// container typed ViewPager and unused arguments dropped: f = getCount, h = instantiateItem,
// d = destroyItem, i = isViewFromObject, g = getPageTitle, j = setPrimaryItem, k = startUpdate,
// e = finishUpdate.
package f1;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class a {
    private final DataSetObservable observable = new DataSetObservable();

    public abstract int f();

    public abstract Object h(int position, ViewPager container);

    public abstract void d(ViewPager container, Object object);

    public abstract boolean i(View view, Object object);

    public CharSequence g(int position) {
        return null;
    }

    public void j(Object object) {
    }

    public void k(ViewPager container) {
    }

    public void e() {
    }

    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
