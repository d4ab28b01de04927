/*
 * Shows a review of one answered quiz question and lets the user step through the rest of the
 * session. The question summaries, the recorded answer results and the selected key all come from
 * the QuizSession singleton. onCreate finds the summary whose key matches and fills the views, and
 * showQuestion repaints the same views for any other index. Both lists are read with the same
 * index, so result i must belong to summary i. onClick moves currentIndex for Next and Back,
 * toggles the explanation panel, opens the book link and expands or collapses the passage
 * paragraph.
 */
package com.garnofen.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import at.blogc.android.views.ExpandableTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.custom.CustomListView;
import com.garnofen.paramedicquiz.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnswerAdapter;
import unnamed.BaseActivity;
import unnamed.QuestionSummary;
import unnamed.QuizData;
import unnamed.QuizQuestion;
import unnamed.QuizSession;

/**
 * The activity is its own click listener: one onClick switch serves the explanation, next, back,
 * buy-book and paragraph toggle views.
 */
public class QuestionDetails extends BaseActivity implements View.OnClickListener {

    private TextView questionSelected;
    /**
     * Summary now on screen, kept so a tap on the question image view can pass it to
     * shareQuestion.
     */
    QuestionSummary currentQuestion;
    private TextView correctAnswerText;
    private AnswerAdapter answerAdapter;
    private CustomListView answerList;
    private Button showExplanationButton;
    private Button nextButton;
    private Button backButton;
    /**
     * Session summaries in display order; questionCount is their size and each index is also used
     * to read answerResults.
     */
    private ArrayList<QuestionSummary> questions;


    /**
     * Per-question results, read at the same index as questions to get the answer the user picked.
     */
    private ArrayList<QuizQuestion> answerResults;
    private RelativeLayout resultLayout;
    /**
     * Starts as an empty list and is replaced with the options of each question shown.
     */
    private List<String> answerOptions;
    /**
     * State of the question on screen, overwritten by each showQuestion call. explanation is only
     * overwritten when the new question has one; otherwise its button is hidden.
     */
    private String selectedAnswer, correctAnswer, reference, explanation;
    private TextView explanationText;
    /**
     * currentIndex is zero-based and the title shows it plus one over questionCount, so index 2 of
     * 10 reads 3/10. Next can push it to questionCount, one past the last entry, which is the DONE
     * state.
     */
    private int currentIndex, questionCount;
    private ImageView correctAnswerImage;
    private TextView referenceText;
    /**
     * referenceTextView is shown and hidden together with referenceText; questionImage is a
     * TextView whose tap shares the question.
     */
    private TextView referenceTextView, questionImage;
    private TextView answerListText;
    /**
     * Key of the question to open first, compared case-insensitively with each summary key.
     */
    private String selectedQuestionKey;
    private TextView buyBookView;

    /**
     * These four fields are package-private because the generated QuestionDetails_ViewBinding
     * assigns them directly; the other views are looked up with findViewById.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.mParagraph)
    ExpandableTextView mParagraph;
    @BindView(R.id.mShowHideParagraph)
    TextView mShowHideParagraph;
    @BindView(R.id.paragraphLayout)
    RelativeLayout paragraphLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_question_details);
        // Must follow setContentView, since binding looks the views up in the inflated layout, and
        // must precede any use of toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_back);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        // context is inherited from BaseActivity; the expand listener and shareQuestion read it.
        context = this;
        questions = QuizSession.getInstance().getQuestionSummaries();
        answerResults = QuizSession.getInstance().getQuizQuestions();
        selectedQuestionKey = QuizSession.getInstance().getSelectedQuestionKey();
        referenceText = findViewById(R.id.reference);
        correctAnswerImage = findViewById(R.id.correctAnswerIV);
        buyBookView = findViewById(R.id.buyBook);
        questionImage = findViewById(R.id.questionImage);
        answerOptions = new ArrayList<>();
        referenceTextView = findViewById(R.id.referenceTV);
        questionSelected = findViewById(R.id.questionSelected);
        answerList = findViewById(R.id.anserList);
        showExplanationButton = findViewById(R.id.show_explanation);
        nextButton = findViewById(R.id.next);
        correctAnswerText = findViewById(R.id.correctAnswerTV);
        explanationText = findViewById(R.id.explanationTV);
        resultLayout = findViewById(R.id.viewPassorFail);
        answerListText = findViewById(R.id.answerList);
        backButton = findViewById(R.id.back);
        // Linear scan for the summary with the selected key. The loop does not break, so with
        // duplicate keys the last match fills the views.
        questionCount = questions.size();
        for (int i = 0; i < questionCount; i++) {
            if (questions.get(i).getKey().equalsIgnoreCase(selectedQuestionKey)) {
                questionSelected.setText(questions.get(i).getQuestion());
                answerOptions = questions.get(i).getAnswerOptions();
                correctAnswer = questions.get(i).getCorrectAnswer();
                selectedAnswer = answerResults.get(i).getSelectedAnswer();
                reference = questions.get(i).getReference();
                currentQuestion = questions.get(i);
                // The paragraph block is made visible only for a question that has a passage.
                if (!(TextUtils.isEmpty(questions.get(i).getParagraph()))) {
                    mParagraph.setText(questions.get(i).getParagraph());
                    paragraphLayout.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(questions.get(i).getImageName())) {
                    questionImage.setVisibility(View.GONE);
                } else {
                    questionImage.setVisibility(View.VISIBLE);
                }
                currentIndex = i;
                // The title is one-based: a match at i = 4 among 12 questions shows 5/12.
                getSupportActionBar().setTitle((currentIndex + 1) + "/" + (questionCount));
                if (TextUtils.isEmpty(questions.get(i).getExplanation())) {
                    // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                    // shift between questions.
                    showExplanationButton.setVisibility(View.INVISIBLE);
                } else {
                    explanation = questions.get(i).getExplanation();
                    showExplanationButton.setVisibility(View.VISIBLE);
                }
            }
        }
        // An answer ending in .jpg or .png names an image looked up in QuizData's resource map,
        // falling back to 0 when the name is not in the map.
        if (correctAnswer.endsWith(".jpg") || correctAnswer.endsWith(".png")) {
            correctAnswerImage.setImageResource(QuizData.questionImageResources(this).getOrDefault(correctAnswer, 0));
            correctAnswerImage.setVisibility(View.VISIBLE);
        } else {
            // Text answers go into answerListText. correctAnswerText is filled here but stays GONE
            // until the explanation is opened.
            answerListText.setVisibility(View.VISIBLE);
            answerListText.setText(correctAnswer);
            correctAnswerText.setVisibility(View.GONE);
            correctAnswerText.setText("Correct Answer: " + correctAnswer);
        }
        // The result panel is set green here and in showQuestion, whatever answer the user picked.
        resultLayout.setBackgroundColor(getResources().getColor(R.color.green_background));
        explanationText.setText(explanation);
        // With no reference, the reference views and the buy-book link are hidden. With one, only
        // the text is set, and the explanation toggle decides whether it is seen.
        if (reference.isEmpty()) {
            referenceText.setVisibility(View.GONE);
            referenceTextView.setVisibility(View.GONE);
            buyBookView.setVisibility(View.GONE);
        } else {
            referenceText.setText(reference);
        }

        // The same interpolator drives the paragraph's expand and collapse animations.
        mParagraph.setInterpolator(new OvershootInterpolator());
        mParagraph.setExpandInterpolator(new OvershootInterpolator());
        mParagraph.setCollapseInterpolator(new OvershootInterpolator());

        // Keeps the toggle label in step with the paragraph state whenever it expands or
        // collapses.
        mParagraph.addOnExpandListener(new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand(ExpandableTextView view) {
                mShowHideParagraph.setText(context.getResources().getString(R.string.hide_details));
            }

            @Override
            public void onCollapse(ExpandableTextView view) {
                mShowHideParagraph.setText(context.getResources().getString(R.string.show_details));
            }
        });

        // The adapter gets the options together with the picked and correct answers. showQuestion
        // builds a new adapter for each question rather than updating this one.
        answerAdapter = new AnswerAdapter(answerOptions, selectedAnswer, correctAnswer, this);
        answerList.setAdapter(answerAdapter);
        showExplanationButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        buyBookView.setOnClickListener(this);
        mShowHideParagraph.setOnClickListener(this);
        // Sharing reads currentQuestion at tap time, so it follows navigation.
        questionImage.setOnClickListener(view -> onQuestionImageClick(view));

    }

    /**
     * The toolbar back arrow closes the screen.
     */
    private void onNavigationClick(View view) {
        finish();
    }

    private void onQuestionImageClick(View view) {
        shareQuestion(context, currentQuestion);
    }

    /**
     * Repaints every per-question view for index the same way onCreate does. Unlike onCreate, it
     * also hides the paragraph block and whichever answer widget is unused, so nothing carries
     * over from the previous question. onClick calls it only with indexes from 0 to questionCount
     * - 1.
     */
    private void showQuestion(int index) {
        if (index >= 0 && index <= questionCount) {
            questionSelected.setText(questions.get(index).getQuestion());
            answerOptions = questions.get(index).getAnswerOptions();
            correctAnswer = questions.get(index).getCorrectAnswer();
            selectedAnswer = answerResults.get(index).getSelectedAnswer();
            reference = questions.get(index).getReference();
            currentQuestion = questions.get(index);
            if (TextUtils.isEmpty(questions.get(index).getImageName())) {
                questionImage.setVisibility(View.GONE);
            } else {
                questionImage.setVisibility(View.VISIBLE);
            }
            currentIndex = index;
            getSupportActionBar().setTitle((currentIndex + 1) + "/" + (questionCount));
            if (TextUtils.isEmpty(questions.get(index).getExplanation())) {
                showExplanationButton.setVisibility(View.INVISIBLE);
            } else {
                explanation = questions.get(index).getExplanation();
                showExplanationButton.setVisibility(View.VISIBLE);
            }
            if (!(TextUtils.isEmpty(questions.get(index).getParagraph()))) {
                mParagraph.setText(questions.get(index).getParagraph());
                paragraphLayout.setVisibility(View.VISIBLE);
            } else {
                paragraphLayout.setVisibility(View.GONE);
            }
            // A .jpg or .png answer shows the image and hides the texts. Any other answer is shown
            // as text with the image hidden.
            if (correctAnswer.endsWith(".jpg") || correctAnswer.endsWith(".png")) {
                correctAnswerImage.setImageResource(QuizData.questionImageResources(this).getOrDefault(correctAnswer, 0));
                correctAnswerImage.setVisibility(View.VISIBLE);
                answerListText.setVisibility(View.GONE);
                correctAnswerText.setText("");
                correctAnswerText.setVisibility(View.GONE);
            } else {
                answerListText.setVisibility(View.VISIBLE);
                answerListText.setText(correctAnswer);
                correctAnswerImage.setVisibility(View.GONE);
                correctAnswerText.setText("Correct Answer: " + correctAnswer);
            }
            resultLayout.setBackgroundColor(getResources().getColor(R.color.green_background));
            explanationText.setText(explanation);
            // Same reference rule as onCreate; a question with a reference leaves the reference
            // views' visibility to the explanation toggle.
            if (reference.isEmpty()) {
                referenceText.setVisibility(View.GONE);
                referenceTextView.setVisibility(View.GONE);
                buyBookView.setVisibility(View.GONE);
            } else {
                referenceText.setText(reference);
            }
            // A fresh adapter makes the list show this question's options and answers.
            answerAdapter = new AnswerAdapter(answerOptions, selectedAnswer, correctAnswer, this);
            answerList.setAdapter(answerAdapter);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.show_explanation:
                // The panel's visibility is the toggle state: GONE means the explanation is
                // closed. Opening it swaps the answer list for the result panel and shows the
                // reference views and the buy-book link when there is a reference. Closing it also
                // hides them.
                if (resultLayout.getVisibility() == View.GONE) {
                    resultLayout.setVisibility(View.VISIBLE);
                    answerList.setVisibility(View.GONE);
                    explanationText.setVisibility(View.VISIBLE);
                    correctAnswerText.setVisibility(View.VISIBLE);
                    if (!reference.isEmpty()) {
                        referenceTextView.setVisibility(View.VISIBLE);
                        referenceText.setVisibility(View.VISIBLE);
                        buyBookView.setVisibility(View.VISIBLE);
                    }
                    showExplanationButton.setText("HIDE EXPLANATION");
                } else {
                    resultLayout.setVisibility(View.GONE);
                    answerList.setVisibility(View.VISIBLE);
                    explanationText.setVisibility(View.GONE);
                    referenceTextView.setVisibility(View.GONE);
                    referenceText.setVisibility(View.GONE);
                    correctAnswerText.setVisibility(View.GONE);
                    buyBookView.setVisibility(View.GONE);
                    showExplanationButton.setText("SHOW EXPLANATION");
                }
                break;

            // Every move first closes the explanation views and hides the explanation button;
            // showQuestion shows the button again when the new question has an explanation.
            case R.id.next:
                showExplanationButton.setVisibility(View.INVISIBLE);
                resultLayout.setVisibility(View.GONE);
                answerList.setVisibility(View.VISIBLE);
                explanationText.setVisibility(View.GONE);
                referenceTextView.setVisibility(View.GONE);
                referenceText.setVisibility(View.GONE);
                correctAnswerText.setVisibility(View.GONE);
                buyBookView.setVisibility(View.GONE);
                // Trace with 5 questions: at index 3, Next moves to 4 and shows it. At 4, the
                // index becomes 5, equal to questionCount, so nothing new is shown and the button
                // turns into a red DONE. Another press fails the outer test and leaves through
                // onBackPressed.
                if (currentIndex < questionCount) {
                    currentIndex = currentIndex + 1;
                    if (currentIndex < questionCount) {
                        showQuestion(currentIndex);
                        getSupportActionBar().setTitle((currentIndex + 1) + "/" + (questionCount));
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        nextButton.setText("DONE");
                        nextButton.setTextColor(getResources().getColor(R.color.red));
                        backButton.setVisibility(View.VISIBLE);
                    }

                } else {
                    onBackPressed();
                }
                break;

            case R.id.back:
                showExplanationButton.setVisibility(View.INVISIBLE);
                resultLayout.setVisibility(View.GONE);
                answerList.setVisibility(View.VISIBLE);
                explanationText.setVisibility(View.GONE);
                referenceTextView.setVisibility(View.GONE);
                referenceText.setVisibility(View.GONE);
                correctAnswerText.setVisibility(View.GONE);
                buyBookView.setVisibility(View.GONE);
                // From the DONE state (index = questionCount), Back steps to questionCount - 1 and
                // redisplays it. At index 0 the index drops to -1, nothing is shown, Back is
                // hidden and Next is reset. A later Next then moves to 0 again.
                if (currentIndex <= questionCount && currentIndex >= 0) {
                    currentIndex = currentIndex - 1;
                    if (currentIndex < questionCount && currentIndex >= 0) {
                        showQuestion(currentIndex);
                        getSupportActionBar().setTitle((currentIndex + 1) + "/" + (questionCount));
                        nextButton.setText("NEXT");
                        nextButton.setTextColor(getResources().getColor(R.color.past_exam_metrics_text_color));
                    } else {
                        backButton.setVisibility(View.GONE);
                        nextButton.setText("NEXT");
                        nextButton.setTextColor(getResources().getColor(R.color.past_exam_metrics_text_color));
                    }

                }
                break;

            // Opens the book link in whatever app handles ACTION_VIEW for it.
            case R.id.buyBook:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://amzn.to/2BgR7J5")));
                break;

            // The label is set here directly, as well as by the expand listener.
            case R.id.mShowHideParagraph: {
                if (mParagraph.isExpanded()) {
                    mParagraph.collapse();
                    mShowHideParagraph.setText(R.string.show_details);
                } else {
                    mParagraph.expand();
                    mShowHideParagraph.setText(R.string.hide_details);
                }
            }
            break;
        }
    }

    /**
     * Finishes after the default back handling; the final Next press also leaves through here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
