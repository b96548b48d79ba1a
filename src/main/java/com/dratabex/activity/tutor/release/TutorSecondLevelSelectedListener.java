/*
 * Sets the tutor release screen's courseName to the code of the item chosen in the second-level
 * spinner. This overwrites the code that the subject spinner listener stored for the parent
 * subject. position and id are ignored, and the spinner's current item is read instead.
 */
package com.dratabex.activity.tutor.release;

import android.view.View;
import android.widget.AdapterView;

final class TutorSecondLevelSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {
	final ActivityReleaseTutor tutor;
    
    TutorSecondLevelSelectedListener(ActivityReleaseTutor activity) {
        this.tutor = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
        String subject = this.tutor.specificSubjectSpinner.getSelectedItem().toString();
        this.tutor.courseName = this.tutor.tutorTypeUtils.getCodeByName(subject);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parentView) {
    }
}
