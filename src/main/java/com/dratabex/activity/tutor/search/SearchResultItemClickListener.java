/*
 * Item-click listener for the ActivitySearchResult list; onItemClick has an empty body, so a
 * tapped row triggers no action.
 */
package com.dratabex.activity.tutor.search;

import android.view.View;
import android.widget.AdapterView;

final class SearchResultItemClickListener implements AdapterView.OnItemClickListener {
    final ActivitySearchResult activity;

    SearchResultItemClickListener(ActivitySearchResult activitySearchResult) {
        activity = activitySearchResult;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view,
                                  int position, long id) {

    }

}
