/*
 * Fills a list with course orders: getView inflates or recycles a row, binds one
 * TeachersViewCourseListBean into it, and maps the order's trade status to a label. Clicks go
 * through listener objects created once in the constructor and shared by every row. Each listener
 * reads the row position from a view tag and looks the order up in courses, so the tags written
 * here and the list contents must match. The listeners reach context and courses directly, which
 * is why those fields are package-visible.
 */
package com.dratabex.adapter.list;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.rbean.main.tutor.TeachersViewCourseListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/*
 * 课程页面
 */
public final class CourseListAdapter extends BaseAdapter {

	/**
	 * Indexed by the first digit of the trade status modulo the array length, so a status of "9"
	 * gives index 1 and the second label.
	 */
	private final String[] statusLabels; // 订单状态文字
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd"); // 时间格式化为：年-月-日
	Context context; // 上下文
	List<TeachersViewCourseListBean> courses; // 储存TeachersViewCourseListBean对象的集合
	/**
	 * Reassigned at the start of every getView call to the holder of the row being bound; it only
	 * refers to that row until the next call.
	 */
	private CourseItemHolder holder; // 每条订单信息
	private ImageCacheManager imageCache;

	private View.OnClickListener detailClickListener; //订单信息的点击事件
	private View.OnClickListener primaryActionListener;
	private View.OnClickListener secondaryActionListener; //领款状态的点击事件
	private TutorTypeUtils typeUtils; // 处理订单内容的名字的类

	public CourseListAdapter(Context context,
			List<TeachersViewCourseListBean> courses) {
		this.statusLabels = new String[] { "等待家长付款", "课程进行中", "等待家长结课", "领款",
				"已领款", "已关闭", "领款申请中", "领款" };
		this.imageCache = null;
		this.holder = null;
		this.detailClickListener = new CourseDetailClickListener2(this);
		this.primaryActionListener = new CoursePrimaryActionListener(this);
		this.secondaryActionListener = new CourseSecondaryActionListener(this);
		this.context = context;
		this.courses = courses;
		this.typeUtils = new TutorTypeUtils(this.context);
		this.imageCache = ImageCacheManager.getInstance(this.context);
	}

	/**
	 * Returns "" for both null and empty input and the text itself otherwise, so setText never
	 * receives null.
	 */
	private static String emptyIfNull(String text) {
		return ((text == null) || ("".equals(text))) ? "" : text;
	}

	public final TeachersViewCourseListBean getCourse(int position) {
		return this.courses.get(position);
	}

	@Override
	public final int getCount() {
		return this.courses.size();
	}

	@Override
	public final Object getItem(int position) {
		return getCourse(position);
	}

	@Override
	public final long getItemId(int position) {
		return 0L;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {		//如果view为空
			view = LayoutInflater.from(this.context).inflate(
					R.layout.activity_course_list_coursesitem, null);
			//将item填充
			this.holder = new CourseItemHolder(this, (byte) 0);
			this.holder.imageView = ((ImageView) view //头像
					.findViewById(R.id.course_item_image));
			this.holder.teacherNameView = ((TextView) view //老师昵称
					.findViewById(R.id.course_item_teachername));
			this.holder.hoursView = ((TextView) view //补习时间
					.findViewById(R.id.course_item_coursehours));
			this.holder.timeView = ((TextView) view //发布时间
					.findViewById(R.id.course_item_coursetime));
			this.holder.titleView = ((TextView) view //补习内容
					.findViewById(R.id.course_item_coursename));
			this.holder.priceView = ((TextView) view //补习费
					.findViewById(R.id.course_item_oneprise));
			this.holder.noteView = ((TextView) view //订单状态文字
					.findViewById(R.id.course_item_coursenote));
			view.setTag(this.holder); // 缓存一下数据
		} else //如果view不为空，取出缓存的holder
			this.holder = ((CourseItemHolder) view.getTag());
		TeachersViewCourseListBean courseBean = getCourse(position); //返回该条订单信息
		// The head URL goes on the image as a tag, and the failed_to_load placeholder replaces any
		// avatar left on a recycled row before the thumbnail request is made.
		this.holder.imageView.setTag(courseBean.getPerson_smallhead());
		this.holder.imageView.setImageResource(R.drawable.failed_to_load);
		//通过person_smallhead加载头像
		this.imageCache.displayThumbnail(this.holder.imageView,
				courseBean.getPerson_smallhead(), "ActivityCourseList", "?imageMogr2/thumbnail/20000@");
		String teacherNickname = emptyIfNull(courseBean.getPerson_nickname());
		this.holder.teacherNameView.setText(teacherNickname);
		// 获取补习时间
		Long classHours = courseBean.getTotal_classhour();
		Long price = courseBean.getUnit_price();
		// Both values must be present: 10 hours at 80 gives "10课时(80元/课时)"; if either is null the
		// label keeps whatever text it had.
		if ((classHours != null) && (price != null)) {
			this.holder.hoursView.setText(classHours + "课时(" + price + "元/课时)");
		}
		// Createtime is epoch milliseconds formatted as year-month-day; when it is null the label
		// is left as it was.
		Long courseTime = this.courses.get(position) //发布时间
				.getCreatetime();
		if (courseTime != null) {
			this.holder.timeView.setText(this.dateFormat.format(new Date(
					courseTime.longValue())));
		}
		// The subject, with null turned into "", goes through TutorTypeUtils.getFirstName before
		// display.
		this.holder.titleView.setText(this.typeUtils.getFirstName(emptyIfNull(courseBean.getSubject()))); //补习内容
		Double totalPrice = courseBean.getTotal_price(); //补习费
		if (totalPrice != null) {
			this.holder.priceView.setText(String.valueOf(totalPrice));
		}
		String status = emptyIfNull(courseBean.getTrade_status());
		// This position tag is what CourseSecondaryActionListener reads back with getTag() when
		// the status label is tapped.
		this.holder.noteView.setTag(Integer.valueOf(position));
		// An empty or missing status hides the label entirely; the label size and colours below
		// are set only for a non-empty status.
		if ("".equals(status)) {
			this.holder.noteView.setVisibility(View.GONE);
		} else {
			this.holder.noteView.setVisibility(View.VISIBLE);
			// First character minus '0': "37" gives 3; later characters are ignored.
			int statusIndex = status.charAt(0) - '0';
			this.holder.noteView
					.setText(this.statusLabels[statusIndex % statusLabels.length]);
			this.holder.noteView.setWidth(this.context.getResources()
					.getDimensionPixelSize(R.dimen.fu_kuan_with));
			this.holder.noteView.setHeight(this.context.getResources()
					.getDimensionPixelSize(R.dimen.fu_kuan_height));
			// States 3 and 7 become an orange button with white text; only they react to
			// clicks.
			if (3 == statusIndex) {
				this.holder.noteView
						.setOnClickListener(this.secondaryActionListener);
				 this.holder.noteView.setTextColor(Color.WHITE);
				 this.holder.noteView.setBackgroundResource(R.drawable.btn_orange_radius);
			} else if (7 == statusIndex) {
				this.holder.noteView
						.setOnClickListener(this.secondaryActionListener);
				this.holder.noteView.setTextColor(Color.WHITE);
				this.holder.noteView.setBackgroundResource(R.drawable.btn_orange_radius);
			} else {
				// Other states drop any listener left by a recycled row and show red text
				// on a plain background.
				this.holder.noteView.setOnClickListener(null);
				this.holder.noteView.setTextColor(Color.RED);
				this.holder.noteView.setPadding(0, 0, 0, 0);
				this.holder.noteView.setBackgroundResource(R.drawable.image_none);
			}
		}
		// The whole row carries its position under R.id.action_settings for
		// CourseDetailClickListener2; it is rewritten on every bind because recycled rows change
		// position.
		view.setTag(R.id.action_settings, Integer.valueOf(position));
		view.setOnClickListener(this.detailClickListener); // 一条订单的点击事件
		return view;
	}
}
