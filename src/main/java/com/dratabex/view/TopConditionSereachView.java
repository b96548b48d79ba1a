/*
 * Builds a search-condition bar with four tabs (subject, sex, way, sort) over popup lists. The
 * popups are a two-level subject picker, made of radio buttons plus a child list, and a single
 * list for the other conditions. initViews must run after the layout is inflated and before any
 * fill or refresh method. It finds every child view, builds one radio button per type name and
 * creates the adapter. That adapter is backed by the one items list for both ListViews. Each fill
 * method appends to items and installs a different item-click listener. Those listeners report the
 * choice through subjectSelectListener and hide the popups through visibilityListener, so both
 * listeners must be set before taps arrive.
 */
package com.dratabex.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.adapter.list.SearchConditionAdapter;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.location.LocationInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 教员查找页面的搜索条件控件<br>
 * 
 * 包括(性别，方式，类目，排序) 四项
 * 
 */
public class TopConditionSereachView extends LinearLayout {

	private Context context = null;

	private ArrayList<String> tempList = new ArrayList<String>();
	/** 单行列表的元素集合 */
	ArrayList<String> items = new ArrayList<String>();
	/** 父页面提供的监听方法，用于向查找页面传递类目等*/
	OnConditionSelectedListener2 subjectSelectListener;
	/** 父页面提供的监听方法，用于向查找页面传递可见与否*/
	OnConditionPopupListener visibilityListener;
	/** 上面“全部”布局的四项*/
	private TextView[] tabViews = new TextView[4]; 
	TextView subjectView;
	/**
	 * wayView shows the teaching way chosen in the single list through ChildItemClickListener.
	 */
	TextView sexView,wayView,sortView;
	/** 四项的主布局*/
	View[] tabLayouts= new View[4]; 
	/**
	 * Shared by the three fill methods; its item-click listener is whichever fill method ran last.
	 */
	ListView singleListView;
	/**单行列表的适配器 */
	SearchConditionAdapter adapter;
	/** 两级列表的主布局 */
	View doubleListLayout; 
	/** 两级列表里面某级的ListView*/
	ListView childListView;

	String keyword = ""; 
	/**激活按钮*/
	RadioButton[] radioButtons = new RadioButton[9];
	private RadioGroup radioGroup;
	/**激活按钮的LayoutParams对象*/
	private LinearLayout.LayoutParams buttonParams;
	
	/**上城区，下城区，西湖区，拱墅区，江干区，余杭区，滨江区，萧山区*/
	private String[] districts = {"上城区","下城区","西湖区","拱墅区","江干区","余杭区","滨江区","萧山区"};
	private DataCener dataCenter = null;
	/** 选中这两个类目时不显示子科目列表 */
	String foreignLanguageTag = "外语";
	String sportsTag = "运动";
	/** 科目单选按钮的点击监听 */
	View.OnClickListener radioClickListener = new RadioClickListener(this);
	private LocationInfoBean locationInfo;
	
	/**
	 * Both constructors cache the current location when a DataCener instance exists; child views
	 * are looked up only later, in initViews.
	 */
	public TopConditionSereachView(Context context, AttributeSet attrs) {
		super(context,attrs);
		this.context = context;
		dataCenter = DataCener.getInstance();
		if(dataCenter != null){
			locationInfo = dataCenter.getCurrentLocation();
		}
	}
	public TopConditionSereachView(Context context) {
		super(context);
		this.context = context;
		dataCenter = DataCener.getInstance();
		if(dataCenter != null){
			locationInfo = dataCenter.getCurrentLocation();
		}
	}

	/** 按选中的类目刷新单选按钮并填充子科目列表 */
	void refreshSubjectList(ArrayList list) {
		// With no selectedTag, the buttons keep their checked state and get no click listener
		// here.
		if (selectedTag != null) {
			for (RadioButton button : radioButtons) {
				if (selectedTag.equals(button.getTag())) {
					button.setChecked(true);
					// Both branches attach the same listener, so every button reacts once a tag is
					// set.
					button.setOnClickListener(radioClickListener);
				} else {
					button.setChecked(false);
					button.setOnClickListener(radioClickListener);
				}
			}
		}
		updateRadioStyles(radioButtons);
		items.clear();
		// items was cleared just above, so the child list ends up empty for the foreign-language
		// or sports tag, for a null list and when no tag is set.
		if (list != null && selectedTag != null && !selectedTag.equals(sportsTag)
				&& !selectedTag.equals(foreignLanguageTag)) {
			items.addAll(list);
		}
		adapter.notifyDataSetChanged();
		// Each refresh installs a new SubjectItemClickListener, replacing the previous one.
		childListView.setOnItemClickListener(new SubjectItemClickListener(this));
	}

	/** 不可见及移除 */
	public static void setVisibleOrGone(boolean hide,android.view.View view) {
		// A null view is ignored; hide true gives GONE and false gives VISIBLE.
		if(view != null) {
			if(hide) {
				view.setVisibility(android.view.View.GONE);
			} else {
				view.setVisibility(android.view.View.VISIBLE);
			}	
		}
	}

	/**
	 * Checked buttons get 18 sp text in color_light and the rest 15 sp in color_word_second;
	 * callers run this after any change in checked state.
	 */
	void updateRadioStyles(RadioButton[] buttons) {
		for (int i=0;i<buttons.length;i++) {
			if (buttons[i].isChecked ()) {
				buttons[i].setTextSize(18);
				buttons[i].setTextColor(context.getResources().getColor(
						R.color.color_light));
			} else {
				buttons[i].setTextSize(15);
				buttons[i].setTextColor(context.getResources().getColor(
						R.color.color_word_second));
			}
		}
	}

	private void bindTabClicks() {
		for (View v: tabLayouts) {
			// Each tab layout gets its own ConditionTabClickListener bound to this view; every
			// tabLayouts entry must be non-null, so this runs at the end of initViews.
			v.setOnClickListener(new ConditionTabClickListener(this));
		}
	}
	/** 重置三角的icon */
	public final void resetArrowIcons() {
		// Each tab layout must contain a view tagged "arrow", whose background is reset to the
		// down arrow.
		for (int i=0;i<tabLayouts.length;i++) {
			View layout = tabLayouts[i];
			View v = layout.findViewWithTag("arrow");
			v.setBackgroundResource(R.drawable.agency_down_arrow);
		}
	}
	/** 点击行标设置注册监听*/
	public final void setSubjectSelectListener(OnConditionSelectedListener2 subjectSelectListener) {
		this.subjectSelectListener = subjectSelectListener;
	}
	/** 设置列表可见注册监听 */
	public final void setVisibilityListener(OnConditionPopupListener visibilityListener) {
		this.visibilityListener = visibilityListener;
	}
	/**
	 * Created in initViews; the radio, subject-item and refresh code all read it, so none of them
	 * may run earlier.
	 */
	TutorTypeUtils typeUtils;
	/**
	 * Display name of the chosen subject type, or null for none. initViews sets it from a code and
	 * RadioClickListener sets it from a button tag.
	 */
	String selectedTag = null;
	public final void initViews(String type) {
		typeUtils = new TutorTypeUtils(context);
		// A non-empty type code is turned into its display name; otherwise no subject is
		// preselected.
		if(!CommonUtils.isEmpty((Object) type)){
			selectedTag = typeUtils.getNameByCode(type);
		} else {
			selectedTag = null;
		}
		// tabViews and the named fields refer to the same four TextViews.
		tabViews[0] = subjectView = (TextView)findViewById(R.id.main_find_top_subject_view);
		tabViews[1] = sexView = (TextView)findViewById(R.id.main_find_top_sex_view);
		tabViews[2] = wayView = (TextView)findViewById(R.id.main_find_top_way_view);
		tabViews[3] = sortView = (TextView)findViewById(R.id.main_find_top_sort_view);
		
		tabLayouts[0] = findViewById(R.id.top_condition_layout1);
		tabLayouts[1] = findViewById(R.id.top_condition_layout2);
		tabLayouts[2] = findViewById(R.id.top_condition_layout3);
		tabLayouts[3] = findViewById(R.id.top_condition_layout4);
		
		// Each radio button is 50 times one_dp tall.
		int buttonHeight = (int)(getResources().getDimension(R.dimen.one_dp)*50);
		buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,buttonHeight);
		radioGroup = (RadioGroup)findViewById(R.id.doublelistlayoutradiogroup);
		// radioButtons is reallocated to exactly one slot per type name, replacing the initial
		// 9-slot array.
		String[] typeNames = typeUtils.getTypeOptions("");	
		radioButtons = new RadioButton[typeNames.length];
		for (int i = 0;i<typeNames.length;i++){
			String str = typeNames[i];
			RadioButton btn = (RadioButton) LayoutInflater.from(context).inflate(R.layout.item_activity_select_subject_radiobutton, null);
			btn.setLayoutParams(buttonParams);
			btn.setText(str);
			btn.setTag(str);
			radioGroup.addView(btn);
			// A 1-pixel divider goes between buttons but not after the last, so n types give 2n -
			// 1 children, e.g. 5 types give 9 views.
			if (i!=typeNames.length-1) {
				View line = new View(context);
				LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,1);
				line.setLayoutParams(lineParams);
				line.setBackgroundColor(getResources().getColor(R.color.color_line));
				radioGroup.addView(line);
			}
			// Buttons get no click listener here; refreshSubjectList attaches radioClickListener
			// once selectedTag is set.
			radioButtons[i] = btn;
		}
		
		doubleListLayout = findViewById(R.id.doubleListLayout);
		singleListView = (ListView) findViewById(R.id.single_listView);
		childListView = (ListView) findViewById(R.id.list_child);
		// With a preselected subject, the subject tab shows a fixed label rather than the subject
		// name.
		if(!CommonUtils.isEmpty((Object) selectedTag)){
			subjectView.setText("招聘科目");
		}
		childListView.setCacheColorHint(Color.TRANSPARENT);
		singleListView.setCacheColorHint(Color.TRANSPARENT);
		// The adapter is built over items, the list every fill and refresh method changes;
		// childListView uses it now, and the fill methods also set it on singleListView.
		adapter = new SearchConditionAdapter(context,items,"");
		childListView.setAdapter(adapter);
		
		bindTabClicks();
	}
	/**
	 * Appends without clearing, so a second call adds the entries again; clear items first for a
	 * fresh list.
	 */
	public final void fillSingleList(ArrayList list) {
		items.addAll(list);
		singleListView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		CommonUtils.fixListViewHeight(context, singleListView);
		singleListView.setOnItemClickListener(new ChildItemClickListener(this));
	}
	/** 单行列表填充数据 */
	public final void fillSingleListItems(List<String> list) {
		// Same as fillSingleList except for the item-click listener installed.
		items.addAll(list);
		singleListView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		CommonUtils.fixListViewHeight(context, singleListView);
		singleListView.setOnItemClickListener(new ConditionChildClickListener(this));
	}
	
	/** 单行列表填充数据 */
	public final void fillChildList(ArrayList children) {
		
		// Same as fillSingleList except for the item-click listener installed.
		items.addAll(children);
		singleListView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		CommonUtils.fixListViewHeight(context, singleListView);
		singleListView.setOnItemClickListener(new ConditionItemClickListener(this));
		
		
	}
	/** 隐藏弹出的列表，隐藏前有列表可见时返回 true */
	public final boolean hideListsIfVisible() 
	{
		boolean wasVisible = false;
		
		
		if(!CommonUtils.isEmpty(singleListView)) {
			// The result reports only the state before hiding; both popups end up GONE either way.
			if(singleListView.getVisibility() == android.view.View.VISIBLE ||  
					doubleListLayout.getVisibility() == android.view.View.VISIBLE) {
				wasVisible = true;
			}
			singleListView.setVisibility(android.view.View.GONE);
			doubleListLayout.setVisibility(android.view.View.GONE);
		}
		return wasVisible;
	}
		
}
