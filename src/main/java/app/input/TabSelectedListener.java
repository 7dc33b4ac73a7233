/*
 * Leaves onTabSelected abstract and makes unselect and reselect do nothing, so a subclass writes
 * one method.
 */
package app.input;

import com.google.android.material.tabs.TabLayout;

/** TabLayout listener where only onTabSelected needs writing. */
public abstract class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
