// Stand-in for androidx.viewpager.widget.ViewPager.OnPageChangeListener, the form the app
// implements: onPageScrolled without the pixel offset.
package app.pager;

public interface PageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset);

    void onPageSelected(int position);
}
