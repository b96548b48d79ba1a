/*
 * Lists the evaluations a tutor received. Each row shows the evaluator's head, nickname, time and
 * a bad/neutral/good label. getView inflates a row once, hides the content view, and keeps the
 * views in an EvaluationViewHolder as the row's tag. It then rebinds all fields on every call.
 * Every row shares one click listener, built in the constructor with a reference to this adapter,
 * and it finds the clicked row's bean through getEvaluation and the position stored under a tag
 * key.
 */
package com.dratabex.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.rbean.main.tutor.TeachersViewTeacherEvaluationListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 老师收到的评价列表：每行是评价人的头像、昵称、时间和好中差评，点击打开这个人的日评
 */
public final class AdapterEvaluationList extends BaseAdapter {

	Context context;

	/**
	 * The caller's list itself; changes show after notifyDataSetChanged.
	 */
	private List<TeachersViewTeacherEvaluationListBean> evaluations;

	/**
	 * Shared by every row. getView runs on the UI thread, so the formatter is not used
	 * concurrently.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

	private ImageCacheManager imageCache;

	/**
	 * Holds the views of the row bound most recently. It is reassigned at the start of each
	 * getView and is only meaningful inside that call.
	 */
	private EvaluationViewHolder holder = null;

	/**
	 * One listener serves every row; the position comes from the row's tag.
	 */
	private View.OnClickListener rowClickListener;

	public AdapterEvaluationList(Context context, List<TeachersViewTeacherEvaluationListBean> evaluations) {
		this.context = context;
		this.evaluations = evaluations;
		this.imageCache = ImageCacheManager.getInstance(context);
		// Built once so rows don't each allocate a listener. It holds this adapter so it can call
		// getEvaluation.
		this.rowClickListener = new EvaluationListClickListener(this);
	}

	/**
	 * Package-private so the click listener can look up the bean for a stored position.
	 */
	final TeachersViewTeacherEvaluationListBean getEvaluation(int position) {
		return evaluations.get(position);
	}

	@Override
	public int getCount() {
		return evaluations.size();
	}

	@Override
	public Object getItem(int position) {
		return getEvaluation(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		// A null convertView means there is nothing to recycle. The views are found once and the
		// content view is hidden once; a recycled row keeps both.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.product_detail_evaluation_item, null);
			holder = new EvaluationViewHolder(this, (byte) 0);
			holder.iconView = (ImageView) view.findViewById(R.id.product_detail_evaluation_item_img);
			holder.titleView = (TextView) view.findViewById(R.id.product_detail_evaluation_item_name);
			holder.timeView = (TextView) view.findViewById(R.id.product_detail_evaluation_item_time);
			holder.statusView = (TextView) view.findViewById(R.id.product_detail_evaluation_item_evaluation);
			// The row names the evaluator; the evaluation text itself is read on the diary list
			// that a click opens.
			view.findViewById(R.id.product_detail_evaluation_item_content).setVisibility(View.GONE);
			view.setTag(holder);
		} else {
			holder = (EvaluationViewHolder) view.getTag();
		}

		TeachersViewTeacherEvaluationListBean evaluation = getEvaluation(position);

		// The placeholder first, so a recycled row never shows the previous evaluator's head.
		holder.iconView.setImageResource(R.drawable.failed_to_load);
		String smallhead = evaluation.getSmallhead();
		// A null or empty head leaves the placeholder, and no load starts.
		if (smallhead != null && !"".equals(smallhead)) {
			holder.iconView.setTag(smallhead);
			imageCache.displayThumbnail(holder.iconView, smallhead,
					"ActivityTProductEvaluationList", "?imageMogr2/thumbnail/20000@");
		}

		String nickname = evaluation.getNickname();
		holder.titleView.setText(nickname == null ? "" : nickname);

		Long createtime = evaluation.getCreatetime();
		// Epoch milliseconds shown as yyyy-MM-dd HH:mm. A null time shows as empty text.
		holder.timeView.setText(createtime == null ? "" : dateFormat.format(new Date(createtime)));

		// "0" is bad and "1" neutral; anything else, including null, counts as good.
		String praise = evaluation.getPraise_degree();
		// For example, "2", "" or null all show 好评.
		if ("0".equals(praise)) {
			holder.statusView.setText("差评");
		} else if ("1".equals(praise)) {
			holder.statusView.setText("中评");
		} else {
			holder.statusView.setText("好评");
		}

		// The position goes under a resource-id key, so the holder stored with plain setTag stays
		// readable through getTag(). It is rewritten on every call because a recycled row moves to
		// a new position.
		view.setTag(R.id.action_settings, position);
		view.setOnClickListener(rowClickListener);
		return view;
	}
}
