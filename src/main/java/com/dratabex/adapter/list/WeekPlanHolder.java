/*
 * Holds the widgets of one week-plan row, namely seven text views, a content LinearLayout and a
 * WeekPlanTable, so they are looked up once when the row is inflated.
 */
package com.dratabex.adapter.list;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratabex.view.table.WeekPlanTable;

final class WeekPlanHolder
{
    TextView firstText;
    LinearLayout contentLayout;
    WeekPlanTable weekPlanTable;
    TextView thirdText;
    TextView secondText;
    TextView fourthText;
    TextView fifthText;
    TextView sixthText;
    TextView seventhText;
}
