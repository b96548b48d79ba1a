/*
 * Shows product reviews as list rows with an avatar, text, star rating and time. getView inflates
 * a row once, keeps its views in a ProductReviewHolder stored as the row tag, and fills it from
 * the TProductReviewBean at that position. Avatars come from the app's assets via loadAsset, with
 * a bundled drawable as fallback.
 */
package com.dratabex.adapter.list;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.rbean.main.tutor.TProductReviewBean;
import com.dratabex.view.bar.StarBar;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class ProductReviewAdapter extends BaseAdapter {


	public ProductReviewAdapter(Context context,
			List<TProductReviewBean> reviews) {
		this.holder = null;
		this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		this.context = context;
		this.reviews = reviews;
	}

	/**
	 * Opens the given path in the assets, decodes it and closes the stream; an IOException is
	 * printed and yields null, and BitmapFactory also returns null for data it cannot decode, so
	 * callers must handle null.
	 */
	private Bitmap loadAsset(String path) {
		AssetManager assetManager = this.context.getResources().getAssets();
		try {
			InputStream inputStream = assetManager.open(path);
			Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
			inputStream.close();
			return bitmap;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	private Context context; //上下文

	private TProductReviewBean getReviewAt(int position) {
		return this.reviews.get(position);
	}

	@Override
	public final int getCount() {
		return this.reviews.size();
	}

	@Override
	public final Object getItem(int position) {
		return getReviewAt(position);
	}

	@Override
	public final long getItemId(int position) {
		return 0L;
	}

	@Override
	public final View getView(int position, View convertView,
			ViewGroup parent) {
		View view = convertView;
		// Prints each bound position to standard output.
		System.out.println("position: " + position); 
		//如果view没有缓存过
		if (view == null) {
			view = LayoutInflater.from(this.context).inflate(R.layout.product_diary_evaluation_list,
					null);
			this.holder = new ProductReviewHolder(this, (byte) 0);
			this.holder.avatarView = ((ImageView) view.findViewById(R.id.product_diary_evaluation_item_img));
			this.holder.contentView = ((TextView) view
					.findViewById(R.id.product_diary_evaluation_item_content));
			this.holder.timeView = ((TextView) view
					.findViewById(R.id.product_diary_evaluation_item_time));
			this.holder.starBar = ((StarBar) view
					.findViewById(R.id.tutor_list_search_item_star));
			//写进缓存
			view.setTag(this.holder);
		} else 
			this.holder = ((ProductReviewHolder) view.getTag());
		TProductReviewBean reviewBean = this.reviews
				.get(position);

		//从assets加载头像
		Bitmap avatar = loadAsset(reviewBean.getIcon());
		// A null from loadAsset, whether a missing asset or an undecodable image, falls back to
		// the mini_avatar_shadow resource, decoded again on each bind.
		if (avatar == null)
			avatar = BitmapFactory.decodeResource(this.context
					.getResources(), R.drawable.mini_avatar_shadow);
		this.holder.avatarView.setImageBitmap(avatar);
		// Null or empty content both end up as an empty string on the label, so a recycled row
		// never keeps an old review text.
		String content = reviewBean.getContent();
		if ((content == null) || (content.equals("")))
			content = "";
		if (!(content.equals("")))
			this.holder.contentView.setText(content);
		else
			this.holder.contentView.setText("");
		Double star = reviewBean.getStar();
		// Without a star value the bar keeps the rating it had.
		if (star != null)
			this.holder.starBar.setRating(star.floatValue());
		Long createtime = reviewBean.getCreatetime();
		// Createtime is in epoch milliseconds and shown as year-month-day hour:minute; when it is
		// null the current time is shown instead.
		if (createtime != null)
			this.holder.timeView
					.setText(this.dateFormat.format(new Date(createtime)));
		else
			this.holder.timeView.setText(this.dateFormat.format(new Date()));
		return view;
	}

	private SimpleDateFormat dateFormat;
	private ProductReviewHolder holder;
	private List<TProductReviewBean> reviews;
}
