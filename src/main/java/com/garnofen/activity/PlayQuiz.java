/*
 * Runs a timed exam over questions drawn at random. onCreate draws the QuizQuestion list, builds a
 * QuestionSummary list from it and shows the first question. currentIndex points into both lists.
 * showQuestion redraws the whole screen for one index, and each answer, flag and explanation
 * action works on the question at currentIndex. A main-thread Handler updates the elapsed-time
 * label every second until onDestroy removes it.
 */
package com.garnofen.activity;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import at.blogc.android.views.ExpandableTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.custom.CustomRecyclerView;
import com.custom.UnicodeTextView;
import com.garnofen.paramedicquiz.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import unnamed.AnswerSelection;
import unnamed.BaseActivity;
import unnamed.QuestionSummary;
import unnamed.QuestionSummaryBuilder;
import unnamed.QuizData;
import unnamed.QuizDatabase;
import unnamed.QuizQuestion;
import unnamed.QuizSession;

/**
 * Plays the exam built in the exam builder: QuizSession's question count of random questions from
 * the selected categories. The last Next hands the answered questions to the review screen.
 */
public class PlayQuiz extends BaseActivity implements AnswerSelection.Callback {
    /**
     * Opened in a browser view by onMReferenceLinkClicked.
     */
    private static final String BOOK_LINK = "http://amzn.to/2BgR7J5";

    /**
     * ButterKnife.bind in onCreate fills these view fields. They are null before that call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mSegmentedProgressBar)
    MaterialProgressBar mSegmentedProgressBar;
    @BindView(R.id.mQuestion)
    UnicodeTextView mQuestion;
    @BindView(R.id.mImageName)
    UnicodeTextView mImageName;
    @BindView(R.id.mShowHideParagraph)
    UnicodeTextView mShowHideParagraph;
    @BindView(R.id.mParagraph)
    ExpandableTextView mParagraph;
    @BindView(R.id.paragraphLayout)
    RelativeLayout paragraphLayout;
    @BindView(R.id.cardQuestion)
    CardView cardQuestion;
    @BindView(R.id.mTotalQuestion)
    UnicodeTextView mTotalQuestion;
    @BindView(R.id.totalSection)
    RelativeLayout totalSection;
    @BindView(R.id.mCorrectAnswer)
    UnicodeTextView mCorrectAnswer;
    @BindView(R.id.cardCorrectAnswerBack)
    CardView cardCorrectAnswerBack;
    @BindView(R.id.expLayout)
    LinearLayout expLayout;
    @BindView(R.id.mCorrectAnswerEx)
    UnicodeTextView mCorrectAnswerEx;
    @BindView(R.id.mExplanation)
    UnicodeTextView mExplanation;
    @BindView(R.id.mReference)
    UnicodeTextView mReference;
    @BindView(R.id.mReference_link)
    UnicodeTextView mReferenceLink;
    @BindView(R.id.explanation)
    LinearLayout explanation;
    @BindView(R.id.mAnswerOptionList)
    CustomRecyclerView mAnswerOptionList;
    @BindView(R.id.questionLayout)
    NestedScrollView questionLayout;
    @BindView(R.id.mReportIssue)
    ImageView mReportIssue;
    @BindView(R.id.mFlagQuestionBtn)
    Button mFlagQuestionBtn;
    @BindView(R.id.mSpace)
    Space mSpace;
    @BindView(R.id.mExplanationBtn)
    Button mExplanationBtn;
    @BindView(R.id.mPreviousQuestion)
    Button mPreviousQuestion;
    @BindView(R.id.mTimer)
    UnicodeTextView mTimer;
    @BindView(R.id.mNextQuestion)
    Button mNextQuestion;
    @BindView(R.id.bottomLayout)
    RelativeLayout bottomLayout;

    /**
     * Read at the same index as summaries throughout, so both lists must stay in the same order.
     */
    private ArrayList<QuizQuestion> quizQuestions;
    private ArrayList<QuestionSummary> summaries;
    private int currentIndex;
    /**
     * The adapter of the question on screen. Each showQuestion replaces it, and onAnswerSelected
     * reads the pick from it.
     */
    private AnswerSelection answerSelection;
    private final Handler timerHandler = new Handler(Looper.getMainLooper());
    /**
     * Taken from elapsedRealtime, which keeps counting steadily even when the wall clock is
     * changed.
     */
    private long startTime;
    private final Runnable timerTick = new Runnable() {
        @Override
        public void run() {
            // Elapsed milliseconds divided by 1000 give whole seconds. For example, 75,500 ms
            // shows as 01:15.
            mTimer.setText(DateUtils.formatElapsedTime((SystemClock.elapsedRealtime() - startTime) / 1000));
            // Reposting itself keeps the tick running once a second until removeCallbacks stops
            // it.
            timerHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_quiz);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_back);
        toolbar.setNavigationOnClickListener(view -> finish());
        getSupportActionBar().setTitle("Exam");

        // Must run before summaries are built and before any view reads the lists.
        quizQuestions = randomQuestions();
        // An empty pool leaves nothing to show. Finishing and returning skips showQuestion(0),
        // which reads index 0 of both lists.
        if (quizQuestions.isEmpty()) {
            Toast.makeText(this, "No questions in the selected categories", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        summaries = new QuestionSummaryBuilder(this).buildSummaries(quizQuestions);

        mAnswerOptionList.setLayoutManager(new LinearLayoutManager(this));
        mParagraph.setInterpolator(new OvershootInterpolator());
        // currentIndex is read at click time, so the dialog shows the image of whichever question
        // is on screen.
        mImageName.setOnClickListener(view -> showQuestionImage(this, summaries.get(currentIndex).getImageName()));
        mFlagQuestionBtn.setOnClickListener(view -> toggleFlag());
        // showQuestion disables Previous on the first question, so this button can't ask for index
        // -1.
        mPreviousQuestion.setOnClickListener(view -> showQuestion(currentIndex - 1));
        mNextQuestion.setOnClickListener(view -> onNextClicked());
        // The maximum equals the question count and progress is set to index + 1, so the bar is
        // full on the last question.
        mSegmentedProgressBar.setMax(quizQuestions.size());
        showQuestion(0);

        // timerTick.run() draws 00:00 at once and schedules the following tick.
        startTime = SystemClock.elapsedRealtime();
        timerTick.run();
    }

    @Override
    protected void onDestroy() {
        // Without this, the self-posting tick would keep running after the activity closes.
        timerHandler.removeCallbacks(timerTick);
        super.onDestroy();
    }

    /**
     * Up to the question count of questions, drawn at random from the selected categories' tables.
     */
    private ArrayList<QuizQuestion> randomQuestions() {
        ArrayList<QuizQuestion> questions = new ArrayList<>();
        // Maps each category name to the table that holds its questions.
        HashMap<String, String> tables = QuizData.categoryNameToTable();
        SQLiteDatabase db = new QuizDatabase(this).getReadableDatabase();
        for (String category : QuizSession.getInstance().getSelectedCategories()) {
            String table = tables.get(category);
            // Only the ID column is read. Each QuizQuestion keeps its table and row ID.
            try (Cursor rows = db.rawQuery("SELECT ID FROM " + table, null)) {
                while (rows.moveToNext()) {
                    questions.add(new QuizQuestion(table, rows.getLong(0)));
                }
            }
        }
        db.close();
        // The whole pool is shuffled before it is cut, so the subset is random across all selected
        // categories.
        Collections.shuffle(questions);
        // The count is capped by the pool size. With 50 wanted and 30 rows, all 30 are used.
        // Copying the subList gives an independent list.
        return new ArrayList<>(questions.subList(0, Math.min(QuizSession.getInstance().getQuestionCount(), questions.size())));
    }

    private void showQuestion(int index) {
        // Set first, because the click listeners and onAnswerSelected read it.
        currentIndex = index;
        QuestionSummary summary = summaries.get(index);
        QuizQuestion question = quizQuestions.get(index);
        mTotalQuestion.setText("Question " + (index + 1) + " of " + quizQuestions.size());
        mSegmentedProgressBar.setProgress(index + 1);
        mQuestion.setText(summary.getQuestion());
        // The image link appears only when the question names an image.
        mImageName.setVisibility(TextUtils.isEmpty(summary.getImageName()) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(summary.getParagraph())) {
            paragraphLayout.setVisibility(View.GONE);
        } else {
            mParagraph.setText(summary.getParagraph());
            paragraphLayout.setVisibility(View.VISIBLE);
        }
        // Passing in the stored answer keeps a revisited question marked and locked. A null answer
        // leaves the options open to a pick.
        answerSelection = new AnswerSelection(this, summary.getAnswerOptions(), summary.getCorrectAnswer(), question.getSelectedAnswer(), this);
        mAnswerOptionList.setAdapter(answerSelection);
        // Each question starts with the options visible and the explanation hidden.
        hideExplanation();
        // The explanation button appears only once an answer exists. onAnswerSelected shows it
        // when a pick is made.
        mExplanationBtn.setVisibility(question.getSelectedAnswer() == null ? View.GONE : View.VISIBLE);
        // A flag value of "1" means flagged. Any other value reads as unflagged.
        mFlagQuestionBtn.setText(question.getFlag().equals("1") ? "Unflag" : "Flag");
        mPreviousQuestion.setEnabled(index > 0);
        // Uses the same last-index test as onNextClicked, so the label Finish matches what the
        // press does.
        mNextQuestion.setText(index < quizQuestions.size() - 1 ? "Next" : "Finish");
        questionLayout.scrollTo(0, 0);
    }

    private void onNextClicked() {
        // Same boundary as the Next/Finish label in showQuestion.
        if (currentIndex < quizQuestions.size() - 1) {
            showQuestion(currentIndex + 1);
        } else {
            // The review screen gets the answered list from the QuizSession singleton, not from
            // the Intent.
            QuizSession.getInstance().setReviewQuestions(quizQuestions);
            startActivity(new Intent(this, QuizReview.class));
            finish();
        }
    }

    private void toggleFlag() {
        QuizQuestion question = quizQuestions.get(currentIndex);
        // Flips between "1" and "0".
        question.setFlag(question.getFlag().equals("1") ? "0" : "1");
        mFlagQuestionBtn.setText(question.getFlag().equals("1") ? "Unflag" : "Flag");
    }

    @Override
    public void onAnswerSelected() {
        QuizQuestion question = quizQuestions.get(currentIndex);
        // The pick is copied into the question so it survives moving to other questions and back.
        question.setSelectedAnswer(answerSelection.getSelectedAnswer());
        // A string comparison with the summary's correct answer gives "0" for right and "1" for
        // wrong. AllQuestionsAdapter shows "0" as Correct.
        question.setWrongOrCorrect(question.getSelectedAnswer().equals(summaries.get(currentIndex).getCorrectAnswer()) ? "0" : "1");
        mExplanationBtn.setVisibility(View.VISIBLE);
    }

    void onMExplanationBtnClicked() {
        // The panel's visibility serves as the toggle state.
        if (explanation.getVisibility() == View.GONE) {
            QuestionSummary summary = summaries.get(currentIndex);
            // The options are hidden while the explanation shows. hideExplanation brings them
            // back.
            mAnswerOptionList.setVisibility(View.GONE);
            explanation.setVisibility(View.VISIBLE);
            mExplanationBtn.setText(R.string.hide_explanation);
            mCorrectAnswerEx.setText("Correct Answer : " + summary.getCorrectAnswer());
            mCorrectAnswer.setText(summary.getCorrectAnswer());
            mExplanation.setText(summary.getExplanation());
            mReference.setText(summary.getReference());
            // The reference link shows only when there is reference text.
            mReferenceLink.setVisibility(TextUtils.isEmpty(summary.getReference()) ? View.GONE : View.VISIBLE);
        } else {
            hideExplanation();
        }
    }

    private void hideExplanation() {
        mAnswerOptionList.setVisibility(View.VISIBLE);
        explanation.setVisibility(View.GONE);
        mExplanationBtn.setText(R.string.show_explanation);
    }

    void onMShowHideParagraphClicked() {
        // The label names the action the next tap will take.
        if (mParagraph.isExpanded()) {
            mParagraph.collapse();
            mShowHideParagraph.setText(R.string.show_details);
        } else {
            mParagraph.expand();
            mShowHideParagraph.setText(R.string.hide_details);
        }
    }

    void onMReferenceLinkClicked() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BOOK_LINK)));
    }

    /**
     * Reports an issue with the shown question by email.
     */
    void onViewClicked() {
        // The subject carries the question ID and the body carries the question text. The mailto:
        // URI has no recipient, so the mail app leaves it to the user.
        QuizQuestion question = quizQuestions.get(currentIndex);
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        email.putExtra(Intent.EXTRA_SUBJECT, "Issue with question " + question.getQuestionId());
        email.putExtra(Intent.EXTRA_TEXT, summaries.get(currentIndex).getQuestion());
        startActivity(email);
    }
}
