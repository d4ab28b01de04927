/*
 * Lists an answered question's options in a ListView with read-only colors. It also exposes its
 * row inflation and its coloring as static helpers, which AnswerSelection reuses so that both
 * adapters draw options the same way. The selected and correct answers are fixed when the adapter
 * is built.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garnofen.paramedicquiz.R;

import java.util.List;

/**
 * List rows of an answered question's options: the correct one green, a wrongly selected one red.
 */
public class AnswerAdapter extends BaseAdapter {
    private final List<String> answerOptions;
    private final String selectedAnswer;
    private final String correctAnswer;
    private final Context context;

    public AnswerAdapter(List<String> answerOptions, String selectedAnswer, String correctAnswer, Context context) {
        this.answerOptions = answerOptions;
        this.selectedAnswer = selectedAnswer;
        this.correctAnswer = correctAnswer;
        this.context = context;
    }

    @Override
    public int getCount() {
        return answerOptions.size();
    }

    @Override
    public String getItem(int position) {
        return answerOptions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because the root of simple_list_item_1 is a TextView.
        TextView row = (TextView) (convertView != null ? convertView : optionRow(context, parent));
        row.setText(getItem(position));
        markOption(row, getItem(position), selectedAnswer, correctAnswer);
        return row;
    }

    static View optionRow(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
    }

    /**
     * The correct check comes first, so a correct pick stays green instead of red. Example: with
     * options A to D, correct answer B and selected answer C, B is green, C is red, and A and D
     * are cleared.
     */
    static void markOption(View row, String option, String selectedAnswer, String correctAnswer) {
        if (option.equals(correctAnswer)) {
            row.setBackgroundResource(R.color.green_background);
        } else if (option.equals(selectedAnswer)) {
            row.setBackgroundResource(R.color.red);
        } else {
            // Clearing matters because a recycled row may still carry another option's color.
            row.setBackground(null);
        }
    }
}
