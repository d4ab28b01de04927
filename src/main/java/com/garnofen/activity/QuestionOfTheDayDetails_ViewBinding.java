/*
 * Generated ButterKnife binding for QuestionOfTheDayDetails. The constructor finds each annotated
 * view in the given root by id and writes it into the activity's matching field, and unbind sets
 * those same fields back to null. findRequiredViewAsType throws when an id is missing or the view
 * has another type, so the layout must contain all fifteen views.
 */
package com.garnofen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import at.blogc.android.views.ExpandableTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.custom.CustomListView;
import com.garnofen.paramedicquiz.R;

public class QuestionOfTheDayDetails_ViewBinding implements Unbinder {
  private QuestionOfTheDayDetails target;

  /**
   * Runs during ButterKnife.bind in onCreate, after setContentView, so source already holds the
   * inflated layout.
   */
  public QuestionOfTheDayDetails_ViewBinding(QuestionOfTheDayDetails target, View source) {
    this.target = target;

    target.mQuestion = Utils.findRequiredViewAsType(source, R.id.mQuestion, "field 'mQuestion'", TextView.class);
    target.mImageName = Utils.findRequiredViewAsType(source, R.id.mImageName, "field 'mImageName'", TextView.class);
    target.paragraphLayout = Utils.findRequiredViewAsType(source, R.id.paragraphLayout, "field 'paragraphLayout'", RelativeLayout.class);
    target.mShowHideParagraph = Utils.findRequiredViewAsType(source, R.id.mShowHideParagraph, "field 'mShowHideParagraph'", TextView.class);
    target.mParagraph = Utils.findRequiredViewAsType(source, R.id.mParagraph, "field 'mParagraph'", ExpandableTextView.class);
    target.mCorrectAnswerEx = Utils.findRequiredViewAsType(source, R.id.mCorrectAnswerEx, "field 'mCorrectAnswerEx'", TextView.class);
    target.mCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.mCorrectAnswer, "field 'mCorrectAnswer'", TextView.class);
    target.mExplanation = Utils.findRequiredViewAsType(source, R.id.mExplanation, "field 'mExplanation'", TextView.class);
    target.mReference = Utils.findRequiredViewAsType(source, R.id.mReference, "field 'mReference'", TextView.class);
    target.mAnswerOptionList = Utils.findRequiredViewAsType(source, R.id.mAnswerOptionList, "field 'mAnswerOptionList'", CustomListView.class);
    target.mExplanationBtn = Utils.findRequiredViewAsType(source, R.id.mExplanationBtn, "field 'mExplanationBtn'", Button.class);
    target.explanation = Utils.findRequiredViewAsType(source, R.id.explanation, "field 'explanation'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    target.mReference_link = Utils.findRequiredViewAsType(source, R.id.mReference_link, "field 'mReference_link'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    QuestionOfTheDayDetails target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuestion = null;
    target.mImageName = null;
    target.paragraphLayout = null;
    target.mShowHideParagraph = null;
    target.mParagraph = null;
    target.mCorrectAnswerEx = null;
    target.mCorrectAnswer = null;
    target.mExplanation = null;
    target.mReference = null;
    target.mAnswerOptionList = null;
    target.mExplanationBtn = null;
    target.explanation = null;
    target.bottomLayout = null;
    target.mReference_link = null;
    target.toolbar = null;
  }
}
