/*
 * Holds the child views of the adapter's single inflated layout, so the bind methods can reach
 * them without repeated lookups. The adapter assigns every field right after creating the holder,
 * and they stay null until then.
 */
package com.dratabex.adapter.list;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratabex.view.table.WeekPlanTable;

final class ViewHolder
{
	final TutorDetailAdapter adapter;
	
	LinearLayout courseIntroLayout; 
	ImageView img1;
    ImageView img2;
    ImageView img3;
    TextView moreText;
    
	TextView becollectText;
	TextView hoursText;
	TextView praiseText;

	ImageView detailImage;
	LinearLayout detailLayout;
	
	LinearLayout idCardLayout;
	
	TextView methodText;
	WeekPlanTable planTable;
	
	LinearLayout experienceLayout;
	LinearLayout experienceContainer;
	
	LinearLayout successCaseLayout;
	LinearLayout successCaseContainer;
	
	LinearLayout achievementLayout;
	LinearLayout achievementContainer;
	
	TextView schoolText;
	TextView addressText;
	TextView contentText;
	
	LinearLayout courseContainer;
	LinearLayout newCourseLayout;
	
	TextView labelText;
	LinearLayout labelLayout;
	TextView boardText;
	
	/**
	 * Sets the first five view fields to null, which is already their default value.
	 */
	private ViewHolder(TutorDetailAdapter adapter)
	{
		this.adapter = adapter;
		
		courseIntroLayout = null; 
		img1 = null;
	    img2 = null;
	    img3 = null;
	    moreText = null;
	}

	/**
	 * The package-visible constructor the adapter calls; it delegates to the private one.
	 */
	ViewHolder(TutorDetailAdapter adapter, byte ignored)
	{
		this(adapter);
	}
}
