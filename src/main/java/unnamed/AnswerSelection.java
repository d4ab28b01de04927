/*
 * Drives a RecyclerView of answer options that can be answered only once. selectedAnswer starts as
 * the caller's stored pick, which may be null; while it is null every row is plain and a click
 * calls pick. pick records the choice, runs the onAnswerPicked hook, rebinds all rows so
 * AnswerAdapter.markOption colors them, and then calls the callback. Subclasses can hook
 * onAnswerPicked and read context and correctAnswer.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Rows of a question's answer options to pick from. Only the first pick counts: it marks the
 * picked and the right option and tells the callback.
 */
public class AnswerSelection extends RecyclerView.Adapter<AnswerSelection.OptionHolder> {
    public interface Callback {
        void onAnswerSelected();
    }

    protected final Context context;
    private final List<String> answerOptions;
    protected final String correctAnswer;
    /**
     * Not final because pick sets it. That is the only change after construction.
     */
    private String selectedAnswer;
    private final Callback callback;

    public AnswerSelection(Context context, List<String> answerOptions, String correctAnswer, String selectedAnswer, Callback callback) {
        this.context = context;
        this.answerOptions = answerOptions;
        this.correctAnswer = correctAnswer;
        this.selectedAnswer = selectedAnswer;
        this.callback = callback;
    }

    public String getSelectedAnswer() {
        return selectedAnswer;
    }

    /**
     * Called once, with the first pick, before the callback.
     */
    protected void onAnswerPicked(String answer) {
    }

    @NonNull
    @Override
    public OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OptionHolder(AnswerAdapter.optionRow(context, parent));
    }

    @Override
    public void onBindViewHolder(@NonNull OptionHolder holder, int position) {
        String option = answerOptions.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(option);
        // No answer yet, so any color left from a recycled row is cleared.
        if (selectedAnswer == null) {
            row.setBackground(null);
        } else {
            AnswerAdapter.markOption(row, option, selectedAnswer, correctAnswer);
        }
        // The listener is set on every bind. pick is what ignores clicks once the question is
        // answered.
        row.setOnClickListener(v -> pick(option));
    }

    private void pick(String option) {
        // Later clicks do nothing, and so do clicks on a question passed in already answered.
        if (selectedAnswer != null) {
            return;
        }
        selectedAnswer = option;
        onAnswerPicked(option);
        // Rebinds every row, so all options get their colors, not just the clicked one.
        notifyDataSetChanged();
        // Called last, so getSelectedAnswer already returns the new pick inside the callback.
        callback.onAnswerSelected();
    }

    @Override
    public int getItemCount() {
        return answerOptions.size();
    }

    static class OptionHolder extends RecyclerView.ViewHolder {
        OptionHolder(View itemView) {
            super(itemView);
        }
    }
}
