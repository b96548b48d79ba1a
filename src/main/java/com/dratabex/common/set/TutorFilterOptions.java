/*
 * Holds the label lists and code lookup tables for tutor filters and forms, plus a set of public
 * static fields that any caller can read and overwrite for the life of the process. Each static
 * block runs once, in source order, when the class is first used. Later blocks store lists that
 * earlier blocks filled, so a list must stay declared above any map that holds it. Ordered label
 * lists sit beside maps that turn a chosen label into a code string, and several maps keep the
 * reverse code-to-label entries in the same table. Nothing is copied or made read-only, so
 * mutating a list or map changes it for every reader.
 */
package com.dratabex.common.set;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class TutorFilterOptions {

    /**
     * Eight text slots that stay null until some caller assigns them; because they are static, a
     * value written in one place stays visible everywhere until it is overwritten.
     */
    public static String pendingText1 = null;
    public static String pendingText2 = null;
    public static String pendingText3 = null;
    public static String pendingText4 = null;
    public static String pendingText5 = null;
    public static String pendingText6 = null;
    public static String pendingText7 = null;
    public static String pendingText8 = null;
    public static boolean flagOne = false;
    public static boolean flagTwo = false;
    public static boolean flagThree = false;
    /**
     * Starts at -1, which is outside every valid list index, so the initial value cannot be
     * mistaken for the first element.
     */
    public static int selectedIndex = -1;

    public static String pushBindUserId = null;
    public static String pushChannelId = null;
    /**
     * A boxed Long that starts at 0 rather than null; if a caller sets it to null, unboxing it
     * into a long throws NullPointerException.
     */
    public static Long timestampValue = 0L;
    public static int countValue = 0;
    /**
     * Keeps whatever Activity a caller stores until the field is set back to null.
     */
    public static Activity hostActivity = null;

    public static String loginPushUserId = null;
    public static int sizeValue = 0;
    public static boolean enabledFlag = false;
    public static String chatPeerId = null;
    /**
     * A boxed Integer with the same unboxing rule as timestampValue: it is safe to unbox only
     * while it is non-null.
     */
    public static Integer defaultInteger = 0;

    /**
     * Only the String keys "0", "1" and "2" are present; any other key, including an Integer such
     * as 0, makes get return null.
     */
    public static HashMap<String, String> jobStatusNames = new HashMap<>();
    static {
        jobStatusNames.put("0", "招聘中");
        jobStatusNames.put("1", "招聘成功");
        jobStatusNames.put("2", "招聘过期");
    }

    /**
     * Six levels listed in ascending order, but the list index is not the code: educationCodes
     * gives 专科 "3004" and 本科 "3003", so always look the code up by label.
     */
    public static ArrayList<String> educationLevels = new ArrayList<>();
    static {
        educationLevels.add("初中及以下");
        educationLevels.add("高中");
        educationLevels.add("专科");
        educationLevels.add("本科");
        educationLevels.add("研究生");
        educationLevels.add("博士");
    }
    /**
     * One map serves both directions, label to code and code back to label, which works because no
     * label equals any code string. Example: get("本科") returns "3003", and get("3003") returns
     * "本科". The same code strings mean other things in other maps: "3009" is 博士 here but 不限 in
     * stageCodes, so keep each lookup within one map.
     */
    public static HashMap<String, String> educationCodes = new HashMap<>();
    static {
        educationCodes.put("初中及以下", "3001");
        educationCodes.put("高中", "3002");
        educationCodes.put("专科", "3004");
        educationCodes.put("本科", "3003");
        educationCodes.put("研究生", "3008");
        educationCodes.put("博士", "3009");

        educationCodes.put("3001", "初中及以下");
        educationCodes.put("3002", "高中");
        educationCodes.put("3004", "专科");
        educationCodes.put("3003", "本科");
        educationCodes.put("3008", "研究生");
        educationCodes.put("3009", "博士");
    }
    /**
     * The same five labels, in the same order, as the first five entries of allCourseNames; the
     * two are separate objects, so editing one does not change the other.
     */
    public static ArrayList<String> earlyChildhoodCategories = new ArrayList<>();
    static {
        earlyChildhoodCategories.add("学前教育");
        earlyChildhoodCategories.add("幼儿陪玩");
        earlyChildhoodCategories.add("幼儿托管");
        earlyChildhoodCategories.add("幼儿园");
        earlyChildhoodCategories.add("少儿英语");
    }
    /**
     * Four entries, matching the first four of primaryCourseNames in order. subjectsByStageCode
     * stores this exact object under two codes, so a change here shows under both.
     */
    public static ArrayList<String> primarySubjectsBasic = new ArrayList<>();
    static {
        primarySubjectsBasic.add("小学语文");
        primarySubjectsBasic.add("小学数学");
        primarySubjectsBasic.add("小学英语");
        primarySubjectsBasic.add("小学科学");
    }
    /**
     * Holds 语文, 英语, 数学, 科学 in an order that is not a prefix of juniorCourseNames, so positions in
     * the two lists do not line up.
     */
    public static ArrayList<String> juniorSubjectsBasic = new ArrayList<>();
    static {
        juniorSubjectsBasic.add("初中语文");
        juniorSubjectsBasic.add("初中英语");
        juniorSubjectsBasic.add("初中数学");
        juniorSubjectsBasic.add("初中科学");
    }
    /**
     * Ten entries, equal in order to the first ten of seniorCourseNames.
     */
    public static ArrayList<String> seniorSubjectsBasic = new ArrayList<>();
    static {
        seniorSubjectsBasic.add("高中文综");
        seniorSubjectsBasic.add("高中理综");
        seniorSubjectsBasic.add("高中语文");
        seniorSubjectsBasic.add("高中英语");
        seniorSubjectsBasic.add("高中数学");
        seniorSubjectsBasic.add("高中物理");
        seniorSubjectsBasic.add("高中化学");
        seniorSubjectsBasic.add("高中生物");
        seniorSubjectsBasic.add("高中政治");
        seniorSubjectsBasic.add("高中地理");
    }
    public static ArrayList<String> calligraphyArtSubjects = new ArrayList<>();
    static {
        calligraphyArtSubjects.add("书法");
        calligraphyArtSubjects.add("美术");
    }
    /**
     * Same entries, in the same order, as the last block of allCourseNames, but it is a separate
     * list.
     */
    public static ArrayList<String> foreignLanguageSubjects = new ArrayList<>();
    static {
        foreignLanguageSubjects.add("外国人中文");
        foreignLanguageSubjects.add("英语口语");
        foreignLanguageSubjects.add("商务英语");
        foreignLanguageSubjects.add("新概念英语");
        foreignLanguageSubjects.add("牛津英语");
        foreignLanguageSubjects.add("剑桥英语");
        foreignLanguageSubjects.add("中级口译");
        foreignLanguageSubjects.add("高级口译");
        foreignLanguageSubjects.add("托福");
        foreignLanguageSubjects.add("雅思");
        foreignLanguageSubjects.add("商务谈判");
        foreignLanguageSubjects.add("GRE");
        foreignLanguageSubjects.add("日语");
        foreignLanguageSubjects.add("法语");
        foreignLanguageSubjects.add("德语");
        foreignLanguageSubjects.add("俄语");
        foreignLanguageSubjects.add("西班牙语");
    }
    //根据教学阶段名称查询教学阶段代码
    public static Map<String, String> stageCodes = new HashMap<>();
    static {
        stageCodes.put("不限", "3009");
        stageCodes.put("学前", "3006");
        stageCodes.put("小学", "3005");
        stageCodes.put("初中", "3001");
        stageCodes.put("高中", "3002");
        stageCodes.put("外语", "3008");
        stageCodes.put("特长", "3007");
    }

    /**
     * Each of the five entries is a key in stageCodes, so get never returns null for a label taken
     * from this list.
     */
    public static ArrayList<String> stageNames = new ArrayList<>();
    static {
        stageNames.add("不限");
        stageNames.add("小学");
        stageNames.add("初中");
        stageNames.add("高中");
        stageNames.add("特长");
    }
    /**
     * Twelve grades in school order. Each has a code in gradeCodes, while each stage-specific
     * grade map covers only its own grades plus 不限.
     */
    public static ArrayList<String> gradeNames = new ArrayList<>();
    static {
        gradeNames.add("一年级");
        gradeNames.add("二年级");
        gradeNames.add("三年级");
        gradeNames.add("四年级");
        gradeNames.add("五年级");
        gradeNames.add("六年级");
        gradeNames.add("初一");
        gradeNames.add("初二");
        gradeNames.add("初三");
        gradeNames.add("高一");
        gradeNames.add("高二");
        gradeNames.add("高三");
    }
    //定义各学段下可授的课程
    public static Map<String, ArrayList<String>> subjectsByStageCode = new HashMap<>();
    static {
        subjectsByStageCode.put("3009", null);          //不限
        subjectsByStageCode.put("3005", primarySubjectsBasic);
        subjectsByStageCode.put("3001", juniorSubjectsBasic);
        subjectsByStageCode.put("3002", seniorSubjectsBasic);
        subjectsByStageCode.put("3007", calligraphyArtSubjects);
        subjectsByStageCode.put("6007", primarySubjectsBasic);
        subjectsByStageCode.put("6006", juniorSubjectsBasic);
        subjectsByStageCode.put("6005", seniorSubjectsBasic);
        subjectsByStageCode.put("6002", calligraphyArtSubjects);
    }
    //根据年级名称查询年级代码
    public static Map<String, String> primaryGradeCodes = new HashMap<>();
    static {
        primaryGradeCodes.put("一年级", "300501");
        primaryGradeCodes.put("二年级", "300502");
        primaryGradeCodes.put("三年级", "300503");
        primaryGradeCodes.put("四年级", "300504");
        primaryGradeCodes.put("五年级", "300505");
        primaryGradeCodes.put("六年级", "300506");
        primaryGradeCodes.put("不限", null);
    }
    //根据年级名称查询年级代码
    public static Map<String, String> juniorGradeCodes = new HashMap<>();
    static {
        juniorGradeCodes.put("初一", "300101");
        juniorGradeCodes.put("初二", "300102");
        juniorGradeCodes.put("初三", "300103");
        juniorGradeCodes.put("不限", null);
    }
    //根据年级名称查询年级代码
    public static Map<String, String> seniorGradeCodes = new HashMap<>();
    static {
        seniorGradeCodes.put("高一", "300201");
        seniorGradeCodes.put("高二", "300202");
        seniorGradeCodes.put("高三", "300203");
        seniorGradeCodes.put("不限", null);
    }

    /**
     * The index equals the code that yesNoCodes assigns: 可以 is at index 0 and maps to "0", and 否
     * is at index 1 and maps to "1".
     */
    public static ArrayList<String> yesNoOptions = new ArrayList<>();
    static {
        yesNoOptions.add("可以");
        yesNoOptions.add("否");
    }
    /**
     * Four entries in both directions, so a stored code can be turned back into its label from
     * this same map.
     */
    public static Map<String, String> yesNoCodes = new HashMap<>();
    static {
        yesNoCodes.put("可以", "0");
        yesNoCodes.put("否", "1");
        yesNoCodes.put("0", "可以");
        yesNoCodes.put("1", "否");
    }
    /**
     * A filter variant with 不限 first; genderList and genderChoices hold the same two entries
     * without it, as separate objects.
     */
    public static ArrayList<String> genderFilterOptions = new ArrayList<>();
    static {
        genderFilterOptions.add("不限");
        genderFilterOptions.add("男");
        genderFilterOptions.add("女");
    }
    public static ArrayList<String> genderList = new ArrayList<>();
    static {
        genderList.add("男");
        genderList.add("女");
    }
    public static ArrayList<String> genderChoices = new ArrayList<>();
    static {
        genderChoices.add("男");
        genderChoices.add("女");
    }
    /**
     * Keyed by label only, with no code-to-label entries, so reverse lookups go through
     * genderNamesByCode instead.
     */
    public static Map<String, String> genderCodes = new HashMap<>();
    static {
        genderCodes.put("男", "0");
        genderCodes.put("女", "1");
        genderCodes.put("不限", "");
    }
    /**
     * The keys are Integer, so get(0) returns 男 but get("0") returns null, because a String never
     * equals an Integer. 不限 sits at 2 here, while genderCodes has no "2" for it.
     */
    public static Map<Integer, String> genderNamesByCode = new HashMap<>();
    static {
        genderNamesByCode.put(0, "男");
        genderNamesByCode.put(1, "女");
        genderNamesByCode.put(2, "不限");
    }

    /**
     * Each index matches its code: 老师上门 is at index 0 with code "0", and 不限 is at index 3, which
     * the reverse entry "3" also resolves to.
     */
    public static ArrayList<String> teachingLocations = new ArrayList<>();
    static {
        teachingLocations.add("老师上门");
        teachingLocations.add("学生上门");
        teachingLocations.add("协商地点");
        teachingLocations.add("不限");
    }
    /**
     * Holds both directions, but not symmetrically for 不限. get("3") gives 不限, yet get("不限") gives
     * an empty string rather than "3", so a round trip from "3" does not return "3". The other
     * three labels round-trip unchanged.
     */
    public static HashMap<String, String> teachingLocationCodes = new HashMap<>();
    static {
        teachingLocationCodes.put("老师上门", "0");
        teachingLocationCodes.put("学生上门", "1");
        teachingLocationCodes.put("协商地点", "2");
        teachingLocationCodes.put("不限", "");
        teachingLocationCodes.put("0", "老师上门");
        teachingLocationCodes.put("1", "学生上门");
        teachingLocationCodes.put("2", "协商地点");
        teachingLocationCodes.put("3", "不限");
    }

    /**
     * Each index equals its code in sortOptionCodes: 离我最近 is at index 0 and maps to "0", and
     * 参与人数最少 is at index 3 and maps to "3".
     */
    public static ArrayList<String> sortOptions = new ArrayList<>();
    static {
        sortOptions.add("离我最近");
        sortOptions.add("价格最高");
        sortOptions.add("参与人数最多");
        sortOptions.add("参与人数最少");
    }
    public static HashMap<String, String> sortOptionCodes = new HashMap<>();
    static {
        sortOptionCodes.put("离我最近", "0");
        sortOptionCodes.put("价格最高", "1");
        sortOptionCodes.put("参与人数最多", "2");
        sortOptionCodes.put("参与人数最少", "3");
    }
    public static ArrayList<String> sortOrders = new ArrayList<>();
    static {
        sortOrders.add("升序");
        sortOrders.add("降序");
    }
    /**
     * Turns the two order labels into the strings "asc" and "desc".
     */
    public static HashMap<String, String> sortOrderCodes = new HashMap<>();
    static {
        sortOrderCodes.put("升序", "asc");
        sortOrderCodes.put("降序", "desc");
    }
    /**
     * All three sortable fields hold the same sortOrders object, so they always offer identical
     * choices. The keys differ from every sortOptions label, so those labels get null here, as 不限
     * does.
     */
    public static Map<String, ArrayList<String>> sortOrdersByField = new HashMap<>();
    static {
        sortOrdersByField.put("不限", null);    //表明无排序
        sortOrdersByField.put("评价", sortOrders);
        sortOrdersByField.put("累积课时", sortOrders);
        sortOrdersByField.put("等级", sortOrders);
    }
    /**
     * Every course label in one list, filled by its own add calls rather than from the group
     * lists. The primary, junior, senior and foreign-language runs match primaryCourseNames,
     * juniorCourseNames, seniorCourseNames and foreignLanguageSubjects entry for entry, so a
     * course added to a group list has to be added here as well to appear in both.
     */
    public static ArrayList<String> allCourseNames = new ArrayList<>();
    static {
        allCourseNames.add("学前教育");
        allCourseNames.add("幼儿陪玩");
        allCourseNames.add("幼儿托管");
        allCourseNames.add("幼儿园");
        allCourseNames.add("少儿英语");
        allCourseNames.add("小学语文");
        allCourseNames.add("小学数学");
        allCourseNames.add("小学英语");
        allCourseNames.add("小学科学");
        allCourseNames.add("小学陪读");
        allCourseNames.add("小学托管");
        allCourseNames.add("小学接送");
        allCourseNames.add("小学英文版教材");
        allCourseNames.add("小学全科");
        allCourseNames.add("小学作文");
        allCourseNames.add("初中文综");
        allCourseNames.add("初中理综");
        allCourseNames.add("初中语文");
        allCourseNames.add("初中英语");
        allCourseNames.add("初中数学");
        allCourseNames.add("初中化学");
        allCourseNames.add("初中物理");
        allCourseNames.add("初中生物");
        allCourseNames.add("初中历史");
        allCourseNames.add("初中政治");
        allCourseNames.add("初中地理");
        allCourseNames.add("初中科学");
        allCourseNames.add("初中文科英文版");
        allCourseNames.add("初中理科英文版");
        allCourseNames.add("中考语文");
        allCourseNames.add("中考数学");
        allCourseNames.add("中考英语");
        allCourseNames.add("中考物理");
        allCourseNames.add("中考化学");
        allCourseNames.add("初中陪读");
        allCourseNames.add("中考陪读");
        allCourseNames.add("高中文综");
        allCourseNames.add("高中理综");
        allCourseNames.add("高中语文");
        allCourseNames.add("高中英语");
        allCourseNames.add("高中数学");
        allCourseNames.add("高中物理");
        allCourseNames.add("高中化学");
        allCourseNames.add("高中生物");
        allCourseNames.add("高中政治");
        allCourseNames.add("高中地理");
        allCourseNames.add("高中历史");
        allCourseNames.add("高考语文");
        allCourseNames.add("高考英语");
        allCourseNames.add("高考数学");
        allCourseNames.add("高考物理");
        allCourseNames.add("高考化学");
        allCourseNames.add("高考生物");
        allCourseNames.add("高考历史");
        allCourseNames.add("高考地理");
        allCourseNames.add("高中奥数");
        allCourseNames.add("高中文科英文版");
        allCourseNames.add("高中理科英文版");
        allCourseNames.add("高中陪读");
        allCourseNames.add("高考陪读");
        allCourseNames.add("钢琴");
        allCourseNames.add("小提琴");
        allCourseNames.add("萨克斯");
        allCourseNames.add("古筝");
        allCourseNames.add("葫芦丝");
        allCourseNames.add("书法");
        allCourseNames.add("美术");
        allCourseNames.add("音乐启蒙");
        allCourseNames.add("视唱练耳");
        allCourseNames.add("架子鼓");
        allCourseNames.add("音基");
        allCourseNames.add("吉他");
        allCourseNames.add("声乐");
        allCourseNames.add("艺考");
        allCourseNames.add("外国人中文");
        allCourseNames.add("英语口语");
        allCourseNames.add("商务英语");
        allCourseNames.add("新概念英语");
        allCourseNames.add("牛津英语");
        allCourseNames.add("剑桥英语");
        allCourseNames.add("中级口译");
        allCourseNames.add("高级口译");
        allCourseNames.add("托福");
        allCourseNames.add("雅思");
        allCourseNames.add("商务谈判");
        allCourseNames.add("GRE");
        allCourseNames.add("日语");
        allCourseNames.add("法语");
        allCourseNames.add("德语");
        allCourseNames.add("俄语");
        allCourseNames.add("西班牙语");
    }

    public static ArrayList<String> primaryCourseNames = new ArrayList<>();
    static {
        primaryCourseNames.add("小学语文");
        primaryCourseNames.add("小学数学");
        primaryCourseNames.add("小学英语");
        primaryCourseNames.add("小学科学");
        primaryCourseNames.add("小学陪读");
        primaryCourseNames.add("小学托管");
        primaryCourseNames.add("小学接送");
        primaryCourseNames.add("小学英文版教材");
        primaryCourseNames.add("小学全科");
        primaryCourseNames.add("小学作文");
    }

    /**
     * Contains every juniorSubjectsBasic entry, but 初中科学 comes near the end, not in the first
     * four.
     */
    public static ArrayList<String> juniorCourseNames = new ArrayList<>();
    static {
        juniorCourseNames.add("初中文综");
        juniorCourseNames.add("初中理综");
        juniorCourseNames.add("初中语文");
        juniorCourseNames.add("初中英语");
        juniorCourseNames.add("初中数学");
        juniorCourseNames.add("初中化学");
        juniorCourseNames.add("初中物理");
        juniorCourseNames.add("初中生物");
        juniorCourseNames.add("初中历史");
        juniorCourseNames.add("初中政治");
        juniorCourseNames.add("初中地理");
        juniorCourseNames.add("初中科学");
        juniorCourseNames.add("初中文科英文版");
        juniorCourseNames.add("初中理科英文版");
        juniorCourseNames.add("中考语文");
        juniorCourseNames.add("中考数学");
        juniorCourseNames.add("中考英语");
        juniorCourseNames.add("中考物理");
        juniorCourseNames.add("中考化学");
        juniorCourseNames.add("初中陪读");
        juniorCourseNames.add("中考陪读");
    }
    public static ArrayList<String> seniorCourseNames = new ArrayList<>();
    static {
        seniorCourseNames.add("高中文综");
        seniorCourseNames.add("高中理综");
        seniorCourseNames.add("高中语文");
        seniorCourseNames.add("高中英语");
        seniorCourseNames.add("高中数学");
        seniorCourseNames.add("高中物理");
        seniorCourseNames.add("高中化学");
        seniorCourseNames.add("高中生物");
        seniorCourseNames.add("高中政治");
        seniorCourseNames.add("高中地理");
        seniorCourseNames.add("高中历史");
        seniorCourseNames.add("高考语文");
        seniorCourseNames.add("高考英语");
        seniorCourseNames.add("高考数学");
        seniorCourseNames.add("高考物理");
        seniorCourseNames.add("高考化学");
        seniorCourseNames.add("高考生物");
        seniorCourseNames.add("高考历史");
        seniorCourseNames.add("高考地理");
        seniorCourseNames.add("高中奥数");
        seniorCourseNames.add("高中文科英文版");
        seniorCourseNames.add("高中理科英文版");
        seniorCourseNames.add("高中陪读");
        seniorCourseNames.add("高考陪读");
    }
    //根据年级名称查询年级代码，也可根据代码查询名称
    public static Map<String, String> gradeCodes = new HashMap<>();
    static {
        gradeCodes.put("一年级", "300501");
        gradeCodes.put("二年级", "300502");
        gradeCodes.put("三年级", "300503");
        gradeCodes.put("四年级", "300504");
        gradeCodes.put("五年级", "300505");
        gradeCodes.put("六年级", "300506");
        gradeCodes.put("初一", "300101");
        gradeCodes.put("初二", "300102");
        gradeCodes.put("初三", "300103");
        gradeCodes.put("高一", "300201");
        gradeCodes.put("高二", "300202");
        gradeCodes.put("高三", "300203");

        gradeCodes.put("300501", "一年级");
        gradeCodes.put("300502", "二年级");
        gradeCodes.put("300503", "三年级");
        gradeCodes.put("300504", "四年级");
        gradeCodes.put("300505", "五年级");
        gradeCodes.put("300506", "六年级");
        gradeCodes.put("300101", "初一");
        gradeCodes.put("300102", "初二");
        gradeCodes.put("300103", "初三");
        gradeCodes.put("300201", "高一");
        gradeCodes.put("300202", "高二");
        gradeCodes.put("300203", "高三");
    }

    /**
     * Each entry except 不限 is a key in priceRangeCodes with a non-null value, and each entry, 不限
     * included, has an Integer in hourlyPriceCodes.
     */
    public static ArrayList<String> priceRanges = new ArrayList<>();
    static {
        priceRanges.add("不限");
        priceRanges.add("0-50元");
        priceRanges.add("51-100元");
        priceRanges.add("101-150元");
        priceRanges.add("151-200元");
        priceRanges.add("200元以上");
    }
    /**
     * Also holds labels that are not in priceRanges, one per-hour label and three year-length
     * labels, so several pickers share one map; they cannot collide because every label string
     * differs. Example: 51-100元 gives "51-100", 200元以上 gives "200", and 不限 gives null.
     */
    public static Map<String, String> priceRangeCodes = new HashMap<>();
    static {
        priceRangeCodes.put("0-50元", "0-50");
        priceRangeCodes.put("51-100元", "51-100");
        priceRangeCodes.put("100以下/小时", "100");
        priceRangeCodes.put("101-150元", "101-150");
        priceRangeCodes.put("151-200元", "151-200");
        priceRangeCodes.put("200元以上", "200");
        priceRangeCodes.put("1年以内", "1");
        priceRangeCodes.put("2年以内", "2");
        priceRangeCodes.put("2年以上", "3");
        priceRangeCodes.put("不限", null);
    }
    /**
     * Values are boxed Integers; a label with no entry returns null, and assigning that to an int
     * throws NullPointerException. Several labels share a value: 面议, 不限 and 0-50元 all give 10,
     * while 30以下/小时 and 51-100元 both give 20, so the number alone cannot show which label was
     * chosen.
     */
    public static Map<String, Integer> hourlyPriceCodes = new HashMap<>();
    static {
        hourlyPriceCodes.put("面议", 10);
        hourlyPriceCodes.put("不限", 10);
        hourlyPriceCodes.put("30以下/小时", 20);
        hourlyPriceCodes.put("50以下/小时", 30);
        hourlyPriceCodes.put("100以下/小时", 40);
        hourlyPriceCodes.put("200以下/小时", 50);
        hourlyPriceCodes.put("500以下/小时", 60);
        hourlyPriceCodes.put("1000以下/小时", 70);
        hourlyPriceCodes.put("1000以上/小时", 80);
        // priceRanges 的各项（发布需求的课时费下拉框）：滑块位置在该区间的上限处
        hourlyPriceCodes.put("0-50元", 10);
        // The steps are uneven: 20, 25, 30, and then 31 for the open-ended top range.
        hourlyPriceCodes.put("51-100元", 20);
        hourlyPriceCodes.put("101-150元", 25);
        hourlyPriceCodes.put("151-200元", 30);
        hourlyPriceCodes.put("200元以上", 31);
    }

    /**
     * Four teacher types in both directions, "0" to "3" each way, in one map; this works because
     * no label equals a code.
     */
    public static Map<String, String> teacherTypeCodes = new HashMap<>();
    static {
        teacherTypeCodes.put("在校大学生", "0");
        teacherTypeCodes.put("学校执教老师", "1");
        teacherTypeCodes.put("机构老师", "2");
        teacherTypeCodes.put("社会老师", "3");

        teacherTypeCodes.put("0", "在校大学生");
        teacherTypeCodes.put("1", "学校执教老师");
        teacherTypeCodes.put("2", "机构老师");
        teacherTypeCodes.put("3", "社会老师");
    }

};
