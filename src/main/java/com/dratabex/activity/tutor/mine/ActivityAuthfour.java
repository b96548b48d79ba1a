/*
 * Edits the education part of the shared teacher profile: level, school and major. onCreate fills
 * the form from DataCener, onPause writes it back, and next() opens the certificate screen
 * ActivityAuthfive.
 */
package com.dratabex.activity.tutor.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.common.CommonUtils;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.main.tutor.TeacherViewInformationInfoBean;
import com.dratabex.view.popupwindow.SingleSelectCallback;
import com.dratabex.view.popupwindow.SingleSelectPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity 文化、学历认证
 *
 */
public class ActivityAuthfour extends BaseActivity {
	
	private DataCener dataCenter;
	private Context context;
	SingleSelectPopupWindow popupWindow;
	TextView levelView = null;//文化程度
	private EditText schoolInput = null;//毕业院校
	private EditText majorInput = null;
	View parentView = null;
	private View eduLayout = null;
	/**
	 * The map holds both directions: each code maps to its label and each label back to its code,
	 * for example "3003" to "本科" and "本科" to "3003". onCreate turns the stored code into text, and
	 * onPause turns the text back into a code. Keys of the two directions cannot collide, because
	 * the codes are digits and the labels are not.
	 */
	private Map<String, String> levelCodes = new HashMap<String, String>();
	
	{
		//映射表
		levelCodes.put("3002", "高中");
		levelCodes.put("3003", "本科");
		levelCodes.put("3004", "专科");
		levelCodes.put("3008", "研究生");
		levelCodes.put("3009", "博士");
		levelCodes.put("高中", "3002");
		levelCodes.put("本科", "3003");
		levelCodes.put("专科", "3004");
		levelCodes.put("研究生", "3008");
		levelCodes.put("博士", "3009");
	};
	
	/**下一步*/
	public void next(View view){
		startActivity(new Intent(context, ActivityAuthfive.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_auth_four);
		if(dataCenter == null){
			dataCenter = DataCener.getInstance();
		}
		context = this;
		parentView = findViewById(R.id.view_parent);
		eduLayout = findViewById(R.id.auth_edu_layout);
		levelView = (TextView)findViewById(R.id.auth_level);
		schoolInput = (EditText)findViewById(R.id.auth_school);
		majorInput = (EditText)findViewById(R.id.auth_major);
		
		TeacherViewInformationInfoBean baseInfo = dataCenter.getTeacherInfo();
		if(!CommonUtils.isEmpty(baseInfo.getCultural_level())){
			// The stored code is shown as its label. A code not in the map shows as empty text.
			levelView.setText(levelCodes.get(baseInfo.getCultural_level()));
		}
		if(!CommonUtils.isEmpty(baseInfo.getUniversity_name())){
			schoolInput.setText(baseInfo.getUniversity_name());
		}
		if(!CommonUtils.isEmpty(baseInfo.getBy_science())){
			majorInput.setText(baseInfo.getBy_science());
		}
		
		// The education row's listener and the popup's result callback are both built with this
		// activity, and the callback is set only after the popup exists.
		popupWindow = new SingleSelectPopupWindow(context);

		eduLayout.setOnClickListener(new EducationPopupListener(this));
		popupWindow.setCallback(new SingleTextSubmitListener(this));
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		/**百度数据统计*/
		StatService.onPause(this);
		TeacherViewInformationInfoBean baseInfo = dataCenter.getTeacherInfo();
		// Form values are written back on every pause, including when next() opens
		// ActivityAuthfive, so that screen sees the edits. Level text that is not one of the five
		// labels leaves the stored level as it is.
		String level = levelCodes.get(levelView.getText().toString());
		if (level != null) {
			baseInfo.setCultural_level(level);
		}
		// School and major are stored exactly as typed, including empty text, whereas the level is
		// only stored when it matches a known label.
		baseInfo.setUniversity_name(schoolInput.getText().toString());
		baseInfo.setBy_science(majorInput.getText().toString());
		dataCenter.setTeacherInfo(baseInfo);
	}

	@Override
	protected void onResume() {
		super.onResume();
		/**百度数据统计*/
		StatService.onResume(this);
	}
	
	/**隐藏软键盘*/
	void hideSoftInput(){
		// This hides the keyboard for whichever view has focus. With no focused view there is no
		// window token to use, so the call is skipped.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		View currentFocus = getCurrentFocus();
		if(currentFocus != null){
			imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
}
