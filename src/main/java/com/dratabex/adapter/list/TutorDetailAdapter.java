/*
 * Presents a tutor's profile page as a single-row list. The constructor inflates one layout,
 * caches its child views in a ViewHolder and wires click listeners, and getView returns that same
 * root view for position 0. The public show and bind methods fill the view from the teacher bean
 * and lists passed in, plus behaviour counts and the current location read from DataCener. The
 * helper listener classes read the package-private context, teacherInfo, courses and photos fields
 * when clicked, so those fields are state shared between the adapter and its listeners.
 */
package com.dratabex.adapter.list;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.util.DistanceUtils;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.location.LocationInfoBean;
import com.dratabex.rbean.main.tutor.BeHaviourCountsInfoBean;
import com.dratabex.rbean.main.tutor.TAddPersonAchieveInfoBean;
import com.dratabex.rbean.main.tutor.TAddSuccessCaseInfoBean;
import com.dratabex.rbean.main.tutor.TAddTeachingExperienceInfoBean;
import com.dratabex.rbean.main.tutor.TViewImpressionLabelInfoBean;
import com.dratabex.rbean.main.tutor.TViewPhotosInfoBean;
import com.dratabex.rbean.main.tutor.TeacherBasicInfoBean;
import com.dratabex.rbean.main.tutor.TeacherViewReleaseListInfoBean;
import com.dratabex.view.detail.TeachExperienceView;
import com.dratabex.view.other.CourseView;
import com.dratabex.view.table.LabelView;
import com.dratabex.view.table.WeekPlanTable;

import java.util.List;

public final class TutorDetailAdapter extends BaseAdapter {
	/**
	 * Package-private so the click listener classes can start activities with it.
	 */
	Context context;
	private ImageCacheManager imageCache = null;
	/**
	 * Field initialisers run before the constructor body, so these listeners receive this adapter
	 * while context and the lists are still unset. That works because they only read those fields
	 * when clicked.
	 */
	private View.OnClickListener imageClickListener = new AlbumClickListener(this);
	private View.OnClickListener courseClickListener = new CourseClickListener(this);
	private View.OnClickListener releaseClickListener = new ReleaseCourseClickListener(
			this);
	private View.OnClickListener authClickListener = new AuthClickListener(this);
	
	/**
	 * The only row this adapter returns; it is built once in the constructor and reused.
	 */
	private View rootView;
	private ViewHolder holder = null;
	
	TeacherBasicInfoBean teacherInfo;
	List<TeacherViewReleaseListInfoBean> courses;
	private List<TAddTeachingExperienceInfoBean> experiences;
	private List<TAddSuccessCaseInfoBean> successCases;
	private List<TAddPersonAchieveInfoBean> achievements;
	private List<TViewImpressionLabelInfoBean> labels;
	/**
	 * Rebuilt by each bindLabels call with one LabelView per label, index-aligned with labels.
	 */
	private LabelView[] labelViews;
	/**
	 * Taken once from DataCener in the constructor; bindBasicInfo dereferences it without a null
	 * check.
	 */
	private BeHaviourCountsInfoBean counts;
	List<TViewPhotosInfoBean> photos;

	/**
	 * A single LayoutParams instance shared by every badge image from createImageView, so changing
	 * it affects all of them.
	 */
	private LinearLayout.LayoutParams imageParams;
	
	/**
	 * Keeps the lists by reference, so changes to them appear on the next bind call. All content
	 * stays empty until the show and bind methods run.
	 */
	public TutorDetailAdapter(Context context,
			TeacherBasicInfoBean teacherInfo,
			List<TeacherViewReleaseListInfoBean> courses,
			List<TAddTeachingExperienceInfoBean> experiences,
			List<TAddSuccessCaseInfoBean> successCases,
			List<TAddPersonAchieveInfoBean> achievements,
			List<TViewImpressionLabelInfoBean> labels,List<TViewPhotosInfoBean> photos)
	{
		this.photos = photos;
		this.context = context;
		this.teacherInfo = teacherInfo;
		this.courses = courses;
		this.experiences = experiences;
		this.successCases = successCases;
		this.achievements = achievements;
		this.labels = labels;
		counts = DataCener.getInstance().getBehaviourCounts();
		
		imageCache = ImageCacheManager.getInstance(this.context);
		
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated without a parent; the list view attaches it when getView returns it.
		rootView = inflater.inflate(R.layout.activity_tutor_product_detail_item3, null);
		
		// Created through the package-visible constructor, then filled below with every child view
		// the bind methods use.
		holder = new ViewHolder(this, (byte) 0);
		holder.courseIntroLayout = (LinearLayout) rootView.findViewById(R.id.course_introduction_style);
        holder.img1 = (ImageView) rootView.findViewById(R.id.course_introduction_img1);
        holder.img2 = (ImageView) rootView.findViewById(R.id.course_introduction_img2);
        holder.img3 = (ImageView) rootView.findViewById(R.id.course_introduction_img3);
        holder.moreText = (TextView) rootView.findViewById(R.id.course_introduction_imgmore);
				
		holder.becollectText =  (TextView) rootView.findViewById(R.id.product_detail_follow);
		holder.hoursText =  (TextView) rootView.findViewById(R.id.product_detail_hours);
		holder.praiseText =  (TextView) rootView.findViewById(R.id.product_detail_haoping);
		
		holder.detailImage =  (ImageView) rootView.findViewById(R.id.detail_imglayout);
		holder.detailLayout =  (LinearLayout) rootView.findViewById(R.id.detail_layout);
		
		holder.idCardLayout = (LinearLayout) rootView.findViewById(R.id.product_detail_shenfen);
		
		holder.methodText =  (TextView) rootView.findViewById(R.id.product_detail_method);
		holder.planTable =  (WeekPlanTable) rootView.findViewById(R.id.product_detail_plan);
		
		holder.experienceLayout =  (LinearLayout) rootView.findViewById(R.id.product_detail_experiencelayout);
		holder.experienceContainer =  (LinearLayout) rootView.findViewById(R.id.product_detail_experience);
		
		holder.successCaseLayout =  (LinearLayout) rootView.findViewById(R.id.product_detail_successcaselayout);
		holder.successCaseContainer =  (LinearLayout) rootView.findViewById(R.id.product_detail_successcase);
		
		holder.achievementLayout =  (LinearLayout) rootView.findViewById(R.id.product_detail_achievementlayout);
		holder.achievementContainer =  (LinearLayout) rootView.findViewById(R.id.product_detail_achievement);
		
		holder.schoolText =  (TextView) rootView.findViewById(R.id.product_detail_school);
		holder.addressText =  (TextView) rootView.findViewById(R.id.product_detail_address);
		holder.contentText =  (TextView) rootView.findViewById(R.id.product_detail_content);

		holder.courseContainer =  (LinearLayout) rootView.findViewById(R.id.product_detail_course);
		holder.newCourseLayout =  (LinearLayout) rootView.findViewById(R.id.detail_newcourse);
		
		holder.labelText =  (TextView) rootView.findViewById(R.id.product_detail_label);
		holder.labelLayout =  (LinearLayout) rootView.findViewById(R.id.product_detail_labellayout);
		holder.boardText =  (TextView) rootView.findViewById(R.id.product_detail_board);
		
		// The verification image opens the status dialogs. bindBasicInfo makes it visible only
		// while the ID-card status is not "2".
		holder.detailImage.setOnClickListener(authClickListener);
		holder.newCourseLayout.setOnClickListener(releaseClickListener);
		
		DisplayMetrics display = context.getResources().getDisplayMetrics();
		int screenWidth = display.widthPixels;

		// Sizing puts three squares and six paddings across the screen, with padding at five
		// one_dp units. With widthPixels 1080 and one_dp 3.0, padding is 15 and itemWidth is (1080
		// - 90) / 3 = 330.
		int padding = (int) (context.getResources().getDimension(R.dimen.one_dp) * 5);
		int itemWidth = (screenWidth - padding * 6) / 3;

		// One params object is shared by all three thumbnails, giving each an itemWidth square
		// with a left margin of padding.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				itemWidth, itemWidth);
		params.leftMargin = padding;
		holder.img1.setLayoutParams(params);
		holder.img2.setLayoutParams(params);
		holder.img3.setLayoutParams(params);
		
		// Every thumbnail and the more/add text open the album with the whole photo list,
		// whichever one was tapped.
		holder.img1.setOnClickListener(imageClickListener);
		holder.img2.setOnClickListener(imageClickListener);
		holder.img3.setOnClickListener(imageClickListener);
		holder.moreText.setOnClickListener(imageClickListener);
		imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		imageParams.weight = 1;
		imageParams.rightMargin = (int)(context.getResources().getDimension(R.dimen.one_dp) * 10);
	}
	
	/**
	 * Maps null to an empty string and returns any other string unchanged, so callers can compare
	 * against "" without a null check.
	 */
	private static String emptyToBlank(String str)
	{
		if (str == null || "".equals(str))
			return "";
		return str;
	}

	/**
	 * Builds one badge image that uses the shared imageParams; the caller sets the drawable and
	 * adds it to idCardLayout.
	 */
	private ImageView createImageView()
	{
		ImageView imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.FIT_START);
		imageView.setLayoutParams(imageParams);
		return imageView;
	}
	
	/**
	 * Shows at most the first three photos as thumbnails; the rest reach the album screen through
	 * the click listener. A null list leaves every view untouched. An empty list shows the
	 * add-photo text and hides courseIntroLayout.
	 */
	public final void showPhotos()
	{
		if (photos != null)
		{
			if (photos.size() == 0)
			{
				holder.moreText.setVisibility(View.VISIBLE);
				holder.moreText.setText("+添加照片");
			}
			else
			{
				holder.moreText.setVisibility(View.GONE);
			}

			if (photos.size() == 0)
			{
				holder.courseIntroLayout.setVisibility(View.GONE);
			}
			else
			{
				holder.courseIntroLayout.setVisibility(View.VISIBLE);
				if (photos.size() > 0)
				{
					// Each thumbnail's bitmap is cleared before the cache call, so an earlier
					// photo does not stay on screen.
					holder.img1.setImageBitmap(null);
					holder.img1.setVisibility(View.VISIBLE);
					holder.img1.setTag(photos.get(0).getImg_url());
					imageCache.displayThumbnail(holder.img1, photos.get(0).getImg_url(), "ActivityTProductDetail3", null);
	
					// Example: with two photos, img1 and img2 load and img3 is hidden; with five
					// photos, only indices 0 to 2 load.
					if (photos.size() < 2)
					{
						holder.img2.setVisibility(View.GONE);
						holder.img2.setImageBitmap(null);
						holder.img3.setVisibility(View.GONE);
						holder.img3.setImageBitmap(null);
					}
					else
					{
						holder.img2.setImageBitmap(null);
						holder.img2.setVisibility(View.VISIBLE);
						holder.img2.setTag(photos.get(1).getImg_url());
						imageCache.displayThumbnail(holder.img2, photos.get(1).getImg_url(), "ActivityTProductDetail3", null);
						
						if (photos.size() < 3)
						{
							holder.img3.setVisibility(View.GONE);
							holder.img3.setImageBitmap(null);
						}
						else
						{
							holder.img3.setImageBitmap(null);
							holder.img3.setVisibility(View.VISIBLE);
							holder.img3.setTag(photos.get(2).getImg_url());
							imageCache.displayThumbnail(holder.img3, photos.get(2).getImg_url(), "ActivityTProductDetail3", null);
						}
					}
				}
				else
				{
					holder.img1.setVisibility(View.GONE);
					holder.img1.setImageBitmap(null);
					holder.img2.setVisibility(View.GONE);
					holder.img2.setImageBitmap(null);
					holder.img3.setVisibility(View.GONE);
					holder.img3.setImageBitmap(null);	
				}
			}
		}
	}
	
	/**
	 * Fills the header counters, verification badges, school, address, brief, weekly plan,
	 * teaching methods and course list. It does nothing while teacherInfo is null; otherwise
	 * counts and courses are dereferenced without checks, so both must be non-null.
	 */
	public final void bindBasicInfo()
	{
		if (teacherInfo != null)
		{
			// A null count is shown as "0" rather than the text "null".
			Long collectCount = counts.getTutor_becollect_count();
			if(collectCount != null)
			{
				holder.becollectText.setText(String.valueOf(collectCount));
			}
			else
			{
				holder.becollectText.setText("0");
			}
			
			Long soldHours = counts.getSoldclasshour();
			if(soldHours != null)
			{
				holder.hoursText.setText(String.valueOf(soldHours));
			}else
			{
				holder.hoursText.setText("0");
			}
			
			String praiseRate = emptyToBlank(counts.getPraiserate());
			
			// An empty or null rate becomes "0%"; otherwise a percent sign is appended, so "98"
			// shows as "98%".
			holder.praiseText.setText("".equals(praiseRate) ? "0%" : praiseRate + "%");//好评率
			
			
			//认证信息
			if ("2".equals(teacherInfo.getIdcard_authentication()))
			{
				// Status "2" swaps the tappable verification image for the detail layout; every
				// other value, null included, shows the image.
				holder.detailImage.setVisibility(View.GONE);
				holder.detailLayout.setVisibility(View.VISIBLE);
			}
			else
			{
				holder.detailImage.setVisibility(View.VISIBLE);
				holder.detailLayout.setVisibility(View.GONE);
			}
			
			// Cleared first so repeated calls do not add badges twice. One badge is then added, in
			// fixed order, for each of the four statuses that equals "2".
			holder.idCardLayout.removeAllViews();
			if ("2".equals(teacherInfo.getIdcard_authentication()))
			{
				ImageView imageView = createImageView();
				imageView.setImageResource(R.drawable.idcard_authentication);
				holder.idCardLayout.addView(imageView);
			}
			
			if ("2".equals(teacherInfo.getTeacher_certif_authentication()))
			{
				ImageView imageView = createImageView();
				imageView.setImageResource(R.drawable.teacher_certif_authentication);
				holder.idCardLayout.addView(imageView);
			}
			
			if ("2".equals(teacherInfo.getSpecialty_certif_authentication()))
			{
				ImageView imageView = createImageView();
				imageView.setImageResource(R.drawable.specialty_certif_authentication);
				holder.idCardLayout.addView(imageView);
			}
			
			if ("2".equals(teacherInfo.getCultural_level_authentication()))
			{
				ImageView imageView = createImageView();
				imageView.setImageResource(R.drawable.cultural_level_authentication);
				holder.idCardLayout.addView(imageView);
			}
			
			//学校信息
			String byscience = emptyToBlank(teacherInfo.getByscience());
			// The specialty is added after a dot only when it is non-empty. Name "A" with
			// specialty "B" gives "A.B"; a missing specialty gives just "A".
			holder.schoolText.setText(emptyToBlank(teacherInfo.getUniversityname()) + ("".equals(byscience) ? "" : "." + byscience));
			
			
			String address = "";
			double km = 0;
			// If reading the location or computing the distance throws, the catch block writes a
			// distance of 0 with whatever address was read before the failure.
			try
			{
				LocationInfoBean currentLocation = DataCener.getInstance().getCurrentLocation();
				
				address = teacherInfo.getAddress();
				// The distance is truncated to one decimal, not rounded: 3.47 becomes 34.7, then
				// 34, then 3.4. With no current location it is 0.0.
				km = (int)( (currentLocation == null ? 0 : DistanceUtils.getDistance(currentLocation.getLat(), teacherInfo.getLatitude(), currentLocation.getLon(), teacherInfo.getLongitude())) * 10) / 10.0;
				holder.addressText.setText(
						"距离"
						+ km + "公里"
						+ ("".equals(address) ? "" : " | " + address)
						);
				// In both paths the address line gets its text but is left hidden.
				holder.addressText.setVisibility(View.GONE);
			}
			catch (Exception e)
			{
				holder.addressText.setText(
						"距离" + "0公里"
						+ ("".equals(address) ? "" : " | " + address)
						);
				holder.addressText.setVisibility(View.GONE);
			}
			
			holder.contentText.setText(emptyToBlank(teacherInfo.getBrief()));
			
			String plan = "";
			// Joins the teaching times of all courses with commas. The loop puts a comma before
			// each time and the first one is stripped below, so times "a" and "b" build ",a,b" and
			// then "a,b". With no courses the selection is empty.
			for (int i = 0; i < courses.size(); i++)
			{
				plan = plan + "," + courses.get(i).getTeachingtime();
			}
			if (!"".equals(plan))
			{
				plan = plan.substring(",".length());
				holder.planTable.setSelection(plan);
			}
			else
			{
				holder.planTable.setSelection("");
			}
			
			String method = "";
			// Each method index whose string form matches any course's teachingmethod is listed
			// once, in array order rather than course order; the break stops at the first matching
			// course. Courses with methods "1", "0", "1" give ways[0] | ways[1].
			String[] ways = context.getResources().getStringArray(R.array.subject_way);
			for (int i = 0; i < ways.length; i++)
			{
				for (int j = 0; j < courses.size(); j++)
				{
					if (String.valueOf(i).equals(courses.get(j).getTeachingmethod()))
					{
						method += " | " + ways[i];
						break;
					}
				}
			}
			if (!"".equals(method))
			method = method.substring(" | ".length());
			holder.methodText.setText(method);
			
			// The add-course row is hidden at three or more courses, the same limit
			// ReleaseCourseClickListener checks.
			if (courses.size() >= 3)
			{
				holder.newCourseLayout.setVisibility(View.GONE);
			}
			else
			{
				holder.newCourseLayout.setVisibility(View.VISIBLE);
			}
			
			holder.courseContainer.removeAllViews();
			for (int i = 0; i < courses.size(); i++)
			{
				CourseView courseView = new CourseView(context);
				courseView.bind(courses.get(i));
				// The index tag is read back by CourseClickListener; only the last row hides its
				// dot.
				courseView.setTag(i);
				courseView.setOnClickListener(courseClickListener);
				if (i == courses.size() - 1)
				{
					courseView.hideDot();
				}
				
				holder.courseContainer.addView(courseView);
			}			
		}
	}
	
	/**
	 * Rebuilds the experience section with one TeachExperienceView per entry and hides the last
	 * entry's line. A null or empty list only hides the section and leaves any children already in
	 * the container.
	 */
	public final void bindExperiences()
	{
		if (experiences != null && experiences.size() != 0)
		{
			holder.experienceLayout.setVisibility(View.VISIBLE);
			holder.experienceContainer.removeAllViews();
			for (int i = 0; i < experiences.size(); i++)
			{
				TeachExperienceView teachView = new TeachExperienceView(context);
				teachView.bindTeachingExperience(experiences.get(i));
				
				if (i == experiences.size() - 1)
				{
					teachView.hideLine();
				}
				
				holder.experienceContainer.addView(teachView);
			}
		}
		else
		{
			holder.experienceLayout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Follows the bindExperiences pattern but uses the success-case binding of
	 * TeachExperienceView.
	 */
	public final void bindSuccessCases()
	{
		if (successCases != null && successCases.size() != 0)
		{
			holder.successCaseLayout.setVisibility(View.VISIBLE);
			holder.successCaseContainer.removeAllViews();
			for (int i = 0; i < successCases.size(); i++)
			{
				TeachExperienceView teachView = new TeachExperienceView(context);
				teachView.bindSuccessCase(successCases.get(i));
				
				if (i == successCases.size() - 1)
				{
					teachView.hideLine();
				}
				
				holder.successCaseContainer.addView(teachView);
			}
		}
		else
		{
			holder.successCaseLayout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Follows the bindExperiences pattern again, for personal achievements.
	 */
	public final void bindAchievements()
	{
		if (achievements != null && achievements.size() != 0)
		{
			holder.achievementLayout.setVisibility(View.VISIBLE);
			holder.achievementContainer.removeAllViews();
			for (int i = 0; i < achievements.size(); i++)
			{
				TeachExperienceView teachView = new TeachExperienceView(context);
				teachView.bindPersonAchieve(achievements.get(i));
				
				if (i == achievements.size() - 1)
				{
					teachView.hideLine();
				}
				
				holder.achievementContainer.addView(teachView);
			}
		}
		else
		{
			holder.achievementLayout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Lays out impression labels in wrapped rows; each label shows its content followed by its
	 * count in parentheses. With no labels, both the title and the layout are hidden.
	 */
	public final void bindLabels()
	{
		if (labels != null && labels.size() != 0)
		{
			holder.labelText.setVisibility(View.VISIBLE);
			holder.labelLayout.setVisibility(View.VISIBLE);
			holder.labelLayout.removeAllViews();
			
			// step is five one_dp units, and every label gets it as a margin on all four sides.
			int step = (int)(context.getResources().getDimension(R.dimen.one_dp) * 5);
			
			LinearLayout.LayoutParams parentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.rightMargin = step;
			params.leftMargin = step;
			params.bottomMargin = step;
			params.topMargin = step;
			
			LinearLayout firstRow = new LinearLayout(context);
			firstRow.setGravity(Gravity.NO_GRAVITY);
			firstRow.setLayoutParams(parentParams);
			
			LinearLayout row = firstRow;
			int sum = 0;
			// Rows are measured against the screen width minus two steps, not against the layout's
			// real width.
			int max = context.getResources().getDisplayMetrics().widthPixels - step * 2;
			
			labelViews = new LabelView[labels.size()];
			for (int i = 0; i < labels.size(); i++)
			{
				LabelView label = new LabelView(context, i);
				String str = labels.get(i).getImpress_label_content() + "("
						+ labels.get(i).getImpress_label_nb() + ")";
				// The estimated width is the measured text width plus six steps.
				int length = (int)label.getPaint().measureText(str) + step * 6;
				sum += length;
				// start a new row when the labels no longer fit the screen width
				if (sum > max)
				{
					// Example: with max 1000 and lengths 400, 400, 300, the third label pushes sum
					// to 1100. The full row is added, a new row begins and sum restarts at 300. A
					// first label longer than max adds the empty first row before itself.
					holder.labelLayout.addView(row);
					row = new LinearLayout(context);
					row.setGravity(Gravity.NO_GRAVITY);
					row.setLayoutParams(parentParams);
					sum = length;
				}
				
				label.setText(str);
				label.setLayoutParams(params);
				labelViews[i] = label;
				row.addView(label);
			}
			
			// The last row is still open after the loop and is added here; with one row, that row
			// is firstRow.
			holder.labelLayout.addView(row);
		}
		else
		{
			holder.labelText.setVisibility(View.GONE);
			holder.labelLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public final int getCount()
	{
		// The whole profile is one row.
		return 1;
	}

	@Override
	public final Object getItem(int position)
	{
		return null;
	}

	@Override
	public final long getItemId(int position)
	{
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		// getCount allows only position 0, which gets the prebuilt root; convertView is not used
		// for it.
		return position == 0 ? rootView : convertView;
	}
}
