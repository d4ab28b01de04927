/*
 * Gives every subclass two helpers: a dialog that shows a question's image, and a share sheet that
 * sends a question with its options as plain text. The overloads for QuestionOfTheDayBean and
 * QuestionSummary reduce each type to its image name, or to its text and option list. A single
 * private method then builds every share.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.garnofen.bean.QuestionOfTheDayBean;

import java.util.List;

/**
 * Base of the app's activities: the question image dialog and sharing a question as text.
 */
public class BaseActivity extends AppCompatActivity {
    protected Context context;

    public void showQuestionImage(Context context, QuestionOfTheDayBean questionBean) {
        showQuestionImage(context, questionBean.getImageName());
    }

    /**
     * Shows the drawable that QuizData.questionImageResources maps the image name to in a dialog.
     */
    public void showQuestionImage(Context context, String imageName) {
        ImageView image = new ImageView(context);
        // The image name must be a key in the map for a drawable to be set.
        image.setImageResource(QuizData.questionImageResources(context).get(imageName));
        // Close has a null listener, so it simply dismisses the dialog.
        new AlertDialog.Builder(context).setView(image).setPositiveButton("Close", null).show();
    }

    public void shareQuestion(Context context, QuestionSummary question) {
        shareQuestion(context, question.getQuestion(), question.getAnswerOptions());
    }

    public void shareQuestion(Context context, QuestionOfTheDayBean questionBean) {
        shareQuestion(context, questionBean.getQuestion(), questionBean.getAnswerList());
    }

    private void shareQuestion(Context context, String question, List<String> answerOptions) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // The text is the question, a blank line, then one option per line, for example
        // "Q?\n\nA\nB\nC".
        send.putExtra(Intent.EXTRA_TEXT, question + "\n\n" + String.join("\n", answerOptions));
        // createChooser asks which app to use each time rather than going to a default app.
        context.startActivity(Intent.createChooser(send, "Share question"));
    }
}
