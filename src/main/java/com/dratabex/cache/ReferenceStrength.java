/*
 * Chooses whether cached values are held softly, weakly or strongly.
 */
package com.dratabex.cache;

public enum ReferenceStrength {
	STRONG,
	WEAK,
	SOFT;
}
