package com.dratabex.activity.tutor.click;

import com.dratabex.view.OnConditionSelectedListener2;

final class ValueChangedListener implements OnConditionSelectedListener2 {

	final MainIndexFragment owner;

	ValueChangedListener(MainIndexFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onConditionSelected(int index, Object changedKey) {
		System.out.println(changedKey);
		// change corresponded condition to a new one

		owner.queryArgs[index] = changedKey;
		// clear teacher list

		owner.demandList.clear();
		// reset timestamp

		owner.lastTimestamp = 0L;

		if (3 == index) {
			// changing condition 3 resets condition 4

			owner.queryArgs[4] = null;
		}

		// Runs after the condition, list and timestamp resets, so the request uses the new filter
		// and fills an empty list.
		owner.requestTutorList();

		owner.syncConditionText();
	}
}
