/*
 * Builds a dictionary handle from a context and stores the most recently constructed object in the
 * static instance field. The class has no other members.
 */
package com.dratabex.common;

import android.content.Context;

import com.dratabex.database.DictionaryDao;

public class AreaCodeUtils {
    private static AreaCodeUtils instance;
    private DictionaryDao dictionary;

    public AreaCodeUtils(Context con) {
        this.dictionary = DictionaryDao.getInstance(con);
        instance = this;
    }

}
