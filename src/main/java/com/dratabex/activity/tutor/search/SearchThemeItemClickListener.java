/*
 * Handles row taps on the ActivitySearchThemeResult list by showing a short toast with empty text
 * through the activity's context; position and id are not read.
 */
package com.dratabex.activity.tutor.search;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

final class SearchThemeItemClickListener implements AdapterView.OnItemClickListener {
    final ActivitySearchThemeResult activity;

    SearchThemeItemClickListener(ActivitySearchThemeResult act) {
        activity = act;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Toast.makeText(activity.context, "", Toast.LENGTH_SHORT).show();
    }

}
