/*
 * Builds a row of equal-width text tabs over an image indicator that slides under the selected
 * tab. The constructors settle count, titles and tab height, from arguments or XML attributes, and
 * then call initViews, which creates one tagged TextView per title. A tap or a selectTab call
 * greys the old tab, animates the indicator to the new slot, whitens the new tab and reports the
 * index to the OnSelectListener. The shared selectedIndex is what makes that order matter.
 */
package com.dratabex.view.title;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;

public class TitleSelectView extends RelativeLayout implements View.OnClickListener {
	//需要切换的tab数量
	private int count;
	/**
	 * tab的标题文本
	 */
	private String[] titles;
	//tab的高度
	private float tabHeight;
	/**
	 * 控制移动效果的背景图片
	 */
	private ImageView indicatorView;
	/**
	 * 装载各个tab的容器
	 */
	private LinearLayout tabContainer;
	private TextView[] tabViews;
	private Context context;
	private int indicatorOffset = 0;
	private int indicatorWidth;
	private int selectedIndex = 0;
	private OnSelectListener listener;

	public TitleSelectView(Context context, int count, String[] titles) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.view_titile_select, this);
		this.context = context;
		this.count = count;
		this.titles = titles;
		// tabHeight is still 0 in this constructor, so the height here is always 45 times the
		// one_dp dimension.
		if (0==tabHeight) {
			tabHeight = getResources().getDimension(R.dimen.one_dp) * 45;
		}
		// 解析titles
		if (titles == null) {
			titles = new String[count];
			for (int i = 0; i < titles.length; i++) {
				titles[i] = String.valueOf(i);
			}
			this.titles = titles;
		}
		// Indices past the supplied array throw and are caught, so they get their own index as
		// title: count 4 with {"A","B"} gives {"A","B","2","3"}. A longer array is kept as is, and
		// only its first count entries are shown.
		if (count > titles.length) {
			String[] newTitles = new String[count];
			for (int i = 0; i < newTitles.length; i++) {
				try {
					newTitles[i] = titles[i];
				} catch (Exception e) {
					newTitles[i] = String.valueOf(i);
				}
			}
			this.titles = newTitles;
		}
		initViews();
	}

	public TitleSelectView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.view_titile_select, this);
		this.context = context;
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleSelectView);
		// count defaults to 3, and a height of 0 falls back to 45 dp.
		this.count = typedArray.getInteger(R.styleable.TitleSelectView_count, 3);
		String titleString = typedArray.getString(R.styleable.TitleSelectView_titles);
		tabHeight = typedArray.getDimension(R.styleable.TitleSelectView_titleTabHeight, 0);
		if (0==tabHeight) {
			tabHeight = getResources().getDimension(R.dimen.one_dp) * 45;
		}
		typedArray.recycle();
		parseTitles(titleString);
		initViews();
	}

	public TitleSelectView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		LayoutInflater.from(context).inflate(R.layout.view_titile_select, this);
		this.context = context;
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleSelectView);
		this.count = typedArray.getInteger(R.styleable.TitleSelectView_count, 3);
		String titleString = typedArray.getString(R.styleable.TitleSelectView_titles);
		tabHeight = typedArray.getDimension(R.styleable.TitleSelectView_titleTabHeight, 0);
		if (0==tabHeight) {
			tabHeight = getResources().getDimension(R.dimen.one_dp) * 45;
		}
		typedArray.recycle();
		parseTitles(titleString);
		initViews();
	}

	/**
	 * 解析标题集合
	 * 
	 * @param titleString
	 */
	private void parseTitles(String titleString) {
		// A missing attribute leaves titles at its null default, which the next block replaces.
		// Semicolons separate titles, and String.split drops trailing empty strings, so "A;B;"
		// gives {"A","B"}.
		if (titleString != null) {
			titles = titleString.split(";");
		}
		// 解析titles
		if (titles == null) {
			titles = new String[count];
			for (int i = 0; i < titles.length; i++) {
				titles[i] = String.valueOf(i);
			}
		}
		if (count > titles.length) {
			String[] newTitles = new String[count];
			for (int i = 0; i < newTitles.length; i++) {
				try {
					newTitles[i] = titles[i];
				} catch (Exception e) {
					newTitles[i] = String.valueOf(i);
				}
			}
			titles = newTitles;
		}
	}

	/**
	 * 初始化界面控件
	 */
	private void initViews() {
		//缺省底层图片背景（移动效果实现）
		indicatorView = (ImageView) findViewById(R.id.view_title_select_bg);
		Bitmap sourceBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.view_title_select_bg);
		// Integer division by count, which must be positive: a 1080-pixel screen with 3 tabs gives
		// 360.
		indicatorWidth = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth() / count;
		Bitmap bitmap = Bitmap.createScaledBitmap(sourceBitmap, indicatorWidth, (int)tabHeight, false);
		indicatorView.setImageBitmap(bitmap);

		DisplayMetrics displayMetrics = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// Half the difference between a tab slot and the indicator; when both reads report the
		// same screen width, this is (360 - 360) / 2 = 0.
		indicatorOffset = (displayMetrics.widthPixels / count - indicatorWidth) / 2;
		Matrix matrix = new Matrix();
		matrix.postTranslate(indicatorOffset, 0);
		indicatorView.setImageMatrix(matrix);

		tabContainer = (LinearLayout) findViewById(R.id.view_title_select_layout);
		LayoutParams containerParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) tabHeight);
		tabContainer.setLayoutParams(containerParams);

		LinearLayout.LayoutParams tabParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		// The one params object is shared by every tab, and weight 1 on each gives all tabs an
		// equal share of the width.
		tabParams.weight = 1;
		// 创建tab页面
		tabViews = new TextView[count];
		for (int i = 0; i < count; i++) {
			TextView tabView = new TextView(context);
			tabView.setGravity(Gravity.CENTER);
			tabView.setLayoutParams(tabParams);
			tabView.setTextColor(getResources().getColor(R.color.font_comment));
			tabView.setText(titles[i]);
			tabView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
			tabView.setTag(i);
			tabView.setOnClickListener(this);
			tabViews[i] = tabView;
			tabContainer.addView(tabView);
		}
		//初始选中
		tabViews[selectedIndex].setTextColor(Color.WHITE);
	}

	/**
	 * 移动底部图片
	 * @param index
	 */
	private void moveIndicator(int index) {
		// One step is a full slot width, the indicator plus an offset on each side; with 3 tabs on
		// 1080 pixels, moving from tab 0 to tab 2 animates x from 0 to 720.
		int tabStep = indicatorWidth + indicatorOffset * 2;
		Animation animation = new TranslateAnimation(selectedIndex * tabStep, index * tabStep, 0, 0);
		// selectedIndex changes here, so callers must recolour the old tab before this call and
		// the new one after it.
		selectedIndex = index;
		// fillAfter keeps the image at its end position while the view itself stays put, so the
		// next animation correctly starts from selectedIndex*tabStep.
		animation.setFillAfter(true);
		animation.setDuration(300);
		indicatorView.startAnimation(animation);
	}

	/**
	 * 外部触发选中某个tab
	 * 
	 * @param index
	 */
	public final void selectTab(final int index) {
		// Only indices at or above count wrap: with count 3, index 4 becomes 1, and a negative
		// index passes through unchanged.
		int wrappedIndex = index >= count ? index % count : index;
		tabViews[selectedIndex].setTextColor(getResources().getColor(R.color.font_comment));
		moveIndicator(wrappedIndex);
		tabViews[selectedIndex].setTextColor(Color.WHITE);
		if (listener != null) {
			listener.onSelect(selectedIndex);
		}
	}

	public final void setOnSelectListener(OnSelectListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// Same steps as selectTab but without wrapping; the tag set in initViews is always a valid
		// index.
		tabViews[selectedIndex].setTextColor(getResources().getColor(R.color.font_comment));
		moveIndicator((Integer) v.getTag());
		tabViews[selectedIndex].setTextColor(Color.WHITE);
		if (listener != null) {
			listener.onSelect(selectedIndex);
		}
	}
}
