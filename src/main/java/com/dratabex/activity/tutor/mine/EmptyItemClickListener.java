/*
 * Item-click handler built for the course detail activity; its onItemClick body is empty, so
 * selecting a row runs no code here.
 */
package com.dratabex.activity.tutor.mine;

import android.view.View;
import android.widget.AdapterView;

final class EmptyItemClickListener implements AdapterView.OnItemClickListener {
   final ActivityCourseDetail activity;

   EmptyItemClickListener(ActivityCourseDetail activity) {
      this.activity = activity;
   }

   @Override
   public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
   }
}
