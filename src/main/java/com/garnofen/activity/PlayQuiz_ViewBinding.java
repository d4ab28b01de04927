/*
 * Binds PlayQuiz's view fields and four click handlers to an inflated layout, and undoes both in
 * unbind. For each view that needs a handler, the constructor looks the view up once, casts it
 * into the field, and keeps it in a private field. It then attaches a BindingClickListener whose
 * handleClick forwards to a PlayQuiz method. unbind nulls every field, then detaches those four
 * listeners, which capture target, and drops the kept views.
 */
package com.garnofen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import at.blogc.android.views.ExpandableTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.custom.CustomRecyclerView;
import com.custom.UnicodeTextView;
import com.garnofen.paramedicquiz.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import unnamed.BindingClickListener;

public class PlayQuiz_ViewBinding implements Unbinder {
  private PlayQuiz target;

  /**
   * These four views are kept here so unbind can still reach them and remove their listeners after
   * the target's fields have been nulled.
   */
  private View showHideParagraphView;
  private View referenceLinkView;
  private View reportIssueView;
  private View explanationButtonView;

  public PlayQuiz_ViewBinding(final PlayQuiz target, View source) {
    this.target = target;

    // Reused local that holds each view needing both a field assignment and a click handler.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mSegmentedProgressBar = Utils.findRequiredViewAsType(source, R.id.mSegmentedProgressBar, "field 'mSegmentedProgressBar'", MaterialProgressBar.class);
    target.mQuestion = Utils.findRequiredViewAsType(source, R.id.mQuestion, "field 'mQuestion'", UnicodeTextView.class);
    target.mImageName = Utils.findRequiredViewAsType(source, R.id.mImageName, "field 'mImageName'", UnicodeTextView.class);
    // Found and cast in two steps so that the same instance also gets the listener. The
    // description names both the field and the handler for ButterKnife's error message.
    view = Utils.findRequiredView(source, R.id.mShowHideParagraph, "field 'mShowHideParagraph' and method 'onMShowHideParagraphClicked'");
    target.mShowHideParagraph = Utils.castView(view, R.id.mShowHideParagraph, "field 'mShowHideParagraph'", UnicodeTextView.class);
    showHideParagraphView = view;
    // The anonymous listener captures target, which is why the constructor takes it as final.
    view.setOnClickListener(new BindingClickListener() {
      @Override
      public void handleClick(View v) {
        target.onMShowHideParagraphClicked();
      }
    });
    target.mParagraph = Utils.findRequiredViewAsType(source, R.id.mParagraph, "field 'mParagraph'", ExpandableTextView.class);
    target.paragraphLayout = Utils.findRequiredViewAsType(source, R.id.paragraphLayout, "field 'paragraphLayout'", RelativeLayout.class);
    target.cardQuestion = Utils.findRequiredViewAsType(source, R.id.cardQuestion, "field 'cardQuestion'", CardView.class);
    target.mTotalQuestion = Utils.findRequiredViewAsType(source, R.id.mTotalQuestion, "field 'mTotalQuestion'", UnicodeTextView.class);
    target.totalSection = Utils.findRequiredViewAsType(source, R.id.totalSection, "field 'totalSection'", RelativeLayout.class);
    target.mCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.mCorrectAnswer, "field 'mCorrectAnswer'", UnicodeTextView.class);
    target.cardCorrectAnswerBack = Utils.findRequiredViewAsType(source, R.id.cardCorrectAnswerBack, "field 'cardCorrectAnswerBack'", CardView.class);
    target.expLayout = Utils.findRequiredViewAsType(source, R.id.expLayout, "field 'expLayout'", LinearLayout.class);
    target.mCorrectAnswerEx = Utils.findRequiredViewAsType(source, R.id.mCorrectAnswerEx, "field 'mCorrectAnswerEx'", UnicodeTextView.class);
    target.mExplanation = Utils.findRequiredViewAsType(source, R.id.mExplanation, "field 'mExplanation'", UnicodeTextView.class);
    target.mReference = Utils.findRequiredViewAsType(source, R.id.mReference, "field 'mReference'", UnicodeTextView.class);
    // The layout id is mReference_link, but the field it fills is named mReferenceLink.
    view = Utils.findRequiredView(source, R.id.mReference_link, "field 'mReferenceLink' and method 'onMReferenceLinkClicked'");
    target.mReferenceLink = Utils.castView(view, R.id.mReference_link, "field 'mReferenceLink'", UnicodeTextView.class);
    referenceLinkView = view;
    view.setOnClickListener(new BindingClickListener() {
      @Override
      public void handleClick(View v) {
        target.onMReferenceLinkClicked();
      }
    });
    target.explanation = Utils.findRequiredViewAsType(source, R.id.explanation, "field 'explanation'", LinearLayout.class);
    target.mAnswerOptionList = Utils.findRequiredViewAsType(source, R.id.mAnswerOptionList, "field 'mAnswerOptionList'", CustomRecyclerView.class);
    target.questionLayout = Utils.findRequiredViewAsType(source, R.id.questionLayout, "field 'questionLayout'", NestedScrollView.class);
    // Clicks on the report-issue icon go to the target's onViewClicked.
    view = Utils.findRequiredView(source, R.id.mReportIssue, "field 'mReportIssue' and method 'onViewClicked'");
    target.mReportIssue = Utils.castView(view, R.id.mReportIssue, "field 'mReportIssue'", ImageView.class);
    reportIssueView = view;
    view.setOnClickListener(new BindingClickListener() {
      @Override
      public void handleClick(View v) {
        target.onViewClicked();
      }
    });
    // The flag button and the previous and next buttons get fields only; no handler is attached to
    // them here.
    target.mFlagQuestionBtn = Utils.findRequiredViewAsType(source, R.id.mFlagQuestionBtn, "field 'mFlagQuestionBtn'", Button.class);
    target.mSpace = Utils.findRequiredViewAsType(source, R.id.mSpace, "field 'mSpace'", Space.class);
    view = Utils.findRequiredView(source, R.id.mExplanationBtn, "field 'mExplanationBtn' and method 'onMExplanationBtnClicked'");
    target.mExplanationBtn = Utils.castView(view, R.id.mExplanationBtn, "field 'mExplanationBtn'", Button.class);
    explanationButtonView = view;
    view.setOnClickListener(new BindingClickListener() {
      @Override
      public void handleClick(View v) {
        target.onMExplanationBtnClicked();
      }
    });
    target.mPreviousQuestion = Utils.findRequiredViewAsType(source, R.id.mPreviousQuestion, "field 'mPreviousQuestion'", Button.class);
    target.mTimer = Utils.findRequiredViewAsType(source, R.id.mTimer, "field 'mTimer'", UnicodeTextView.class);
    target.mNextQuestion = Utils.findRequiredViewAsType(source, R.id.mNextQuestion, "field 'mNextQuestion'", Button.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PlayQuiz target = this.target;
    // Same guard as the other bindings: the second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mSegmentedProgressBar = null;
    target.mQuestion = null;
    target.mImageName = null;
    target.mShowHideParagraph = null;
    target.mParagraph = null;
    target.paragraphLayout = null;
    target.cardQuestion = null;
    target.mTotalQuestion = null;
    target.totalSection = null;
    target.mCorrectAnswer = null;
    target.cardCorrectAnswerBack = null;
    target.expLayout = null;
    target.mCorrectAnswerEx = null;
    target.mExplanation = null;
    target.mReference = null;
    target.mReferenceLink = null;
    target.explanation = null;
    target.mAnswerOptionList = null;
    target.questionLayout = null;
    target.mReportIssue = null;
    target.mFlagQuestionBtn = null;
    target.mSpace = null;
    target.mExplanationBtn = null;
    target.mPreviousQuestion = null;
    target.mTimer = null;
    target.mNextQuestion = null;
    target.bottomLayout = null;

    // Runs after the fields are nulled and uses the kept references, so it does not depend on
    // target's fields. Removing the listeners stops the views from holding the activity through
    // the captured target.
    showHideParagraphView.setOnClickListener(null);
    showHideParagraphView = null;
    referenceLinkView.setOnClickListener(null);
    referenceLinkView = null;
    reportIssueView.setOnClickListener(null);
    reportIssueView = null;
    explanationButtonView.setOnClickListener(null);
    explanationButtonView = null;
  }
}
