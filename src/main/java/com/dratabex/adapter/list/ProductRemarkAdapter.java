/*
 * Adapts a list of TeacherViewReleaseEvaluationListInfoBean to rows drawn by ProductRemarkView,
 * with the list fixed at construction. Count and items come straight from that list, every row id
 * is 0, and all field binding is delegated to the view.
 */
package com.dratabex.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.rbean.main.tutor.TeacherViewReleaseEvaluationListInfoBean;
import com.dratabex.view.other.ProductRemarkView;

import java.util.List;

public final class ProductRemarkAdapter extends BaseAdapter {

	private ImageCacheManager imageCache; 
	private Context context;
	private List<TeacherViewReleaseEvaluationListInfoBean> remarks;

	public ProductRemarkAdapter(Context context,
			List<TeacherViewReleaseEvaluationListInfoBean> list) {
		this.imageCache = null;
		this.context = context;
		this.remarks = list;
		this.imageCache = ImageCacheManager.getInstance(this.context);
	}

	private TeacherViewReleaseEvaluationListInfoBean getRemarkAt(
			int position) {
		return this.remarks
				.get(position);
	}

	@Override
	public final int getCount() {
		return this.remarks.size();
	}

	@Override
	public final Object getItem(int position) {
		return getRemarkAt(position);
	}

	@Override
	public final long getItemId(int position) {
		return 0L;
	}

	/**
	 * A recycled row is cast to ProductRemarkView because this adapter creates no other row type;
	 * it is rebound with the evaluation at the new position.
	 */
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View v; 
		//将view填充进remarkview
		if (convertView == null)
			v = new ProductRemarkView(context); 
		else
			v = convertView;
		((ProductRemarkView) v)
				.bindEvaluation(getRemarkAt(position));
		return v;
	}
}
