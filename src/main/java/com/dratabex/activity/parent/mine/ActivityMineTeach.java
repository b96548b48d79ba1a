/*
 * Shows a calendar of lectures. At creation it asks the NetClient for the schedule, and the
 * ScheduleListEvent handler later fills the shared schedules list and passes it to the calendar.
 * When a day is picked, MineTeachDateListener reads the package-private container, schedules and
 * formats to build that day's cards.
 */
package com.dratabex.activity.parent.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.tutorinfo.ScheduleListEvent;
import com.dratabex.rbean.main.tutor.PCheckScheduleInfoBean;
import com.dratabex.view.calendar.CalendarView;
import com.dratabex.view.calendar.DaySelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 实现家教课程列表
 */
public class ActivityMineTeach extends BaseActivity {
    private CalendarView calendarView;
    LinearLayout container;
    /**
     * Used by the date listener both to match the selected day by prefix and as the date text
     * shown on each card.
     */
    final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    List<PCheckScheduleInfoBean> schedules;
    /**
     * Created during field initialisation with this activity; it only runs after onCreate passes
     * it to the calendar.
     */
    private DaySelectedListener listener = new MineTeachDateListener(this);

    /**
     * Each column has full width and weight 1, so within a horizontal row the columns end up
     * equal: three columns take a third each and two take half each.
     */
    final TextView newTextView() {
        TextView positive = new TextView(this);
        positive.setTextColor(Color.BLACK);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        positive.setLayoutParams(layoutParams);
        return positive;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parent_mine_teach);
        dataCenter = DataCener.getInstance();
        calendarView = (CalendarView) findViewById(R.id.parent_mine_teach_calendar);
        container = (LinearLayout) findViewById(R.id.parent_mine_teach_layout);
        // Created before the fetch so that the event handler can clear and refill this same list
        // instance, which both the calendar and the listener read.
        schedules = new ArrayList<PCheckScheduleInfoBean>();
        calendarView.setCalendarListener(listener);
        // Sent after the listener is attached; the reply arrives asynchronously as a
        // ScheduleListEvent.
        dataCenter.getNetClient().fetchLectureSchedule();
    }

    /**
     * Only code 200 replaces the list; any other code leaves the earlier schedules in place. A
     * value that is not a list makes the cast throw.
     */
    public void onEventMainThread(ScheduleListEvent event) {
        if (event != null) {
            if (event.getCode() == 200) {
                // Clearing and refilling, rather than assigning a new list, keeps the reference
                // held by the listener valid.
                schedules.clear();
                schedules.addAll((ArrayList<PCheckScheduleInfoBean>) event
                        .getValue());
                calendarView.setCheckSchedules(schedules);
            }
        }
    }

}
