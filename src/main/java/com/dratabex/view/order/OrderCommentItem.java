/*
 * Shows one order comment as a row. Each constructor inflates the row layout into this view and
 * caches its name, time, rating and content children. bind then copies a bean's group, score and
 * content into those views. The same row can be bound again with another bean, because bind
 * overwrites every value it shows.
 */
package com.dratabex.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.rbean.main.order.OrderCommentListBean;

import java.text.SimpleDateFormat;

public class OrderCommentItem extends LinearLayout {
	private TextView nameView;
	private TextView timeView;
	private RatingBar ratingBar;
	private TextView contentView;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	public OrderCommentItem(Context context) {
		super(context);
		// 初始化布局
		LayoutInflater.from(context).inflate(R.layout.orders_comment_item, this);

		// The lookups follow the inflate call so that the children already exist under this view.
		nameView = (TextView) findViewById(R.id.orders_comment_item_name);
		timeView = (TextView) findViewById(R.id.orders_comment_item_time);
		ratingBar = (RatingBar) findViewById(R.id.orders_comment_item_score);
		contentView = (TextView) findViewById(R.id.orders_comment_item_content);
	}

	public OrderCommentItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 初始化布局
		LayoutInflater.from(context).inflate(R.layout.orders_comment_item, this);

		nameView = (TextView) findViewById(R.id.orders_comment_item_name);
		timeView = (TextView) findViewById(R.id.orders_comment_item_time);
		ratingBar = (RatingBar) findViewById(R.id.orders_comment_item_score);
		contentView = (TextView) findViewById(R.id.orders_comment_item_content);
	}

	/**
	 * A null bean leaves the row exactly as it was. The group check calls equals on the constant,
	 * so a null group just falls to the teacher label.
	 */
	public final void bind(OrderCommentListBean bean) {
		if (bean != null) {
			if ("person".equals(bean.getGroup())) {
				nameView.setText("家长：");
			} else {
				nameView.setText("老师：");
			}
			// The time view is hidden on every bind, so the time is never shown in this row.
			timeView.setVisibility(View.GONE);
			// The score passes through longValue before it reaches the float rating, so any
			// fraction is dropped: a score of 3.5 shows as 3 stars.
			ratingBar.setRating(bean.getScore().longValue());
			contentView.setText(bean.getContent());
		}
	}
}
