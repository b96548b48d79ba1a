/*
 * Base list adapter holding a display mode plus order and calendar callbacks. setMode stores the
 * mode, refreshes the list, and then runs the matching subclass hook.
 */
package com.dratabex.adapter.order;

import android.widget.BaseAdapter;

import com.dratabex.swipe.CalendarCallback;
import com.dratabex.swipe.OrderCallback;

public abstract class ModeSwitchAdapter extends BaseAdapter {

    /**
     * Set on every refresh through the notifyDataSetChanged override.
     */
    boolean dirty = false;
    int mode;
    OrderCallback listener;
    CalendarCallback secondListener;

    public final void setMode(int mode) {
        this.mode = mode;
        notifyDataSetChanged();
        // Modes 1, 2 and 4 run browse, edit and delete hooks. Any other value, e.g. 3, only stores
        // and refreshes, so both mode checks return false.
        switch (this.mode) {
            case 1:
                onBrowseMode();
                break;
            case 2:
                edit();
                break;
            case 4:
                onDeleteMode();
                break;
        }
    }

    public final void setListener(OrderCallback listener) {
        this.listener = listener;
    }

    abstract void edit();

    abstract void onBrowseMode();

    abstract void onDeleteMode();

    public final void setSecondaryListener(CalendarCallback secondListener) {
        this.secondListener = secondListener;
    }

    public final boolean isEditMode() {
        return this.mode == 2;
    }

    public final boolean isDeleteMode() {
        return this.mode == 4;
    }

    /**
     * Overridden so every refresh, including the one in setMode, marks the adapter dirty.
     */
    @Override
    public void notifyDataSetChanged() {
        this.dirty = true;
        super.notifyDataSetChanged();
    }
}
