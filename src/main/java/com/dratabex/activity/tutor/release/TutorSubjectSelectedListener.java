/*
 * Refills the subject spinner of the tutor release screen with the sub-type names of the chosen
 * grade whenever the grade spinner changes. Each time, a new adapter replaces the old one and uses
 * the standard dropdown item layout for its open list.
 */
package com.dratabex.activity.tutor.release;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

final class TutorSubjectSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {
	final ActivityReleaseTutor tutor;
    
    TutorSubjectSelectedListener(ActivityReleaseTutor activity) {
        this.tutor = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
        String selected = this.tutor.gradeSpinner.getSelectedItem().toString();
        String[] data = this.tutor.tutorTypeUtils.getSubTypeNamesFromName(selected);
        // When the grade has no sub-types, the subject spinner keeps its previous list.
        if (data != null) {
            this.tutor.subjectAdapter = new ArrayAdapter<>(this.tutor.context, 17367048, data);
            this.tutor.subjectAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.tutor.subjectSpinner.setAdapter(this.tutor.subjectAdapter);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parentView) {
    }
}
