/*
 * Loads the subject-name lists from string-array resources once, in the constructor, and hands
 * them out keyed by grade-name strings. A static table maps subject names to code strings.
 * getInstance keeps one shared instance, built from the first Context it receives.
 * getGradeSubjects builds a new map on each call, but its values are the same list objects held in
 * the fields, so a change a caller makes to a list shows up in every later map.
 */
package com.dratabex.common.set;

import android.content.Context;
import android.content.res.Resources;

import com.hzganggangedu.student.R;
import com.dratabex.common.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 科目和年级数据初始化类
 * 
 */
public class SubjectGradeDataInit {
    /**
     * Set on the first getInstance call and then kept, so it holds the Context passed at that time
     * for as long as the class stays loaded.
     */
    private static SubjectGradeDataInit instance = null;
    private Context                     context  = null;
    /**
     * Used only to read the grade-key strings that getGradeSubjects uses as map keys.
     */
    private Resources                   resources     = null;

    // ----------------------有些科目是共用的--------------------------
    // 幼儿
    private ArrayList<String>            preSchoolSubjects;
    // 小学
    private ArrayList<String>            primarySubjects;
    // 初中
    private ArrayList<String>            middleSubjects;
    // 高中
    private ArrayList<String>            highSubjects;
    // 特长(小学)
    private ArrayList<String>            goodAtSubjects;
    // 特长(初中/高中)
    private ArrayList<String>            goodAtSubjects2;
    // 外语科目
    private ArrayList<String>            languageSubjects;
    // 体育科目
    private ArrayList<String>            sportsSubjects;
    // 声乐科目
    private ArrayList<String>            musicSubjects;
    // 乐器科目
    private ArrayList<String>            instrumentSubjects;

    /**
     * The constructor is public, so calling it directly makes a separate instance outside
     * getInstance, and that instance reads every subject array again.
     */
    public SubjectGradeDataInit(Context context){
        this.context = context;
        resources = this.context.getResources();
        preSchoolSubjects = CommonUtils.getStringArrayList(this.context, R.array.subject_pre);
        primarySubjects = CommonUtils.getStringArrayList(this.context, R.array.subject_primary);
        middleSubjects = CommonUtils.getStringArrayList(this.context, R.array.subject_middle);
        highSubjects = CommonUtils.getStringArrayList(this.context, R.array.subject_high);
        goodAtSubjects = CommonUtils.getStringArrayList(this.context, R.array.subject_goodat);
        goodAtSubjects2 = CommonUtils.getStringArrayList(this.context, R.array.subject_goodat2);
        languageSubjects = CommonUtils.getStringArrayList(this.context, R.array.subject_language);
        sportsSubjects = CommonUtils.getStringArrayList(this.context, R.array.subject_sports);
        musicSubjects = CommonUtils.getStringArrayList(this.context, R.array.subject_misic);
        instrumentSubjects = CommonUtils.getStringArrayList(this.context, R.array.subject_instrument);
    }

    public static SubjectGradeDataInit getInstance(Context context) {
        // Later calls return the existing instance and ignore their context argument, even if it
        // differs from the first one.
        if (instance == null) {
            instance = new SubjectGradeDataInit(context);
        }
        return instance;
    }

    /**
     * 返回科目名称和对应科目code值的哈希映射
     * 
     * @return 返回科目名称和对应科目code值的哈希映射
     */
    public static HashMap<String, String> getSubjectCodes() {
        // A new map is built on each call, so a caller may change its copy without affecting other
        // callers. Putting a name that is already present would replace its earlier code, because
        // HashMap keeps one value per key.
        HashMap<String, String> subjectCodes = new HashMap<String, String>();
        // 幼儿
        subjectCodes.put("幼儿数学", "600806");
        subjectCodes.put("幼儿拼音", "600807");
        subjectCodes.put("幼儿绘画", "600808");
        // 小学
        subjectCodes.put("小学语文", "600701");
        subjectCodes.put("小学数学", "600702");
        subjectCodes.put("小学英语", "600703");
        subjectCodes.put("小学科学", "600704");
        subjectCodes.put("小学奥数", "600705");
        subjectCodes.put("小学作业辅导", "600706");
        // 初中
        subjectCodes.put("初中语文", "600603");
        subjectCodes.put("初中英语", "600604");
        subjectCodes.put("初中数学", "600605");
        subjectCodes.put("初中作业辅导", "600606");
        subjectCodes.put("初中科学", "600612");
        // 高中
        subjectCodes.put("高中文综", "600501");
        subjectCodes.put("高中理综", "600502");
        subjectCodes.put("高中语文", "600503");
        subjectCodes.put("高中英语", "600504");
        subjectCodes.put("高中数学", "600505");
        subjectCodes.put("高中物理", "600506");
        subjectCodes.put("高中化学", "600507");
        subjectCodes.put("高中生物", "600508");
        subjectCodes.put("高中政治", "600509");
        subjectCodes.put("高中地理", "600510");
        subjectCodes.put("高中历史", "600511");
        // 特长
        subjectCodes.put("音乐", "600201");
        subjectCodes.put("播音主持", "600203");
        subjectCodes.put("礼仪", "600204");
        subjectCodes.put("表演", "600205");
        subjectCodes.put("书法", "600206");
        subjectCodes.put("美术", "600207");
        subjectCodes.put("奥数", "600208");
        subjectCodes.put("声乐", "600209");
        subjectCodes.put("钢琴", "600210");
        subjectCodes.put("乐器", "600211");
        subjectCodes.put("舞蹈", "600212");
        subjectCodes.put("小语种", "600213");
        subjectCodes.put("其它特长", "600214");
        // The instrument entries use eight-character codes that begin with 乐器's code "600211".
        // Their names are distinct from the top-level ones: "乐器钢琴" here, for example, does not
        // overwrite "钢琴" → "600210".
        subjectCodes.put("乐器钢琴", "60021101");
        subjectCodes.put("吉他", "60021102");
        subjectCodes.put("小号", "60021103");
        subjectCodes.put("长笛", "60021104");
        subjectCodes.put("葫芦丝", "60021105");
        subjectCodes.put("架子鼓", "60021106");
        subjectCodes.put("小提琴", "60021107");
        subjectCodes.put("电子琴", "60021108");
        subjectCodes.put("古筝", "60021109");
        subjectCodes.put("其它乐器", "60021110");
        subjectCodes.put("琵琶", "60021111");
        // These two codes begin with 音乐's "600201", and "音乐声乐" stays apart from the top-level "声乐"
        // → "600209" in the same way.
        subjectCodes.put("乐理", "60020101");
        subjectCodes.put("音乐声乐", "60020102");
        // 外语
        subjectCodes.put("日语", "600301");
        subjectCodes.put("法语", "600302");
        subjectCodes.put("德语", "600303");
        subjectCodes.put("俄语", "600304");
        subjectCodes.put("韩语", "600305");
        subjectCodes.put("意大利语", "600306");
        subjectCodes.put("葡萄牙语", "600307");
        subjectCodes.put("西班牙语", "600308");
        subjectCodes.put("雅思", "600309");
        subjectCodes.put("托福", "600310");
        subjectCodes.put("商务英语", "600311");
        subjectCodes.put("其它外语", "600312");
        // 体育
        subjectCodes.put("瑜伽", "600401");
        subjectCodes.put("游泳", "600402");
        subjectCodes.put("篮球", "600403");
        subjectCodes.put("乒乓球", "600404");
        subjectCodes.put("其它运动", "600405");

        return subjectCodes;
    }

    /**
     * 返回年级名称和对应科目名称列表的哈希映射
     * 
     * @return 返回年级名称和对应科目名称列表的哈希映射
     */
    public final HashMap<String, ArrayList<String>> getGradeSubjects() {
        // If two of these resource strings have the same text, the later put replaces the earlier
        // list and one group drops out of the map.
        HashMap<String, ArrayList<String>> gradeSubjects = new HashMap<String, ArrayList<String>>();

        gradeSubjects.put(resources.getString(R.string.grade_key1), preSchoolSubjects);
        gradeSubjects.put(resources.getString(R.string.grade_key2), primarySubjects);
        gradeSubjects.put(resources.getString(R.string.grade_key3), middleSubjects);
        gradeSubjects.put(resources.getString(R.string.grade_key4), highSubjects);
        gradeSubjects.put(resources.getString(R.string.grade_key5), goodAtSubjects);
        gradeSubjects.put(resources.getString(R.string.grade_key6), languageSubjects);
        gradeSubjects.put(resources.getString(R.string.grade_key7), sportsSubjects);
        // The music and instrument lists go into the same flat map as the top-level grades, under
        // their own sub-grade key strings.
        gradeSubjects.put(resources.getString(R.string.grade_key5_subgrade_key3), musicSubjects);
        gradeSubjects.put(resources.getString(R.string.grade_key5_subgrade_key4), instrumentSubjects);

        return gradeSubjects;
    }

}
