package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Review rows of the correct questions tab.
 */
public class CorrectQuestionsAdapter extends AllQuestionsAdapter {
    public CorrectQuestionsAdapter(Context context, ArrayList<QuizQuestion> questions) {
        super(context, questions);
    }
}
