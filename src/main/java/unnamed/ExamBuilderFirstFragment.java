/*
 * Inflates the first exam-builder page and creates a QuestionSummaryBuilder from the hosting
 * activity, held in a field; the page has no other logic.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnofen.paramedicquiz.R;

public class ExamBuilderFirstFragment extends BaseFragment {
    private QuestionSummaryBuilder summaryBuilder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_builder_first, container, false);

        summaryBuilder = new QuestionSummaryBuilder(getActivity());

        return view;
    }
}
