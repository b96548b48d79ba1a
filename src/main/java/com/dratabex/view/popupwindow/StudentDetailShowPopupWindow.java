/*
 * Student detail card shown in a popup. initWindow inflates the card layout, makes the title close
 * the card, and fills photo, name, sex, grade, age stage and interests when a detail bean was
 * passed. Only the constructor taking a bean fills data; the other two show the layout's default
 * texts. The photo loads synchronously, and on failure a placeholder is shown and the photo
 * address with its view is recorded in failedImages.
 */
package com.dratabex.view.popupwindow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.image.ImageLoader;
import com.dratabex.common.set.TutorFilterOptions;
import com.dratabex.rbean.main.tutor.TSearchStudentDetailInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学员详情的卡片展示类
 */
public class StudentDetailShowPopupWindow extends ShowPopupWindow {
	
	private TextView groupNameView;
	private ImageView avatarView;
	private TextView nameView;
	private TextView sexView;
	private TextView ageView;
	private TextView gradeView;
	private TextView interestsView;

	private TSearchStudentDetailInfoBean detailBean;

	private Context context;
	
	/**
	 * Each entry maps "img" to the photo address and "view" to the ImageView that got the
	 * placeholder.
	 */
	private List<Map<String, Object>> failedImages=new ArrayList<Map<String,Object>>();
	
	private View contentView;
	
	/**
	 * Field initializers run after the super constructor returns and before the constructor body,
	 * so this listener exists when initWindow runs.
	 */
	private View.OnClickListener cancelListener=new StudentDetailCancelListener(this);
	
	/**
	 * Returns "" for null or empty input and the input otherwise, so callers only test against "".
	 */
	private static String emptyIfNull(String str){
		return (str==null || "".equals(str))?"":str;
	}
	
	public StudentDetailShowPopupWindow(Context context,
			AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
		initWindow();
	}

	public StudentDetailShowPopupWindow(Context context) {
		super(context);
		this.context=context;
		initWindow();
	}

	public StudentDetailShowPopupWindow(Context context, TSearchStudentDetailInfoBean detailBean) {
		super(context);
		this.context=context;
		this.detailBean=detailBean;
		initWindow();
	}
	
	private void initWindow() {
		contentView = LayoutInflater.from(context).inflate(R.layout.publish_detail_child_item2, null);
		
		groupNameView=(TextView)contentView.findViewById(R.id.tutor_detail_group_item_groupname);
		avatarView=(ImageView)contentView.findViewById(R.id.detail_child_item2_image);
		nameView=(TextView)contentView.findViewById(R.id.detail_child_item2_name);
		sexView=(TextView)contentView.findViewById(R.id.detail_child_item2_sex);
		ageView=(TextView)contentView.findViewById(R.id.detail_child_item2_age);
		gradeView=(TextView)contentView.findViewById(R.id.detail_child_item2_grade);
		interestsView=(TextView)contentView.findViewById(R.id.detail_child_item2_xingqu);
		
		this.setContentView(contentView);
		
		groupNameView.setOnClickListener(cancelListener);
		
		groupNameView.setText("学员详情");
		
		if (this.detailBean!=null){
			ImageLoader imageLoader = new ImageLoader();
			Bitmap loadedImage = imageLoader.loadBitmap(context,detailBean.getChildphoto());
			 
		     if (loadedImage == null){
		    	 loadedImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.failed_to_load);
		    	 // 记录加载失败的图片及其对应的控件
		    	 Map<String, Object> imgMap=new HashMap<String, Object>();
		    	 imgMap.put("img", detailBean.getChildphoto());
		    	 imgMap.put("view", avatarView);
		    	 failedImages.add(imgMap);
		     }
		     
			 avatarView.setImageBitmap(loadedImage);
			
			
			String childName = detailBean.getChildname();
			childName=emptyIfNull(childName);
			String childSex = detailBean.getChildsex();
			childSex=emptyIfNull(childSex);
			// Empty values leave the layout's text unchanged instead of clearing it.
			if (!"".equals(childName))
				nameView.setText(childName);
			if (!"".equals(childSex)){
				// Code "0" shows 男; any other non-empty code shows 女.
				childSex = "0".equals(childSex) ? "男" : "女";
				sexView.setText(childSex);
			}
			
			String grade = detailBean.getGrade();
			grade=emptyIfNull(grade);
			// The grade code is shown through the TutorFilterOptions.gradeCodes lookup rather than
			// as stored.
			if (!"".equals(grade))
				gradeView.setText(TutorFilterOptions.gradeCodes.get(grade));
			
			String agestage = detailBean.getAgestage();
			agestage = emptyIfNull(agestage);
			if (!"".equals(agestage))
				ageView.setText(agestage);
			
			String interest = detailBean.getInterests();
			interest=emptyIfNull(interest);
			if (!"".equals(interest)){
				interestsView.setText(interest);
			}
			
		}
		
		
	}
	
}
