/*
 * Compound row view that inflates view_teach_experience into itself and fills a time line, a title
 * line and a content text from one of three record beans. Each bind method lays out text for its
 * kind of record: a teaching experience shows a date range, address and description; a success
 * case joins name, grade and school with tabs; a personal achievement puts a date before its name
 * when it has one. A null bean hides the whole view.
 */
package com.dratabex.view.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.rbean.main.tutor.TAddPersonAchieveInfoBean;
import com.dratabex.rbean.main.tutor.TAddSuccessCaseInfoBean;
import com.dratabex.rbean.main.tutor.TAddTeachingExperienceInfoBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TeachExperienceView extends LinearLayout {
	private TextView mTimeView;
	private TextView mTitleView;
	private TextView mContentView;
	private View mLineView;
	
	/**
	 * Turns null into an empty string so setText always gets text; any non-null value is returned
	 * as is.
	 */
	private static String toStringIfNull(String info){
		return info == null || "".equals(info) ? "" : info;
	}

	public TeachExperienceView(Context context) {
		super(context);
		// Inflating with this as the root attaches the layout's children to this LinearLayout, so
		// initViews can find them with findViewById. Every constructor does the same two steps, so
		// the view works whether it is built in code or from XML.
		LayoutInflater.from(context).inflate(R.layout.view_teach_experience, this);
		this.initViews();
	}
	
	public TeachExperienceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.view_teach_experience, this);
		this.initViews();
	}
	
	public TeachExperienceView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		LayoutInflater.from(context).inflate(R.layout.view_teach_experience, this);
		this.initViews();
	}
	
	private void initViews(){
		mLineView = this.findViewById(R.id.detail_line);
		mTimeView = (TextView)this.findViewById(R.id.detail_time);
		mTitleView = (TextView)this.findViewById(R.id.detail_title);
		mContentView = (TextView)this.findViewById(R.id.detail_content);
	}
	
	/**
	 * No method here makes the line visible again, so once hidden the separator stays hidden.
	 */
	public final void hideLine(){
		mLineView.setVisibility(View.GONE);
	}
	
	public final void bindTeachingExperience(TAddTeachingExperienceInfoBean bean){
		if(bean == null){
			// This only hides the view; a later bind with a non-null bean does not set it back to
			// VISIBLE.
			TeachExperienceView.this.setVisibility(View.GONE);
		} else{
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			Long startTime = bean.getStart_time();
			Long endTime = bean.getEnd_time();
			
			// If either end is missing, the time text is left as it was. Times are epoch
			// milliseconds, formatted in the device's default time zone as two yyyy-MM-dd dates
			// joined by ~.
			if(startTime != null && endTime != null){
				mTimeView.setText(df.format(new Date(startTime)) + "~" + df.format(new Date(endTime)));
			}
			
			mTitleView.setText(toStringIfNull(bean.getAddress()));
			mContentView.setText(toStringIfNull(bean.getDescription()));
		}
	}
	
	public final void bindSuccessCase(TAddSuccessCaseInfoBean bean){
		if(bean == null){
			TeachExperienceView.this.setVisibility(View.GONE);
		} else{
			// Success cases use the time line for name, grade and school separated by tabs, and
			// leave the title line untouched.
			mTimeView.setText(toStringIfNull(bean.getName()) + "\t" 
					+ toStringIfNull(bean.getGrade()) + "\t" + toStringIfNull(bean.getSchool_name()));
			mContentView.setText(toStringIfNull(bean.getDescription()));
		}
	}
	
	public final void bindPersonAchieve(TAddPersonAchieveInfoBean bean){
		if(bean == null){
			TeachExperienceView.this.setVisibility(View.GONE);
		} else{
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			Long time = bean.getTake_time();
			
			// With a take time the line reads the yyyy-MM-dd date, a tab, then the achievement
			// name; without one it shows only the name.
			if(time != null){
				mTimeView.setText(df.format(new Date(time)) + "\t" + toStringIfNull(bean.getAchievement_name()));
			} else{
				mTimeView.setText(toStringIfNull(bean.getAchievement_name()));
			}
			
			mContentView.setText(toStringIfNull(bean.getDescription()));
		}
	}
	
}
