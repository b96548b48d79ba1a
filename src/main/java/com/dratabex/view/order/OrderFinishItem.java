/*
 * Displays one finished lesson. bindComment copies a CommentListBean's lesson time, course brief,
 * teacher remark, parent reply and two scores into the inflated child views. Tapping the toggle
 * text expands or collapses the detail section. The bean and the listener are kept in
 * package-visible fields, so OrderFinishItemClickListener can read both when a parent taps the
 * reply text and pass on the lesson's teach-plan-time id. Because that id is read only at tap
 * time, setListener may be called before or after binding.
 */
package com.dratabex.view.order;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.main.order.CommentListBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OrderFinishItem extends LinearLayout implements View.OnClickListener {
	private Context context;
	private TextView timeView;

	private TextView subjectView;
	private TextView contentView;

	private TextView replyView;
	/**
	 * The reply text's original colors, captured once so that each bind can restore them after an
	 * earlier bind turned the text blue.
	 */
	private ColorStateList replyDefaultColors;
	private LinearLayout detailLayout;

	/**
	 * Holds the expand/collapse state. bindComment does not reset it, so a row that is bound again
	 * keeps its current expanded or collapsed state.
	 */
	private boolean expanded = false;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	private RatingBar studentScoreBar;
	private RatingBar personScoreBar;
	private TextView toggleView;

	private TextView subjectContentView;
	private TextView subjectTimeView;
	/**
	 * Package-visible so that OrderFinishItemClickListener can read the teach-plan-time id of the
	 * bound bean.
	 */
	CommentListBean comment;

	TeachPlanTimeListener listener = null;

	public OrderFinishItem(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.orders_finish_item, this);
		this.context = context;
		initViews();
	}

	public OrderFinishItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.orders_finish_item, this);
		this.context = context;
		initViews();
	}

	private void initViews() {
		timeView = (TextView) findViewById(R.id.orders_finish_item_time);

		subjectView = (TextView) findViewById(R.id.orders_finish_item_subject);
		subjectContentView = (TextView) findViewById(R.id.orders_finish_item_subjectcontent);
		subjectTimeView = (TextView) findViewById(R.id.orders_finish_item_subjecttime);

		contentView = (TextView) findViewById(R.id.orders_finish_item_content);

		replyView = (TextView) findViewById(R.id.orders_finish_item_reply);
		// This is read before any bind has changed the color, so it holds the layout's own colors.
		replyDefaultColors = replyView.getTextColors();

		toggleView = (TextView) findViewById(R.id.orders_finish_item_show);

		detailLayout = (LinearLayout) findViewById(R.id.orders_finish_item_layout);

		studentScoreBar = ((RatingBar) findViewById(R.id.orders_finish_item_ratingbar));
		personScoreBar = ((RatingBar) findViewById(R.id.orders_finish_item_ratingbar2));

		// The row starts collapsed, which matches expanded being false.
		toggleView.setText("查看详情");
		detailLayout.setVisibility(View.GONE);
		toggleView.setOnClickListener(this);
	}

	public final void bindComment(CommentListBean comment) {
		this.comment = comment;
		Long teachtime = this.comment.getTeachtime();
		// A null or zero lesson time falls back to the current moment, cut to its first 7
		// characters. With the "yyyy-MM-dd HH:mm" pattern that leaves only the year and month.
		if (teachtime != null && 0 != teachtime) {
			timeView.setText(dateFormat.format(new Date(teachtime)));
		} else {
			timeView.setText(dateFormat.format(new Date()).substring(0, 7));
		}

		// 显示老师课程内容
		String teachbrief = this.comment.getTeachbrief();
		// A null value, an empty string and the literal text "null" are all treated as missing.
		if (teachbrief == null || "".equals(teachbrief) || "null".equals(teachbrief)) {
			subjectView.setText("暂无课程内容");
		} else {
			subjectView.setText("课程内容：" + this.comment.getTeachbrief());
		}

		subjectContentView.setVisibility(View.GONE);

		subjectTimeView.setVisibility(View.GONE);

		// 老师评语
		String teachproposal = this.comment.getTeachproposal();
		if (teachproposal == null || "".equals(teachproposal) || "null".equals(teachproposal)) {
			contentView.setText("暂无老师评语");
		} else {
			contentView.setText("评语：" + this.comment.getTeachproposal());
		}

		// 家长回复
		String personevaluation = this.comment.getPersonevaluation();
		// The color and the click handler are reset before the branch, because a reused row may
		// still carry the clickable blue state from an earlier bind.
		replyView.setTextColor(replyDefaultColors);
		replyView.setOnClickListener(null);
		if (personevaluation == null || "".equals(personevaluation) || "null".equals(personevaluation)) {
			// The reply text only becomes a clickable prompt when there is no reply yet and the
			// current user is a parent. Otherwise the reply or a placeholder is shown and the text
			// stays inert.
			if (DataCener.getInstance().isParent()) {
				replyView.setText("点击回复老师");
				replyView.setTextColor(getResources().getColor(R.color.medium_blue));
				replyView.setOnClickListener(new OrderFinishItemClickListener(this));
			} else {
				replyView.setText("暂无家长回复");
			}

		} else {
			replyView.setText("家长回复：" + this.comment.getPersonevaluation());
		}

		// 打分
		studentScoreBar.setRating(this.comment.getStudentscore());
		personScoreBar.setRating(this.comment.getPersonscore());
	}

	public final void setListener(TeachPlanTimeListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {//处理查看详情事件
		if (!expanded) {
			expanded = true;
			detailLayout.setVisibility(View.VISIBLE);
			toggleView.setText("收起");
		} else {
			expanded = false;
			detailLayout.setVisibility(View.GONE);
			toggleView.setText("查看详情");
		}
	}
}
