/*
 * Receives taps on rows of MsgListFragment's list, but onItemClick has an empty body, so a tap has
 * no effect.
 */
package com.dratabex.activity.tutor.click;

import android.view.View;
import android.widget.AdapterView;

final class MsgItemClickListener implements AdapterView.OnItemClickListener {
    final MsgListFragment fragment;

    MsgItemClickListener(MsgListFragment msgListFragment)
    {
        super();
        fragment = msgListFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
    }
}
