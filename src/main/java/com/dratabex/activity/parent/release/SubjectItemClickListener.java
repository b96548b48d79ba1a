package com.dratabex.activity.parent.release;

import android.view.View;
import android.widget.AdapterView;

import com.dratabex.common.set.TutorFilterOptions;

import java.util.ArrayList;

/**
 * Desc:科目项点击监听器。
 */
final class SubjectItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Keeps the form whose groupItems, childItems, subjectView and childAdapter the click handler
     * reads and changes.
     */
    SubjectItemClickListener(ActivityReleaseP act) {
        activity = act;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        // index is a position in groupItems, the stage list that addTutors filled, and must match
        // what the group list shows.
        String item = activity.groupItems.get(index);
        // The "不限" entry becomes the subject directly and closes the panel. Other groups fill
        // the child list with that stage's subjects.
        if (item.equals("不限")) {
            activity.subjectView.setText(item);
            activity.doubleListLayout.setVisibility(View.GONE);
        } else {
            // Maps the stage name to its code, then the code to its subjects; childItems is
            // cleared first, so a stage with no subject list leaves the child list empty.
            ArrayList<String> subjects = TutorFilterOptions.subjectsByStageCode.get(TutorFilterOptions.stageCodes.get(item));
            activity.childItems.clear();
            if (subjects != null) {
                activity.childItems.addAll(subjects);
            }
            // Notifies the adapter currently in activity.childAdapter, which addTutors replaces,
            // so the list bound to childList redraws.
            activity.childAdapter.notifyDataSetChanged();
        }
    }

    private final ActivityReleaseP activity;
}
