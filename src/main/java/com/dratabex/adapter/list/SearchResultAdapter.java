/*
 * Shows search results for either tutors or student requests in one list, using the same row
 * layout. getView inflates a row only when none is recycled, and then picks the getters by the
 * element's type. bind writes the nickname, the subject text from TutorTypeUtils.codesToNames and
 * the hourly fee. bind looks up the three TextViews on every call, so rows carry no holder tag.
 */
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
import com.dratabex.rbean.main.tutor.TSearchStudentOptionListInfoBean;

import java.util.List;

/**
 * 找老师（TutorInfoBean）、找学生（TSearchStudentOptionListInfoBean）的结果列表：每行显示昵称、科目和课时费。
 */
public final class SearchResultAdapter extends BaseAdapter {
	private Context context;
	/** 结果页的列表，由它填充后调用 notifyDataSetChanged */
	private List<?> results;
	private TutorTypeUtils typeUtils;

	public SearchResultAdapter(Context context, List<?> results) {
		this.context = context;
		this.results = results;
		typeUtils = new TutorTypeUtils(context);
	}

	@Override
	public int getCount() {
		return results.size();
	}

	@Override
	public Object getItem(int position) {
		return results.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Passing the parent with attachToRoot false keeps the XML root's layout params, while
			// the list still adds the row itself.
			convertView = LayoutInflater.from(context).inflate(R.layout.search_result_item, parent, false);
		}
		Object row = results.get(position);
		if (row instanceof TutorInfoBean) {
			TutorInfoBean tutor = (TutorInfoBean) row;
			bind(convertView, tutor.getNickname(), tutor.getTeachingsubject(), tutor.getSalary());
		} else {
			TSearchStudentOptionListInfoBean option = (TSearchStudentOptionListInfoBean) row;
			bind(convertView, option.getPersonnickname(), option.getTeachingsubject(), option.getSalary());
		}
		return convertView;
	}

	/** 没有价格时显示面议，如 80 显示“￥80/课时” */
	private void bind(View row, String name, String subjects, Long salary) {
		((TextView) row.findViewById(R.id.search_result_item_name)).setText(name);
		((TextView) row.findViewById(R.id.search_result_item_subject)).setText(typeUtils.codesToNames(subjects, ",", " "));
		((TextView) row.findViewById(R.id.search_result_item_salary)).setText(salary == null ? "价格面议" : "￥" + salary + "/课时");
	}
}
