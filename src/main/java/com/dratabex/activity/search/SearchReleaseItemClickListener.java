/*
 * Tap handler for the student option results; it reads neither the position nor the id, so no row
 * is opened or looked up.
 */
package com.dratabex.activity.search;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

final class SearchReleaseItemClickListener
        implements
            android.widget.AdapterView.OnItemClickListener
{
    final ActivitySearchReleaseResult activity;
    
    SearchReleaseItemClickListener(ActivitySearchReleaseResult act)
    {
        activity = act;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position,
            long id)
    {

        // A tap only shows a short toast with no text.
        Toast.makeText(activity.context, "", Toast.LENGTH_SHORT).show();
        
    }
}
