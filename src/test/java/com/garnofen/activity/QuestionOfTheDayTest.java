/*
 * Robolectric tests of the question of the day against the seeded database. The first seeded
 * question is played, and its pick, correctness and date must land in tbl_questionoftheday. The
 * image dialog, details toggle, explanation and reference link must work. Back on home, the same
 * question must open in QuestionOfTheDayDetails marked as attempted. Helpers read one stored
 * column of the first question and write answers straight into the table to set up the other
 * cases: only the first tap counting, a question with no explanation, and an unparsable stored
 * date.
 */
package com.garnofen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.garnofen.paramedicquiz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DateFormatter;
import unnamed.QuizDatabase;
import unnamed.QuizSession;

@RunWith(RobolectricTestRunner.class)
public class QuestionOfTheDayTest {
    /**
     * The text of the first seeded question, used to pick its row in stored and in answer.
     */
    private static final String FIRST = "What is the first step when arriving at any emergency scene?";
    private static final String LINK = "https://en.wikipedia.org/wiki/Scene_safety";

    private static PlayQuestionOfTheDay play(Activity home) {
        App.click(home, R.id.questionOfTheDay);
        return App.next(home, PlayQuestionOfTheDay.class);
    }

    /**
     * Returns one column of the first question's row as a string, so the integer Correct column
     * reads as "0" or "1".
     */
    private static String stored(Activity screen, String column) {
        SQLiteDatabase db = new QuizDatabase(screen).getReadableDatabase();
        try (Cursor row = db.rawQuery("SELECT " + column + " FROM tbl_questionoftheday WHERE Question = ?", new String[]{FIRST})) {
            row.moveToFirst();
            return row.getString(0);
        }
    }

    /** Stores an answer with the given date for the questions that where selects (all with null). */
    private static void answer(Activity screen, String date, String where, String... whereArgs) {
        ContentValues answered = new ContentValues();
        answered.put("SelectedAnswer", "4");
        answered.put("Date", date);
        // A null where clause updates every row of the table.
        new QuizDatabase(screen).getWritableDatabase().update("tbl_questionoftheday", answered, where, whereArgs);
    }

    private static int background(View row) {
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    @Test
    public void playedQuestionIsSavedAndThenShownAttempted() throws Exception {
        Activity home = App.start();
        PlayQuestionOfTheDay play = play(home);
        assertEquals(FIRST, play.mQuestion.getText().toString());
        // The first question has an image and a paragraph, so both views start visible. Its
        // explanation button stays hidden until an answer is picked.
        assertEquals(View.VISIBLE, play.mImageName.getVisibility());
        assertEquals(View.VISIBLE, play.paragraphLayout.getVisibility());
        assertEquals(View.GONE, play.mExplanationBtn.getVisibility());
        App.click(play.mImageName);
        // Tapping the image opens a dialog rather than starting another screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        App.click(play.mShowHideParagraph);
        assertEquals("Hide Details", play.mShowHideParagraph.getText().toString());

        View wrong = App.row(play.mAnswerOptionList, "Open the airway");
        App.click(wrong);
        assertEquals(play.getColor(R.color.red), background(wrong));
        // After a wrong pick, the picked row turns red and the right option gets the green
        // background, so both the pick and the answer are shown.
        assertEquals(play.getColor(R.color.green_background), background(App.row(play.mAnswerOptionList, "Assess scene safety")));
        assertEquals("Open the airway", stored(play, "SelectedAnswer"));
        assertEquals("0", stored(play, "Correct"));
        // Both the adapter and this check call DateFormatter.today(), so the stored date matches
        // its format exactly.
        assertEquals(DateFormatter.today(), stored(play, "Date"));

        App.click(play.mExplanationBtn);
        assertEquals(View.VISIBLE, play.explanation.getVisibility());
        assertEquals("Correct Answer : Assess scene safety", play.mCorrectAnswerEx.getText().toString());
        assertEquals("*Reference: Book", play.mReference_link.getText().toString());
        App.click(play.mReference_link);
        assertEquals(LINK, shadowOf(play).getNextStartedActivity().getDataString());
        App.click(play.mExplanationBtn);
        assertEquals(View.GONE, play.explanation.getVisibility());

        // The bottom bar leads back to HomeScreen.
        App.click(play.bottomLayout);
        HomeScreen again = App.next(play, HomeScreen.class);
        App.click(again, R.id.questionOfTheDay);
        // Because the question was answered today, the home button now opens the details screen
        // instead of the play screen.
        QuestionOfTheDayDetails details = App.next(again, QuestionOfTheDayDetails.class);
        assertEquals(FIRST, details.mQuestion.getText().toString());
        // The subtitle shows the stored date after DateFormatter.format converts it.
        assertEquals("Attempted: " + DateFormatter.format(DateFormatter.today()), details.getSupportActionBar().getSubtitle());
        assertEquals(details.getColor(R.color.red), background(App.row(details.mAnswerOptionList, "Open the airway")));
        assertEquals(View.VISIBLE, details.mExplanationBtn.getVisibility());
        App.click(details.mImageName);
        // In details, the image tap starts a chooser whose wrapped intent shares text that begins
        // with the question.
        Intent share = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(FIRST));
        App.click(details.mExplanationBtn);
        App.click(details.mReference_link);
        assertEquals(LINK, shadowOf(details).getNextStartedActivity().getDataString());
    }

    @Test
    public void onlyTheFirstTapCounts() throws Exception {
        PlayQuestionOfTheDay play = play(App.start());
        App.click(App.row(play.mAnswerOptionList, "Assess scene safety"));
        // This second tap is ignored: the bean and the row keep the first, right pick, so Correct
        // stays "1".
        App.click(App.row(play.mAnswerOptionList, "Open the airway"));
        assertEquals("Assess scene safety", QuizSession.getInstance().getQuestionOfTheDay().getSelectedAnswer());
        assertEquals("Assess scene safety", stored(play, "SelectedAnswer"));
        assertEquals("1", stored(play, "Correct"));
    }

    /** With the first question answered on an earlier day, the second one, with no explanation, is played. */
    @Test
    public void explanationButtonStaysHiddenWithNothingToExplain() throws Exception {
        Activity home = App.start();
        // Marking the first question as answered on an earlier day makes the screen play the
        // second seeded question, which has no paragraph and no explanation.
        answer(home, "2020-01-01", "Question = ?", FIRST);
        PlayQuestionOfTheDay play = play(home);
        assertEquals("How many chambers does the human heart have?", play.mQuestion.getText().toString());
        assertEquals(View.GONE, play.paragraphLayout.getVisibility());
        App.click(App.row(play.mAnswerOptionList, "4"));
        // Even after a pick, the button stays hidden because there is nothing to explain.
        assertEquals(View.GONE, play.mExplanationBtn.getVisibility());
    }

    @Test
    public void unparsableDateLeavesSubtitleUnsetAndScreenOpen() throws Exception {
        Activity home = App.start();
        // With no where clause, every row gets an unparsable date. The details screen still opens
        // and stays open, and only the subtitle is left unset.
        answer(home, "not a date", null);
        App.click(home, R.id.questionOfTheDay);
        QuestionOfTheDayDetails details = App.next(home, QuestionOfTheDayDetails.class);
        assertNull(details.getSupportActionBar().getSubtitle());
        assertFalse(details.isFinishing());
        assertEquals("Question of The Day Details", details.getSupportActionBar().getTitle());
    }
}
