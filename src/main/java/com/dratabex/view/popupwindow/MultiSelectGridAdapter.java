/*
 * Feeds the multi-select grid from the popup's items and checked arrays. For each cell it builds a
 * new centred TextView whose background and text colour show whether that item is checked. Once
 * selectedCount reaches three, unchecked cells switch to a lighter grey text. Each cell stores its
 * position as its tag and gets a new MultiSelectItemClickListener, which toggles the popup's flags
 * and then calls notifyDataSetChanged to redraw every cell.
 */
package com.dratabex.view.popupwindow;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hzganggangedu.student.R;

final class MultiSelectGridAdapter extends BaseAdapter {
	final MultiSelectPopupWindow popup;
	MultiSelectGridAdapter(MultiSelectPopupWindow popup ){
		this.popup = popup;
	}
		        @Override
				public int getCount() {
					return popup.items.length;
				}

				@Override
				public Object getItem(int position) {
					return popup.items[position];
				}

				@Override
				public long getItemId(int position) {
					return 0;
				}
				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					// convertView is ignored, so each call allocates a fresh view; its row height
					// comes from popup.itemHeight, which is 30dp in pixels.
					TextView textView = new TextView(popup.context);
					textView.setGravity(Gravity.CENTER);
					LayoutParams lp = new AbsListView.LayoutParams(LayoutParams.WRAP_CONTENT, popup.itemHeight);
					textView.setLayoutParams(lp);
					textView.setText(popup.items[position]);
					if(popup.checked[position]){
						textView.setBackgroundResource(R.drawable.area_bg_checked);
						textView.setTextColor(Color.parseColor("#ffffff"));
					}else {
						textView.setBackgroundResource(R.drawable.area_bg_no_checked);
						textView.setTextColor(Color.parseColor("#333333"));
					}
					// At the three-item limit, unchecked cells get #999999 text instead of
					// #333333, while checked cells keep white text.
					if(popup.selectedCount == 3){
						for(int i=0; i< popup.checked.length; i++){
							if(popup.checked[position]){
								textView.setBackgroundResource(R.drawable.area_bg_checked);
								textView.setTextColor(Color.parseColor("#ffffff"));
							}else {
								textView.setBackgroundResource(R.drawable.area_bg_no_checked);
								textView.setTextColor(Color.parseColor("#999999"));
							}
						}
					}
					textView.setTag(position);
					textView.setOnClickListener(new MultiSelectItemClickListener(this));
					return textView;
				}
			}
