// Stand-in for com.google.android.material.bottomnavigation.BottomNavigationView: a bar with one
// item view per item of its menu (app:menu of the layout file), the first checked. Tapping an
// item calls the selected listener (checking the item when it answers true), or the reselected
// listener when it is the checked one. V = the menu view.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import bottomnavigation.BottomNavigationItemView;
import bottomnavigation.BottomNavigationMenuView;
import callbacks.FailureListener;
import callbacks.SuccessListener;
import navigation.NavigationBarItemView;

public class BottomNavigationView extends FrameLayout {
    public final BottomNavigationMenuView V;
    // a platform menu (the framework's menu builder, reached through a PopupMenu)
    private final Menu menu;
    private final int accent;
    private SuccessListener selectedListener;
    private FailureListener reselectedListener;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.colorPrimary});
        accent = a.getColor(0, 0xff6750a4);
        a.recycle();
        V = new BottomNavigationMenuView(context);
        addView(V, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        menu = new PopupMenu(context, this).getMenu();
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) inflateMenu(attrs.getAttributeResourceValue(i, 0));
        }
    }

    /**
     * Any number of items is accepted here. The real view throws when a menu has more than its
     * maximum of five.
     */
    public void inflateMenu(int menuRes) {
        new MenuInflater(getContext()).inflate(menuRes, menu);
        V.removeAllViews();
        V.c0 = new NavigationBarItemView[menu.size()];
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            menu.setGroupCheckable(item.getGroupId(), true, true);
            NavigationBarItemView view = new BottomNavigationItemView(getContext());
            view.bind(item);
            view.setOnClickListener(v -> onItemTapped(item));
            V.addView(view, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            V.c0[i] = view;
        }
        if (menu.size() > 0) menu.getItem(0).setChecked(true);
        showChecked();
    }

    public Menu getMenu() {
        return menu;
    }

    public void setOnNavigationItemSelectedListener(SuccessListener listener) {
        selectedListener = listener;
    }

    public void setOnNavigationItemReselectedListener(FailureListener listener) {
        reselectedListener = listener;
    }

    private void onItemTapped(MenuItem item) {
        // Tapping the checked item with no reselected listener does nothing here. The real view
        // calls the selected listener again.
        if (item.isChecked() && reselectedListener != null) {
            reselectedListener.onNavigationItemReselected(item);
        } else if (!item.isChecked() && (selectedListener == null || selectedListener.onNavigationItemSelected(item))) {
            item.setChecked(true);
        }
        showChecked();
    }

    // The item views follow the menu's checked item, however it was checked.
    private void showChecked() {
        for (int i = 0; V.c0 != null && i < V.c0.length; i++) {
            V.c0[i].setChecked(menu.getItem(i).isChecked(), accent);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        showChecked();
        super.dispatchDraw(canvas);
    }
}
