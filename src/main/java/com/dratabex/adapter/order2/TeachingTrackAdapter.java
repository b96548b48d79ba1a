/*
 * Shows an order's teaching record as a list in which row 0 is a single header view and each later
 * row is one track. The constructor inflates the header once; it shows subject, parent name, hour
 * progress and a calendar, and selecting a calendar day makes DayFilterListener refill the
 * header's timetable with that day's planned lessons. Track rows are recycled through a
 * TrackViewHolder and show sign-in and sign-out times, both reviews, a status label, a review icon
 * from assets and a score. Row position p maps to track p - 1, which both getView and
 * EvaluateClickListener rely on.
 */
package com.dratabex.adapter.order2;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.rbean.main.tutor.TOrdersDetailInfoBean;
import com.dratabex.rbean.main.tutor.TTeachingTracksInfoBean;
import com.dratabex.rbean.main.tutor.TeachTimeBean;
import com.dratabex.view.bar.FinishProgressBar;
import com.dratabex.view.bar.StarBar;
import com.dratabex.view.calendar.CalendarView;
import com.dratabex.view.calendar.DaySelectedListener;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 
 * 说明 : 教学轨迹适配器
 */
public final class TeachingTrackAdapter extends BaseAdapter {
	/** 上下文对象 */
	Context context;
	/** 父类订单详情bean */
	TOrdersDetailInfoBean orderDetail;
	/** 教学轨迹数据 */
	private List<TTeachingTracksInfoBean> tracks;
	/** 显示到UI的布局生成器对象 */
	private LayoutInflater inflater;
	/** 工具类对象 */
	private TutorTypeUtils typeUtils;
	/** 与日历控件关联的View */
	private View headerView;
	/** 课时表布局控件 */
	LinearLayout timetableLayout;
	/**
	 * Package-visible so that DayFilterListener formats plan start times with the same yyyy-MM-dd
	 * pattern it matches against.
	 */
	final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	/** 课程状态数据 */
	private final String[] statusLabels = { "未上课", "上课中", "请求日结", "结算中",
			"已评价" };
	private SimpleDateFormat dateTimeFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm");
	private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
	/**
	 * Holds the row currently being bound; each getView call for a track row replaces it.
	 */
	private TrackViewHolder holder = null;
	/**
	 * Pixel size of one dp unit, read once and used to scale the status padding; e.g. 15 dp of
	 * horizontal padding is oneDp * 15.
	 */
	private int oneDp;
	/** 日历控件选择事件监听器 */
	private DaySelectedListener dayChangeListener = new DayFilterListener(this);

	/** 去评价按钮监听器 */
	private OnClickListener evaluateListener = new EvaluateClickListener(this);

	/**
	 * 说明：构造函数
	 * @param context 上下文对象
	 * @param orderDetail 父类订单详情bean
	 * @param tracks 教学轨迹数据
	 */
	public TeachingTrackAdapter(Context context,
			TOrdersDetailInfoBean orderDetail,
			List<TTeachingTracksInfoBean> tracks) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.tracks = tracks;
		this.orderDetail = orderDetail;
		typeUtils = new TutorTypeUtils(context);
		// The header is inflated only here and returned for every position 0, so its calendar and
		// timetable keep their state across getView calls.
		headerView = inflater.inflate(R.layout.teach_manager_detail_item1,
				null);
		timetableLayout = (LinearLayout) headerView
				.findViewById(R.id.teach_manager_detail_layout);
		// getDimension returns a float pixel size and the int cast drops the fraction, e.g. 2.75
		// becomes 2.
		oneDp = (int) context.getResources().getDimension(R.dimen.one_dp);
	}

	/**
	 * 说明：将Null变的为空字符串
	 * @param value 原始字符串
	 * @return 转换后的字符串值
	 */
	private static String emptyIfNull(String value) {
		// Null and "" both give "", and other values come back unchanged.
		if (value == null || "".equals(value)) {
			return "";
		}

		return value;
	}

	/**
	 * 说明：读取Asset目录下的图片文件
	 * 
	 * @param assetName 文件相对asset目录的路径
	 * @return 将asset目录下的图片文件解析成Bitmap并返回
	 */
	private Bitmap loadAssetBitmap(String assetName) {
		// Returns null when the asset cannot be opened or BitmapFactory cannot decode it, and
		// getView then hides the icon.
		AssetManager assetManager = context.getResources().getAssets();
		Bitmap bitmap = null;

		try {
			InputStream inputStream = assetManager.open(assetName);

			bitmap = BitmapFactory.decodeStream(inputStream);
			inputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return bitmap;
	}

	/**
	 * 说明：通过行号获取对应的教学轨迹bean
	 * 
	 * @param position 行号
	 * @return 行号对应的教学轨迹bean
	 */
	public TTeachingTracksInfoBean getTrack(int position) {
		// Row positions run one ahead of list indexes because row 0 is the header; e.g. position 1
		// returns the first track.
		return tracks.get(position - 1);
	}

	@Override
	public int getCount() {
		// The extra row is the header, so an empty track list still shows the header.
		return tracks.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		return getTrack(position);
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (position == 0) {
			/** 清空课时表布局 */
			timetableLayout.removeAllViews();

			// After the clear above, the timetable shows nothing until DayFilterListener runs for
			// a selected day.
			String subject = emptyIfNull(orderDetail.getTeachingsubject());
			{
				TextView subjectView = (TextView) headerView
						.findViewById(R.id.teach_manager_detail_subject);
				subjectView.setText(typeUtils.getFirstName(subject));
			}
			{
				TextView nameView = (TextView) headerView
						.findViewById(R.id.teach_manager_detail_pname);
				nameView.setText(emptyIfNull(orderDetail.getPersonnickname()));
			}

			Long totalHours = orderDetail.getTotalclasshour();
			Long completedHours = orderDetail.getCompleteclasshour();
			orderDetail.getCreatetime();

			// The hour text and progress bar are only updated when both totals are present; e.g.
			// total 20 and completed 8 give "（共20课时，完成8课时，剩余12课时）" and a progress of 8 out of 20.
			if (totalHours != null && completedHours != null) {

				{
					StringBuilder buffer = new StringBuilder();

					buffer.append("（共");
					buffer.append(totalHours);
					buffer.append("课时，完成");
					buffer.append(completedHours);
					buffer.append("课时，剩余");
					buffer.append(totalHours - completedHours);
					buffer.append("课时）");

					TextView hourText = (TextView) headerView
							.findViewById(R.id.teach_manager_detail_progresstext);
					hourText.setText(buffer.toString());
				}

				{
					FinishProgressBar progressBar = (FinishProgressBar) headerView
							.findViewById(R.id.teach_manager_detail_progress);
					progressBar.setProgress(totalHours, completedHours);
				}
			}

			/** 获取教学计划 */
			List<TeachTimeBean> timeBeans = orderDetail.getTeachplantimes();

			// The calendar receives the plan times and the day listener only when the plan is
			// non-empty.
			if (timeBeans != null && timeBeans.size() > 0) {
				/** 绑定日历选择事件监听器 */
				CalendarView calendarView = (CalendarView) headerView
						.findViewById(R.id.teach_manager_detail_table);

				calendarView.setTeachTimes(timeBeans);
				calendarView.setCalendarListener(dayChangeListener);
			}

			// The same headerView instance is returned every time, whatever convertView holds.
			return headerView;
		} else {
			// A recycled header must not become a track row, since it has no TrackViewHolder tag;
			// any other non-null view is taken to carry one.
			if (convertView != null && !convertView.equals(headerView)) {
				holder = (TrackViewHolder) convertView.getTag();
			} else {
				convertView = inflater.inflate(R.layout.teach_manager_detail_item2,
						null);

				holder = new TrackViewHolder(this);
				holder.signOnText = (TextView) convertView
						.findViewById(R.id.teach_manager_detail_signon);
				holder.signOffText = (TextView) convertView
						.findViewById(R.id.teach_manager_detail_signoff);
				holder.contentText = (TextView) convertView
						.findViewById(R.id.teach_manager_detail_content);
				holder.parentReviewText = (TextView) convertView
						.findViewById(R.id.teach_manager_detail_content2);
				holder.timeText = (TextView) convertView
						.findViewById(R.id.teach_manager_detail_time);
				holder.statusText = (TextView) convertView
						.findViewById(R.id.teach_manager_detail_status);
				holder.starBar = (StarBar) convertView
						.findViewById(R.id.teach_manager_detail_bar);
				holder.icon = (ImageView) convertView
						.findViewById(R.id.teach_manager_detail_img);

				convertView.setTag(holder);
			}

			TTeachingTracksInfoBean track = getTrack(position);

			Long signIn = track.getSignin();
			Long signOut = track.getSignout();

			// timeText is reset and then written in turn from sign-in, sign-out and update time,
			// so the last non-null of the three wins; e.g. with sign-in and update time set, the
			// update time shows.
			holder.timeText.setText("");

			if (signIn != null) {
				// Sign-on and sign-off show only HH:mm, while the row time shows yyyy-MM-dd HH:mm.
				holder.signOnText.setText(timeFormat.format(new Date(signIn)));
				holder.timeText.setText(dateTimeFormat.format(new Date(signIn)));
			} else {
				holder.signOnText.setText("");
			}

			if (signOut != null) {
				holder.signOffText.setText(timeFormat
						.format(new Date(signOut)));
				holder.timeText
						.setText(dateTimeFormat.format(new Date(signOut)));
			} else {
				holder.signOffText.setText("");
			}

			/** 我的课程评价 */
			{
				String evaluateContent = emptyIfNull(track
						.getCurriculumevaluations());

				// An empty review is hidden with GONE so it takes no space, and the else branch
				// makes a recycled row's view visible again.
				if ("".equals(evaluateContent)) {
					holder.contentText.setVisibility(View.GONE);
				} else {
					holder.contentText.setVisibility(View.VISIBLE);
					holder.contentText.setText("我：" + evaluateContent);
				}
			}

			/** 家长回评 */
			{
				String personEvaluation = emptyIfNull(track
						.getPersonevaluations());

				if ("".equals(personEvaluation)) {
					holder.parentReviewText.setVisibility(View.GONE);
				} else {
					holder.parentReviewText.setVisibility(View.VISIBLE);
					holder.parentReviewText.setText("『家长回评』"
							+ emptyIfNull(track.getPersonevaluations()));
				}
			}

			Long updateTime = track.getUpdatetime();

			if (updateTime != null) {
				holder.timeText
						.setText(dateTimeFormat.format(new Date(updateTime)));
			}

			/** 课程状态与去评价事件 */
			{
				String status = emptyIfNull(track.getStatus());

				if (!"".equals(status)) {
					// The first character is read as a digit to index statusLabels; e.g. "3" gives
					// index 3 and the label "结算中". Only the first character counts, so "31" also
					// gives 3.
					int index = status.charAt(0) - '0';

					// Status 2 is the only clickable state: white text, 15 dp by 5 dp padding, an
					// orange rounded background and the evaluate listener, with the position in
					// the plain tag for EvaluateClickListener.
					if (index == 2) {
						holder.statusText.setText(statusLabels[2]);
						holder.statusText.setTextColor(Color.WHITE);
						holder.statusText.setPadding(oneDp * 15, oneDp * 5,
								oneDp * 15, oneDp * 5);
						holder.statusText
								.setBackgroundResource(R.drawable.btn_orange_radius);
						holder.statusText.setTag(position);
						holder.statusText.setOnClickListener(evaluateListener);

					} else {
						// Other statuses show their label in red with no padding or background,
						// and the listener is removed so a recycled row cannot open the evaluation
						// screen.
						holder.statusText.setText(statusLabels[index]);
						holder.statusText.setTextColor(context.getResources()
								.getColor(R.color.red));
						holder.statusText.setPadding(0, 0, 0, 0);
						holder.statusText.setTag(position);
						holder.statusText
								.setBackgroundResource(R.drawable.image_none);
						holder.statusText.setOnClickListener(null);
					}
				} else {
					// With no status, the text, padding, background and listener are all cleared.
					holder.statusText.setText("");
					holder.statusText.setPadding(0, 0, 0, 0);
					holder.statusText
							.setBackgroundResource(R.drawable.image_none);
					holder.statusText.setOnClickListener(null);
				}
			}

			/** 家长评价图标 */
			{
				// The icon name is a path relative to the assets folder; when no bitmap can be
				// loaded, the icon is hidden.
				Bitmap bitmap = loadAssetBitmap(emptyIfNull(track
						.getPersonevaluationicon()));

				if (bitmap != null) {
					holder.icon.setVisibility(View.VISIBLE);
					holder.icon.setImageBitmap(bitmap);
				} else {
					holder.icon.setVisibility(View.GONE);
				}
			}
			
			{
				// A null score hides the star bar instead of showing zero.
				Double score = track.getTutorcoursescore();

				if (score != null) {
					holder.starBar.setRatingValue(score);
					holder.starBar.setVisibility(View.VISIBLE);
				} else {
					holder.starBar.setVisibility(View.GONE);
				}
			}
			
			return convertView;
		}
	}
}
