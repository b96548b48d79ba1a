/*
 * A custom row that loads the course-detail item layout into itself and keeps references to its
 * time text, content text and image child views. Each constructor runs the same
 * inflate-then-look-up sequence, so the three fields are set whichever constructor the framework
 * or a caller uses.
 */
package com.dratabex.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;

import java.text.SimpleDateFormat;

public class CourseMyEvaluationView extends LinearLayout {

	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

	private TextView timeView;

	private TextView contentView;

	private ImageView imageView;

	public CourseMyEvaluationView(Context context) {
		super(context);
		// 初始化布局
		LayoutInflater.from(context).inflate(
				R.layout.activity_course_detail_mytalkitem, this);
		initViews();
	}

	public CourseMyEvaluationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 初始化布局
		LayoutInflater.from(context).inflate(
				R.layout.activity_course_detail_mytalkitem, this);
		initViews();
	}

	public CourseMyEvaluationView(Context context, AttributeSet attrs, int style) {
		super(context, attrs);
		// 初始化布局
		LayoutInflater.from(context).inflate(
				R.layout.activity_course_detail_mytalkitem, this);
		initViews();
	}

	/**
	 * This must run after the inflate call, because findViewById only searches the children that
	 * inflate has just attached to this view. Called any earlier, each lookup would find nothing
	 * and the fields would stay null.
	 */
	private void initViews() {
		timeView = (TextView) findViewById(R.id.activity_course_detail_talks_time);
		contentView = (TextView) findViewById(R.id.activity_course_detail_talks_content);
		imageView = (ImageView) findViewById(R.id.activity_course_detail_talks_imageview);
	}


}
