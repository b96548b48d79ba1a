/*
 * Keeps the condition text overlay of ActivitySearchResult in step with the condition popup: shown
 * while the popup is visible, and hidden with the arrow icons reset when it closes.
 */
package com.dratabex.activity.tutor.search;

import android.view.View;

import com.dratabex.view.OnConditionPopupListener;

final class SearchResultVisibilityListener implements OnConditionPopupListener {
    final ActivitySearchResult activity;

    SearchResultVisibilityListener(ActivitySearchResult activitySearchResult) {
        activity = activitySearchResult;
    }

    @Override
    public final void onPopupVisibilityChanged(boolean visible) {
        if(visible) {
            activity.conditionText.setVisibility(View.VISIBLE);
        }
        else {
            // Arrows are reset only on close, the same reset SearchResultClickListener does after
            // a tap.
            activity.conditionText.setVisibility(View.GONE);
            activity.conditionView.resetArrowIcons();
        }
    }

}
