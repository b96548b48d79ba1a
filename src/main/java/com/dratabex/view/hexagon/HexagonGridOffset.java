/*
 * Mutable column/row grid step, held in the offset table of its owning HexagonTypeLayout.
 */
package com.dratabex.view.hexagon;

final class HexagonGridOffset {
	final HexagonTypeLayout layout;
	int column;
	int row;

	public HexagonGridOffset(HexagonTypeLayout owner, int column, int row) {
		this.layout = owner;
		this.column = column;
		this.row = row;
	}
}
