/*
 * Reacts to a change in the subject spinner of the tutor release screen. When the chosen item is
 * "器乐", its sub-types fill the second-level spinner, which becomes visible; any other item hides
 * that spinner. In both cases courseName is then set to the code of the subject spinner's item,
 * which the second-level listener replaces once a sub-type is selected.
 */
package com.dratabex.activity.tutor.release;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

final class TutorCategorySelectedListener implements android.widget.AdapterView.OnItemSelectedListener {
	final ActivityReleaseTutor tutor;
    
    TutorCategorySelectedListener(ActivityReleaseTutor activity) {
        this.tutor = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
        // With no selected item the layout is left unchanged, and only the final lookup runs.
        if (this.tutor.subjectSpinner.getSelectedItem() != null) {
            String subject = this.tutor.subjectSpinner.getSelectedItem().toString();
            if ("器乐".equals(subject)) {
                String[] data = this.tutor.tutorTypeUtils.getSubTypeNamesFromName(subject);
                // Without sub-type names the method returns before courseName is updated, so
                // courseName keeps its old value.
                if (data == null) {
                    return;
                }
                // A new adapter is built on each selection and replaces the previous list.
                this.tutor.specificSubjectAdapter = new ArrayAdapter<>(this.tutor.context, 17367048, data);
                this.tutor.specificSubjectAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                this.tutor.specificSubjectSpinner.setAdapter(this.tutor.specificSubjectAdapter);
                this.tutor.specificSubjectLayout.setVisibility(View.VISIBLE);
                this.tutor.specificSubjectSpinner.getSelectedItem().toString();
            } else {
                this.tutor.specificSubjectLayout.setVisibility(View.GONE);
                this.tutor.subjectSpinner.getSelectedItem().toString();
            }
        }
        this.tutor.courseName = this.tutor.tutorTypeUtils.getCodeByName(this.tutor.subjectSpinner.getSelectedItem().toString());
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parentView) {
    }
}
