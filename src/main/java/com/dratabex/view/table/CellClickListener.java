/*
 * Click handler bound to one fixed table cell; each click passes the stored row and column to
 * PlanTable.toggleCell for the stored table.
 */
package com.dratabex.view.table;

import android.view.View;

final class CellClickListener
  implements View.OnClickListener
{
  final PlanTable table;
  final int row;
  final int column;

  CellClickListener(PlanTable table, int row, int column)
  {
    this.table = table;
    this.row = row;
    this.column = column;
  }

  @Override
  public final void onClick(View view)
  {
    PlanTable.toggleCell(this.table, this.row, this.column);
  }
}
