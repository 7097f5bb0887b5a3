// Stand-in for com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx: material's BottomNavigationView with the
// per-item helpers the app calls, done through material's own item views.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarMenuView;

public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Whether the items move sideways when one is selected. */
    public BottomNavigationViewEx enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
        return this;
    }

    /** Icon size of one item, in dp. */
    public BottomNavigationViewEx setIconSizeAt(int position, float width, float height) {
        ImageView icon = getBottomNavigationItemView(position)
                .findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view);
        float density = getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams params = icon.getLayoutParams();
        params.width = (int) (width * density + 0.5f);
        params.height = (int) (height * density + 0.5f);
        icon.setLayoutParams(params);
        return this;
    }

    /** Icon tint of one item; null keeps the icon's own colours. */
    public BottomNavigationViewEx setIconTintList(int position, ColorStateList tint) {
        getBottomNavigationItemView(position).setIconTintList(tint);
        return this;
    }

    public BottomNavigationItemView getBottomNavigationItemView(int position) {
        return (BottomNavigationItemView) ((NavigationBarMenuView) getMenuView())
                .findItemView(getMenu().getItem(position).getItemId());
    }

    /** Selects the item at this position, as a tap on it would. */
    public void setCurrentItem(int index) {
        setSelectedItemId(getMenu().getItem(index).getItemId());
    }
}
