/*
 * Routes a tap on the verification entry by status code: "1" shows a wait-for-review toast, "2"
 * opens the later verification screen with the fragment's tag, and anything else, null included,
 * starts verification from the first screen.
 */
package com.dratabex.activity.tutor.click;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.tutor.mine.ActivityAuthOne;
import com.dratabex.activity.tutor.mine.ActivityAuthfive;
import com.dratabex.edututors.DataCener;

final class AuthClickListener implements View.OnClickListener {
    final MainMineFragment fragment;

    AuthClickListener(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 认证
        if ("1".equals(fragment.teacherInfo.getIdcard_authentication())) {
            DataCener.showToast(fragment.context, "认证审核中，请耐心等待！");
        } else if ("2".equals(fragment.dataCenter.getLoginResponse().getInfobean().getIdcard_authentication())) {
            Intent intent = new Intent(fragment.getActivity(),
                    ActivityAuthfive.class);
            intent.putExtra("tag", fragment.tag);
            fragment.startActivity(intent);

        } else {
            Intent intent = new Intent(fragment.getActivity(),
                    ActivityAuthOne.class);
            fragment.startActivity(intent);
        }
    }
}
