/*
 * On a click in MoreFragment, builds an intent for ActivityMainMoreHelp with the fragment's
 * activity as context and starts the help screen through the fragment rather than the activity.
 */
package com.dratabex.activity.tutor.click;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.setup.ActivityMainMoreHelp;

final class HelpClickListener implements View.OnClickListener {
    final com.dratabex.activity.tutor.click.MoreFragment fragment;

    HelpClickListener(com.dratabex.activity.tutor.click.MoreFragment moreFragment)
    {
        super();
        fragment = moreFragment;
    }

    @Override
    public final void onClick(View view)
    {
        Intent gotoActivityMainHelp = new Intent(fragment.getActivity(), ActivityMainMoreHelp.class);
        fragment.startActivity(gotoActivityMainHelp);
    }
}
