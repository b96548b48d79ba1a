/*
 * Starts ActivityMainAboutUs from MoreFragment when the view it is attached to is clicked. The
 * intent uses the fragment's host activity as its context and is launched through the fragment
 * itself.
 */
package com.dratabex.activity.tutor.click;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.setup.ActivityMainAboutUs;

final class AboutUsClickListener implements View.OnClickListener {
    final com.dratabex.activity.tutor.click.MoreFragment fragment;
    
    AboutUsClickListener(com.dratabex.activity.tutor.click.MoreFragment moreFragment)
    {
        super();
        fragment = moreFragment;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(fragment.getActivity(), ActivityMainAboutUs.class);
        fragment.startActivity(intent);
    }
}
