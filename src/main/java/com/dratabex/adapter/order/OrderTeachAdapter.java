/*
 * Single-item adapter that shows an order's lessons together with a sign-in or sign-out button.
 * setLessons sorts the incoming lessons by start time into lessons, builds one OrderTeachItem per
 * lesson and caches them in lessonItems. edit inflates the mode-2 layout and re-attaches those
 * cached items, so data may arrive before or after the view exists. The hour title and the sign
 * button are refreshed both when data changes and when edit rebuilds the view. Tapping sign-in
 * runs onClick, which lists the lessons in a dialog whose item clicks go to TeachItemDialogClick.
 */
package com.dratabex.adapter.order;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.rbean.main.order.CalendarItemBean;
import com.dratabex.view.order.OrderTeachItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderTeachAdapter extends ModeSwitchAdapter implements
		View.OnClickListener {
	private Context context;
	/**
	 * 全部课程信息，按开始时间排序
	 */
	List<CalendarItemBean> lessons;
	/**
	 * Filled by onClick in the same order as the dialog's items, so a chosen item index is also
	 * the index of its lesson here.
	 */
	CalendarItemBean[] selectedLessons;

	private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
	private final SimpleDateFormat dayTimeFormat = new SimpleDateFormat("MM月dd日 HH:mm");
	private LinearLayout lessonContainer;
	private TextView hoursTitle;
	private OrderTeachItem[] lessonItems;
	private View rootView;

	public OrderTeachAdapter(Context context) {
		this.context = context;
		lessons = new ArrayList<CalendarItemBean>();
	}

	/**
	 * Mode 2 is the editable lesson list; modes 1 and 4 give the finished-text layout, and
	 * anything else gives 0.
	 */
	private int getLayoutId() {
		int id = R.layout.orders_teach_finish;
		switch (mode) {
		case 2:
			id = R.layout.orders_teach;
			break;
		case 1:
		case 4:
			id = R.layout.orders_teach_finish;
			break;
		default:
			id = 0;
		}
		return id;
	}

	@Override
	final void onDeleteMode() {
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
		TextView text = (TextView) rootView
				.findViewById(R.id.orders_teach_finish_txt);
		text.setText("上课已完成。");
	}

	/**
	 * Built during instance initialisation, before the constructor body runs, so it is ready for
	 * the first updateSignButton call.
	 */
	private View.OnClickListener signOutListener = new TeachCancelClick(this);
	private TextView signButton;
	/**
	 * totalHours is in 课时 while taughtMinutes is in minutes; the title divides the minutes by 60,
	 * so 150 minutes with a total of 10 reads 2课时/10课时.
	 */
	private long totalHours;
	private long taughtMinutes;

	/**
	 * Any lesson with status "9" turns the button into sign-out with signOutListener; otherwise it
	 * is sign-in, handled by this adapter's onClick. The button is made visible either way.
	 */
	private void updateSignButton() {
		boolean showSignIn = true;
		// A null list keeps the default, sign-in.
		if (null == lessons)
			showSignIn &= true;
		else
			for (CalendarItemBean lesson : lessons) {
				if ("9".equals(lesson.getStatus())) {
					showSignIn = false;
					break;
				}
			}
		// Before edit has run, signButton is null and only the decision is made. setLessons and
		// edit both call this method, so the button catches up later.
		if (null != signButton)
			if (showSignIn) {
				signButton.setVisibility(View.VISIBLE);
				signButton.setText("签到");
				signButton.setOnClickListener(this);
			} else {
				signButton.setVisibility(View.VISIBLE);
				signButton.setText("签离");
				signButton.setOnClickListener(signOutListener);
			}
	}

	@Override
	public final void onBrowseMode() {
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
		TextView text = (TextView) rootView
				.findViewById(R.id.orders_teach_finish_txt);
		text.setText("尚未开始上课。");
	}

	@Override
	void edit() {
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
		hoursTitle = (TextView) rootView.findViewById(R.id.orders_teach_title);
		lessonContainer = (LinearLayout) rootView
				.findViewById(R.id.orders_teach_layout);
		signButton = (TextView) rootView.findViewById(R.id.orders_teach_sign);

		updateSignButton();

		if (null != lessonItems) {
			lessonContainer.removeAllViews();
			for (OrderTeachItem item : lessonItems) {
				// A View can have only one parent, and the cached items may still sit in the
				// container of an earlier edit call, so each item is detached before it is added.
				if (null != item.getParent())
					((ViewGroup) item.getParent()).removeView(item);
				lessonContainer.addView(item);
			}
		}
		// A zero total leaves the layout's own title text in place.
		if (0L != totalHours) {
			hoursTitle.setText("已上课时："
					+ (taughtMinutes / 60) + "课时/"
					+ totalHours + "课时");
		}

	}

	public final void setTotalHours(long totalHours) {
		this.totalHours = totalHours;
		if (null != hoursTitle) {
			hoursTitle.setText("已上课时："
					+ (taughtMinutes / 60) + "课时/"
					+ this.totalHours + "课时");
		}
	}

	/**
	 * minutesTaught is stored as minutes and divided by 60 for display.
	 */
	public final void setLessons(List<CalendarItemBean> lessons, long minutesTaught) {
		// this.lessons is rebuilt in start-time order rather than copied, so it and lessonItems
		// share one order.
		this.lessons.clear();
		taughtMinutes = minutesTaught;
		if (null != hoursTitle) {
			hoursTitle.setText("已上课时："
					+ (this.taughtMinutes / 60) + "课时/"
					+ this.totalHours + "课时");
		}
		List<CalendarItemBean> remaining = new ArrayList<CalendarItemBean>();
		remaining.addAll(lessons);
		int len = remaining.size();
		lessonItems = new OrderTeachItem[remaining.size()];
		// Selection sort: each pass removes the earliest remaining lesson. Starts [30, 10, 20]
		// come out as 10, 20, 30. Because of <=, a later equal start wins, so ties come out in
		// reverse input order.
		for (int i = len; i > 0; i--) {
			int earliest = 0;
			for (int j = 0; j < remaining.size(); j++)
				if (remaining.get(j).getStarttime() <= remaining.get(earliest)
						.getStarttime())
					earliest = j;
			CalendarItemBean lesson = remaining.remove(earliest);
			this.lessons.add(lesson);
			OrderTeachItem item = new OrderTeachItem(context);
			item.setStartTime("日期：" + dateFormat.format(new Date(lesson.getStarttime())));
			item.setEndTime("上课时间：" + timeFormat.format(new Date(lesson.getStarttime()))
					+ "~" + timeFormat.format(new Date(lesson.getEndtime())));
			item.setSubject("上课科目：" + lesson.getTeachcontent());
			// The lesson length is divided by 60 before display, as the taught minutes are.
			item.setLength("上课时长：" + (lesson.getCounthour() / 60) + "课时");
			// i counts down from len, so len - i fills lessonItems from index 0 upward.
			lessonItems[len - i] = item;
		}
		// Before edit has run there is no container; the items wait in lessonItems until edit
		// attaches them.
		if (null != lessonContainer) {
			lessonContainer.removeAllViews();
			for (OrderTeachItem item : lessonItems) {
				lessonContainer.addView(item);
			}
		}

		updateSignButton();
	}

	@Override
	public int getCount() {
		return 1;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return rootView;
	}



	@Override
	public void onClick(View view) {
		// Every lesson is offered, whatever its status; only the label text depends on the status.
		List<CalendarItemBean> needList = new ArrayList<CalendarItemBean>();

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("签到");
		long now = new Date().getTime();
		for (CalendarItemBean lesson : lessons) {
			needList.add(lesson);
		}
		// With no lessons the dialog shows a message and no list.
		if (needList.size() == 0) {
			builder.setMessage("没有需要签到的课程。");
		} else {
			selectedLessons = new CalendarItemBean[needList.size()];
			String[] lessonNames = new String[needList.size()];
			for (int i = 0; i < needList.size(); i++) {
				selectedLessons[i] = needList.get(i);
				// A lesson with status "9" gets no label text, so its entry at that position stays
				// null.
				if (!"9".equals(selectedLessons[i].getStatus()))
					lessonNames[i] = dayTimeFormat.format(new Date(selectedLessons[i]
							.getStarttime())) + "\t课时签到";
			}
			builder.setItems(lessonNames, new TeachItemDialogClick(this));
		}
		builder.setNegativeButton("取消", null);

		builder.create().show();

	}
}
