/*
 * Opens the involvement screen on tap, using the fragment's host activity as the Intent context
 * and the fragment to start it, with no extras passed.
 */
package com.dratabex.activity.tutor.click;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.mycenter.ActivityMyInvolvement;

final class InvolvementClickListener implements View.OnClickListener {
    final MainMineFragment fragment;

    InvolvementClickListener(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 我的参与
        Intent intent = new Intent(fragment.getActivity(),
                ActivityMyInvolvement.class);
        fragment.startActivity(intent);
    }
}
