/*
 * Handles ReleaseFragment's release button. It either blocks a new release with a notice dialog
 * or, once the user passes an authentication check, opens ActivityReleaseCourse.
 */
package com.dratabex.activity.tutor.click;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.tutor.release.ActivityReleaseCourse;
import com.dratabex.view.dialog.MyDialog;

final class ReleaseClickListener implements View.OnClickListener {
    final ReleaseFragment fragment;
    
    ReleaseClickListener(ReleaseFragment releaseFragment)
    {
        super();
        fragment = releaseFragment;
    }

    @Override
    public final void onClick(View view)
    {
        // The limit uses releaseList as last filled by a ReleaseListEvent. With three or more
        // releases shown, the user only sees a one-button notice that at most three courses can be
        // released, and the submit button has no listener.
        if (fragment.releaseList.size() >= 3)
        {
            final MyDialog dialog = new MyDialog(fragment.getActivity(), (byte) 0);
            
            dialog.setTitleText("温馨提示");
            dialog.setContentText("亲，最多只能发布三门课程哦！");
            dialog.setSubmitListener(null);
            dialog.setSubmitText("确定");
            dialog.hideCancel();
            dialog.show();
        }
        else
        {

            // When the authentication check returns false, nothing is opened here.
            if (fragment.dataCenter.checkAuthentication(fragment.context))
            {
                Intent intent = new Intent(fragment.getActivity(), ActivityReleaseCourse.class);
                fragment.startActivity(intent);
            }
        }
    }
}
