/*
 * Lists only the review questions whose getFlag value is "1" and, on a tap, puts that filtered
 * list, its summaries and the tapped question's ID into the QuizSession singleton before opening
 * QuestionDetails. onItemClick reads the fields that onCreateView fills, so it relies on the view
 * having been created first.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garnofen.activity.QuestionDetails;
import com.garnofen.paramedicquiz.R;

import java.util.ArrayList;

public class FlaggedQuestionsTabFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private ListView listView;
    private FlaggedQuestionsAdapter adapter;
    private ArrayList<QuizQuestion> reviewQuestions;
    private ArrayList<QuizQuestion> shownQuestions;
    private QuestionSummaryBuilder summaryBuilder;
    private boolean loaded = false;
    private ArrayList<QuestionSummary> summaries;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flagged_question_tab, container, false);

        listView = view.findViewById(R.id.detailedQuestionReview);
        summaryBuilder = new QuestionSummaryBuilder(getContext());
        reviewQuestions = QuizSession.getInstance().getReviewQuestions();
        shownQuestions = new ArrayList<>();
        if (reviewQuestions != null && reviewQuestions.size() > 0) {
            for (int i = 0; i < reviewQuestions.size(); i++) {
                // A question is kept when its flag equals "1", ignoring case; from flags 1, 0, 1,
                // 1 three rows are shown, and a null or empty review list shows none.
                if (reviewQuestions.get(i).getFlag().equalsIgnoreCase("1")) {
                    shownQuestions.add(reviewQuestions.get(i));
                }
            }
        }
        adapter = new FlaggedQuestionsAdapter(getContext(), shownQuestions);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        if (shownQuestions.size() != 0) {
            // runOnUiThread executes at once on the main thread, where onCreateView runs, so the
            // summaries are built before the view returns; if no question is flagged they stay
            // null.
            getActivity().runOnUiThread(() -> loadSummaries());
        }

        return view;
    }

    private void loadSummaries() {
        this.summaries = summaryBuilder.buildSummaries(shownQuestions);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the flagged list, not the full review list, because the adapter was
        // built on shownQuestions.
        String questionId = shownQuestions.get(position).getQuestionId();
        QuizSession.getInstance().setQuestionSummaries(summaries);
        QuizSession.getInstance().setQuestions(shownQuestions);
        QuizSession.getInstance().setSelectedQuestionId(questionId);

        Intent intent = new Intent(getActivity(), QuestionDetails.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
