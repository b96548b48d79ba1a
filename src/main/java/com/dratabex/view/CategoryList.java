/*
 * LinearLayout that, when inflated from XML, gets a CategoryDbHelper through its getInstance
 * factory and keeps it together with the context.
 */
package com.dratabex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dratabex.database.category.CategoryDbHelper;

public class CategoryList extends LinearLayout{
    private Context context;
    private CategoryDbHelper database;
    public CategoryList(Context context, AttributeSet attrs) {
        super(context, attrs);
        database = CategoryDbHelper.getInstance(context);
        this.context = context;
    }
}
