/*
 * Captures the DataCener session id at construction, together with the given context. The token
 * stays null if no DataCener instance exists yet.
 */
package com.dratabex.common;

import android.content.Context;

import com.dratabex.edututors.DataCener;

public class AuthorityManager {

    private String token = null;
    private Context context = null;

    public AuthorityManager(Context context) {
        if (DataCener.getInstance() != null) {
            token = DataCener.getInstance().getSessionId();
        }
        this.context = context;
    }

}
