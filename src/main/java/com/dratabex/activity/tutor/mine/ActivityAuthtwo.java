/*
 * Second identity step: collects name, sex, birth date and current area. onCreate fills the fields
 * from DataCener's teacher info and sets up a birthday picker and an area picker, each driven by a
 * listener object that is given this activity. onPause writes the fields back to the teacher info,
 * including an age derived from the birth date. next() checks the three text fields in order and
 * opens ActivityAuththree. A touch outside the focused EditText hides the keyboard.
 */
package com.dratabex.activity.tutor.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.common.CommonUtils;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.location.LocationInfoBean;
import com.dratabex.rbean.main.tutor.TeacherViewInformationInfoBean;
import com.dratabex.view.popupwindow.AddressAreaSelectPopupWindow;
import com.dratabex.view.popupwindow.AddressTripleSubmitListener;
import com.dratabex.view.popupwindow.BirthdaySelectCallback;
import com.dratabex.view.popupwindow.SelectBirthday;

public class ActivityAuthtwo extends BaseActivity {


	private EditText nameEdit = null;
	private RadioButton maleButton = null;
	private RadioButton femaleButton = null;
	private LinearLayout birthLayout = null;
	TextView birthText = null;
	private LinearLayout areaLayout = null;
	TextView areaText = null;
	View parentView = null;
	/**
	 * Birth time in milliseconds, as used in the age arithmetic in onPause; it stays null unless a
	 * non-zero stored value is loaded.
	 */
	Long birthDate = null;
	SelectBirthday birthPicker;
	AddressAreaSelectPopupWindow areaPicker;

	/**
	 * The listeners are built when the fields are initialised, but they are attached in onCreate
	 * only when teacher info exists.
	 */
	private View.OnClickListener birthClickListener = new PopupShowClickListener2(
			this);
	private View.OnClickListener areaClickListener = new PopupShowAtParentListener(
			this);
	private AddressTripleSubmitListener areaSelectListener = new ThreePartSubmitListener(
			this);

	private BirthdaySelectCallback birthSelectListener =  new DateSubmitListener(this);

	// 隐藏当前焦点控件的软键盘
	static void hideSoftInput(ActivityAuthtwo activity) {
		// Hides the keyboard of whichever view has focus; it does nothing when no view has focus.
		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		View currentFocus = activity.getCurrentFocus();
		if (currentFocus != null) {
			imm.hideSoftInputFromWindow(currentFocus.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
	
	@Override
	  public boolean dispatchTouchEvent(MotionEvent ev) {
	    // Only ACTION_DOWN is checked. The event is still passed to super, so the touched view
	    // receives it as usual.
	    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
	      View v = getCurrentFocus();
	      if (DataCener.isTouchOutsideEditText(v, ev)) {
	        dataCenter.hideKeyboard(v.getWindowToken());
	      }
	    }
	    return super.dispatchTouchEvent(ev);
	  }

	public void next(View v) {
		// The checks run in order: name, then birth date text, then area text. The first empty one
		// shows its toast and stops. For example, with a name but no birth date, only "请选择你的出生日期！"
		// appears.
		if (CommonUtils.isEmpty((Object)this.nameEdit.getText().toString())) {
			DataCener.showToast(context, "请输入你的姓名！");
		} else if (CommonUtils.isEmpty((Object)this.birthText.getText().toString())) {
			DataCener.showToast(context, "请选择你的出生日期！");
		} else if (CommonUtils.isEmpty((Object)this.areaText.getText().toString())) {
			DataCener.showToast(context, "请选择你当前住址！");
		} else {
			startActivity(new Intent(context,
					ActivityAuththree.class));
		}
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_auth_two);
		if (dataCenter == null)
			dataCenter = DataCener.getInstance();
		
		
		context = this;
		
		// Both pickers are created before the views, and the area picker is pre-selected with the
		// current location's province, city and district.
		birthPicker = new SelectBirthday(context);
		areaPicker = new AddressAreaSelectPopupWindow(context);
		LocationInfoBean infoBean = DataCener.getInstance().getCurrentLocation();
		areaPicker.check(infoBean.getProvince(), infoBean.getCity(), infoBean.getCityarea());
		
		parentView = this.findViewById(R.id.view_parent);

		nameEdit = (EditText) this
				.findViewById(R.id.auth_name);
		maleButton = (RadioButton) this
				.findViewById(R.id.radiobutton1);
		femaleButton = (RadioButton) this
				.findViewById(R.id.radiobutton2);
		birthLayout = (LinearLayout) this.findViewById(R.id.birth_layout);
		birthText = (TextView) this
				.findViewById(R.id.birth);
		areaLayout = (LinearLayout) this
				.findViewById(R.id.area_layout);
		areaText = (TextView) this
				.findViewById(R.id.area);
		// Disabling the layouts stops them from handling clicks, so the pickers cannot be opened
		// while the flag is set.
		if(ActivityAuthOne.authLocked){
			nameEdit.setEnabled(false);
			maleButton.setEnabled(false);
			femaleButton.setEnabled(false);
			birthLayout.setEnabled(false);
			areaLayout.setEnabled(false);
		}
		
		TeacherViewInformationInfoBean info = dataCenter.getTeacherInfo();
		if (!CommonUtils.isEmpty(info)) {
			if (!CommonUtils.isEmpty((Object)info.getName())) {
				nameEdit.setText(info.getName());
			}
			if (!CommonUtils.isEmpty((Object)info.getSex())) {
				// "0" means male and any other number means female, matching the "0"/"1" written
				// in onPause; a non-numeric value would make parseInt throw.
				if (Integer.parseInt(info.getSex()) == 0) {
					maleButton.setChecked(true);
					femaleButton.setChecked(false);
				} else {
					maleButton.setChecked(false);
					femaleButton.setChecked(true);
				}
			}
			// A zero birth date counts as unset, so birthDate stays null and the text stays empty.
			if (!CommonUtils.isEmpty((Object)info.getDate_of_birth())
					&& info.getDate_of_birth() != 0) {
				this.birthDate = info.getDate_of_birth();
				String birth = CommonUtils.formatDate(info
						.getDate_of_birth());
				birthText.setText(birth);
			}
			birthPicker.show(CommonUtils.formatDate(info.getDate_of_birth()));
			// The birth and area listeners are attached only inside this block, so without teacher
			// info neither row responds.
			birthLayout.setOnClickListener(birthClickListener);
			
			birthPicker.setCallback(birthSelectListener);
			
			
			areaLayout.setOnClickListener(areaClickListener);
			areaPicker.setSelectListener(areaSelectListener);
			if (!CommonUtils.isEmpty((Object)info.getCurrent_address())) {
				areaText.setText(info.getCurrent_address());
			}
			
		}
		
				
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	
	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPause(this);
		
		TeacherViewInformationInfoBean info = dataCenter.getTeacherInfo();
		if(CommonUtils.isEmpty(info))
			info = dataCenter.getTeacherInfo();
		if (!CommonUtils.isEmpty(info)) {
			info.setName(nameEdit.getText().toString());
			// With neither button checked, sex is saved as "1".
			if (this.maleButton.isChecked()) {
				info.setSex("0");
			} else {
				info.setSex("1");
			}

			// Birth date, age and current address are written only on this branch.
			if (!CommonUtils.isEmpty((Object)this.birthDate)) {

				info.setDate_of_birth(this.birthDate);
				// The time difference is divided into whole days (86,400,000 ms each), then into
				// 365-day years with integer division. For example, 10,960 days gives 30, and
				// after abs and +1 the age is saved as "31".
				Long age = (Long
						.valueOf((CommonUtils.currentTime() - this.birthDate)
								/ (1000 * 3600 * 24) / 365));
				age = Math.abs(age) + 1;
				info.setAge(age + "");
				info.setCurrent_address(this.areaText.getText().toString());
			}
			dataCenter.setTeacherInfo(info);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);
	}
}
