/*
 * Draws a month calendar: a header with previous and next arrows, a weekday row, and a fixed 6 by
 * 7 grid of CalendarItem cells, all sized from the screen width. A CalendarHelper supplies the
 * shown year, month, first weekday and month length. updateCalendar fills each cell with its day
 * number, its color, a yyyy-MM-dd date tag and an index tag. The two mark methods draw status
 * icons from stored timestamps using the inverse of that layout, and refreshSelection moves the
 * highlight and passes the chosen date string to the DaySelectedListener.
 */
package com.dratabex.view.calendar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.CalendarHelper;
import com.dratabex.rbean.main.tutor.PCheckScheduleInfoBean;
import com.dratabex.rbean.main.tutor.TTeachingInfoBean;
import com.dratabex.rbean.main.tutor.TeachTimeBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CalendarView extends LinearLayout {

	public CalendarView(final Context context) {
		super(context);
		this.context = context;
		// The context must be an Activity, because it is cast to one to read the display width.
		// context and screenWidth must be set before buildLayout, which reads both, and
		// calendarHelper before updateCalendar.
		screenWidth = ((Activity) this.context).getWindowManager().getDefaultDisplay().getWidth();
		buildLayout();
		calendarHelper = new CalendarHelper();
		Date date = new Date();
		// Date.getYear counts from 1900 and getMonth from 0, so these hold the real year and a
		// 1-based month.
		currentYear = date.getYear() + 1900;
		currentMonth = date.getMonth() + 1;
		currentDay = date.getDate();
		updateCalendar();
	}

	public CalendarView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		screenWidth = ((Activity) this.context).getWindowManager()
				.getDefaultDisplay().getWidth();
		buildLayout();
		calendarHelper = new CalendarHelper();
		Date date = new Date();
		currentYear = date.getYear() + 1900;
		currentMonth = date.getMonth() + 1;
		currentDay = date.getDate();
		updateCalendar();
	}

	private void buildLayout() {
		this.setGravity(Gravity.CENTER);
		this.setOrientation(VERTICAL);
		float padding = context.getResources().getDimension(
				R.dimen.two_dp);
		int margin = 0;
		// The cast applies to padding before the halving, so the margin is a whole pixel
		// count.
		margin = (int) padding / 2;
		// A cell is an eighth of the screen width although rows hold seven, which leaves one
		// cell's width unused. On a 1080-pixel screen a cell is 135 pixels and the grid is 945
		// wide.
		int itemSize = screenWidth / gridSize;

		container = new LinearLayout(context);
		// The height adds the weekday row (5/6 of a cell), six day rows, the header (3/4 of a
		// cell) and padding on both sides. With 135-pixel cells that is 112 + 810 + 101 = 1023,
		// plus twice the margin.
		LayoutParams containerParams = new LayoutParams(itemSize * 7 + margin * 2,
				itemSize * 5 / 6 + itemSize * 6 + margin * 2 + itemSize * 3 / 4);
		container.setLayoutParams(containerParams);
		container.setOrientation(LinearLayout.VERTICAL);
		container.setBackgroundResource(cellBackground);
		container.setPadding(margin, margin, margin, margin);
		
		headerLayout = new RelativeLayout(context);
		LayoutParams headerParams = new LayoutParams(
				itemSize * 7, itemSize * 3 / 4);
		headerLayout.setLayoutParams(headerParams);
		titleView = new TextView(context);

		RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		titleView.setTextColor(Color.BLACK);
		titleView.setLayoutParams(titleParams);

		prevButton = new TextView(context);

		// The arrow width of 105 and the navMargin offset are raw pixels, not scaled by screen
		// density.
		RelativeLayout.LayoutParams prevParams = new RelativeLayout.LayoutParams(
				105, RelativeLayout.LayoutParams.FILL_PARENT);
		prevParams.leftMargin = navMargin;
		prevParams.addRule(RelativeLayout.CENTER_VERTICAL);
		prevButton.setLayoutParams(prevParams);
		prevButton.setText("<");

		nextButton = new TextView(context);

		RelativeLayout.LayoutParams nextParams = new RelativeLayout.LayoutParams(
				105, RelativeLayout.LayoutParams.FILL_PARENT);
		nextParams.rightMargin = navMargin;
		nextParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		nextParams.addRule(RelativeLayout.CENTER_VERTICAL);
		nextButton.setLayoutParams(nextParams);
		nextButton.setText(">");
		nextButton.setTextColor(getResources().getColor(R.color.dark_orange));
		prevButton.setTextColor(getResources().getColor(R.color.dark_orange));
		nextButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		prevButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		nextButton.setGravity(Gravity.CENTER);
		prevButton.setGravity(Gravity.CENTER);
		prevButton.setOnClickListener(new PreviousClickListener(this));
		nextButton.setOnClickListener(new NextClickListener(this));

		headerLayout.addView(prevButton);
		headerLayout.addView(titleView);
		headerLayout.addView(nextButton);
		
		headerLayout.setBackgroundResource(cellBackground);
		
		container.addView(headerLayout);

		LinearLayout weekdayRow = new LinearLayout(context);
		weekdayRow.setOrientation(LinearLayout.HORIZONTAL);

		for (int i = 0; i < weekdayNames.length; ++i) {
			TextView textView = new TextView(context);
			textView.setLayoutParams(new LinearLayout.LayoutParams(itemSize,
					itemSize * 5 / 6));
			textView.setGravity(Gravity.CENTER);
			textView.setTextColor(Color.BLACK);
			textView.setText(weekdayNames[i]);
			textView.setBackgroundResource(cellBackground);
			weekdayRow.addView(textView);
		}

		container.addView(weekdayRow);
		// Both arrays are indexed [row][col] with six rows of seven columns. The index tag written
		// by updateCalendar depends on col staying below 10.
		selected = new boolean[6][7];
		cells = new CalendarItem[6][7];

		for (int i = 0; i < cells.length; ++i) {
			LinearLayout rowLayout = new LinearLayout(context);
			rowLayout.setOrientation(LinearLayout.HORIZONTAL);
			for (int j = 0; j < cells[i].length; ++j) {
				selected[i][j] = false;
				cells[i][j] = new CalendarItem(context);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						itemSize, itemSize);
				cells[i][j].setLayoutParams(params);
				cells[i][j].setBackgroundResource(cellBackground);
				cells[i][j].setGravity(Gravity.CENTER);
				rowLayout.addView(cells[i][j]);
			}
			container.addView(rowLayout);
		}
		this.removeAllViews();
		this.addView(container);
	}

	final void updateCalendar() {
		titleView.setText(calendarHelper.getYear() + "年"
				+ calendarHelper.getMonth() + "月");

		firstDayOffset = calendarHelper.getFirstWeekday();
		int monthLastDay = calendarHelper.getMonthLastDay();
		calendarHelper.getPrevMonthLastDay();

		// Color slots: 0 for ordinary days, 1 for past days and 2 for today. For a month before
		// the current one, slot 0 turns gray as well.
		int[] textColors = new int[] { Color.BLACK, Color.GRAY, Color.RED };
		if (calendarHelper.getMonth() < currentMonth
				&& calendarHelper.getYear() == currentYear
				|| calendarHelper.getYear() < currentYear) {
			textColors = new int[] { Color.GRAY, Color.GRAY, Color.RED };
		}

		// The today color and the graying of earlier days apply only when the shown month is the
		// current one.
		boolean currentMonthDisplay = (calendarHelper.getMonth() == currentMonth && calendarHelper.getYear() == currentYear);
		for (int row = 0; row < cells.length; ++row) {
			for (int col = 0; col < cells[row].length; ++col) {
				// Every cell is reset first because the same views are reused for each month. The
				// index tag is not cleared, but it is only read where a date tag is present.
				cells[row][col].setVisibility(VISIBLE);
				cells[row][col].setContentText("");
				cells[row][col].setStatus(0);
				cells[row][col].setOnClickListener(null);
				cells[row][col].setTag(dateTagKey, null);
				if (row == 0) {
					if (col >= firstDayOffset) {
						// Row 0 holds days only from column firstDayOffset on. With offset 3,
						// columns 3 to 6 show days 1 to 4, and columns 0 to 2 stay blank.
						int day = col - firstDayOffset + 1;
						cells[row][col]
								.setTextColor(textColors[!currentMonthDisplay ? 0
										: day == currentDay ? 2
												: day > currentDay ? 0 : 1]);
						cells[row][col].setContentText(String
								.valueOf(col - firstDayOffset + 1));
						cells[row][col]
								.setTag(dateTagKey,
										calendarHelper.getYear()
												+ "-"
												+ (calendarHelper.getMonth() < 10 ? "0"
														+ calendarHelper
																.getMonth()
														: calendarHelper
																.getMonth())
												+ "-"
												+ (col - firstDayOffset + 1 < 10 ? "0"
														+ (col - firstDayOffset + 1)
														: (col - firstDayOffset + 1)));
						// The index packs row and column as row*10+col, so row 2, column 3 becomes
						// 23.
						cells[row][col].setTag(indexTagKey, row * 10 + col);
						cells[row][col].setOnClickListener(cellClickListener);
					}
				} else {
					// Day numbers continue from row 0. With offset 3, row 1 column 0 gives
					// 0*7-3+8+0 = 5, the day after the 4 in row 0's last column.
					int day = (row - 1) * 7 - firstDayOffset + 8 + col;
					if (currentMonthDisplay) {
						int colorIndex = 1;
						if (day == currentDay) {
							colorIndex = 2;
						} else if (day >= currentDay && day <= monthLastDay) {
							colorIndex = 0;
						}
						cells[row][col].setTextColor(textColors[colorIndex]);
						if (day <= monthLastDay) {
							cells[row][col].setContentText(String.valueOf(day));
							cells[row][col]
									.setTag(dateTagKey,
											calendarHelper.getYear()
													+ "-"
													+ (calendarHelper
															.getMonth() < 10 ? "0"
															+ calendarHelper
																	.getMonth()
															: calendarHelper
																	.getMonth())
													+ "-"
													+ (day < 10 ? "0" + day
															: String
																	.valueOf(day)));
							cells[row][col].setTag(indexTagKey, row * 10 + col);
							cells[row][col].setOnClickListener(cellClickListener);
						} else {
							if (row == 5) {
								// Row 5 is hidden only when even its first column lies past the
								// month end. For example, offset 0 in a 28-day month gives 4*7-0+8
								// = 36 > 28. A row that starts inside the month keeps its trailing
								// cells as blanks.
								if ((row - 1) * 7 - firstDayOffset + 8 + 0 > monthLastDay) {
									cells[row][col].setVisibility(GONE);
								} else {
									cells[row][col].setContentText("");
								}
							} else {
								cells[row][col].setContentText("");
							}
						}
					} else {
						if (day <= monthLastDay) {
							cells[row][col].setTextColor(textColors[0]);
							cells[row][col].setContentText(String.valueOf(day));
							cells[row][col]
									.setTag(dateTagKey,
											calendarHelper.getYear()
													+ "-"
													+ (calendarHelper
															.getMonth() < 10 ? "0"
															+ calendarHelper
																	.getMonth()
															: calendarHelper
																	.getMonth())
													+ "-"
													+ (day < 10 ? "0" + day
															: String
																	.valueOf(day)));
							cells[row][col].setTag(indexTagKey, row * 10 + col);
							cells[row][col].setOnClickListener(cellClickListener);
						} else {
							cells[row][col].setTextColor(textColors[1]);

							if (row == 5) {
								if ((row - 1) * 7 - firstDayOffset + 8 + 0 > monthLastDay) {
									cells[row][col].setVisibility(GONE);
								} else {
									cells[row][col].setContentText("");
								}
							} else {
								cells[row][col].setContentText("");
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Clears every icon, then gives status 1 to each stored timestamp that falls in the shown
	 * month. Timestamps from other months are skipped.
	 */
	final void markDates() {
		for (int row = 0; row < selected.length; ++row)
			for (int col = 0; col < selected[row].length; ++col)
				cells[row][col].clearStatus();

		int month = calendarHelper.getMonth();
		String monthStr = calendarHelper.getYear()
				+ "-"
				+ (month < 10 ? "0" + month : month);

		for (Long item : markedDates) {
			Date date = new Date(item.longValue());
			String dateStr = dateFormat.format(date);
			// The prefix test works because monthStr uses the same zero-padded month as the
			// yyyy-MM-dd format.
			if (dateStr.startsWith(monthStr)) {
				int day = date.getDate();
				// This inverts updateCalendar's layout. With offset 3, day 5 gives row (3+4)/7 = 1
				// and column (4+3)%7 = 0, the cell that updateCalendar labeled 5.
				int row = (firstDayOffset + day - 1) / 7;
				int col = ((day - 1) % 7 + firstDayOffset) % 7;
				cells[row][col].setStatus(1);
			}
		}
	}

	// Re-highlights the selected cell using its stored index tag and reports its date
	static void refreshSelection(CalendarView view) {
		for (int row = 0; row < view.selected.length; ++row) {
			for (int col = 0; col < view.selected[row].length; ++col) {
				if (view.selected[row][col]) {
					view.cells[row][col].setBackgroundResource(view.cellBackground);
					view.selected[row][col] = false;
					String tag = (String) view.cells[row][col].getTag(view.dateTagKey);
					// A cell left blank in the shown month has no date, so its selection is dropped.
					if (tag == null)
						continue;
					// updateCalendar sets an index tag wherever it sets a date tag, so this cast
					// finds a value. An index of 23 unpacks to row 2, column 3.
					int index = (Integer) view.cells[row][col].getTag(view.indexTagKey);
					int targetRow = index / 10;
					int targetCol = index % 10;
					view.selected[targetRow][targetCol] = true;
					view.cells[targetRow][targetCol].setBackgroundResource(R.drawable.plan_item_mediumbg);
					// With no listener the report is skipped, but the highlight is still applied.
					if (view.listener != null) {
						view.listener.onSelected(tag);
					}
				}
			}
		}
	}

	/**
	 * Uses the same clearing and day-to-cell mapping as markDates, but the icon comes from the
	 * first character of each record's status label.
	 */
	final void markTeachRecords() {
		for (int row = 0; row < selected.length; ++row)
			for (int col = 0; col < selected[row].length; ++col)
				cells[row][col].clearStatus();

		int month = calendarHelper.getMonth();
		String monthStr = calendarHelper.getYear()
				+ "-"
				+ (month < 10 ? "0" + month : month);

		for (CellTag item : teachRecords) {
			Date date = new Date(item.timestamp.longValue());
			String dateStr = dateFormat.format(date);
			if (dateStr.startsWith(monthStr)) {
				int day = date.getDate();
				int row = (firstDayOffset + day - 1) / 7;
				int col = ((day - 1) % 7 + firstDayOffset) % 7;
				// The catch keeps one bad record from stopping the rest of the loop.
				try {
					String status = item.label;
					if (status != null && status.length() > 0) {
						char c = status.charAt(0);
						// Only the first character counts: "0" and "1" give status 1, and "2"
						// through "9" give status 2, so "12" still gives status 1. A null or empty
						// label leaves the cell without an icon.
						if (c - '0' > 1) {
							cells[row][col].setStatus(2);
						} else {
							cells[row][col].setStatus(1);
						}
					}
				} catch (Exception e) {
				}
			}
		}
	}

	public final void setCalendarListener(final DaySelectedListener listener) {
		this.listener = listener;
	}

	/**
	 * A null list is ignored and the previous marks stay. Otherwise the dates are copied into this
	 * view's own list and drawn at once.
	 */
	public final void setMarkedDates(final List<Long> dates) {
		if (dates != null) {
			markedDates.clear();
			markedDates.addAll(dates);
			markDates();
		}
	}

	/**
	 * setTeachTimes, setCheckSchedules and setTeachingInfos all refill the same teachRecords list,
	 * so each call replaces records set by the others. A null list changes nothing.
	 */
	public final void setTeachTimes(final List<TeachTimeBean> items) {
		if (items != null) {
			teachRecords.clear();
			for (TeachTimeBean bean : items) {
				CellTag tag = new CellTag(this, (byte) 0);
				tag.timestamp = bean.getStarttime();
				tag.label = bean.getStatus();
				teachRecords.add(tag);
			}
			markTeachRecords();
		}
	}

	public final void setCheckSchedules(final List<PCheckScheduleInfoBean> items) {
		if (items != null) {
			teachRecords.clear();
			for (PCheckScheduleInfoBean bean : items) {
				CellTag tag = new CellTag(this, (byte) 0);
				tag.timestamp = bean.getStarttime();
				tag.label = bean.getStatus();
				teachRecords.add(tag);
			}
			markTeachRecords();
		}
	}

	public final void setTeachingInfos(final List<TTeachingInfoBean> items) {
		if (items != null) {
			teachRecords.clear();
			for (TTeachingInfoBean bean : items) {
				CellTag tag = new CellTag(this, (byte) 0);
				tag.timestamp = bean.getStarttime();
				tag.label = bean.getStatus();
				teachRecords.add(tag);
			}
			markTeachRecords();
		}
	}

	/**
	 * One label per grid column, in column order. The weekday row draws one text cell per entry.
	 */
	private final String[] weekdayNames = { "周日", "一", "二", "三", "四", "五", "六", };
	private final int navMargin = 70;
	/**
	 * Divisor for the cell size: each cell is screenWidth / 8 pixels.
	 */
	private final int gridSize = 8;
	private final int baseValue = 0;
	private final int cellBackground = R.drawable.calendar_item_bg1;
	private final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd");
	/**
	 * Millisecond timestamps read by markDates. They are kept until the next setMarkedDates call.
	 */
	private List<Long> markedDates = new ArrayList<Long>();
	private List<CellTag> teachRecords = new ArrayList<CellTag>();

	private Context context;
	DaySelectedListener listener = null;
	CalendarHelper calendarHelper;
	private int currentYear;
	private int currentMonth;
	private int currentDay;
	private int firstDayOffset;

	private RelativeLayout headerLayout;
	private TextView titleView;
	private TextView prevButton;
	private TextView nextButton;
	private LinearLayout container;
	CalendarItem[][] cells;
	boolean[][] selected;
	/**
	 * View.setTag(int, Object) needs a resource id as its key, so two existing ids serve as the
	 * keys for the date string and the packed index.
	 */
	private final int dateTagKey = R.id.action_settings;
	private final int indexTagKey = R.id.categorylist;
	private final int screenWidth;

	/**
	 * One listener instance is shared by all day cells. Cells without a day get no listener.
	 */
	private View.OnClickListener cellClickListener = new DaySelectClickListener(
			this);

}
