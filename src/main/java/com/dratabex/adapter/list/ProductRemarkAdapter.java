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

	/**
	 * A position outside the held list throws from List.get.
	 */
	private TeacherViewReleaseEvaluationListInfoBean getRemarkAt(
			int paramInt) {
		return this.remarks
				.get(paramInt);
	}

	@Override
	public final int getCount() {
		return this.remarks.size();
	}

	@Override
	public final Object getItem(int paramInt) {
		return getRemarkAt(paramInt);
	}

	@Override
	public final long getItemId(int paramInt) {
		// Every row reports id 0.
		return 0L;
	}

	@Override
	public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
		// Every row is a ProductRemarkView; a recycled view is cast to it, so this list must only
		// receive views made here.
		View v; 
		//将view填充进remarkview
		if (paramView == null)
			v = new ProductRemarkView(context); 
		else
			v = paramView;
		((ProductRemarkView) v)
				.bindEvaluation(getRemarkAt(paramInt));
		return v;
	}
}
