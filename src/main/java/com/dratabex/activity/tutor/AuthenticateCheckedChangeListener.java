/*
 * Keeps a sliding indicator, the pager and the tab strip in step when a tab in navGroup is
 * checked, treating checkedId as the child position. The indicator animates from the saved
 * currentIndex to the tab's left edge, which then becomes the new currentIndex.
 */
package com.dratabex.activity.tutor;

import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RadioButton;
import android.widget.RadioGroup;

final class AuthenticateCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
	final PActivityAuthenticate authenticate;

	AuthenticateCheckedChangeListener(PActivityAuthenticate authenticate) {
		this.authenticate = authenticate;
	}

	/**
	 * @see android.widget.RadioGroup.OnCheckedChangeListener#onCheckedChanged(android.widget.RadioGroup,
	 *      int)
	 */
	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {

		if (authenticate.navGroup.getChildAt(checkedId) != null) // 横向滚动条移动动画
		{
			TranslateAnimation animation = new TranslateAnimation(
					authenticate.currentIndex, ((RadioButton) authenticate.navGroup
							.getChildAt(checkedId)).getLeft(), 0f, 0f);
			animation.setInterpolator(new LinearInterpolator()); // 动画匀速效果
			animation.setDuration(100); // 时间
			animation.setFillAfter(true); // 保留结束位置
			authenticate.indicator.startAnimation(animation); // 开始动画
			authenticate.viewPager.setCurrentItem(checkedId); // 切换到选中view
			authenticate.currentIndex = ((RadioButton) authenticate.navGroup.getChildAt(checkedId))
					.getLeft(); // 当前滚动位置
			// Scrolls to the tab's left minus child 2's left: tab 4 at 400 with child 2 at 200
			// scrolls to 200, while tabs 0 and 1 use 0, giving minus 200.
			authenticate.navScrollView.smoothScrollTo(
					(checkedId > 1 ? ((RadioButton) authenticate.navGroup.getChildAt(checkedId))
							.getLeft() : 0)
							- ((RadioButton) authenticate.navGroup.getChildAt(2)).getLeft(), 0); // 使选中项移动到导航中间位置
		}
	}
}
