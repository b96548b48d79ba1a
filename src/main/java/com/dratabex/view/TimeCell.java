/*
 * Declares an empty class with no fields or methods; TimeTable holds a 3 by 7 array typed with it.
 */
package com.dratabex.view;

final class TimeCell {
}
