/*
 * Feeds a ListView with two-line rows, one per quiz question. The first line is the question text
 * from a summary, and the second is a verdict from the question's wrong-or-correct mark. The
 * summaries are built once in the constructor from the list passed in.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Review rows: a question's text and whether it was answered right.
 */
public class AllQuestionsAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<QuizQuestion> questions;
    private final ArrayList<QuestionSummary> summaries;

    public AllQuestionsAdapter(Context context, ArrayList<QuizQuestion> questions) {
        this.context = context;
        this.questions = questions;
        // getView reads this list by position, so it must line up with questions.
        this.summaries = new QuestionSummaryBuilder(context).buildSummaries(questions);
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public QuizQuestion getItem(int position) {
        return questions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID because rows have no stable key.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when one is given; otherwise the platform two-line item is
        // inflated. A mark of "0" shows Correct, and any other value, "1" included, shows Wrong.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        ((TextView) row.findViewById(android.R.id.text1)).setText(summaries.get(position).getQuestion());
        ((TextView) row.findViewById(android.R.id.text2)).setText(getItem(position).getWrongOrCorrect().equals("0") ? "Correct" : "Wrong");
        return row;
    }
}
