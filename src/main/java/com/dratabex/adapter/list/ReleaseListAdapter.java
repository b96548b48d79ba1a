/*
 * Shows one list that joins a tutor's published releases with the courses opened from them.
 * Positions 0 to releases.size()-1 are releases, and the rest are courses offset by that count.
 * getView reuses one row layout and switches between a release block and a course block. It puts a
 * section title on the first row of each part and hides the divider on each part's last row. Row
 * taps go through shared listeners that read the position tag R.id.album_list_view_img; the action
 * button passes the course id and position to ReleaseActionClickListener, which calls the
 * NetClient in courseApi.
 */
package com.dratabex.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.edututors.DataCener;
import com.dratabex.net.NetClient;
import com.dratabex.rbean.main.tutor.TeacherViewReleaseListInfoBean;
import com.dratabex.rbean.main.tutor.TeachersViewCourseListBean;

import java.util.Date;
import java.util.List;

public final class ReleaseListAdapter extends BaseAdapter {
	/**
	 * Trade status labels, indexed by the first digit of a course's trade_status modulo the array
	 * length. There are eight entries, one for each entry of STATUS_COLORS.
	 */
	private static final String[] STATUS_STRINGS = 
    {
    "等待家长付款",
    "课程进行中",
    "等待家长结课",
    "课时费打款中",
    "课时费已到账",
    "课程已关闭",
    "课时费打款中",
    "课时费打款失败"
    };
  /**
   * Colour resources that parallel STATUS_STRINGS; the same index picks a row's label and its text
   * colour.
   */
  private static final int[] STATUS_COLORS = 
    {
    R.color.status_orange, 
    R.color.status_green, 
    R.color.color_word_main, 
    R.color.color_word_main, 
    R.color.color_word_accent, 
    R.color.color_word_accent, 
    R.color.color_word_accent, 
    R.color.status_orange
    };
	Context context;
	private DataCener dataCenter = null;

	/**
	 * Taken from the DataCener singleton in the constructor; it stays null if that singleton is
	 * null.
	 */
	NetClient courseApi = null;

	private ImageCacheManager imageCache = null;

	/**
	 * Release rows come first, and the size of this list is the offset for every course position.
	 */
	List<TeacherViewReleaseListInfoBean> releases;
	private List<TeachersViewCourseListBean> courses;

	/**
	 * Holds the row last bound by getView and is reassigned on every call, so it is only
	 * meaningful within one getView.
	 */
	private ReleaseListViewHolder viewHolder = null;
	/**
	 * Created once and shared by every course row; it reads the row's position from the view tag
	 * rather than storing one.
	 */
	private View.OnClickListener courseDetailListener;
	private View.OnClickListener teacherDetailListener;
	private TutorTypeUtils typeUtils;

	public ReleaseListAdapter(Context context, List<TeacherViewReleaseListInfoBean> dataList,
			List<TeachersViewCourseListBean> courseList) {
		// The listeners are built before context is assigned, which works because they keep only
		// the adapter and read context at click time.
		this.courseDetailListener = new CourseDetailClickListener(this);
		this.teacherDetailListener = new TutorCourseDetailClickListener(this);

		this.context = context;
		releases = dataList;
		courses = courseList;
		this.dataCenter = DataCener.getInstance();
		if (this.dataCenter != null) {
			this.courseApi = this.dataCenter.getNetClient();
		}
		typeUtils = new TutorTypeUtils(this.context);
		imageCache = ImageCacheManager.getInstance(this.context);
	}

	/**
	 * 将null转化成"";
	 */
	private static String emptyIfNull(String in) {
		if (in == null) {
			return "";
		} else {
			return in;
		}
	}

	/**
	 * Maps a list position to a course index by subtracting the release count. For example, 2
	 * releases and position 3 give courses.get(1). Callers pass positions at or after
	 * releases.size().
	 */
	public TeachersViewCourseListBean getCourse(int index) {
		return courses.get(index - releases.size());

	}

	@Override
	public int getCount() {
		// Every branch gives releases.size() + courses.size(). For example, 0 and 3 give 3, and 2
		// and 3 give 5.
		return releases.size() == 0 && courses.size() == 0 ? 0 : (releases
				.size() == 0 ? courses.size() : (courses.size() == 0 ? releases
				.size() : releases.size() + courses.size()));
	}

	@Override
	public Object getItem(int index) {

		// Release positions index releases directly; course positions go through getCourse.
		if (index < releases.size()) {
			return releases.get(index);
		}
		return getCourse(index);
	}

	@Override
	public long getItemId(int position) {
		// All rows report id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = null;
		// A recycled row carries its holder in its tag, set when the row was first inflated below.
		if (convertView != null) {
			v = convertView;

			viewHolder = (ReleaseListViewHolder) v.getTag();
		} else {
			v = LayoutInflater.from(this.context).inflate(
					R.layout.fragment_release_item1, null);

			this.viewHolder = new ReleaseListViewHolder(this);
			
			this.viewHolder.title = ((TextView) v.findViewById(R.id.detail_title));
			this.viewHolder.frame= ((FrameLayout) v.findViewById(R.id.detail_frame));

			this.viewHolder.courseLayout = ((LinearLayout) v
					.findViewById(R.id.detail_1_layout));
			this.viewHolder.teacherLayout = ((LinearLayout) v
					.findViewById(R.id.detail_2_layout));
			this.viewHolder.actionButton = ((Button) v
					.findViewById(R.id.example_row_b_action_3));

			this.viewHolder.statusIcon = ((ImageView) v
					.findViewById(R.id.detail_1_icon));
			this.viewHolder.subject = ((TextView) v
					.findViewById(R.id.detail_1_subject));
			this.viewHolder.evaluation = ((TextView) v
					.findViewById(R.id.detail_1_evaluation));
			this.viewHolder.price = ((TextView) v
					.findViewById(R.id.detail_1_price));
			this.viewHolder.soldHours = ((TextView) v
					.findViewById(R.id.detail_1_hour));

			this.viewHolder.avatarView = ((ImageView) v
					.findViewById(R.id.detail_2_img));
			this.viewHolder.teacherName = ((TextView) v
					.findViewById(R.id.detail_2_name));
			this.viewHolder.totalHours = ((TextView) v
					.findViewById(R.id.detail_2_hour));
			this.viewHolder.updateTime = ((TextView) v
					.findViewById(R.id.detail_2_time));
			this.viewHolder.tradeStatus = ((TextView) v
					.findViewById(R.id.detail_2_status));
			this.viewHolder.divider = v.findViewById(R.id.detail_line);

			// Storing the holder lets later calls with this convertView skip the findViewById
			// lookups.
			v.setTag(this.viewHolder);
		}

		// Course branch: any position at or past the release count, which covers every row when
		// there are no releases.
		if (releases.size() == 0 || position >= releases.size()) {
			viewHolder.frame.setVisibility(View.GONE);
			this.viewHolder.teacherLayout.setVisibility(View.VISIBLE);
			this.viewHolder.courseLayout.setVisibility(View.GONE);
			// Only the first course row shows the section title. Other rows hide it explicitly,
			// because a recycled view may still be showing it.
			if(position==releases.size()){
				viewHolder.title.setText("已开课程");
				viewHolder.title.setVisibility(View.VISIBLE);
			}else{
				viewHolder.title.setVisibility(View.GONE);
			}

			TeachersViewCourseListBean course = getCourse(position);

			if (CommonUtils.isEmpty(course.getPerson_smallhead()) == false) {
				this.viewHolder.avatarView.setTag(course.getPerson_smallhead());
			}
			// The placeholder is set first, so a recycled row does not show the previous row's
			// picture while the thumbnail loads.
			this.viewHolder.avatarView.setImageResource(R.drawable.failed_to_load);
			imageCache.displayThumbnail(this.viewHolder.avatarView, course.getPerson_smallhead(),
					"FragmentReleaseTutorNew", "?imageMogr2/thumbnail/20000@");

			this.viewHolder.teacherName.setText(emptyIfNull(course
					.getPerson_nickname()));

			// A missing total is shown as zero class hours.
			Long totalHours = course.getTotal_classhour();
			if (totalHours != null) {
				viewHolder.totalHours.setText(totalHours + "课时");
			} else {
				viewHolder.totalHours.setText("0课时");
			}

			Long time = course.getCreatetime();
			// When createtime is null, the current date is shown instead.
			if (time != null) {
				String lastTime = CommonUtils.formatTimestamp(time);
				viewHolder.updateTime.setText("更新时间:" + lastTime);
			} else {
				viewHolder.updateTime.setText("更新时间:"
						+ CommonUtils.formatDate(new Date()));
			}
			String statusString = emptyIfNull(course
					.getTrade_status());
			if (!"".equals(statusString)) {
				// Only the first character is used as a digit, and modulo wraps it into the array.
				// For example, "3" picks the fourth label and colour, while "9" gives 9 % 8 = 1.
				int status = statusString.charAt(0) - '0';
				viewHolder.tradeStatus.setText(STATUS_STRINGS[status
						% STATUS_STRINGS.length]);

				viewHolder.tradeStatus.setTextColor(context.getResources()
						.getColor(
								STATUS_COLORS[status % STATUS_COLORS.length]));
			} else {
				viewHolder.tradeStatus.setText("");
			}

			// Hides the divider on the very last row of the whole list.
			if (position == getCount() - 1) {
				viewHolder.divider.setVisibility(View.GONE);
			} else {
				viewHolder.divider.setVisibility(View.VISIBLE);
			}
			// Stores the position for CourseDetailClickListener, which resolves it through
			// getCourse.
			this.viewHolder.teacherLayout.setTag(R.id.album_list_view_img,
					position);
			this.viewHolder.teacherLayout
					.setOnClickListener(this.courseDetailListener);
		} else {
			viewHolder.frame.setVisibility(View.VISIBLE);
			this.viewHolder.teacherLayout.setVisibility(View.GONE);
			this.viewHolder.courseLayout.setVisibility(View.VISIBLE);
			this.viewHolder.courseLayout.setTag(R.id.album_list_view_img,
					position);
			// Release branch: the release block opens the tutor course detail, which reads
			// releases.get(position) using this tag.
			this.viewHolder.courseLayout.setOnClickListener(this.teacherDetailListener);

			TeacherViewReleaseListInfoBean release = releases.get(position);
			// Position 0 is always the first release, so it carries the release section title.
			if(position==0){
				viewHolder.title.setText("发布的课程");
				viewHolder.title.setVisibility(View.VISIBLE);
			}else{
				viewHolder.title.setVisibility(View.GONE);
			}

			viewHolder.subject.setText(typeUtils.getFirstName(release
					.getTeachingsubject()));
			Long price = release.getPrice();
			// Null price, evaluation count and sold hours are each shown as 0.
			if (price == null) {
				viewHolder.price.setText("￥0");
			} else {
				viewHolder.price.setText("￥" + price);
			}
			Long evaluationNb = release.getEvaluation_nb();
			if (evaluationNb == null) {
				viewHolder.evaluation.setText("评论(0)");
			} else {
				viewHolder.evaluation.setText("评论(" + evaluationNb + ")");
			}
			Long soldHours = release.getSoldclasshour();
			if (soldHours == null) {
				viewHolder.soldHours.setText("已开0课时");
			} else {
				viewHolder.soldHours.setText("已开" + soldHours + "课时");
			}
			// Only a course_status of exactly "1" shows the release_over icon; null, empty and
			// other values show image_none.
			if ("1".equals(emptyIfNull(release.getCourse_status()))) {
				viewHolder.statusIcon.setImageResource(R.drawable.release_over);
			} else {
				viewHolder.statusIcon.setImageResource(R.drawable.image_none);
			}
			// The button carries the course id and the position as tags, which
			// ReleaseActionClickListener reads back when tapped.
			this.viewHolder.actionButton.setTag(R.id.action_settings,
					release.getCourse_id());
			this.viewHolder.actionButton.setTag(R.id.arrow4, position);
			// A new listener is made on each bind because it captures this row's position.
			this.viewHolder.actionButton
					.setOnClickListener(new ReleaseActionClickListener(
							this, position));

			// Hides the divider on the last release row, where the course section begins.
			if (position == releases.size() - 1) {
				viewHolder.divider.setVisibility(View.GONE);
			} else {
				viewHolder.divider.setVisibility(View.VISIBLE);
			}
			// The teacher block is hidden in this branch, but it still gets the position and the
			// same release listener.
			this.viewHolder.teacherLayout.setTag(R.id.album_list_view_img,
					position);
			this.viewHolder.teacherLayout.setOnClickListener(this.teacherDetailListener);
		}

		return v;
	}
}
