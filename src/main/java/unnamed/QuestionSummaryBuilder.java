/*
 * Turns played QuizQuestions into QuestionSummary objects. buildSummaries opens one readable
 * database and queries each question's category table by its row ID. It reads the columns through
 * column and answerOptions and closes the database after the loop.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Reads each quiz question's row from its category table.
 */
public class QuestionSummaryBuilder {
    private final Context context;

    public QuestionSummaryBuilder(Context context) {
        this.context = context;
    }

    /**
     * One summary a question, in the order given.
     */
    public ArrayList<QuestionSummary> buildSummaries(ArrayList<QuizQuestion> questions) {
        ArrayList<QuestionSummary> summaries = new ArrayList<>();
        SQLiteDatabase db = new QuizDatabase(context).getReadableDatabase();
        for (QuizQuestion question : questions) {
            // A table name can't be a bound parameter, so it is concatenated from the question id;
            // the row ID is bound. The try-with-resources closes each cursor before the next
            // query.
            try (Cursor row = db.rawQuery("SELECT * FROM " + question.getTable() + " WHERE ID = ?", new String[]{question.getRowId()})) {
                row.moveToFirst();
                // getColumnIndex returns -1 for a missing column, which gives a null paragraph.
                // The other columns go through getColumnIndexOrThrow and throw
                // IllegalArgumentException if they are absent.
                int paragraph = row.getColumnIndex("Paragraph");
                summaries.add(new QuestionSummary(question.getQuestionId(), column(row, "Question"), answerOptions(row),
                        column(row, "Answer"), column(row, "Reference"), paragraph < 0 ? null : row.getString(paragraph),
                        column(row, "ImageName"), column(row, "Explanation")));
            }
        }
        db.close();
        return summaries;
    }

    public static String column(Cursor row, String name) {
        return row.getString(row.getColumnIndexOrThrow(name));
    }

    /**
     * The row's Answer and Option1-3, shuffled.
     */
    public static ArrayList<String> answerOptions(Cursor row) {
        ArrayList<String> options = new ArrayList<>(Arrays.asList(column(row, "Answer"), column(row, "Option1"),
                column(row, "Option2"), column(row, "Option3")));
        // The order is random on each call, so building summaries twice can list the options
        // differently.
        Collections.shuffle(options);
        return options;
    }
}
