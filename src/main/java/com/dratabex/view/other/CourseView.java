/*
 * Shows one course row: each constructor inflates the item layout into this LinearLayout and looks
 * up its child views, and bind() fills them from a TeacherViewReleaseListInfoBean. Missing
 * class-hour and review counts are shown as zero, while a missing price leaves the price text
 * untouched.
 */
package com.dratabex.view.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.rbean.main.tutor.TeacherViewReleaseListInfoBean;

public class CourseView extends LinearLayout {

	private TextView nameText;
	private TextView priceText;
	private TextView hoursText;
	private TextView evaluationText;
	private View dotView;

	public CourseView(Context context) {
		super(context);
		// Inflating with this as root attaches the item layout's children here, which bindViews()
		// needs before it can find them by id.
		LayoutInflater.from(context).inflate(
				R.layout.activity_tutor_product_newdetail_objectitem, this);

		bindViews();
	}

	public CourseView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(
				R.layout.activity_tutor_product_newdetail_objectitem, this);

		bindViews();
	}

	public CourseView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(
				R.layout.activity_tutor_product_newdetail_objectitem, this);

		bindViews();
	}

	private void bindViews() {
		this.nameText = (TextView) findViewById(R.id.objectitem_coursname);
		this.priceText = (TextView) findViewById(R.id.objectitem_courspay);
		this.evaluationText = (TextView) findViewById(R.id.objectitem_evaluation);
		this.hoursText = (TextView) findViewById(R.id.objectitem_hours);
		this.dotView = findViewById(R.id.objectitem_dot);
	}

	/**
	 * INVISIBLE rather than GONE keeps the dot's space, so the row's other views stay where they
	 * are.
	 */
	public final void hideDot() {
		dotView.setVisibility(View.INVISIBLE);
	}

	public final void bind(TeacherViewReleaseListInfoBean course) {
		// A null course leaves every text as it was. The name text is the first name
		// TutorTypeUtils returns for the course's teaching subject.
		if (course != null) {
			String name = new TutorTypeUtils(getContext())
					.getFirstName(course.getTeachingsubject());
			nameText.setText(name);
			Long price = course.getPrice();
			// With no price the previous price text stays; a price of 150 shows as ￥150.
			if (price != null) {
				priceText.setText("￥" + price);
			}
			Long hour = course.getSoldclasshour();
			// An hour count of 12 shows as 已开12课时, and null is shown as 0.
			if (hour != null) {
				hoursText.setText("已开" + hour + "课时");
			} else {
				hoursText.setText("已开0课时");
			}
			Long evaluationCount = course.getEvaluation_nb();
			if (evaluationCount != null) {
				evaluationText.setText("评价(" + evaluationCount + ")");
			} else {
				evaluationText.setText("评价(0)");
			}
		}
	}

}
