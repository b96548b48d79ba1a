/*
 * Tutor detail card shown in a popup. initWindow inflates the card and makes the title close it.
 * When a detail bean was given, it also fills the area, free-lecture flag, class hours, brief and
 * teaching-time plan table. Only the constructor taking a bean fills data.
 */
package com.dratabex.view.popupwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.rbean.main.person.TutorDetailInfoBean;
import com.dratabex.view.table.PlanTable;

/**
 * 老师详情的卡片展示类
 */
public class TutorDetailShowPopupWindow extends ShowPopupWindow {
	
	private TextView groupNameView;
	
	
	private TextView areaView;
	private TextView freeView;
	private TextView hourView;
	private TextView remarkView;
	private PlanTable planTable;
	private TutorDetailInfoBean detailBean;
	private Context context;
	
	private TutorTypeUtils typeUtils;
	
	private View contentView;
	
	private View.OnClickListener cancelListener=new TutorDetailCancelListener(this);
	
	private static String emptyIfNull(String str){
		return (str==null || "".equals(str))?"":str;
	}

	public TutorDetailShowPopupWindow(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
		initWindow();
	}

	public TutorDetailShowPopupWindow(Context context) {
		super(context);
		this.context=context;
		initWindow();
	}

	public TutorDetailShowPopupWindow(Context context,
			TutorDetailInfoBean detailBean) {
		super(context);
		this.context=context;
		this.detailBean=detailBean;
		initWindow();
	}
	
	private void initWindow() {
		contentView = LayoutInflater.from(context).inflate(R.layout.tutor_detail_child_item1, null);
		
		groupNameView=(TextView)contentView.findViewById(R.id.tutor_detail_group_item_groupname);
		areaView=(TextView)contentView.findViewById(R.id.detail_child_item1_area);
		freeView=(TextView)contentView.findViewById(R.id.detail_child_item1_free);
		hourView=(TextView)contentView.findViewById(R.id.detail_child_item1_hour);
		remarkView=(TextView)contentView.findViewById(R.id.detail_child_item1_bak);
		planTable=(PlanTable)contentView.findViewById(R.id.detail_child_item1_plan);
		typeUtils=new TutorTypeUtils(context);
		
		this.setContentView(contentView);
		
		groupNameView.setOnClickListener(cancelListener);
		
		groupNameView.setText("更多详情");
		
		if (this.detailBean!=null){
			// The area is filled only when a home bean is present.
			if (detailBean.getHomebean()!=null){
				String homeAddress = detailBean.getHomebean().getAddress();
				String str = emptyIfNull(homeAddress);
				// Keeps the text after the first 市, e.g. "XX市YY区" becomes "YY区"; without one the
				// whole address is shown.
				if (-1!=str.indexOf("市")){
					int idx = str.indexOf("市")+1;
					str = str.substring(idx);
				}
				areaView.setText(str);
			}
			
			String islecture = detailBean.getIslecture();
			islecture = emptyIfNull(islecture);
			// Value "1" shows 否; anything else, including empty, shows 是.
			freeView.setText(islecture.equals("1")?"否":"是");
			
			Long cumulativeclasshour = detailBean.getCumulativeclasshour();
			// Missing class hours are shown as 0.
			if(cumulativeclasshour==null){
				hourView.setText("0");
			}else{
				hourView.setText(String.valueOf(cumulativeclasshour));
			}
			
			String brief = detailBean.getBrief();
			brief=emptyIfNull(brief);
			remarkView.setText(brief);
			
			String plan = detailBean.getTeachingtime();
			// An absent plan reaches the table as an empty string, not null.
			plan=emptyIfNull(plan);
			planTable.setSelection(plan, false);
		}
	}
}
