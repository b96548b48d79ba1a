/*
 * Backs a one-row list with a single edit form built once in the constructor. It inflates the
 * layout, collects its fields into a ProductDetailEditHolder, and then fills them from a
 * TeacherBasicInfoBean through bindData. bindData also wires the submit button and five option
 * rows to click listeners that read the adapter's context, teacherInfo and photos. Callers read
 * the edited values back through getAddress, getNativePlace and getRemark.
 */
package com.dratabex.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.rbean.main.tutor.TViewPhotosInfoBean;
import com.dratabex.rbean.main.tutor.TeacherBasicInfoBean;

import java.util.List;

public final class ProductDetailEditAdapter extends BaseAdapter {
	private ImageCacheManager imageCache = null;

	/**
	 * The holder is created once and never replaced, so every getter and bindData act on the same
	 * widgets.
	 */
	private ProductDetailEditHolder views = null;
	Context context;
	List<TViewPhotosInfoBean> photos;
	TeacherBasicInfoBean teacherInfo;
	/**
	 * This is the only row view. getView returns it for every call, so text typed into it survives
	 * list re-layouts.
	 */
	private View itemView;

	public ProductDetailEditAdapter(
			Context context,TeacherBasicInfoBean teacherInfo) {
		this.context = context;
		this.teacherInfo = teacherInfo;

		this.imageCache = ImageCacheManager.getInstance(this.context);

		this.itemView = LayoutInflater.from(this.context).inflate(
				R.layout.activity_tutor_product_detail_item3_topedit_item, null);

		// All holder fields must be assigned before bindData runs, because bindData dereferences
		// each of them.
		this.views = new ProductDetailEditHolder(this);

		views.nativePlaceEdit = ((EditText) this.itemView
				.findViewById(R.id.detail_jiguan));
		views.addressEdit = ((EditText) this.itemView
				.findViewById(R.id.detail_address));
		views.remarkEdit = ((EditText) this.itemView
				.findViewById(R.id.detail_bak));
		views.submitButton = ((TextView) this.itemView
				.findViewById(R.id.detail_btn));

		views.optionLayout1 = ((LinearLayout) this.itemView
				.findViewById(R.id.detail_option1));
		views.optionLayout2 = ((LinearLayout) this.itemView
				.findViewById(R.id.detail_option2));
		views.optionLayout3 = ((LinearLayout) this.itemView
				.findViewById(R.id.detail_option3));
		views.optionLayout4 = ((LinearLayout) this.itemView
				.findViewById(R.id.detail_option4));
		views.optionLayout5 = ((LinearLayout) this.itemView
				.findViewById(R.id.detail_option5));

		bindData();
	}

	/**
	 * 将null转化成"";
	 */
	private static String emptyIfNull(String value) {
		// Null and empty input both map to "", so the result is never null.
		if (value == null || "".equals(value)) {
			return "";
		}
		return value;
	}

	public void bindData() {
		// Teach age is shown without a trailing 年 unit. For example, "5年" is cut at the first 年
		// and becomes "5". A value without that ending is kept as is.
		String teachAge = emptyIfNull(teacherInfo.getTeach_age());
		if (teachAge.endsWith("年")) {
			teachAge = teachAge.substring(0, teachAge.indexOf("年"));
		}
		// The teach age goes into nativePlaceEdit, so getNativePlace returns the edited teach age.
		views.nativePlaceEdit.setText(teachAge);
		views.remarkEdit.setText(emptyIfNull(teacherInfo
				.getBrief()));
		// The address is set without emptyIfNull, so a null address is passed straight to setText.
		views.addressEdit.setText(teacherInfo.getAddress());
		// Each call attaches new listener instances; they all hold this adapter and read its
		// fields only when tapped.
		views.submitButton.setOnClickListener(new SubmitClickListener(this));
		views.optionLayout1
				.setOnClickListener(new TeachingExperienceClickListener(this));
		views.optionLayout2
				.setOnClickListener(new SuccessCaseClickListener(this));
		views.optionLayout3
				.setOnClickListener(new PersonAchieveClickListener(this));
		views.optionLayout4
				.setOnClickListener(new SelfIntroductionClickListener(this));
		views.optionLayout5.setOnClickListener(new AlbumClickListener2(this));

	}
	/**
	 * Stores the list that AlbumClickListener2 later sends to the album screen; it is read at
	 * click time, not copied.
	 */
	public void setPhotos(List<TViewPhotosInfoBean> data) {
		photos = data;
	}
	public int getCount() {
		// There is always exactly one row: the form built in the constructor.
		return 1;
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public String getAddress() {
		return views.addressEdit.getText().toString();
	}

	public String getNativePlace() {
		return views.nativePlaceEdit.getText().toString();
	}

	public String getRemark() {
		return views.remarkEdit.getText().toString();
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		return this.itemView;
	}
}
