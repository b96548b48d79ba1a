/*
 * Toggles the checked flag of a tapped grid cell, using the Integer position stored in its tag. It
 * then recounts the selection and redraws the grid.
 */
package com.dratabex.view.popupwindow;

import android.view.View;

import com.dratabex.edututors.DataCener;

final class MultiSelectItemClickListener implements View.OnClickListener {
	final MultiSelectGridAdapter adapter;
					MultiSelectItemClickListener(MultiSelectGridAdapter adapter){
						this.adapter = adapter;
					}
					@Override
					public void onClick(View v) {
						int position = (Integer) v.getTag();
						if(adapter.popup.checked[position]){
							adapter.popup.checked[position] = false;
						}else{
							// Checking a fourth item is refused with a toast and returns with no
							// state change; unchecking has no such limit.
							if(adapter.popup.selectedCount == 3){
								DataCener.getInstance().showToast(adapter.popup.context, "最多选择三项");
								return;
							}
							adapter.popup.checked[position] = true;						
						}
						// The count is rebuilt from all flags instead of being adjusted, so
						// selectedCount matches checked after each toggle.
						int  count =0;
						for(int i=0; i<adapter.popup.checked.length; i++){
							if(adapter.popup.checked[i]){
								count++;
							}
						}
						adapter.popup.selectedCount = count;
						adapter.notifyDataSetChanged();
					}
				}
