/*
 * Shows the parents who made reservations, one row each, with the avatar on the left and the
 * nickname above a sex-and-age line. Rows are built in code by createRow, which stores a
 * ParentRowHolder as the row's tag, and getView reads that holder back from fresh and recycled
 * rows alike. Every call rewrites the avatar, the name and the detail line from the ParentInfoBean
 * at the position, so a recycled row keeps nothing from the parent it showed before.
 */
package com.dratabex.adapter.list;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.rbean.main.person.info.ParentInfoBean;

import java.util.List;

/**
 * 预约列表：每行是预约的家长，头像、昵称，下面是性别和年龄
 */
public final class OrderTabAdapter extends BaseAdapter {

	private Context context;

	/**
	 * The caller's list itself; changes show after notifyDataSetChanged.
	 */
	private List<ParentInfoBean> parents;

	private ImageCacheManager imageCache;

	/**
	 * The list is kept by reference, so the caller's later changes appear after
	 * notifyDataSetChanged.
	 */
	public OrderTabAdapter(Context context, List<ParentInfoBean> parents) {
		this.context = context;
		this.parents = parents;
		this.imageCache = ImageCacheManager.getInstance(context);
	}

	@Override
	public int getCount() {
		return parents.size();
	}

	@Override
	public Object getItem(int position) {
		return parents.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only createRow builds rows, and it sets the holder tag, so the cast below always finds a
		// ParentRowHolder on rows made here.
		if (convertView == null) {
			convertView = createRow();
		}
		ParentRowHolder holder = (ParentRowHolder) convertView.getTag();
		ParentInfoBean info = parents.get(position);

		// The placeholder is set before any load, so a recycled row never shows the previous
		// parent's head. The head URL is stored as the image view's own tag, apart from the row's
		// holder tag.
		holder.avatarView.setImageResource(R.drawable.failed_to_load);
		if (info.getSmallhead() != null) {
			holder.avatarView.setTag(info.getSmallhead());
			imageCache.displayThumbnail(holder.avatarView, info.getSmallhead(), "TActivityReserveList",
					"?imageMogr2/thumbnail/20000@");
		}
		holder.nameView.setText(info.getNickname() == null ? "" : info.getNickname());

		// Sex "0" is male and "1" female; the age is shown as given.
		StringBuilder detail = new StringBuilder();
		if ("0".equals(info.getSex())) {
			detail.append("男");
		} else if ("1".equals(info.getSex())) {
			detail.append("女");
		}
		// A null or empty age adds nothing. The two spaces only go between sex and age. For
		// example, sex "1" with age "12" gives "女  12岁", and sex null with age "8" gives "8岁".
		if (info.getAge() != null && !"".equals(info.getAge())) {
			if (detail.length() > 0) {
				detail.append("  ");
			}
			detail.append(info.getAge()).append("岁");
		}
		holder.detailView.setText(detail);
		return convertView;
	}

	/**
	 * A row is the avatar on the left, with the nickname over the sex and age beside it.
	 */
	private View createRow() {
		// Sizes are in dp, converted by truncation. At density 2.0 the padding is 24 px and the
		// avatar is 96 px square.
		float density = context.getResources().getDisplayMetrics().density;
		int padding = (int) (12 * density);
		int avatarSize = (int) (48 * density);

		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		row.setGravity(Gravity.CENTER_VERTICAL);
		row.setPadding(padding, padding, padding, padding);

		ImageView avatarView = new ImageView(context);
		avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		row.addView(avatarView, new LinearLayout.LayoutParams(avatarSize, avatarSize));

		LinearLayout texts = new LinearLayout(context);
		texts.setOrientation(LinearLayout.VERTICAL);
		texts.setPadding(padding, 0, 0, 0);
		TextView nameView = new TextView(context);
		nameView.setTextColor(0xFF333333);
		nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		TextView detailView = new TextView(context);
		detailView.setTextColor(0xFF888888);
		detailView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
		texts.addView(nameView);
		texts.addView(detailView);
		// A width of 0 with weight 1 gives the text column all the width left after the avatar and
		// the padding.
		row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

		// The holder must be in the tag before the row is returned, because getView casts getTag()
		// straight away.
		row.setTag(new ParentRowHolder(avatarView, nameView, detailView));
		return row;
	}
}
