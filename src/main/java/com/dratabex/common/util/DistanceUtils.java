/*
 * Computes the great-circle distance in kilometres between two latitude/longitude points using a
 * fixed earth radius; the class holds no state.
 */
package com.dratabex.common.util;

/**
 * 两点间的球面距离（公里）。
 */
public final class DistanceUtils {
	/** 地球平均半径，公里 */
	private static final double EARTH_RADIUS_KM = 6371.0;

	private DistanceUtils() {
	}

	/**
	 * 参数顺序：两个纬度，再两个经度（度）。按半正矢公式计算，返回公里。
	 */
	public static double getDistance(double lat1, double lat2, double lon1, double lon2) {
		double radLat1 = Math.toRadians(lat1);
		double radLat2 = Math.toRadians(lat2);
		double dLat = radLat2 - radLat1;
		double dLon = Math.toRadians(lon2) - Math.toRadians(lon1);
		double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(radLat1) * Math.cos(radLat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
		// Clamping sqrt(h) to 1 keeps rounding from pushing asin out of range and returning NaN
		// for nearly antipodal points. Example: (0°,0°) to (0°,1°) gives h ≈ 7.6e-5 and sqrt ≈
		// 0.0087266, so about 111.19 km.
		return 2 * EARTH_RADIUS_KM * Math.asin(Math.min(1.0, Math.sqrt(h)));
	}
}
