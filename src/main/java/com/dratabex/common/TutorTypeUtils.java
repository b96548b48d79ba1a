/*
 * Translates tutoring category codes and names through DictionaryDao, using dictionary type id 60
 * as the category list. A code string joined by a delimiter is split, and each code is looked up.
 * Four-character codes are looked up by type, other codes by type id 60 and code, and a blank or
 * "null" code means "全科". Other methods list category names for a picker, optionally with a
 * leading option, list subcategory names under a code or name, and map a name back to its code.
 * Lookup exceptions are swallowed: name lookups give "" or null, and list lookups give null.
 */
package com.dratabex.common;

import android.content.Context;

import com.dratabex.database.DictionaryDao;
import com.dratabex.database.DictionarySerializableBean;

import java.util.List;

public class TutorTypeUtils {

    private Context context;
    private DictionaryDao dictionary;

    public TutorTypeUtils(Context con) {
        this.context = con;
        this.dictionary = DictionaryDao.getInstance(con);
    }

    /**
     * Returns the content of each type-60 entry in the order the query returns them, or null if
     * the query or any item throws.
     */
    private String[] loadFamilyCategoriesCache() {
        String[] items;
        DictionarySerializableBean dictionaryBean;
        List<DictionarySerializableBean> categories;
        try {
            categories =
                    this.dictionary.listByTypeIdWithoutCode(Long
                            .valueOf(60L));
            items = new String[categories.size()];
            for (int i = 0; i < categories.size(); i++) {
                dictionaryBean = categories.get(i);
                items[i] = dictionaryBean.getContent();
            }
        } catch (Exception e) {
            items = null;
        }
        return items;
    }


    public static String[] splitByDelimiter(String totalTypes, String outDel) {
        // outDel is matched literally by indexOf but as a regular expression by split. Without a
        // delimiter, the whole string is returned as a single element.
        if (-1 == totalTypes.indexOf(outDel))
            return new String[] {totalTypes};
        else {
            return totalTypes.split(outDel);
        }
    }

    /**
     * Returns "" when the lookup or getContent throws.
     */
    private String getNameByCodeFromCache(String code) {
        String name = "";

        String trimmedCode = code.trim();
        // A blank code, or the text "null" in any letter case, counts as no subject and maps to
        // "全科".
        if (trimmedCode == null || "".equals(trimmedCode) || "null".equals(trimmedCode.toLowerCase())) {
            return "全科";
        }

        try {
            // Four-character codes are looked up by type alone; other codes are looked up within
            // type 60 by code.
            if (4 == trimmedCode.length()) {
                name = this.dictionary.findFirstByType(trimmedCode).getContent();
            } else {
                name =
                        this.dictionary
                                .findByTypeIdAndCode(Long.valueOf(60L), trimmedCode)
                                .getContent();
            }
        } catch (Exception e) {}
        return name;
    }

    /**
     * Example: codes "01,02" with outDel "," and newDel "、" give name(01) + "、" + name(02). A null
     * input gives "", and an input without the delimiter gives its single name, which can be "".
     * The loop steps one character past each delimiter, so outDel must be a single character.
     */
    public final String codesToNames(String codes, String outDel, String newDel) {

        if (codes == null)
            return "";
        else {
            String tmp = codes.trim(), total = "";
            if (-1 == tmp.indexOf(outDel)) {
                return getNameByCodeFromCache(tmp);
            } else {
                while (-1 != tmp.indexOf(outDel)) {
                    total += getNameByCodeFromCache(tmp.substring(0, tmp.indexOf(outDel))) + newDel;
                    tmp = tmp.substring(tmp.indexOf(outDel) + 1);
                }
                total += getNameByCodeFromCache(tmp);
                if (total.endsWith(newDel)) {
                    // Drops a trailing newDel left behind when the last name is empty. If nothing
                    // remains, null is returned instead of "".
                    total = total.substring(0, total.length() - newDel.length());
                }
                if ("".equals(total))
                    total = null;
                return total;
            }
        }
    }

    /**
     * Without a first option, returns the plain list, which may be null. With one, it is
     * prepended: "All" plus ["a","b"] gives ["All","a","b"]. A failed load then gives just
     * ["All"].
     */
    public final String[] getTypeOptions(String firstOption) {
        String[] tmp;
        if (null == firstOption || "".equals(firstOption)) {
            tmp = loadFamilyCategoriesCache();
            return tmp;
        } else {
            String[] tempData;
            tmp = loadFamilyCategoriesCache();
            if (null == tmp)
                tmp = new String[0];
            tempData = new String[tmp.length + 1];
            tempData[0] = firstOption;
            for (int i = 1; i < tempData.length; i++) {
                tempData[i] = tmp[i - 1];
            }
            return tempData;
        }
    }

    /**
     * Same splitting as codesToNames, but the names are joined with outDel itself.
     */
    public final String joinNames(String codes, String outDel) {
        if (codes == null)
            return "";
        else {
            String tmp = codes.trim(), total = "";
            if (-1 == tmp.indexOf(outDel)) {
                return getNameByCodeFromCache(tmp);
            } else {
                while (-1 != tmp.indexOf(outDel)) {
                    total += getNameByCodeFromCache(tmp.substring(0, tmp.indexOf(outDel))) + outDel;
                    tmp = tmp.substring(tmp.indexOf(outDel) + 1);
                }
                total += getNameByCodeFromCache(tmp);
                if (total.endsWith(outDel)) {
                    total = total.substring(0, total.length() - outDel.length());
                }
                if ("".equals(total))
                    total = null;
                return total;
            }
        }
    }

    /**
     * Lists the content of every entry whose type equals the trimmed code. Returns null for a null
     * or blank code, or when the lookup throws.
     */
    public final String[] getSubTypeNames(String code) {
        String[] items;
        DictionarySerializableBean dictionaryBean;

        try {

            if (null == code)
                return null;
            if ("".equals(code = code.trim()))
                return null;

            List<DictionarySerializableBean> categories = this.dictionary.listByType(code);
            items = new String[categories.size()];
            for (int i = 0; i < items.length; i++) {
                dictionaryBean = categories.get(i);
                items[i] = dictionaryBean.getContent();
            }

        } catch (Exception e) {
            items = null;
        }
        return items;
    }

    public final String[] getSubTypeNamesFromName(String name) {
        String[] items;
        try {
            String trimmedName = name.trim();
            // The name is first resolved to a code. If no code is found, trim throws, and the
            // catch turns that into null.
            String code = getCodeByName(trimmedName).trim();
            if (null == code)
                return null;

            if ("".equals(code = code.trim()))
                return null;

            List<DictionarySerializableBean> categories = this.dictionary.listByType(code);
            items = new String[categories.size()];

            for (int i = 0; i < items.length; i++) {
                items[i] = categories.get(i).getContent();
            }
        } catch (Exception e) {
            items = null;
        }
        return items;
    }
    

    public final String getCodeByName(String name){
        String code = null;
        try {
            DictionarySerializableBean dictionaryBean=this.dictionary.findByContentAndTypeId(name.trim(), Long.valueOf(60L));
            code=dictionaryBean.getCode();
            // Entries with an empty or null code fall back to their type value.
            if("".equals(code)||null==code)
                code=dictionaryBean.getType();
        } catch (Exception e) {}
        return code;
    }
    /**
     * Unlike getNameByCodeFromCache, every non-blank code is looked up by type only, and a failed
     * lookup gives null rather than "".
     */
    public final String getNameByCode(String code) {
        String name = null;

        String trimmedCode = code.trim();
        if (trimmedCode == null || "".equals(trimmedCode) || "null".equals(trimmedCode.toLowerCase())) {
            return "全科";
        }

        try {
            name =
                    this.dictionary
                            .findFirstByType(trimmedCode)
                            .getContent();
        } catch (Exception e) {}
        return name;
    }
    
    /**
     * Names only the part before the first comma. A null total throws inside the try and gives
     * null.
     */
    public final String getFirstName(String total) {
        String name = null;
        try {
            if (-1 == total.indexOf(","))
                return getNameByCodeFromCache(total);
            else {
                return getNameByCodeFromCache(total.substring(0, total.indexOf(",")));
            }
        } catch (Exception e) {}
        return name;
    }
}
