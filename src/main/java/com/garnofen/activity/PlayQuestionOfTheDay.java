/*
 * Shows the question of the day held by QuizSession, lists its answer options through
 * QuestionOfTheDayAnswerAdapter, and lets the user switch between those options and an explanation
 * panel. onCreate reads the bean once into questionBean and binds views with ButterKnife. It fills
 * the optional question, image and paragraph sections only when their text is non-empty. It then
 * registers this activity as the click listener and as the adapter's answer callback. Picking an
 * answer calls onAnswerSelected, which decides whether the explanation button appears; that button
 * then toggles between showExplanation and hideExplanation, using its own label as the toggle
 * state.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.custom.CustomRecyclerView;
import com.garnofen.bean.QuestionOfTheDayBean;
import com.garnofen.paramedicquiz.R;

import unnamed.AnswerSelection;
import unnamed.BaseActivity;
import unnamed.QuestionOfTheDayAnswerAdapter;
import unnamed.QuizSession;

public class PlayQuestionOfTheDay extends BaseActivity implements View.OnClickListener, AnswerSelection.Callback {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.mAnswerOptionList)
    CustomRecyclerView mAnswerOptionList;

    @BindView(R.id.mQuestion)
    TextView mQuestion;
    @BindView(R.id.mCorrectAnswerEx)
    TextView mCorrectAnswerEx;

    @BindView(R.id.mImageName)
    TextView mImageName;
    @BindView(R.id.mCorrectAnswer)
    TextView mCorrectAnswer;
    @BindView(R.id.mExplanation)
    TextView mExplanation;
    @BindView(R.id.mReference)
    TextView mReference;
    @BindView(R.id.mReference_link)
    TextView mReference_link;

    @BindView(R.id.mShowHideParagraph)
    TextView mShowHideParagraph;

    @BindView(R.id.paragraphLayout)
    RelativeLayout paragraphLayout;

    @BindView(R.id.mParagraph)
    ExpandableTextView mParagraph;

    @BindView(R.id.explanation)
    LinearLayout explanation;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;

    @BindView(R.id.mExplanationBtn)
    Button mExplanationBtn;

    Context context;
    /**
     * Read once in onCreate and used by every handler below, so all sections and the reference
     * link come from this one bean.
     */
    QuestionOfTheDayBean questionBean;
    LinearLayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_question_of_the_day);
        // Must follow setContentView, because the annotated fields are looked up in the inflated
        // layout and every view use below depends on them.
        ButterKnife.bind(this);

        //initialize toolbar
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_back);
        toolbar.setNavigationOnClickListener(this::onNavigationClicked);
        // Non-null here only because setSupportActionBar was called with the toolbar just above.
        getSupportActionBar().setTitle("Question of The Day");

        context = PlayQuestionOfTheDay.this;
        questionBean = QuizSession.getInstance().getQuestionOfTheDay();

        // Visibility is only raised, never lowered, so an empty question keeps whatever visibility
        // the layout gives the view.
        if (!TextUtils.isEmpty(questionBean.getQuestion())) {
            mQuestion.setText(questionBean.getQuestion());
            mQuestion.setVisibility(View.VISIBLE);
        }

        // Only the label's visibility changes here; its text is not set from the image name.
        if (!TextUtils.isEmpty(questionBean.getImageName())) {
            mImageName.setVisibility(View.VISIBLE);
        }

        // Attached whatever the image name is, but it can only be clicked once the label has been
        // made visible above.
        mImageName.setOnClickListener(this::onImageNameClicked);

        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        // Passing this activity as the AnswerSelection.Callback is what lets the adapter call
        // onAnswerSelected.
        QuestionOfTheDayAnswerAdapter adapter = new QuestionOfTheDayAnswerAdapter(context, questionBean, PlayQuestionOfTheDay.this);

        mAnswerOptionList.setLayoutManager(layoutManager);
        mAnswerOptionList.setAdapter(adapter);


        if(!TextUtils.isEmpty(questionBean.getParagraph())){
            mParagraph.setText(questionBean.getParagraph());
            paragraphLayout.setVisibility(View.VISIBLE);
        }

        //OnClick Listener
        bottomLayout.setOnClickListener(this);
        mExplanationBtn.setOnClickListener(this);
        mShowHideParagraph.setOnClickListener(this);
        mReference_link.setOnClickListener(this);

        //setup Overshoot interpolator
        mParagraph.setInterpolator(new OvershootInterpolator());

        // Expand and collapse get their own interpolators in addition to the general one set just
        // above.
        mParagraph.setExpandInterpolator(new OvershootInterpolator());
        mParagraph.setCollapseInterpolator(new OvershootInterpolator());

        //update the toggle label when the paragraph expands or collapses

        mParagraph.addOnExpandListener(new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand(ExpandableTextView textView) {
                mShowHideParagraph.setText(context.getResources().getString(R.string.hide_details));
            }

            @Override
            public void onCollapse(ExpandableTextView textView) {
                mShowHideParagraph.setText(context.getResources().getString(R.string.show_details));
            }
        });


    }

    private void onNavigationClicked(View view) {
        finish();
    }

    private void onImageNameClicked(View view) {
        showQuestionImage(context, questionBean);
    }

    //OnClick Listener

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mExplanationBtn:

                //explaination toggler
                if (mExplanationBtn.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.show_explanation))) {
                    showExplanation(questionBean);
                } else {
                    hideExplanation();
                }
                break;
            case R.id.mShowHideParagraph:
                    //expand or collapse the paragraph
                    if (mParagraph.isExpanded()) {
                        // The label is set right away as well, and the expand listener then sets
                        // the same text again.
                        mParagraph.collapse();
                        mShowHideParagraph.setText(R.string.show_details);
                    } else {
                        mParagraph.expand();
                        mShowHideParagraph.setText(R.string.hide_details);
                    }
                break;
            case R.id.mReference_link:
                // showExplanation makes this link visible only when reference_link is non-empty;
                // the string is parsed as-is into the VIEW intent.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(questionBean.getReference_link())));
                break;
            case R.id.bottomLayout:
                // Opens HomeScreen without calling finish, so this screen stays on the back stack.
                context.startActivity(new Intent(context, HomeScreen.class));
                break;
        }

    }

    @Override
    public void onAnswerSelected() {
        // Answering does not open the explanation; it only decides whether the button that opens
        // it is shown.
        updateExplanationButton(questionBean);
    }

    private void updateExplanationButton(QuestionOfTheDayBean questionBean) {
        // The button is hidden only when explanation, reference and link are all empty; any one of
        // them being present shows it.
        if (TextUtils.isEmpty(questionBean.getExplanation()) && TextUtils.isEmpty(questionBean.getReference()) && TextUtils.isEmpty(questionBean.getReference_link())) {
            mExplanationBtn.setVisibility(View.GONE);
        } else {
            mExplanationBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restores the label, so the next click on the button takes the show branch in onClick.
     */
    private void resetExplanationButton() {
        mExplanationBtn.setText(context.getResources().getString(R.string.show_explanation));
    }

    public void hideExplanation() {
        mAnswerOptionList.setVisibility(View.VISIBLE);
        explanation.setVisibility(View.GONE);
        resetExplanationButton();
    }

    /**
     * Hides the answer list, then refills every explanation view from the bean each time it is
     * called, so repeated toggles reread the same data.
     */
    public void showExplanation(QuestionOfTheDayBean questionBean) {
        mAnswerOptionList.setVisibility(View.GONE);
        explanation.setVisibility(View.VISIBLE);
        mExplanationBtn.setText(context.getResources().getString(R.string.hide_explanation));
        mCorrectAnswer.setText(questionBean.getAnswer());
        mCorrectAnswerEx.setText("Correct Answer : " + questionBean.getAnswer());
        mExplanation.setText(questionBean.getExplanation());
        mReference.setText(questionBean.getReference());

        // Only made visible here; hideExplanation hides the whole explanation layout rather than
        // this view.
        if (!TextUtils.isEmpty(questionBean.getReference())) {
            mReference.setVisibility(View.VISIBLE);
        }

        ForegroundColorSpan blackSpan = new ForegroundColorSpan(getResources().getColor(android.R.color.black));
        SpannableStringBuilder referenceLine = new SpannableStringBuilder("*Reference: ");
        // The black span covers exactly the prefix. Because it is EXCLUSIVE_EXCLUSIVE, it does not
        // grow over the reference type appended afterwards.
        referenceLine.setSpan(blackSpan, 0, referenceLine.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan blueSpan = new ForegroundColorSpan(getResources().getColor(android.R.color.holo_blue_bright));
        String referenceType = questionBean.getReference_type();
        referenceLine.append(referenceType);


        if(!TextUtils.isEmpty(questionBean.getReference_link())) {
            // The blue span covers only the appended type. Example: the prefix has 12 characters;
            // with a type of "Book" (4), the length becomes 16 and the span runs from 12 to 16.
            referenceLine.setSpan(blueSpan, referenceLine.length() - referenceType.length(), referenceLine.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // When the link is empty, the built line is never shown.
            mReference_link.setText(referenceLine);
            mReference_link.setVisibility(View.VISIBLE);
        }

    }
}
