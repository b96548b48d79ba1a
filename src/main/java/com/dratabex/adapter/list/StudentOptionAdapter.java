package com.dratabex.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.rbean.main.tutor.TSearchStudentOptionListInfoBean;

import java.util.List;

/**
 * 找学生的结果列表：每个需求一行，显示发布者昵称、科目和课时费。
 */
public final class StudentOptionAdapter extends BaseAdapter {
	private Context context;
	/** 结果页的列表，由它填充后调用 notifyDataSetChanged */
	private List<TSearchStudentOptionListInfoBean> options;
	private TutorTypeUtils typeUtils;

	public StudentOptionAdapter(Context context, List<TSearchStudentOptionListInfoBean> options) {
		this.context = context;
		this.options = options;
		typeUtils = new TutorTypeUtils(context);
	}

	@Override
	public int getCount() {
		return options.size();
	}

	@Override
	public Object getItem(int position) {
		return options.get(position);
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
		TSearchStudentOptionListInfoBean option = options.get(position);
		((TextView) convertView.findViewById(R.id.search_result_item_name)).setText(option.getPersonnickname());
		((TextView) convertView.findViewById(R.id.search_result_item_subject))
				.setText(typeUtils.codesToNames(option.getTeachingsubject(), ",", " "));
		((TextView) convertView.findViewById(R.id.search_result_item_salary)).setText("￥" + option.getSalary() + "/课时");
		return convertView;
	}
}
