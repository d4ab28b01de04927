/*
 * End-to-end Robolectric tests of building and playing an exam. Helpers walk from home through
 * ExamBuilder's steps, uncheck categories, start PlayQuiz and look up each question's right answer
 * directly in the seeded database. The tests check what the builder writes into QuizSession, the
 * question counter, the explanation, flag and report controls, the timer, the finish that hands
 * off to QuizReview with the recorded picks, the minimum of five questions and the empty
 * selection. Because QuizSession is a singleton, assertions read whatever the screens last stored
 * in it.
 */
package com.garnofen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garnofen.paramedicquiz.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.QuizData;
import unnamed.QuizDatabase;
import unnamed.QuizQuestion;
import unnamed.QuizSession;

@RunWith(RobolectricTestRunner.class)
public class PlayQuizTest {

    /** Home, Exam Builder, Next: the builder on its categories step. */
    private static ExamBuilder categoriesStep() throws Exception {
        Activity home = App.start();
        App.click(home, R.id.examBuilder);
        ExamBuilder builder = App.next(home, ExamBuilder.class);
        // The first Next leaves the builder's opening step and shows the category checklist.
        App.click(builder, R.id.next);
        return builder;
    }

    /** The builder on its last step, with only the given categories left checked. */
    private static ExamBuilder build(String... categories) throws Exception {
        ExamBuilder builder = categoriesStep();
        ViewGroup list = builder.findViewById(R.id.examBuilderCategoriesList);
        for (String category : QuizData.categoryNames) {
            // App.row matches by substring, so if one category name were contained in another, the
            // first matching row would be taken.
            CheckBox row = (CheckBox) App.row(list, category);
            assertTrue(row.isChecked());
            if (!Arrays.asList(categories).contains(category)) {
                App.click(row);
            }
        }
        // This second Next moves from categories to the question-count step, where the button
        // becomes Start.
        App.click(builder, R.id.next);
        return builder;
    }

    private static PlayQuiz play(String... categories) throws Exception {
        ExamBuilder builder = build(categories);
        // Pressing Next on the count step starts PlayQuiz, and the intent is read here directly
        // from the builder's shadow.
        App.click(builder, R.id.next);
        Intent start = shadowOf(builder).getNextStartedActivity();
        assertEquals(PlayQuiz.class.getName(), start.getComponent().getClassName());
        return Robolectric.buildActivity(PlayQuiz.class, start).setup().get();
    }

    private static String answerOf(Activity screen, String question) {
        StringBuilder union = new StringBuilder();
        for (String table : QuizData.categoryTableNames) {
            // Every SELECT reuses the numbered parameter ?1, so the single bound argument fills
            // them all. For example, two tables give "SELECT Answer FROM t1 WHERE Question = ?1
            // UNION SELECT Answer FROM t2 WHERE Question = ?1".
            union.append(union.length() == 0 ? "" : " UNION ").append("SELECT Answer FROM ").append(table).append(" WHERE Question = ?1");
        }
        try (Cursor row = new QuizDatabase(screen).getReadableDatabase().rawQuery(union.toString(), new String[]{question})) {
            // The first row of the union is taken, so the question text is expected to identify a
            // single answer across all tables.
            row.moveToFirst();
            return row.getString(0);
        }
    }

    /**
     * Returns the first shown option whose text differs from the right answer, and throws
     * AssertionError if every option equals it.
     */
    private static String wrongOption(PlayQuiz quiz, String answer) {
        for (int i = 0; i < quiz.mAnswerOptionList.getChildCount(); i++) {
            String option = ((TextView) quiz.mAnswerOptionList.getChildAt(i)).getText().toString();
            if (!option.equals(answer)) {
                return option;
            }
        }
        throw new AssertionError();
    }

    @Test
    public void builderChoicesReachTheSession() throws Exception {
        ExamBuilder builder = categoriesStep();
        View airway = App.row(builder.findViewById(R.id.examBuilderCategoriesList), "Airway");
        App.click(airway);
        assertFalse(QuizSession.getInstance().getSelectedCategories().contains("Airway"));
        // After Airway is unchecked, six categories remain, so the list held seven before the
        // click.
        assertEquals(6, QuizSession.getInstance().getSelectedCategories().size());
        App.click(airway);
        assertTrue(QuizSession.getInstance().getSelectedCategories().contains("Airway"));
        App.click(builder, R.id.next);
        // With no change to the bar, the count step starts at 5, the minimum enforced in
        // questionCountCannotGoBelowFive.
        assertEquals(5, QuizSession.getInstance().getQuestionCount());
        assertEquals("5", ((TextView) builder.findViewById(R.id.noOfQuestion)).getText().toString());
        assertEquals("Start", ((TextView) builder.findViewById(R.id.next)).getText().toString());
    }

    @Test
    public void quizOfFiveIsPlayedToTheReview() throws Exception {
        PlayQuiz quiz = play("Cardiology", "Trauma");
        assertEquals("Question 1 of 5", quiz.mTotalQuestion.getText().toString());
        // The segmented bar counts from 1 on the first question, not from 0.
        assertEquals(1, quiz.mSegmentedProgressBar.getProgress());
        String first = answerOf(quiz, quiz.mQuestion.getText().toString());
        App.click(App.row(quiz.mAnswerOptionList, first));
        // Picking any answer, right or wrong, reveals the explanation button;
        // previousKeepsTheEarlierPick shows it stays hidden on an unanswered question.
        assertEquals(View.VISIBLE, quiz.mExplanationBtn.getVisibility());
        App.click(quiz.mExplanationBtn);
        assertEquals(View.VISIBLE, quiz.explanation.getVisibility());
        assertEquals(first, quiz.mCorrectAnswer.getText().toString());
        App.click(quiz.mReferenceLink);
        assertEquals("http://amzn.to/2BgR7J5", shadowOf(quiz).getNextStartedActivity().getDataString());
        // A second click on the button hides the explanation and brings the options back.
        App.click(quiz.mExplanationBtn);
        assertEquals(View.VISIBLE, quiz.mAnswerOptionList.getVisibility());

        App.click(quiz.mNextQuestion);
        assertEquals("Question 2 of 5", quiz.mTotalQuestion.getText().toString());
        String second = quiz.mQuestion.getText().toString();
        // A deliberately wrong pick on question 2 is expected to store WrongOrCorrect "1" later.
        App.click(App.row(quiz.mAnswerOptionList, wrongOption(quiz, answerOf(quiz, second))));
        App.click(quiz.mFlagQuestionBtn);
        assertEquals("Unflag", quiz.mFlagQuestionBtn.getText().toString());
        App.click(quiz.mReportIssue);
        Intent email = shadowOf(quiz).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The report mail uses ACTION_SENDTO, and its body is exactly the current question's text.
        assertEquals(second, email.getStringExtra(Intent.EXTRA_TEXT));

        // This advances the main looper's clock by 65.5 s. The check below accepts any mm:ss
        // reading from 01:00 to 01:09, leaving slack around that figure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(65500));
        assertTrue(quiz.mTimer.getText().toString().startsWith("01:0"));
        // Three presses move from question 2 to question 5, where the button's label turns to
        // Finish.
        for (int i = 0; i < 3; i++) {
            App.click(quiz.mNextQuestion);
        }
        assertEquals("Finish", quiz.mNextQuestion.getText().toString());
        App.click(quiz.mNextQuestion);
        App.next(quiz, QuizReview.class);

        List<QuizQuestion> review = QuizSession.getInstance().getReviewQuestions();
        assertEquals(5, review.size());
        // The first question was answered right and not flagged, so it records its pick with
        // WrongOrCorrect "0" and flag "0". The second was wrong and flagged, giving "1" and "1".
        assertEquals(Arrays.asList(first, "0", "0"), Arrays.asList(review.get(0).getSelectedAnswer(), review.get(0).getWrongOrCorrect(), review.get(0).getFlag()));
        assertEquals(Arrays.asList("1", "1"), Arrays.asList(review.get(1).getWrongOrCorrect(), review.get(1).getFlag()));
        // Skipped questions keep QuizQuestion's defaults: no pick and WrongOrCorrect "1".
        for (QuizQuestion unanswered : review.subList(2, 5)) {
            assertNull(unanswered.getSelectedAnswer());
            assertEquals("1", unanswered.getWrongOrCorrect());
        }
    }

    @Test
    public void uncheckedCategoriesStayOutAndFewerQuestionsMakeAShorterQuiz() throws Exception {
        PlayQuiz quiz = play("Airway");
        // Airway has only three questions, so the quiz is shorter than the default count of 5.
        assertEquals("Question 1 of 3", quiz.mTotalQuestion.getText().toString());
        List<String> ids = new ArrayList<>();
        // Two presses reach question 3, and the third press, now Finish, ends the quiz and fills
        // the review list.
        for (int i = 0; i < 3; i++) {
            App.click(quiz.mNextQuestion);
        }
        for (QuizQuestion question : QuizSession.getInstance().getReviewQuestions()) {
            // getTable drops the "_rowId" suffix, for example "tbl_airway_3" becomes "tbl_airway".
            ids.add(question.getTable());
        }
        assertEquals(Arrays.asList("tbl_airway", "tbl_airway", "tbl_airway"), ids);
    }

    @Test
    public void questionCountCannotGoBelowFive() throws Exception {
        ExamBuilder builder = build("Airway");
        SeekBar count = builder.findViewById(R.id.examBuilderSeekbar);
        // A value below 5 ends as 5 both on the bar and in the session, so the minimum is held
        // wherever the bar changes.
        count.setProgress(2);
        assertEquals(5, count.getProgress());
        assertEquals(5, QuizSession.getInstance().getQuestionCount());
        count.setProgress(40);
        assertEquals(40, QuizSession.getInstance().getQuestionCount());
        assertEquals("40", ((TextView) builder.findViewById(R.id.noOfQuestion)).getText().toString());
    }

    @Test
    public void previousKeepsTheEarlierPick() throws Exception {
        PlayQuiz quiz = play("Cardiology", "Trauma");
        String question = quiz.mQuestion.getText().toString();
        String wrong = wrongOption(quiz, answerOf(quiz, question));
        App.click(App.row(quiz.mAnswerOptionList, wrong));
        App.click(quiz.mNextQuestion);
        // Question 2 is unanswered, so its explanation button is hidden. Going back shows question
        // 1 again, with its button visible and the earlier wrong pick still shaded red.
        assertEquals(View.GONE, quiz.mExplanationBtn.getVisibility());
        App.click(quiz.mPreviousQuestion);
        assertEquals(question, quiz.mQuestion.getText().toString());
        assertEquals(View.VISIBLE, quiz.mExplanationBtn.getVisibility());
        View picked = App.row(quiz.mAnswerOptionList, wrong);
        assertEquals(quiz.getColor(R.color.red), ((ColorDrawable) picked.getBackground()).getColor());
    }

    @Test
    public void noCategoryGivesNoQuiz() throws Exception {
        // With every category unchecked, PlayQuiz shows a toast, finishes itself and starts no
        // further screen.
        PlayQuiz quiz = play();
        assertTrue(quiz.isFinishing());
        assertEquals("No questions in the selected categories", ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(quiz).getNextStartedActivity() != null);
    }
}
