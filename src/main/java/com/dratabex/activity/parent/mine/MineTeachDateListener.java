/*
 * Rebuilds the schedule cards for a selected calendar day. It empties the activity's container,
 * then adds one card for each schedule whose start time, formatted as yyyy-MM-dd, begins with the
 * selected date string. Each card is a vertical layout with three horizontal rows: date, time
 * range and content; tutor comment and score; parent comment and score. The schedules, formats,
 * container and column factory are all read from the activity.
 */
package com.dratabex.activity.parent.mine;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.rbean.main.tutor.PCheckScheduleInfoBean;
import com.dratabex.view.calendar.DaySelectedListener;

import java.util.Date;

final class MineTeachDateListener implements DaySelectedListener {
    final ActivityMineTeach teachActivity;

    MineTeachDateListener(ActivityMineTeach teachActivity) {
        this.teachActivity = teachActivity;
    }

    @Override
    public final void onSelected(String date) {
        // Clearing first stops cards from a previously picked day from staying visible; when no
        // schedule matches, the container is left empty.
        teachActivity.container.removeAllViews();
        Date time;
        for (PCheckScheduleInfoBean scheduleInfoBean : teachActivity.schedules) {
            // The start time becomes a Date and is formatted in the device's default time zone, so
            // the day it falls on depends on that zone.
            time = new Date(scheduleInfoBean.getStarttime());
            // This is a prefix match: a full yyyy-MM-dd string matches only that day, while a
            // string holding only year and month would match every day of that month.
            if (teachActivity.dateFormat.format(time).startsWith(date)) {
                // One LayoutParams object is shared by the three rows and the card, so a change to
                // it would affect all four.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // time container.
                LinearLayout timeLayout = new LinearLayout(teachActivity);
                timeLayout.setOrientation(LinearLayout.HORIZONTAL);
                timeLayout.setLayoutParams(layoutParams);
                // date
                TextView positive = teachActivity.newTextView();
                positive.setText(teachActivity.dateFormat.format(time));
                timeLayout.addView(positive);
                // time
                positive = teachActivity.newTextView();
                // Start and end are shown as HH:mm joined by "~"; for example, a lecture from 9:00
                // to 10:30 shows "09:00~10:30".
                positive.setText(teachActivity.timeFormat.format(time) + "~" + teachActivity.timeFormat.format(new Date(scheduleInfoBean.getEndtime())));
                timeLayout.addView(positive);
                // teaching content
                positive = teachActivity.newTextView();
                positive.setText(scheduleInfoBean.getTeachcontent());
                timeLayout.addView(positive);
                // tutor container.
                LinearLayout tutorLayout = new LinearLayout(teachActivity);
                tutorLayout.setOrientation(LinearLayout.HORIZONTAL);
                tutorLayout.setLayoutParams(layoutParams);
                // teacher
                positive = teachActivity.newTextView();
                // The teacher row shows the tutor proposal text and the tutor score; the parent
                // row below shows the person evaluation text and the person score.
                positive.setText("老师：" + scheduleInfoBean.getTutorteachproposal());
                tutorLayout.addView(positive);
                // tutor score
                positive = teachActivity.newTextView();
                positive.setText("评分：" + scheduleInfoBean.getTutorteachscore() + "分");
                tutorLayout.addView(positive);
                // parent and student container.
                LinearLayout studentLayout = new LinearLayout(teachActivity);
                studentLayout.setOrientation(LinearLayout.HORIZONTAL);
                studentLayout.setLayoutParams(layoutParams);
                // parent
                positive = teachActivity.newTextView();
                positive.setText("家长：" + scheduleInfoBean.getPersonteachevaluation());
                studentLayout.addView(positive);
                // student score
                positive = teachActivity.newTextView();
                positive.setText("评分：" + scheduleInfoBean.getPersonteachscore() + "分");
                studentLayout.addView(positive);
                // content
                LinearLayout scheduleLayout = new LinearLayout(teachActivity);
                scheduleLayout.setLayoutParams(layoutParams);
                scheduleLayout.setOrientation(LinearLayout.VERTICAL);
                // Only the outer card gets the background drawable; the rows inside it have none.
                scheduleLayout.setBackgroundResource(R.drawable.calendar_show_bg1);

                // Rows are added in the order time, tutor, parent, and cards are appended in the
                // order of the schedules list.
                scheduleLayout.addView(timeLayout);
                scheduleLayout.addView(tutorLayout);
                scheduleLayout.addView(studentLayout);
                teachActivity.container.addView(scheduleLayout);
            }
        }
    }

}
