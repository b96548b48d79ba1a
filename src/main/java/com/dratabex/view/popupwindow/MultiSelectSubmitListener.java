/*
 * Joins the checked items with commas, in grid order, hands the result to the window's callback,
 * and dismisses the window.
 */
package com.dratabex.view.popupwindow;

import android.view.View;

import com.dratabex.common.CommonUtils;

final class MultiSelectSubmitListener implements View.OnClickListener {
			final MultiSelectPopupWindow window;
			MultiSelectSubmitListener(MultiSelectPopupWindow window){
				this.window = window;
			}
			@Override
			public void onClick(View v) {
				StringBuilder sb = new StringBuilder();
				for(int i=0; i< window.checked.length; i++){
					if(window.checked[i]){
						sb.append(",");
						sb.append(window.items[i]);
					}
				}
				String joined = sb.toString();
				// Every checked item is preceded by a comma, so the first character is cut off:
				// checking B and D gives ",B,D" and then "B,D". With nothing checked, the callback
				// gets "".
				if(CommonUtils.isEmpty((Object) joined)){
					joined = "";
				}else{
					joined=joined.substring(1);
				}
				window.callback.submit(joined);
				window.dismiss();
			}
		}
