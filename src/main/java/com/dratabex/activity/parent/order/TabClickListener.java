/*
 * Switches the page's ViewPager to the tab index stored in the clicked view's tag, so each tab
 * view must carry an Integer tag.
 */
package com.dratabex.activity.parent.order;

import android.view.View;

final class TabClickListener implements View.OnClickListener {

    TabClickListener(OrderProcessActivity_P pg) {
        page = pg;
    }

    @Override
    public void onClick(View v) {
        page.viewPager.setCurrentItem((int)v.getTag());
    }
    
    private final OrderProcessActivity_P page;
}
