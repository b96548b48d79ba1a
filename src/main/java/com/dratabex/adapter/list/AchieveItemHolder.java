/*
 * Caches the delete button and three text views of one achievement row, so each is looked up once
 * per inflated view.
 */
package com.dratabex.adapter.list;

import android.widget.Button;
import android.widget.TextView;

final class AchieveItemHolder
{
    Button deleteButton;
    TextView timeView;
    TextView achieveView;
    TextView descriptionView;
}
