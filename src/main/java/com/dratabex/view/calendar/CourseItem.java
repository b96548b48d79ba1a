/*
 * A row view that shows either a teaching record or a teaching time slot, with a status button.
 * bindTeachingInfo shows date and time range and wires the detail listener. bindTeachTime shows
 * only the time range and wires the sign listener. Each bind stores its bean in a package field,
 * so the click listeners, built once per item, post the bean bound last through EventBus. Both
 * binds return early on a null bean, and leave the button untouched when status is null or empty.
 */
package com.dratabex.view.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.rbean.main.tutor.TTeachingInfoBean;
import com.dratabex.rbean.main.tutor.TeachTimeBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CourseItem extends LinearLayout {

    /**
     * Button texts indexed by status digit; bindTeachingInfo can reach all five, bindTeachTime
     * only the first two.
     */
    private final String[] statusTexts = {"签到", "签退", "上课完成", "日结中", "已完结"};
    /**
     * These formats follow the device's default locale and time zone.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");

    private TextView contentView;
    private TextView submitView;
    /**
     * Package-visible so the click listeners read whichever bean was bound last, at click time.
     */
    TeachTimeBean teachTime;
    TTeachingInfoBean teachingInfo;

    /**
     * Posts teachTime in a TeachTimeHolder; bindTeachTime attaches it for codes 0 and 1.
     */
    private View.OnClickListener signClickListener = new TeachTimeClickListener(this);
    private View.OnClickListener detailClickListener = new TeachingInfoClickListener(this);

    public CourseItem(Context context) {
        super(context);
        // Inflates course_item into this layout before initViews looks up the two text views.
        LayoutInflater.from(context).inflate(R.layout.course_item, this);
        initViews();
    }

    public CourseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.course_item, this);
        initViews();
    }

    public CourseItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.course_item, this);
        initViews();
    }

    private void initViews() {
        contentView = (TextView) findViewById(R.id.course_item_content);
        submitView = (TextView) findViewById(R.id.course_item_submit);
    }

    public final void bindTeachingInfo(TTeachingInfoBean teachingInfo) {
        if (teachingInfo == null) {
            return;
        }

        this.teachingInfo = teachingInfo;

        Long starttime = teachingInfo.getStarttime();
        Long endtime = teachingInfo.getEndtime();

        // The time text only changes when both ends are present; otherwise the previous text
        // stays.
        if (starttime != null && endtime != null) {
            if (contentView != null) {
                // Example: a start of 5 March 09:00 and an end of 10:30 read "03-05", four tabs,
                // then "09:00~10:30".
                contentView.setText(dateFormat.format(new Date(teachingInfo.getStarttime())) + "\t\t\t\t" + timeFormat.format(
                        new Date(teachingInfo.getStarttime())) + "~" + timeFormat.format(
                        new Date(teachingInfo.getEndtime())));
            }
        }

        String status = teachingInfo.getStatus();
        if (status == null || "".equals(status)){
            return;
        }
        // The first digit of the status selects the button text
        int code = status.charAt(0) - '0';
        // Status must begin with a digit from 0 to 4 to index statusTexts; for example "3" gives
        // the fourth text.
        submitView.setText(statusTexts[code]);
        // Codes 2 and up become red text that can't be clicked; 0 and 1 become an orange button
        // that posts TeachingInfoSelectEvent.
        if (code > 1) {
            submitView.setBackgroundResource(R.color.transparent);
            submitView.setOnClickListener(null);
            submitView.setTextColor(Color.RED);
        } else {
            submitView.setBackgroundResource(R.drawable.btn_orange_radius);
            submitView.setTextColor(Color.WHITE);
            submitView.setOnClickListener(detailClickListener);
        }
    }

    public final void bindTeachTime(TeachTimeBean teachTime) {
        if (teachTime == null) {
            return;
        }

        this.teachTime = teachTime;

        if (teachTime.getStarttime() != null && teachTime.getEndtime() != null) {
            if (contentView != null) {
                contentView.setText(
                        timeFormat.format(new Date(teachTime.getStarttime())) + "~" + timeFormat.format(
                                new Date(teachTime.getEndtime())));
            }
        }

        String status = teachTime.getStatus();
        if (status == null || "".equals(status)) {
            return;
        }
        int code = status.charAt(0) - '0';
        // Only codes 0 and 1 show the button, both with the sign listener; any other code hides
        // it.
        switch (code){
            case 0:
                submitView.setText(statusTexts[0]);
                submitView.setOnClickListener(signClickListener);
                submitView.setVisibility(View.VISIBLE);
                break;
            case 1:
                submitView.setText(statusTexts[1]);
                submitView.setOnClickListener(signClickListener);
                submitView.setVisibility(View.VISIBLE);
                break;
            default:
                submitView.setVisibility(View.GONE);
                break;
        }
    }

}
