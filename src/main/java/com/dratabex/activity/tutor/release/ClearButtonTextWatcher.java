/*
 * Shows the delete button of the course release screen while the watched text has at least one
 * character, and hides it when the text is empty.
 */
package com.dratabex.activity.tutor.release;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class ClearButtonTextWatcher implements TextWatcher {
	final ActivityReleaseCourse course;
    
    ClearButtonTextWatcher(ActivityReleaseCourse activity) {
        this.course = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable.length() > 0) {
            this.course.inputDelete.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift as
            // text appears and disappears.
            this.course.inputDelete.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    @Override
    public final void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }
}
