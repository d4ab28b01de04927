/*
 * Records a pick on the question-of-the-day screen. The override of the AnswerSelection hook
 * onAnswerPicked writes the chosen answer, a 1/0 correctness value and today's date onto the
 * shared bean first, then copies those three bean values into the bean's row of
 * tbl_questionoftheday. The constructor gives AnswerSelection the bean's options, its answer and
 * any earlier pick.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.garnofen.bean.QuestionOfTheDayBean;

/**
 * The question of the day's options: the first pick is saved in the bean and in
 * tbl_questionoftheday, with whether it is right and today's date.
 */
public class QuestionOfTheDayAnswerAdapter extends AnswerSelection {
    private final QuestionOfTheDayBean questionBean;

    public QuestionOfTheDayAnswerAdapter(Context context, QuestionOfTheDayBean questionBean, Callback callback) {
        super(context, questionBean.getAnswerList(), questionBean.getAnswer(), questionBean.getSelectedAnswer(), callback);
        this.questionBean = questionBean;
    }

    @Override
    protected void onAnswerPicked(String answer) {
        questionBean.setSelectedAnswer(answer);
        // String.equals is used, so case and spaces must match exactly: "Assess scene safety"
        // against itself stores 1, and any other text stores 0.
        questionBean.setCorrect(answer.equals(correctAnswer) ? 1 : 0);
        questionBean.setDate(DateFormatter.today());
        ContentValues values = new ContentValues();
        values.put("SelectedAnswer", questionBean.getSelectedAnswer());
        values.put("Correct", questionBean.getCorrect());
        values.put("Date", questionBean.getDate());
        // A new helper and connection are opened for each pick and closed straight after the
        // update.
        SQLiteDatabase db = new QuizDatabase(context).getWritableDatabase();
        // Only the row whose ID equals the bean's ID changes; if no row matches, update changes
        // nothing and only the in-memory bean holds the pick.
        db.update("tbl_questionoftheday", values, "ID = ?", new String[]{String.valueOf(questionBean.getID())});
        db.close();
    }
}
