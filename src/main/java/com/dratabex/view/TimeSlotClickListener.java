/*
 * Click listener for one selectable cell of TimeTable, fixed to a period row and a weekday column
 * at construction. Each click toggles the table's selected flag for that slot and restyles the
 * matching cell. Turning it off gives the light background and plan_font text; turning it on gives
 * the medium background and white text.
 */
package com.dratabex.view;

import android.graphics.Color;
import android.view.View;

import com.hzganggangedu.student.R;

final class TimeSlotClickListener implements View.OnClickListener{

	final TimeTable table;
	/**
	 * Indices into TimeTable.selected and cells, row 0 to 2 and column 0 to 6; they must match the
	 * cell this listener is attached to.
	 */
	final int row, column;

	TimeSlotClickListener(TimeTable table, int row, int column) {
		this.table = table;
		this.row = row;
		this.column = column;
	}

	@Override
	public final void onClick(View v) {
		if (table.selected[row][column]) {
			table.cells[row][column]
					.setBackgroundResource(R.drawable.plan_item_lightbg);
			table.cells[row][column].setTextColor(table.context
					.getResources().getColor(R.color.plan_font));
			table.selected[row][column] = false;
		} else {
			table.cells[row][column]
					.setBackgroundResource(R.drawable.plan_item_mediumbg);
			table.cells[row][column].setTextColor(Color.WHITE);
			table.selected[row][column] = true;
		}
	}
	
}
