/*
 * Applies a condition-bar choice to the student option search: the value goes into filterValues at
 * index id, which must be 0 to 4, then the list and offset reset and reloadData fetches anew.
 */
package com.dratabex.activity.search;

import com.dratabex.view.OnConditionSelectedListener2;

final class SearchReleaseFilterListener
        implements
            OnConditionSelectedListener2
{
    final ActivitySearchReleaseResult activity;
    
    SearchReleaseFilterListener(ActivitySearchReleaseResult act)
    {
        activity = act;
    }

    @Override
    public final void onConditionSelected(int id, Object object)
    {
        
        System.out.println(object);
        activity.filterValues[id] = object;
        activity.results.clear();
        activity.pageOffset = (long) 0;
        // A new slot 3 value also clears slot 4.
        if (3 == id) {
            activity.filterValues[4] = null;
        }
        activity.reloadData();
    }
}
