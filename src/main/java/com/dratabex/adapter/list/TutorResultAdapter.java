package com.dratabex.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.rbean.main.person.TutorInfoBean;

import java.util.List;

/**
 * 找老师的结果列表：每位老师一行，显示昵称、科目和课时费。
 */
public final class TutorResultAdapter extends BaseAdapter {
	private Context context;
	/** 结果页的列表，由它填充后调用 notifyDataSetChanged */
	private List<TutorInfoBean> tutors;
	private TutorTypeUtils typeUtils;

	public TutorResultAdapter(Context context, List<TutorInfoBean> tutors) {
		this.context = context;
		this.tutors = tutors;
		typeUtils = new TutorTypeUtils(context);
	}

	@Override
	public int getCount() {
		return tutors.size();
	}

	@Override
	public Object getItem(int position) {
		return tutors.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.search_result_item, parent, false);
		}
		TutorInfoBean tutor = tutors.get(position);
		((TextView) convertView.findViewById(R.id.search_result_item_name)).setText(tutor.getNickname());
		((TextView) convertView.findViewById(R.id.search_result_item_subject))
				.setText(typeUtils.codesToNames(tutor.getTeachingsubject(), ",", " "));
		// 没有价格时显示面议，如 80 显示“￥80/课时”
		Long salary = tutor.getSalary();
		((TextView) convertView.findViewById(R.id.search_result_item_salary))
				.setText(salary == null ? "价格面议" : "￥" + salary + "/课时");
		return convertView;
	}
}
