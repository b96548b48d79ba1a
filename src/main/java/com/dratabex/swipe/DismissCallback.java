/*
 * Told which way a swiped row left: left or right.
 */
package com.dratabex.swipe;

public abstract interface DismissCallback {
    public abstract void onDismissLeft();
    public abstract void onDismissRight();
}
