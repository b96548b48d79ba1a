/*
 * Pixel center of one grid cell, computed by HexagonTypeLayout during measure and read in layout.
 */
package com.dratabex.view.hexagon;

final class HexagonTypePoint {
	final HexagonTypeLayout layout;
	double x;	
	double y;
	
	public HexagonTypePoint(HexagonTypeLayout owner, double x, double y) {
		this.layout = owner;
		this.x = x;
		this.y = y;
	}
}
