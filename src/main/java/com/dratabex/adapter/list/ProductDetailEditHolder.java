/*
 * Holds the widgets of the ProductDetailEditAdapter form so they are looked up only once. The
 * adapter fills these fields right after creating the holder and reads them for binding and the
 * getters.
 */
package com.dratabex.adapter.list;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

final class ProductDetailEditHolder {
	EditText nativePlaceEdit;
	EditText addressEdit;
	EditText remarkEdit;
	TextView submitButton;
	LinearLayout optionLayout1;
	LinearLayout optionLayout2;
	LinearLayout optionLayout3;
	LinearLayout optionLayout4;
	LinearLayout optionLayout5;
	final ProductDetailEditAdapter owner;
	ProductDetailEditHolder(ProductDetailEditAdapter adapter){
		owner = adapter;
	}
}
