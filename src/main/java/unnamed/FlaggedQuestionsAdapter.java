package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Review rows of the flagged questions tab.
 */
public class FlaggedQuestionsAdapter extends AllQuestionsAdapter {
    public FlaggedQuestionsAdapter(Context context, ArrayList<QuizQuestion> questions) {
        super(context, questions);
    }
}
