package com.widget.res;

import com.hzganggangedu.student.R;

/**
 * Attribute sets of the app's custom views, as declared in res/values/attrs.xml. The views pass
 * these arrays to obtainStyledAttributes and read the values by the index constants below.
 */
public final class SeekbarStyleable {

	private SeekbarStyleable() {
	}

	/** TitleSelectView: count, titles (separated by ";"), titleTabHeight. */
	public static final int[] titleSelectAttrs = R.styleable.TitleSelectView;
	public static final int TitleSelectView_count = R.styleable.TitleSelectView_count;
	public static final int TitleSelectView_titles = R.styleable.TitleSelectView_titles;
	public static final int TitleSelectView_titleTabHeight = R.styleable.TitleSelectView_titleTabHeight;

	/** CircleView: borderWidth, firstColor, secondColor. */
	public static final int[] CircleViewStyleable = R.styleable.CircleView;
	public static final int CircleView_borderWidth = R.styleable.CircleView_borderWidth;
	public static final int CircleView_firstColor = R.styleable.CircleView_firstColor;
	public static final int CircleView_secondColor = R.styleable.CircleView_secondColor;

	/** PullScrollView: headerView, minOffset, maxOffset. */
	public static final int[] pullScrollViewAttrs = R.styleable.PullScrollView;
	public static final int PullScrollView_headerView = R.styleable.PullScrollView_headerView;
	public static final int PullScrollView_minOffset = R.styleable.PullScrollView_minOffset;
	public static final int PullScrollView_maxOffset = R.styleable.PullScrollView_maxOffset;

	/** ImgListView: headerLayout, footerLayout. */
	public static final int[] imgListViewAttrs = R.styleable.ImgListView;
	public static final int ImgListView_headerLayout = R.styleable.ImgListView_headerLayout;
	public static final int ImgListView_footerLayout = R.styleable.ImgListView_footerLayout;

	/** PlanTable: itemWidth, a fraction of the display width. */
	public static final int[] PLAN_TABLE = R.styleable.PlanTable;
	public static final int PlanTable_itemWidth = R.styleable.PlanTable_itemWidth;

	/** TimeTable: itemSize. */
	public static final int[] TimeTable = R.styleable.TimeTable;
	public static final int TimeTable_itemSize = R.styleable.TimeTable_itemSize;

	/** mSeekbar: popupWidth. */
	public static final int[] seekbarAttrs = R.styleable.mSeekbar;
	public static final int mSeekbar_popupWidth = R.styleable.mSeekbar_popupWidth;
}
