/*
 * Robolectric tests drive the quiz review flow end to end. Each test seeds QuizSession's review
 * questions, builds QuizReview, switches its All, Correct and Flagged tabs, and taps a row to open
 * QuestionDetails, whose paging, answer colouring and explanation panel are then checked. The
 * review questions live in a shared singleton, so each test sets them before building the
 * activity. The expected texts are the stored rows that each QuizQuestion names by table and row
 * id.
 */
package com.garnofen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garnofen.paramedicquiz.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.QuizDatabase;
import unnamed.QuizQuestion;
import unnamed.QuizSession;

@RunWith(RobolectricTestRunner.class)
public class QuizReviewTest {
    /**
     * Question texts of tbl_airway rows 1 and 2 and tbl_trauma row 1, as the review screen is
     * expected to show them.
     */
    private static final String RIGHT = "Which manoeuvre opens the airway of a patient with a suspected spinal injury?";
    private static final String FLAGGED = "What is the normal respiratory rate of a resting adult?";
    private static final String UNANSWERED = "What is the first step for a severe bleeding limb wound?";

    /** The review screen over a quiz as PlayQuiz leaves it: one right, one wrong and flagged, one unanswered. */
    private static QuizReview review() {
        QuizQuestion right = new QuizQuestion("tbl_airway", 1);
        right.setSelectedAnswer("Jaw thrust");
        // With "0" the row lists as Correct; questions without this value, including the
        // unanswered one, list as Wrong.
        right.setWrongOrCorrect("0");
        QuizQuestion flagged = new QuizQuestion("tbl_airway", 2);
        flagged.setSelectedAnswer("4-8 per minute");
        // Flag "1" puts this question alone on the Flagged tab, and its wrong selected answer is
        // later expected to be coloured red.
        flagged.setFlag("1");
        return reviewOf(right, flagged, new QuizQuestion("tbl_trauma", 1));
    }

    private static QuizReview reviewOf(QuizQuestion... questions) {
        // The session singleton must hold the questions before setup() runs the activity's
        // creation, or the tabs would show whatever an earlier test left there.
        QuizSession.getInstance().setReviewQuestions(new ArrayList<>(Arrays.asList(questions)));
        return Robolectric.buildActivity(QuizReview.class).setup().get();
    }

    private static ListView tab(QuizReview review, int button) {
        // One ListView shows whichever tab was clicked last, so the tab button is clicked before
        // the list is returned.
        App.click(review, button);
        return review.findViewById(R.id.detailedQuestionReview);
    }

    /** QuestionDetails opened by a tap on the row at position of the All tab. */
    private static QuestionDetails details(int position) {
        return details(review(), position);
    }

    private static QuestionDetails details(QuizReview review, int position) {
        ListView all = tab(review, R.id.allTab);
        // position is passed as both the adapter position and the row id.
        all.performItemClick(all.getChildAt(position), position, position);
        // The tap is expected to start QuestionDetails, which is returned for inspection.
        return App.next(review, QuestionDetails.class);
    }

    private static String title(QuestionDetails details) {
        // The title is the one-based index over the question count: tapping position 1 of three
        // questions gives "2/3".
        return details.getSupportActionBar().getTitle().toString();
    }

    @Test
    public void eachTabListsItsQuestions() {
        QuizReview review = review();
        String all = App.texts(tab(review, R.id.allTab));
        // Contains checks leave the All tab's row order unasserted.
        assertTrue(all, all.contains(RIGHT + "\nCorrect") && all.contains(FLAGGED + "\nWrong") && all.contains(UNANSWERED + "\nWrong"));
        // Each row reads as question, newline, verdict, then a blank line, so a one-row tab ends
        // in two newlines.
        assertEquals(RIGHT + "\nCorrect\n\n", App.texts(tab(review, R.id.correctTab)));
        assertEquals(FLAGGED + "\nWrong\n\n", App.texts(tab(review, R.id.flaggedTab)));
    }

    @Test
    public void tapOpensQuestionDetailsAtThatQuestion() {
        QuestionDetails details = details(1);
        assertEquals("2/3", title(details));
        assertEquals(FLAGGED, ((TextView) details.findViewById(R.id.questionSelected)).getText().toString());
        ListView options = details.findViewById(R.id.anserList);
        // The chosen wrong option is red and the stored answer "12-20 per minute" is green.
        assertEquals(details.getColor(R.color.red), ((ColorDrawable) App.row(options, "4-8 per minute").getBackground()).getColor());
        assertEquals(details.getColor(R.color.green_background), ((ColorDrawable) App.row(options, "12-20 per minute").getBackground()).getColor());

        App.click(details, R.id.show_explanation);
        assertEquals(View.VISIBLE, details.findViewById(R.id.viewPassorFail).getVisibility());
        assertEquals("Correct Answer: 12-20 per minute", ((TextView) details.findViewById(R.id.correctAnswerTV)).getText().toString());
        // Back pages to the previous question within the same activity, so the title drops from
        // "2/3" to "1/3".
        App.click(details, R.id.back);
        assertEquals("1/3", title(details));
        assertEquals(RIGHT, ((TextView) details.findViewById(R.id.questionSelected)).getText().toString());
        // Tapping the question image is expected to start a chooser intent.
        App.click(details, R.id.questionImage);
        assertTrue(shadowOf(details).getNextStartedActivity().toString().contains("CHOOSER"));
    }

    /** After a text answer with its explanation open, next reaches a question whose answer is an image. */
    @Test
    public void nextReloadsTheExplanationPanel() {
        ContentValues row = new ContentValues();
        row.put("Question", "Which picture shows the recovery position?");
        row.put("Answer", "Question1.png");
        row.put("Option1", "Question2.png");
        row.put("Option2", "Question3.png");
        row.put("Option3", "Question4.png");
        row.put("Explanation", "It keeps the airway open.");
        row.put("Reference", "Airway Management, p. 30");
        // Inserting a fresh row yields its row id, so the test does not depend on how many rows
        // the table already has.
        long image = new QuizDatabase(RuntimeEnvironment.getApplication()).getWritableDatabase().insertOrThrow("tbl_airway", null, row);
        QuestionDetails details = details(reviewOf(new QuizQuestion("tbl_airway", 1), new QuizQuestion("tbl_airway", image)), 0);
        // Opening the explanation on the text question first checks that next reloads the panel
        // instead of leaving the text answer shown.
        App.click(details, R.id.show_explanation);
        App.click(details, R.id.next);
        App.click(details, R.id.show_explanation);

        ImageView answer = details.findViewById(R.id.correctAnswerIV);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertNotNull(answer.getDrawable());
        assertEquals(View.GONE, details.findViewById(R.id.answerList).getVisibility());
        // The text answer is cleared once the answer is an image.
        assertEquals("", ((TextView) details.findViewById(R.id.correctAnswerTV)).getText().toString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.reference).getVisibility());
        App.click(details, R.id.buyBook);
        assertEquals("http://amzn.to/2BgR7J5", shadowOf(details).getNextStartedActivity().getDataString());
    }

    @Test
    public void nextPastTheLastShowsDoneAndBackRestoresNext() {
        // Starting on the last of three questions, next relabels itself DONE instead of advancing.
        QuestionDetails details = details(2);
        Button next = details.findViewById(R.id.next);
        App.click(next);
        assertEquals("DONE", next.getText().toString());
        App.click(details, R.id.back);
        assertEquals("NEXT", next.getText().toString());
        assertEquals("3/3", title(details));
        // The first click turns the label back to DONE, the second finishes the activity.
        App.click(next);
        App.click(next);
        assertTrue(details.isFinishing());
    }

    @Test
    public void backFromTheFirstHidesBack() {
        QuestionDetails details = details(0);
        App.click(details, R.id.back);
        assertEquals(View.GONE, details.findViewById(R.id.back).getVisibility());
    }

    @Test
    public void noReviewQuestionsGiveEmptyTabs() {
        // A null and an empty list are each tried with a fresh activity; both must give three
        // empty tabs.
        for (ArrayList<QuizQuestion> none : Arrays.asList(null, new ArrayList<QuizQuestion>())) {
            QuizSession.getInstance().setReviewQuestions(none);
            QuizReview review = Robolectric.buildActivity(QuizReview.class).setup().get();
            for (int button : new int[]{R.id.allTab, R.id.correctTab, R.id.flaggedTab}) {
                assertEquals(0, tab(review, button).getCount());
            }
        }
    }
}
