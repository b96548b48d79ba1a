/*
 * Handles taps on the condition text overlay of ActivitySearchResult. If the condition view
 * reports that it hid open lists, the overlay is hidden and the arrow icons are reset; otherwise
 * nothing changes.
 */
package com.dratabex.activity.tutor.search;

import android.view.View;

final class SearchResultClickListener implements View.OnClickListener {
    final ActivitySearchResult activity;

    SearchResultClickListener(ActivitySearchResult activitySearchResult) {
        activity = activitySearchResult;
    }

    /*
     * (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public final void onClick(View v) {
        if(activity.conditionView.hideListsIfVisible()) {
            activity.conditionText.setVisibility(View.GONE);
            activity.conditionView.resetArrowIcons();
        }
    }

}
