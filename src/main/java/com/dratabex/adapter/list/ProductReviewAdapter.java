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
			List<TProductReviewBean> paramList) {
		this.holder = null;
		this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		this.context = context;
		this.reviews = paramList;
	}

	/**
	 * Decodes an image from the app's assets; returns null when the file cannot be opened, and
	 * BitmapFactory also gives null for data it cannot decode.
	 */
	private Bitmap loadAsset(String path) {
		AssetManager assetManager = this.context.getResources().getAssets();
		try {
			InputStream inputStream = assetManager.open(path);
			Bitmap res = BitmapFactory.decodeStream(inputStream);
			inputStream.close();
			return res;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	private Context context; //上下文

	private TProductReviewBean getReviewAt(int paramInt) {
		return this.reviews.get(paramInt);
	}

	@Override
	public final int getCount() {
		return this.reviews.size();
	}

	@Override
	public final Object getItem(int paramInt) {
		return getReviewAt(paramInt);
	}

	@Override
	public final long getItemId(int paramInt) {
		return 0L;
	}

	@Override
	public final View getView(int paramInt, View convertView,
			ViewGroup paramViewGroup) {
		View localView = convertView;
		System.out.println("position: " + paramInt); 
		//如果view没有缓存过
		if (localView == null) {
			localView = LayoutInflater.from(this.context).inflate(R.layout.product_diary_evaluation_list,
					null);
			this.holder = new ProductReviewHolder(this, (byte) 0);
			this.holder.avatarView = ((ImageView) localView.findViewById(R.id.product_diary_evaluation_item_img));
			this.holder.contentView = ((TextView) localView
					.findViewById(R.id.product_diary_evaluation_item_content));
			this.holder.timeView = ((TextView) localView
					.findViewById(R.id.product_diary_evaluation_item_time));
			this.holder.starBar = ((StarBar) localView
					.findViewById(R.id.tutor_list_search_item_star));
			//写进缓存
			localView.setTag(this.holder);
		} else 
			this.holder = ((ProductReviewHolder) localView.getTag());
		// Reads the list directly, the same as getReviewAt.
		TProductReviewBean reviewBean = this.reviews
				.get(paramInt);

		//从assets加载头像
		Bitmap localBitmap = loadAsset(reviewBean.getIcon());
		// loadAsset runs on every bind, recycled view or not; a null result falls back to the
		// bundled avatar drawable.
		if (localBitmap == null)
			localBitmap = BitmapFactory.decodeResource(this.context
					.getResources(), R.drawable.mini_avatar_shadow);
		this.holder.avatarView.setImageBitmap(localBitmap);
		String content = reviewBean.getContent();
		// Null and empty content both end as an empty text.
		if ((content == null) || (content.equals("")))
			content = "";
		if (!(content.equals("")))
			this.holder.contentView.setText(content);
		else
			this.holder.contentView.setText("");
		Double lView = reviewBean.getStar();
		// A null star leaves the rating of a recycled row as it was.
		if (lView != null)
			this.holder.starBar.setRating(lView.floatValue());
		Long createtime = reviewBean.getCreatetime();
		// A missing create time shows the current time, in "yyyy-MM-dd HH:mm".
		if (createtime != null)
			this.holder.timeView
					.setText(this.dateFormat.format(new Date(createtime)));
		else
			this.holder.timeView.setText(this.dateFormat.format(new Date()));
		return localView;
	}

	private SimpleDateFormat dateFormat;
	private ProductReviewHolder holder;
	private List<TProductReviewBean> reviews;
}
