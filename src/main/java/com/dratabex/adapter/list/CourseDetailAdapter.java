/*
 * Feeds the course detail list from a detail bean and an evaluation list that the adapter holds by
 * reference. Row 0 is drawn by a CourseView from a list-row copy of the detail, and each later row
 * by a ProductRemarkView for one evaluation. The screen changes those shared objects and then
 * calls bindDetail or refreshEvaluations, which only redraw. getWay, getSubject and getAddress
 * turn the detail's codes into display names.
 */
package com.dratabex.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dratabex.common.TutorTypeUtils;
import com.dratabex.common.jdbc.AddressCodeUtil;
import com.dratabex.common.set.TutorFilterOptions;
import com.dratabex.rbean.main.tutor.TeacherViewReleaseDetailInfoBean;
import com.dratabex.rbean.main.tutor.TeacherViewReleaseEvaluationListInfoBean;
import com.dratabex.rbean.main.tutor.TeacherViewReleaseListInfoBean;
import com.dratabex.view.other.CourseView;
import com.dratabex.view.other.ProductRemarkView;

import java.util.List;

/**
 * 课程详情列表：第0行是课程本身（科目、价格、已开课时、评价数，点击打开全部评价），其后每行一条评价
 */
public final class CourseDetailAdapter extends BaseAdapter {

	private static final int TYPE_DETAIL = 0;
	private static final int TYPE_EVALUATION = 1;

	Context context;

	/**
	 * The screen fills this same object when the detail arrives, then calls bindDetail.
	 */
	TeacherViewReleaseDetailInfoBean detailInfo;

	private List<TeacherViewReleaseEvaluationListInfoBean> evaluations;

	private View.OnClickListener evaluationClickListener;

	public CourseDetailAdapter(Context context, TeacherViewReleaseDetailInfoBean detailInfo,
			List<TeacherViewReleaseEvaluationListInfoBean> evaluations) {
		this.context = context;
		this.detailInfo = detailInfo;
		this.evaluations = evaluations;
		// One listener is built here and set again on the course row at each bind.
		this.evaluationClickListener = new CourseEvaluationClickListener(this);
	}

	/**
	 * 课程详情更新后重新显示第0行
	 */
	public final void bindDetail() {
		notifyDataSetChanged();
	}

	/**
	 * 评价列表更新后重新显示评价
	 */
	public final void refreshEvaluations() {
		notifyDataSetChanged();
	}

	/**
	 * 授课方式的名称，例如“老师上门”；未知的方式为null
	 */
	public final String getWay() {
		String method = detailInfo.getTeachingmethod();
		// A null method skips the lookup and gives null.
		return method == null ? null : TutorFilterOptions.teachingLocationCodes.get(method);
	}

	/**
	 * 科目名称，多个科目以逗号隔开
	 */
	public final String getSubject() {
		return new TutorTypeUtils(context).joinNames(detailInfo.getTeachingsubject(), ",");
	}

	/**
	 * 上课区域名称，多个区域以逗号隔开；查不到名称的区域代码被跳过
	 */
	public final String getAddress() {
		String codes = detailInfo.getTeach_address_code();
		StringBuilder names = new StringBuilder();
		// For codes "c1, ,c2" where only c1 has a name, the blank entry is skipped before lookup
		// and c2 finds no name, so the result is c1's name with no stray comma. A null code string
		// gives "".
		if (codes == null) {
			return "";
		}
		AddressCodeUtil addressCodeUtil = new AddressCodeUtil(context);
		for (String code : codes.split(",")) {
			String name = "".equals(code.trim()) ? null : addressCodeUtil.getAreaByName(code.trim());
			if (name != null && !"".equals(name)) {
				// A comma goes before every name but the first, so the result never starts or ends
				// with one.
				if (names.length() > 0) {
					names.append(",");
				}
				names.append(name);
			}
		}
		return names.toString();
	}

	@Override
	public int getCount() {
		// One detail row plus the evaluations. For example, 3 evaluations give 4 rows, and row 3
		// shows evaluations.get(2).
		return evaluations.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		return position == 0 ? detailInfo : evaluations.get(position - 1);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Two view types keep separate recycling pools, so a convertView normally already matches
		// its row's type. The instanceof checks in getView still build a new view when it doesn't.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return position == 0 ? TYPE_DETAIL : TYPE_EVALUATION;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (position == 0) {
			CourseView courseView = convertView instanceof CourseView ? (CourseView) convertView : new CourseView(context);
			courseView.hideDot();
			// A new list bean is built at each bind, so changes the screen makes to detailInfo
			// show at the next redraw.
			courseView.bind(toListInfo(detailInfo));
			courseView.setOnClickListener(evaluationClickListener);
			return courseView;
		}
		ProductRemarkView remarkView = convertView instanceof ProductRemarkView
				? (ProductRemarkView) convertView : new ProductRemarkView(context);
		remarkView.bindEvaluation(evaluations.get(position - 1));
		return remarkView;
	}

	/**
	 * The detail repeats the release list row's fields, and the course row is drawn from those.
	 */
	private static TeacherViewReleaseListInfoBean toListInfo(TeacherViewReleaseDetailInfoBean detail) {
		// Only these eight fields are copied; every other field of the list bean keeps its
		// default.
		TeacherViewReleaseListInfoBean info = new TeacherViewReleaseListInfoBean();
		info.setCourse_id(detail.getCourse_id());
		info.setTeachingmethod(detail.getTeachingmethod());
		info.setTeachingsubject(detail.getTeachingsubject());
		info.setPrice(detail.getPrice());
		info.setSoldclasshour(detail.getSoldclasshour());
		info.setTeachingtime(detail.getTeachingtime());
		info.setCourse_status(detail.getCourse_status());
		info.setEvaluation_nb(detail.getEvaluation_nb());
		return info;
	}
}
