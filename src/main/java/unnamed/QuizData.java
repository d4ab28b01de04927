/*
 * Holds the app's fixed database and category metadata as static arrays and lookup maps: the SQL
 * that creates each table, named groups of table names for bulk work, and translations between
 * category table names, display names and drawables. Nothing here runs SQL; callers pass these
 * strings on. The arrays share an order, so categoryNames[i] names the table
 * categoryTableNames[i]. The maps agree with that pairing, showing tbl_emergency as Medical and
 * tbl_special as Pediatrics. Each map method builds a new HashMap per call, so callers may change
 * what they get without affecting later calls.
 */
package unnamed;

import android.content.Context;

import com.garnofen.paramedicquiz.R;

import java.util.HashMap;

public class QuizData {
    /**
     * Display names for the seven category tables, in the same order as categoryTableNames; Quick
     * Ten is not among them, though the name maps include it.
     */
    public static String[] categoryNames = {"Airway", "Cardiology", "E.K.G", "Medical", "Operation", "Pediatrics", "Trauma"};
    /**
     * Sixteen CREATE statements, one per table, including tbl_glossary, which no name group below
     * lists. IF NOT EXISTS makes running them again harmless on an existing database, but a column
     * added here never reaches a table that already exists. The category tables share one layout;
     * tbl_quickten adds correct and reviewed columns, and tbl_mixbag and tbl_questionBag give flag
     * a default of 0.
     */
    public static String[] createTableStatements = new String[]{"CREATE TABLE IF NOT EXISTS tbl_questionoftheday (ID INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,Question VARCHAR, Answer VARCHAR, Option1 VARCHAR, Option2 VARCHAR, Option3 VARCHAR, Explanation VARCHAR, ImageName VARCHAR, Reference VARCHAR, Paragraph VARCHAR, SelectedAnswer VARCHAR,  Correct INTEGER, Date VARCHAR,Reference_link VARCHAR, Reference_type VARCHAR)",
            "CREATE TABLE IF NOT EXISTS tbl_quickten (ID INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,Question VARCHAR, Answer VARCHAR, Option1 VARCHAR, Option2 VARCHAR, Option3 VARCHAR, Explanation VARCHAR, Used VARCHAR, ImageName VARCHAR, Reference VARCHAR,  correct INTEGER,  reviewed VARCHAR);",
            "CREATE TABLE IF NOT EXISTS tbl_airway (ID INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,Question VARCHAR, Answer VARCHAR, Option1 VARCHAR, Option2 VARCHAR, Option3 VARCHAR, Explanation VARCHAR, Used VARCHAR, ImageName VARCHAR, Reference VARCHAR);",
            "CREATE TABLE IF NOT EXISTS tbl_cardiology (ID INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,Question VARCHAR, Answer VARCHAR, Option1 VARCHAR, Option2 VARCHAR, Option3 VARCHAR, Explanation VARCHAR, Used VARCHAR, ImageName VARCHAR, Reference VARCHAR);",
            "CREATE TABLE IF NOT EXISTS tbl_ekg (ID INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,Question VARCHAR, Answer VARCHAR, Option1 VARCHAR, Option2 VARCHAR, Option3 VARCHAR, Explanation VARCHAR, Used VARCHAR, ImageName VARCHAR, Reference VARCHAR);",
            "CREATE TABLE IF NOT EXISTS tbl_emergency (ID INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,Question VARCHAR, Answer VARCHAR, Option1 VARCHAR, Option2 VARCHAR, Option3 VARCHAR, Explanation VARCHAR, Used VARCHAR, ImageName VARCHAR, Reference VARCHAR);",
            "CREATE TABLE IF NOT EXISTS tbl_operation (ID INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,Question VARCHAR, Answer VARCHAR, Option1 VARCHAR, Option2 VARCHAR, Option3 VARCHAR, Explanation VARCHAR, Used VARCHAR, ImageName VARCHAR, Reference VARCHAR);",
            "CREATE TABLE IF NOT EXISTS tbl_special (ID INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,Question VARCHAR, Answer VARCHAR, Option1 VARCHAR, Option2 VARCHAR, Option3 VARCHAR, Explanation VARCHAR, Used VARCHAR, ImageName VARCHAR, Reference VARCHAR);",
            "CREATE TABLE IF NOT EXISTS tbl_trauma (ID INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,Question VARCHAR, Answer VARCHAR, Option1 VARCHAR, Option2 VARCHAR, Option3 VARCHAR, Explanation VARCHAR, Used VARCHAR, ImageName VARCHAR, Reference VARCHAR);",
            "CREATE TABLE IF NOT EXISTS tbl_score( id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, score VARCHAR, date VARCHAR, category VARCHAR);",
            "CREATE TABLE IF NOT EXISTS tbl_quiz_taken_result( ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE , TestName VARCHAR, Score INTEGER, Time STRING, date VARCHAR, status INTEGER);",
            "CREATE TABLE IF NOT EXISTS tbl_wrong_answer( ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE , TestName VARCHAR, QuestionId VARCHAR, Count INTEGER, status INTEGER);",
            "CREATE TABLE IF NOT EXISTS tbl_result( ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE, TestName VARCHAR, Score INTEGER, Correct_Ans INTEGER, date VARCHAR, timeTaken VARCHAR, noOfQuestion VARCHAR, status INTEGER);",
            "CREATE TABLE IF NOT EXISTS tbl_mixbag( ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE , TestName VARCHAR, MixedBagIdResult VARCHAR, QuestionId VARCHAR, WrongOrCorrect VARCHAR, SelectedAnswer VARCHAR, status INTEGER, flag INTEGER NOT NULL DEFAULT 0);",
            "CREATE TABLE IF NOT EXISTS tbl_questionBag( ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE , TestName VARCHAR, QuestionBagIdResult VARCHAR, QuestionId VARCHAR, WrongOrCorrect VARCHAR, SelectedAnswer VARCHAR, status INTEGER, flag INTEGER NOT NULL DEFAULT 0);",
            "CREATE TABLE IF NOT EXISTS tbl_glossary (ID INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,Word VARCHAR,  Explain VARCHAR);"};
    /**
     * Fourteen tables: every created table except tbl_questionoftheday and tbl_glossary.
     */
    public static String[] quizTableNames = {"tbl_quickten", "tbl_airway", "tbl_cardiology", "tbl_ekg", "tbl_emergency", "tbl_operation", "tbl_special", "tbl_trauma", "tbl_score", "tbl_quiz_taken_result", "tbl_wrong_answer", "tbl_result", "tbl_mixbag", "tbl_questionBag"};
    /**
     * Twelve tables: the seven category tables followed by the five in resultTableNames;
     * tbl_quickten, tbl_score, tbl_questionoftheday and tbl_glossary are left out.
     */
    public static String[] resettableTableNames = {"tbl_airway", "tbl_cardiology", "tbl_ekg", "tbl_emergency", "tbl_operation", "tbl_special", "tbl_trauma", "tbl_result", "tbl_mixbag", "tbl_questionBag", "tbl_wrong_answer", "tbl_quiz_taken_result"};
    /**
     * The seven question-category tables, index-aligned with categoryNames and with the icons
     * numbered 1 to 7 in tableToIconResource.
     */
    public static String[] categoryTableNames = {"tbl_airway", "tbl_cardiology", "tbl_ekg", "tbl_emergency", "tbl_operation", "tbl_special", "tbl_trauma"};
    /**
     * The same five tables, in the same order, that end resettableTableNames.
     */
    public static String[] resultTableNames = {"tbl_result", "tbl_mixbag", "tbl_questionBag", "tbl_wrong_answer", "tbl_quiz_taken_result"};
    /**
     * categoryTableNames with tbl_quickten appended, so index 7 is the Quick Ten table.
     */
    public static String[] categoryTableNamesWithQuickTen = {"tbl_airway", "tbl_cardiology", "tbl_ekg", "tbl_emergency", "tbl_operation", "tbl_special", "tbl_trauma", "tbl_quickten"};
    /**
     * Seven tables. syncedTableCreateStatements creates the same seven in a different order:
     * tbl_quickten is second there and last here. Match the two arrays by table name, not by
     * index.
     */
    public static String[] syncedTableNames = {"tbl_questionoftheday", "tbl_result", "tbl_mixbag", "tbl_questionBag", "tbl_wrong_answer", "tbl_quiz_taken_result", "tbl_quickten"};
    /**
     * Each statement is identical to the one for the same table in createTableStatements, so a
     * schema change has to be made in both arrays.
     */
    public static String[] syncedTableCreateStatements = {"CREATE TABLE IF NOT EXISTS tbl_questionoftheday (ID INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,Question VARCHAR, Answer VARCHAR, Option1 VARCHAR, Option2 VARCHAR, Option3 VARCHAR, Explanation VARCHAR, ImageName VARCHAR, Reference VARCHAR, Paragraph VARCHAR, SelectedAnswer VARCHAR,  Correct INTEGER, Date VARCHAR,Reference_link VARCHAR, Reference_type VARCHAR)",
            "CREATE TABLE IF NOT EXISTS tbl_quickten (ID INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,Question VARCHAR, Answer VARCHAR, Option1 VARCHAR, Option2 VARCHAR, Option3 VARCHAR, Explanation VARCHAR, Used VARCHAR, ImageName VARCHAR, Reference VARCHAR,  correct INTEGER,  reviewed VARCHAR);",
            "CREATE TABLE IF NOT EXISTS tbl_result( ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE, TestName VARCHAR, Score INTEGER, Correct_Ans INTEGER, date VARCHAR, timeTaken VARCHAR, noOfQuestion VARCHAR, status INTEGER);",
            "CREATE TABLE IF NOT EXISTS tbl_mixbag( ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE , TestName VARCHAR, MixedBagIdResult VARCHAR, QuestionId VARCHAR, WrongOrCorrect VARCHAR, SelectedAnswer VARCHAR, status INTEGER, flag INTEGER NOT NULL DEFAULT 0);",
            "CREATE TABLE IF NOT EXISTS tbl_questionBag( ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE , TestName VARCHAR, QuestionBagIdResult VARCHAR, QuestionId VARCHAR, WrongOrCorrect VARCHAR, SelectedAnswer VARCHAR, status INTEGER, flag INTEGER NOT NULL DEFAULT 0);",
            "CREATE TABLE IF NOT EXISTS tbl_wrong_answer( ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE , TestName VARCHAR, QuestionId VARCHAR, Count INTEGER, status INTEGER);",
            "CREATE TABLE IF NOT EXISTS tbl_quiz_taken_result( ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE , TestName VARCHAR, Score INTEGER, Time STRING, date VARCHAR, status INTEGER);"};

    /**
     * Maps each category table, plus tbl_quickten, to its display name, entry for entry the
     * reverse of categoryNameToTable; a table outside these eight gives null from get.
     */
    public static HashMap<String, String> tableToCategoryName() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("tbl_quickten", "Quick Ten");
        map.put("tbl_airway", "Airway");
        map.put("tbl_cardiology", "Cardiology");
        map.put("tbl_ekg", "E.K.G");
        // Here and for tbl_special the table name and the display name differ, so convert between
        // them only through these maps.
        map.put("tbl_emergency", "Medical");
        map.put("tbl_operation", "Operation");
        map.put("tbl_special", "Pediatrics");
        map.put("tbl_trauma", "Trauma");
        return map;
    }

    /**
     * The inverse of tableToCategoryName; for example, Pediatrics gives tbl_special. Keys are
     * case-sensitive, so pediatrics finds nothing.
     */
    public static HashMap<String, String> categoryNameToTable() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("Quick Ten", "tbl_quickten");
        map.put("Airway", "tbl_airway");
        map.put("Cardiology", "tbl_cardiology");
        map.put("E.K.G", "tbl_ekg");
        map.put("Medical", "tbl_emergency");
        map.put("Operation", "tbl_operation");
        map.put("Pediatrics", "tbl_special");
        map.put("Trauma", "tbl_trauma");
        return map;
    }

    /**
     * Maps each table name to its icon drawable: the category tables take icons 1 to 7 in
     * categoryTableNames order, and Quick Ten has its own icon. Tables outside these eight, such
     * as the result tables, have no entry.
     */
    public static HashMap<String, Integer> tableToIconResource() {
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        map.put("tbl_quickten", R.drawable.ic_quick_question_white);
        map.put("tbl_airway", R.drawable.ic_action_category_white_1);
        map.put("tbl_cardiology", R.drawable.ic_action_category_white_2);
        map.put("tbl_ekg", R.drawable.ic_action_category_white_3);
        map.put("tbl_emergency", R.drawable.ic_action_category_white_4);
        map.put("tbl_operation", R.drawable.ic_action_category_white_5);
        map.put("tbl_special", R.drawable.ic_action_category_white_6);
        map.put("tbl_trauma", R.drawable.ic_action_category_white_7);
        return map;
    }

    /**
     * Maps a stored image file name, Question1.png through Question18.png, to the drawable bundled
     * for it. A lookup needs the exact name, including case and extension; any other name returns
     * null from get.
     */
    public static HashMap<String, Integer> questionImageResources(Context context) {
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        map.put("Question1.png", R.drawable.question_1_1);
        map.put("Question2.png", R.drawable.question_2_1);
        map.put("Question3.png", R.drawable.question_3_1);
        map.put("Question4.png", R.drawable.question_4_1);
        map.put("Question5.png", R.drawable.question_5_1);
        map.put("Question6.png", R.drawable.question_6_1);
        map.put("Question7.png", R.drawable.question_7_1);
        map.put("Question8.png", R.drawable.question_8_1);
        map.put("Question9.png", R.drawable.question_9_1);
        map.put("Question10.png", R.drawable.question_10_1);
        map.put("Question11.png", R.drawable.question_11_1);
        map.put("Question12.png", R.drawable.question_12_1);
        map.put("Question13.png", R.drawable.question_13_1);
        map.put("Question14.png", R.drawable.question_14_1);
        map.put("Question15.png", R.drawable.question_15_1);
        map.put("Question16.png", R.drawable.question_16_1);
        map.put("Question17.png", R.drawable.question_17_1);
        map.put("Question18.png", R.drawable.question_18_1);
        return map;
    }
}
