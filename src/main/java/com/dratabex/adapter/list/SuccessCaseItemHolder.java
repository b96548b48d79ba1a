/*
 * Caches the delete button and the four text views of one success-case row.
 */
package com.dratabex.adapter.list;

import android.widget.Button;
import android.widget.TextView;

final class SuccessCaseItemHolder
{
    Button deleteButton;
    TextView nameView;
    TextView gradeView;
    TextView schoolView;
    TextView descriptionView;
}
