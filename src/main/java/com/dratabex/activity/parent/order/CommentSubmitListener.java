/*
 * Sends the comment typed in OrderCommentActivity for its calendar item's teach plan time id.
 * Empty text shows a toast and sends nothing. A parent sends the text and rating, and a tutor also
 * sends the subject field. The float rating is cut to a whole number, so 3.5 becomes 3.
 */
package com.dratabex.activity.parent.order;

import android.view.View;
import android.widget.Toast;

import com.dratabex.edututors.DataCener;

final class CommentSubmitListener implements View.OnClickListener {
	final OrderCommentActivity activity;

	CommentSubmitListener(OrderCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		String content = this.activity.contentEdit.getText().toString();
		if ((content == null) || ("".equals(content))) {
			Toast.makeText(this.activity, "内容不能为空", 500)
					.show();
			return;
		}
		if (DataCener.getInstance().isParent()) {
			DataCener
					.getInstance()
					.getNetClient().parentSummaryRemark(
							this.activity.calendarItem.getTeachplantimeid(), content,
							Long.valueOf(Float.valueOf(
									this.activity.scoreBar.getRating())
									.longValue()));
		} else {
			DataCener
					.getInstance()
					.getNetClient()
					.tutorSummaryRemark(this.activity.calendarItem.getTeachplantimeid(),
							this.activity.subjectEdit.getText().toString(),
							content,
							Long.valueOf(Float.valueOf(
									this.activity.scoreBar.getRating())
									.longValue()));
		}
	}
}
