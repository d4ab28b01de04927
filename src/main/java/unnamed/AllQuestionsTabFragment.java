/*
 * Lists every question from the session's review list and, on a tap, puts that list, its summaries
 * and the tapped question's ID into the QuizSession singleton before opening QuestionDetails.
 * onItemClick reads the fields that onCreateView fills, so it relies on the view having been
 * created first.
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

public class AllQuestionsTabFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private ListView listView;
    private AllQuestionsAdapter adapter;
    private ArrayList<QuizQuestion> reviewQuestions;
    /**
     * This fragment's own list, filled from the review list, so changes to the session's list
     * cannot shift rows away from the positions onItemClick indexes.
     */
    private ArrayList<QuizQuestion> shownQuestions;
    private QuestionSummaryBuilder summaryBuilder;
    private ArrayList<QuestionSummary> summaries;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_question_tab, container, false);

        listView = view.findViewById(R.id.detailedQuestionReview);
        summaryBuilder = new QuestionSummaryBuilder(getContext());
        // The session may return null, which the check below handles.
        reviewQuestions = QuizSession.getInstance().getReviewQuestions();
        shownQuestions = new ArrayList<>();
        // A null or empty review list leaves this list empty, and the view shows no rows.
        if (reviewQuestions != null && reviewQuestions.size() > 0) {
            for (int i = 0; i < reviewQuestions.size(); i++) {
                shownQuestions.add(reviewQuestions.get(i));
            }
        }
        adapter = new AllQuestionsAdapter(getContext(), shownQuestions);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        if (shownQuestions.size()  != 0) {
            // On the main thread runOnUiThread runs the action at once, so the summaries exist
            // before the view is returned; with no questions they stay null.
            getActivity().runOnUiThread(() -> loadSummaries());
        }

        return view;
    }

    private void loadSummaries() {
        this.summaries = summaryBuilder.buildSummaries(shownQuestions);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position matches shownQuestions because the adapter was built on that same list.
        String questionId = shownQuestions.get(position).getQuestionId();
        QuizSession.getInstance().setQuestionSummaries(summaries);
        QuizSession.getInstance().setQuestions(shownQuestions);
        QuizSession.getInstance().setSelectedQuestionId(questionId);

        Intent intent = new Intent(getActivity(), QuestionDetails.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
