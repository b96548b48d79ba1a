/*
 * On a click, reads the screen position of the header's first condition layout and prints it to
 * standard output, then passes that layout's id to fragment.itemClickListener.click.
 */
package com.dratabex.activity.tutor.click;

import android.view.View;

import com.hzganggangedu.student.R;

final class TopConditionClickListener implements View.OnClickListener {
    final MainIndexFragment fragment;

    TopConditionClickListener(MainIndexFragment mainIndexFragment)
    {
        super();
        fragment = mainIndexFragment;
    }

    @Override
    public final void onClick(View view)
    {
        int[] location = new int[2];
        fragment.headerView.findViewById(R.id.top_condition_layout1).getLocationOnScreen(location);
        // The two coordinates are joined with a literal separator, for example x 120 and y 480
        // give "120。。。480".
        String s = location[0] + "。。。" + location[1];
        System.out.println(s);
        fragment.itemClickListener.click(R.id.top_condition_layout1);
    }
}
