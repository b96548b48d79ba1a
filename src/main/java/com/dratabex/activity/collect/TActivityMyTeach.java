/*
 * Teacher's teaching calendar with sign-in and sign-out. onCreate shows a loading dialog and
 * requests the teaching list, and the TeachingInfoListEvent handler hides the dialog and fills the
 * calendar. Picking a teaching stores it in selectedTeaching and, when its status starts with 0 or
 * 1, starts location through the application. The resulting LocationInfoEvent records the location
 * and opens a SignDialog bound to that teaching's times. The NotifyTutorEvent handler reports the
 * sign result and reloads on success. Because the location handler reads selectedTeaching, a
 * teaching must already be selected when a location event arrives.
 */
package com.dratabex.activity.collect;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.edututors.DataCener;
import com.dratabex.edututors.EduParentsApplication;
import com.dratabex.eventbus.event.location.LocationInfoEvent;
import com.dratabex.eventbus.event.tutorinfo.NotifyTutorEvent;
import com.dratabex.eventbus.event.tutorinfo.TeachingInfoSelectEvent;
import com.dratabex.eventbus.event.tutorinfo.TeachingInfoListEvent;
import com.dratabex.rbean.main.tutor.TTeachingInfoBean;
import com.dratabex.rbean.main.tutor.TeachTimeBean;
import com.dratabex.view.SignDialog;
import com.dratabex.view.calendar.CalendarView;
import com.dratabex.view.calendar.DaySelectedListener;

import java.text.SimpleDateFormat;
import java.util.List;

public class TActivityMyTeach extends BaseActivity {
	final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	private CalendarView calendarView;

	LinearLayout teachLayout;

	private Dialog loadingDialog;

	List<TTeachingInfoBean> teachingList;

	private DaySelectedListener calendarListener = new TeachDateFilterListener(
			this);

	private String pushUserId;

	private TTeachingInfoBean selectedTeaching;

	/**
	 * Clears the teaching views before the request so old rows are not shown while loading; the
	 * TeachingInfoListEvent handler dismisses the dialog whether or not the fetch succeeds.
	 */
	private void refreshData() {
		loadingDialog.show();
		teachLayout.removeAllViews();
		dataCenter.getNetClient().fetchTeachingInfoList();
	}

	@Override
	public void back(View view) {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_teach);
		pushUserId = getIntent().getStringExtra("pushuserid");
		teachLayout = (LinearLayout) findViewById(R.id.my_teach_layout);
		calendarView = (CalendarView) findViewById(R.id.my_teach_table);
		calendarView.setCalendarListener(calendarListener);
		// The loading dialog must exist before refreshData, which calls show on it.
		loadingDialog = dataCenter.showLoading(this);
		refreshData();
	}

	/**
	 * 收到定位信息后显示签到对话框
	 * 
	 * @param evt
	 */
	public void onEventMainThread(LocationInfoEvent evt) {
		if (null != evt) {
			// Built from the teaching chosen in the TeachingInfoSelectEvent handler, which starts the
			// location that triggers this event.
			TeachTimeBean teachTime = new TeachTimeBean();
			teachTime.setTeachplantimeid(selectedTeaching.getTeachplantimeid());
			teachTime.setStarttime(selectedTeaching.getStarttime());
			teachTime.setEndtime(selectedTeaching.getEndtime());
			teachTime.setStatus(selectedTeaching.getStatus());
			// The location is stored in DataCener before the dialog opens.
			DataCener.getInstance().setCurrentLocation(evt.getLocationInfo());
			Dialog dialog = new SignDialog(this, (byte) 0);
			((SignDialog) dialog).bindTeachTime(teachTime);
			dialog.show();
		}
	}

	/**
	 * 签到或签退结果
	 * 
	 * @param evt
	 */
	public void onEventMainThread(NotifyTutorEvent evt) {
		// Success is code 200. The wording depends on the selected teaching's status: a first
		// character of '0' (charAt(0) - 48 == 0) gives the sign-in message and any other character
		// the sign-out message. With no teaching or no status, a generic message is shown.
		if (null != evt && 200 == evt.getCode()) {
			if (null != selectedTeaching) {
				if (null != selectedTeaching.getStatus()) {
					if (0 == selectedTeaching.getStatus().charAt(0) - 48) {
						showDialog("签到成功");
					} else {
						showDialog("签退成功");
					}
				} else {
					showDialog("成功");
				}
			} else {
				showDialog("成功");
			}
			// Only success reloads the list, so the calendar picks up the changed status.
			refreshData();
		} else {
			// A failure picks its message by the same status rule.
			if (null != selectedTeaching) {
				if (null != selectedTeaching.getStatus()) {
					if (0 == selectedTeaching.getStatus().charAt(0) - 48) {
						showDialog("签到失败");
					} else {
						showDialog("签退失败");
					}
				} else {
					showDialog("失败");
				}
			} else {
				showDialog("失败");
			}
		}
	}

	/**
	 * 列出本人授课列表
	 * 
	 * @param evt
	 */
	public void onEventMainThread(TeachingInfoListEvent evt) {
		// Dismissed first, so a failed or null event still closes the loading dialog.
		loadingDialog.dismiss();
		if (null != evt && 200 == evt.getCode()) {
			// Unchecked cast of the event payload; a null list leaves the calendar unchanged.
			teachingList = (List<TTeachingInfoBean>) evt.getData();
			if (null != teachingList) {
				calendarView.setTeachingInfos(teachingList);
			}
		} else {
			showNetworkErrorDialog();
		}
	}

	/**
	 * 选中授课后开始定位
	 * 
	 * @param evt
	 */
	public void onEventMainThread(TeachingInfoSelectEvent evt) {
		if (null != evt) {
			try {
				// selectedTeaching is assigned before its status is read, so it stays set even if
				// reading the status throws; the exception is discarded and location is not
				// started.
				selectedTeaching = evt.getTeachingInfo();
				// charAt(0) - 48 turns the first status digit into a number: "0" gives 0 and "1"
				// gives 1, and both start location; any other value does nothing.
				switch (selectedTeaching.getStatus().charAt(0) - 48) {
				case 0:
					((EduParentsApplication) this.getApplication()).startLocation();
					break;
				case 1:
					((EduParentsApplication) this.getApplication()).startLocation();
					break;
				default:
					break;
				}
			} catch (Exception excp) {
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Paired with StatService.onResume for page statistics.
		StatService.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);
	}

	/**
	 * Takes a View so it can serve as a click handler; it repeats the load done in onCreate.
	 */
	public void refresh(View view) {
		refreshData();
	}
}
