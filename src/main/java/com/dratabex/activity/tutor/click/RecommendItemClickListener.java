/*
 * Handles a banner tap. The view's tag under R.id.action_settings gives a position in the owner's
 * bannerList, and that entry's jump type picks the action: opening its URL, or starting the
 * register, authentication or release detail screen.
 */
package com.dratabex.activity.tutor.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.hzganggangedu.student.R;
import com.dratabex.activity.login.ActivityRegister;
import com.dratabex.activity.tutor.mine.ActivityAuthOne;
import com.dratabex.activity.tutor.release.ActivityReleaseDetail;

final class RecommendItemClickListener implements View.OnClickListener {

	final MainIndexFragment owner;

	RecommendItemClickListener(MainIndexFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {

		int position = (Integer) v.getTag(R.id.action_settings);
		try {
			// Any exception, for example a non-numeric jump type or a position outside bannerList,
			// ends in the same error toast as an unknown type; type 13 does nothing.
			int type = Integer.valueOf(owner.bannerList.get(position).getJump_type());

			switch (type) {
			case 0:// 网页
				Uri uri = Uri.parse(owner.bannerList.get(position).getJump_url());
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				owner.context.startActivity(intent);

				break;
			case 10:
				owner.context.startActivity(new Intent(owner.context, ActivityRegister.class));
				break;
			case 11:
				owner.context.startActivity(new Intent(owner.context, ActivityAuthOne.class));
				break;
			case 12:
				Intent i = new Intent(owner.context, ActivityReleaseDetail.class);
				i.putExtra("publishid", Long.valueOf(owner.bannerList.get(position).getJump_id()));
				owner.context.startActivity(i);
				break;
			case 13:// 没有跳转
				break;
			default:// 未知的跳转类型
				Toast.makeText(owner.context, "数据错误", 500).show();
				break;
			}
		} catch (Exception e) {
			Toast.makeText(owner.context, "数据错误", 500).show();
		}

	}
}
