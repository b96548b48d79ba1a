/*
 * Opens ActivityMainLiability when its view in MoreFragment is clicked. The intent is created
 * against the fragment's host activity and started via the fragment, the same way as the other
 * MoreFragment entries.
 */
package com.dratabex.activity.tutor.click;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.other.ActivityMainLiability;

final class LiabilityClickListener implements View.OnClickListener {
    final com.dratabex.activity.tutor.click.MoreFragment fragment;

    LiabilityClickListener(com.dratabex.activity.tutor.click.MoreFragment moreFragment)
    {
        super();
        fragment = moreFragment;
    }

    @Override
    public final void onClick(View view)
    {
        Intent gotoActivityMainLiability = new Intent(fragment.getActivity(), ActivityMainLiability.class);
        fragment.startActivity(gotoActivityMainLiability);
    }
}
