/*
 * Opens the fans list screen when the bound view is tapped, starting it through the fragment so it
 * runs from the fragment's host activity.
 */
package com.dratabex.activity.tutor.click;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.mycenter.ActivityMyFans;

final class FansClickListener implements View.OnClickListener {
    final MainMineFragment fragment;

    FansClickListener(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 我的粉丝
        Intent intent = new Intent(fragment.getActivity(),
                ActivityMyFans.class);
        fragment.startActivity(intent);
    }
}
