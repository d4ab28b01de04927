/*
 * Shows the stored question of the day with the user's answer, read once from the QuizSession
 * singleton in onCreate. The answer list and an explanation panel share one place on screen. The
 * explanation button's label records which of the two is showing, and onClick picks
 * showExplanation or showAnswerOptions by comparing that label. onClick also expands or collapses
 * the passage paragraph, opens the reference link and returns to HomeScreen on a bottom bar click;
 * tapping the image label shares the question.
 */
package com.garnofen.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import at.blogc.android.views.ExpandableTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.custom.CustomListView;
import com.garnofen.bean.QuestionOfTheDayBean;
import com.garnofen.paramedicquiz.R;

import java.text.ParseException;
import java.util.ArrayList;

import unnamed.AnswerAdapter;
import unnamed.BaseActivity;
import unnamed.DateFormatter;
import unnamed.QuestionCallbacks;
import unnamed.QuizSession;

/**
 * showExplanationButton is the QuestionCallbacks.Listener method, and onCreate calls it too.
 */
public class QuestionOfTheDayDetails extends BaseActivity implements View.OnClickListener, QuestionCallbacks.Listener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Set to this in onCreate and used for resource strings and for starting activities.
     */
    Context context;
    /**
     * The question of the day read in onCreate; every view and click handler uses this one
     * instance.
     */
    QuestionOfTheDayBean questionBean;

    @BindView(R.id.mQuestion)
    TextView mQuestion;
    @BindView(R.id.mImageName)
    TextView mImageName;
    @BindView(R.id.mParagraph)
    ExpandableTextView mParagraph;
    @BindView(R.id.mShowHideParagraph)
    TextView mShowHideParagraph;
    @BindView(R.id.paragraphLayout)
    RelativeLayout paragraphLayout;

    @BindView(R.id.mCorrectAnswerEx)
    TextView mCorrectAnswerEx;
    @BindView(R.id.mCorrectAnswer)
    TextView mCorrectAnswer;
    @BindView(R.id.mExplanation)
    TextView mExplanation;
    @BindView(R.id.mReference)
    TextView mReference;
    @BindView(R.id.mAnswerOptionList)
    CustomListView mAnswerOptionList;
    @BindView(R.id.mExplanationBtn)
    Button mExplanationBtn;
    /**
     * Panel that takes the answer list's place while the explanation is shown.
     */
    @BindView(R.id.explanation)
    LinearLayout explanation;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;

    @BindView(R.id.mReference_link)
    TextView mReference_link;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_of_the_day_details);
        ButterKnife.bind(this);
        context = this;
        questionBean = QuizSession.getInstance().getQuestionOfTheDay();
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_back);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        getSupportActionBar().setTitle("Question of The Day Details");
        // If formatting the stored date throws ParseException, the error is printed and the
        // subtitle is left unset; the rest of the screen still loads.
        try {
            getSupportActionBar().setSubtitle("Attempted: " + DateFormatter.format(questionBean.getDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The question text and the image label are made visible only when they are filled.
        if (!TextUtils.isEmpty(questionBean.getQuestion())) {
            mQuestion.setText(questionBean.getQuestion());
            mQuestion.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(questionBean.getImageName())) {
            mImageName.setVisibility(View.VISIBLE);
        }

        // The explanation button appears when any one of explanation, reference or reference link
        // is present.
        if (!TextUtils.isEmpty(questionBean.getExplanation()) || !TextUtils.isEmpty(questionBean.getReference()) || !TextUtils.isEmpty(questionBean.getReference_link())) {
            showExplanationButton();
        }

        ArrayList<String> answerList = questionBean.getAnswerList();
        String correctAnswer = questionBean.getAnswer();
        String selectedAnswer = questionBean.getSelectedAnswer();

        mImageName.setOnClickListener(view -> onImageNameClick(view));
        // INVISIBLE keeps the bar's space; its click listener is still registered below.
        bottomLayout.setVisibility(View.INVISIBLE);
        AnswerAdapter answerAdapter = new AnswerAdapter(answerList, selectedAnswer, correctAnswer, this);
        mAnswerOptionList.setAdapter(answerAdapter);

        // The paragraph block is shown only when the question has a passage.
        if (!(TextUtils.isEmpty(questionBean.getParagraph()))) {
            mParagraph.setText(questionBean.getParagraph());
            paragraphLayout.setVisibility(View.VISIBLE);
        }

        mParagraph.setInterpolator(new OvershootInterpolator());
        mParagraph.setExpandInterpolator(new OvershootInterpolator());
        mParagraph.setCollapseInterpolator(new OvershootInterpolator());

        // Keeps the toggle label in step with the paragraph whenever it expands or collapses.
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


        bottomLayout.setOnClickListener(this);
        mExplanationBtn.setOnClickListener(this);
        mShowHideParagraph.setOnClickListener(this);
        mReference_link.setOnClickListener(this);
    }

    private void onNavigationClick(View view) {
        finish();
    }

    private void onImageNameClick(View view) {
        shareQuestion(context, questionBean);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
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
            case R.id.mExplanationBtn:
                // The label is compared with the show_explanation string, ignoring case.
                // showExplanation and resetExplanationButton swap the label, so both must use the
                // same strings.
                if (mExplanationBtn.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.show_explanation))) {
                    showExplanation(questionBean);
                } else {
                    showAnswerOptions();
                }
                break;

            case R.id.mReference_link:
                // Opens the stored reference link with ACTION_VIEW.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(questionBean.getReference_link())));
                break;

            case R.id.bottomLayout:
                // FLAG_ACTIVITY_CLEAR_TOP brings back an existing HomeScreen and closes the
                // activities above it; finish also ends this screen.
                startActivity(new Intent(context, HomeScreen.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
                break;
        }
    }

    @Override
    public void showExplanationButton() {
        mExplanationBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the label that makes the next click open the explanation.
     */
    private void resetExplanationButton() {
        mExplanationBtn.setText(context.getResources().getString(R.string.show_explanation));
    }

    /**
     * Shows the options again and resets the label, so the toggle starts over.
     */
    public void showAnswerOptions() {
        mAnswerOptionList.setVisibility(View.VISIBLE);
        explanation.setVisibility(View.GONE);
        resetExplanationButton();
    }

    /**
     * Hides the answer list, sets the button label to hide_explanation and refills the panel on
     * every opening.
     */
    public void showExplanation(QuestionOfTheDayBean questionBean) {
        mAnswerOptionList.setVisibility(View.GONE);
        explanation.setVisibility(View.VISIBLE);
        mExplanationBtn.setText(context.getResources().getString(R.string.hide_explanation));
        mCorrectAnswer.setText(questionBean.getAnswer());
        mCorrectAnswerEx.setText("Correct Answer : " + questionBean.getAnswer());
        mExplanation.setText(questionBean.getExplanation());
        mReference.setText(questionBean.getReference());
        // The reference view is made visible only when there is a reference; nothing here hides
        // it.
        if (!TextUtils.isEmpty(questionBean.getReference())) {
            mReference.setVisibility(View.VISIBLE);
        }
        // Builds a two-color line: the "*Reference: " prefix of 12 characters in black, then the
        // reference type in blue. For a type of "Book" the text is 16 characters long, and the
        // blue span covers characters 12 to 16.
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(getResources().getColor(android.R.color.black));
        SpannableStringBuilder referenceLine = new SpannableStringBuilder("*Reference: ");
        referenceLine.setSpan(blackSpan, 0, referenceLine.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(getResources().getColor(android.R.color.holo_blue_bright));
        String referenceType = questionBean.getReference_type();
        referenceLine.append(referenceType);
        if (!TextUtils.isEmpty(questionBean.getReference_link())) {
            // referenceLine.length() - referenceType.length() is where the type was appended, so
            // only the type is colored. The link line appears only when a reference link exists.
            referenceLine.setSpan(blueSpan, referenceLine.length() - referenceType.length(), referenceLine.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mReference_link.setText(referenceLine);
            mReference_link.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes after the default back handling.
        super.onBackPressed();
        finish();
    }
}
