/*
 * Handles a subject pick in ActivityReleaseP's child list: the name at that position in childItems
 * is shown in subjectView and the two-level panel is hidden.
 */
package com.dratabex.activity.parent.release;

import android.view.View;
import android.widget.AdapterView;

final class ChildItemClickListener implements AdapterView.OnItemClickListener {

    ChildItemClickListener(ActivityReleaseP act) {
        activity = act;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // pos indexes childItems, which must still hold the list the adapter showed.
        String subject = activity.childItems.get(pos);
        activity.subjectView.setText(subject);
        String subjectCode;
        if (activity.tutorTypeUtils.getCodeByName(subject) != null) {
        	subjectCode =activity.tutorTypeUtils.getCodeByName(subject);
        }
        activity.doubleListLayout.setVisibility(View.GONE);

    }

    private final ActivityReleaseP activity;
}
