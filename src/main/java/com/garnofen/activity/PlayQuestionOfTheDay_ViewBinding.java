/*
 * Connects PlayQuestionOfTheDay's annotated view fields to the views of an inflated layout, and
 * disconnects them again. The constructor looks up each id in source and assigns the view to the
 * matching field of target. unbind drops the target and nulls those same fields. No click
 * listeners are installed here, since the activity registers its own in onCreate.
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

import com.custom.CustomRecyclerView;
import com.garnofen.paramedicquiz.R;

public class PlayQuestionOfTheDay_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; whether it is null is the only record of whether the bindings are still in
   * place.
   */
  private PlayQuestionOfTheDay target;

  public PlayQuestionOfTheDay_ViewBinding(PlayQuestionOfTheDay target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is not found or the view has another
    // type. The quoted field name is used in that error message.
    target.mQuestion = Utils.findRequiredViewAsType(source, R.id.mQuestion, "field 'mQuestion'", TextView.class);
    target.mImageName = Utils.findRequiredViewAsType(source, R.id.mImageName, "field 'mImageName'", TextView.class);
    target.paragraphLayout = Utils.findRequiredViewAsType(source, R.id.paragraphLayout, "field 'paragraphLayout'", RelativeLayout.class);
    target.mShowHideParagraph = Utils.findRequiredViewAsType(source, R.id.mShowHideParagraph, "field 'mShowHideParagraph'", TextView.class);
    target.mParagraph = Utils.findRequiredViewAsType(source, R.id.mParagraph, "field 'mParagraph'", ExpandableTextView.class);
    target.mCorrectAnswerEx = Utils.findRequiredViewAsType(source, R.id.mCorrectAnswerEx, "field 'mCorrectAnswerEx'", TextView.class);
    target.mCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.mCorrectAnswer, "field 'mCorrectAnswer'", TextView.class);
    target.mExplanation = Utils.findRequiredViewAsType(source, R.id.mExplanation, "field 'mExplanation'", TextView.class);
    target.mReference = Utils.findRequiredViewAsType(source, R.id.mReference, "field 'mReference'", TextView.class);
    target.mAnswerOptionList = Utils.findRequiredViewAsType(source, R.id.mAnswerOptionList, "field 'mAnswerOptionList'", CustomRecyclerView.class);
    target.mExplanationBtn = Utils.findRequiredViewAsType(source, R.id.mExplanationBtn, "field 'mExplanationBtn'", Button.class);
    target.explanation = Utils.findRequiredViewAsType(source, R.id.explanation, "field 'explanation'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    target.mReference_link = Utils.findRequiredViewAsType(source, R.id.mReference_link, "field 'mReference_link'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PlayQuestionOfTheDay target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the check above.
    this.target = null;

    // Nulling every field releases the view hierarchy from the activity once the bindings are
    // undone.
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
