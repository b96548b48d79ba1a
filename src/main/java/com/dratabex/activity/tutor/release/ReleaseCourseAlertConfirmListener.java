/*
 * Handles the confirm button of the dialog shown after a course alteration. It closes the dialog,
 * posts an alteration event and a refresh event on the default EventBus, then finishes the screen.
 */
package com.dratabex.activity.tutor.release;

import android.view.View;

import de.greenrobot.event.EventBus;
import com.dratabex.eventbus.event.CourseAlertReleaseEvent;
import com.dratabex.eventbus.event.CourseRefreshEvent;
import com.dratabex.view.dialog.MyDialog;

final class ReleaseCourseAlertConfirmListener implements View.OnClickListener {
	final ActivityReleaseCourseAlert alert;
    final MyDialog dialog;
    
    ReleaseCourseAlertConfirmListener(ActivityReleaseCourseAlert activity, MyDialog myDialog) {
        alert = activity;
        dialog = myDialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before finish so that its window is not left attached to an
        // activity that is closing.
        dialog.dismiss();
        EventBus.getDefault().post(new CourseAlertReleaseEvent());
        EventBus.getDefault().post(new CourseRefreshEvent());
        alert.finish();
    }
}
