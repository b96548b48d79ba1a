/*
 * Receives item clicks for the my-fans list and keeps the given ActivityMyFans; its click callback
 * has an empty body.
 */
package com.dratabex.activity.mycenter;

import android.view.View;
import android.widget.AdapterView;

/**
 * 我的家长列表的单个事件监听器
 */
final class FansItemClickListener implements AdapterView.OnItemClickListener {

    final ActivityMyFans activity;

    FansItemClickListener(ActivityMyFans activity) {
        this.activity = activity;
    }
    @Override
    public final void onItemClick(AdapterView<?> parent, View view,
                                  int position, long id) {
    }
}
