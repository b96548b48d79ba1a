/*
 * Mutable pixel position as doubles, with a fixed reference to its owning HexagonLayout.
 */
package com.dratabex.view.hexagon;

final class HexagonLayoutPoint {
	final HexagonLayout layout;
	double x;	
	double y;
	
	public HexagonLayoutPoint(HexagonLayout owner, double x, double y) {
		this.layout = owner;
		this.x = x;
		this.y = y;
	}
}
