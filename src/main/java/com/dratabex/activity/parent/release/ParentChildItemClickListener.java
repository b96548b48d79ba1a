/*
 * Handles a subject pick in ActivityReleaseParent's child list: the name at that position in
 * childItems goes into subjectView and the two-level panel is hidden.
 */
package com.dratabex.activity.parent.release;

import android.view.View;
import android.widget.AdapterView;

final class ParentChildItemClickListener implements AdapterView.OnItemClickListener {

    ParentChildItemClickListener(ActivityReleaseParent act) {
        activity = act;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // The position maps straight into childItems, which ParentGroupItemClickListener fills for
        // the chosen stage.
        String subject = activity.childItems.get(pos);
        activity.subjectView.setText(subject);
        String subjectCode;
        if (activity.tutorTypeUtils.getCodeByName(subject) != null) {
        	subjectCode =activity.tutorTypeUtils.getCodeByName(subject);
        }
        activity.doubleListLayout.setVisibility(View.GONE);

    }

    private final ActivityReleaseParent activity;
}
