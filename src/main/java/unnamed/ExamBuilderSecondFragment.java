/*
 * Shows the category list for the second exam-builder page. Category names come from a
 * string-array resource; each becomes a CategorySelection created with true, and the selections
 * fill a vertical RecyclerView through CategoryAdapter. The full name list is also stored in the
 * QuizSession singleton as the selected categories, each time the view is created.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnofen.paramedicquiz.R;

import java.util.ArrayList;
import java.util.Arrays;

public class ExamBuilderSecondFragment extends BaseFragment {
    private RecyclerView categoryList;
    private CategoryAdapter categoryAdapter;
    private ArrayList<String> selectableCategories;
    private Context context;
    private ArrayList<CategorySelection> categorySelections;
    private ArrayList<String> categoryNames;
    private LinearLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_builder_second, container, false);

        context = getActivity();
        // Wrapped in an ArrayList because the list from Arrays.asList has a fixed size.
        categoryNames = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.categoryArrayList)));
        // Must come after the line above, since it reads categoryNames.
        buildCategorySelections();

        categoryList = view.findViewById(R.id.examBuilderCategoriesList);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        categoryList.setLayoutManager(layoutManager);

        selectableCategories = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.categoryArrayList)));
        categoryAdapter = new CategoryAdapter(categorySelections, context, getActivity());
        categoryList.setAdapter(categoryAdapter);

        // Every name is stored, so the session starts with all categories, whatever it held
        // before.
        QuizSession.getInstance().setSelectedCategories(categoryNames);

        return view;
    }

    private void buildCategorySelections() {
        categorySelections = new ArrayList<>();
        for (int i = 0; i < categoryNames.size(); i++) {
            categorySelections.add(new CategorySelection(categoryNames.get(i), true));
        }
    }
}
