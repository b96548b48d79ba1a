/*
 * Marker interface with no methods; TitlePopup holds one for its click handler.
 */
package com.dratabex.view.chat;

public interface PopupCallback {
}
