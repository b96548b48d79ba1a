/*
 * Shows a comment form for one lesson item, which arrives as the serializable "bean" extra, and
 * hands the submit button to a CommentSubmitListener built with this activity. The two order
 * result events finish the flow. On code 200 each handler asks the shared net client to reload the
 * order's data, keyed by the item's order number, and then closes the screen. Any other code shows
 * a toast that includes that code.
 */
package com.dratabex.activity.parent.order;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.order.OrderCancelEvent;
import com.dratabex.eventbus.event.order.OrderConfirmEvent;
import com.dratabex.rbean.main.order.CalendarItemBean;

/**
 * 订单评价
 *
 */
public class OrderCommentActivity extends BaseActivity {
    EditText subjectEdit;
    EditText contentEdit;
    RatingBar scoreBar;
    /**
     * Lesson item from the intent; its order number keys every reload request in both event
     * handlers, so those handlers rely on it having been set here.
     */
    CalendarItemBean calendarItem;
    private TextView submitView;
    private LinearLayout commentLayout;


    @Override
    public void back(View view) {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_comment);
        // The caller must put a CalendarItemBean under the key "bean".
        calendarItem = (CalendarItemBean) getIntent().getSerializableExtra("bean");
        if (calendarItem == null) {
            finish();
        }
        subjectEdit = (EditText) findViewById(R.id.order_comment_subject);
        contentEdit = (EditText) findViewById(R.id.order_comment_content);
        scoreBar = (RatingBar) findViewById(R.id.order_comment_score);
        submitView = (TextView) findViewById(R.id.order_comment_submit);
        commentLayout = (LinearLayout) findViewById(R.id.order_comment_layout);
        // For a parent account the comment layout is hidden with GONE, so it takes no space; the
        // views inside it were still looked up above.
        if (DataCener.getInstance().isParent()) {
            commentLayout.setVisibility(View.GONE);
        }
        // The listener is handed this activity when it is created.
        submitView.setOnClickListener(new CommentSubmitListener(this));

    }

    /**
     * On code 200 (the parent's lesson comment) this refreshes the parent order detail, the order
     * calendar and the first page of comments (offset 0, 10 items) for this order, then closes
     * the screen.
     */
    public void onEventMainThread(OrderCancelEvent event) {
        if (event != null && event.getCode() == 200) {
            DataCener.getInstance().getNetClient().fetchParentOrdersDetail(calendarItem.getOrdersnumber());
            DataCener.getInstance().getNetClient().fetchTeachPlanTimeList(calendarItem.getOrdersnumber());
            DataCener.getInstance().getNetClient().ordersEvaluationList(calendarItem.getOrdersnumber(), 0L, 10L);
            finish();
        } else {
            Toast.makeText(this, "请求信息失败" + event.getCode(), 500).show();
        }
    }

    /**
     * Same as the cancel handler, for the tutor's lesson comment: it refreshes the tutor order
     * detail instead of the parent one.
     */
    public void onEventMainThread(OrderConfirmEvent event) {
        // Code 200 is the only success value; any other code is appended to the failure text in
        // the toast.
        if (event != null && event.getCode() == 200) {
            DataCener.getInstance().getNetClient().fetchTutorOrdersDetail(calendarItem.getOrdersnumber());
            DataCener.getInstance().getNetClient().fetchTeachPlanTimeList(calendarItem.getOrdersnumber());
            DataCener.getInstance().getNetClient().ordersEvaluationList(calendarItem.getOrdersnumber(), 0L, 10L);
            finish();
        } else {
            Toast.makeText(this, "请求信息失败" + event.getCode(), 500).show();
        }
    }
}
