/*
 * Binds each CategorySelection to a CheckBox created in code. The icon is looked up through two
 * QuizData maps: category name to table, then table to drawable. The check state lives in the
 * CategorySelection and is mirrored into QuizSession's shared list of selected categories, which
 * PlayQuiz reads when it draws questions.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Exam builder rows: a check box with the category's icon and name. Checking and unchecking adds
 * and removes the name in QuizSession's selected categories.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {
    private final ArrayList<CategorySelection> selections;
    private final Context context;
    /**
     * Both maps are read once per adapter and used for the two-step icon lookup in
     * onBindViewHolder.
     */
    private final HashMap<String, String> categoryTables = QuizData.categoryNameToTable();
    private final HashMap<String, Integer> tableIcons = QuizData.tableToIconResource();

    public CategoryAdapter(ArrayList<CategorySelection> selections, Context context, Activity activity) {
        this.selections = selections;
        this.context = context;
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are plain CheckBoxes made in code, with no layout inflated.
        return new CategoryHolder(new CheckBox(context));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
        CategorySelection selection = selections.get(position);
        CheckBox row = (CheckBox) holder.itemView;
        // Cleared before setChecked, so binding a recycled row doesn't fire the previous item's
        // listener and change that item's selection.
        row.setOnCheckedChangeListener(null);
        row.setText(selection.getName());
        // The icon is set as the start drawable, and 0 for the other sides means no drawable
        // there.
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(tableIcons.get(categoryTables.get(selection.getName())), 0, 0, 0);
        row.setChecked(selection.isSelected());
        row.setOnCheckedChangeListener((box, checked) -> {
            selection.setSelected(checked);
            ArrayList<String> selected = QuizSession.getInstance().getSelectedCategories();
            // Removing first means a repeated check doesn't add the name twice, and an uncheck
            // takes it out.
            selected.remove(selection.getName());
            if (checked) {
                selected.add(selection.getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return selections.size();
    }

    static class CategoryHolder extends RecyclerView.ViewHolder {
        CategoryHolder(CheckBox itemView) {
            super(itemView);
        }
    }
}
