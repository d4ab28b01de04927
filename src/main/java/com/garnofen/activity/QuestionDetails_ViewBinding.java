/*
 * Generated ButterKnife binding for QuestionDetails. The constructor finds the toolbar and the
 * three paragraph views in the given root and writes them into the activity's fields, failing if
 * any is missing or of another type. unbind clears the same four fields.
 */
package com.garnofen.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import at.blogc.android.views.ExpandableTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnofen.paramedicquiz.R;

public class QuestionDetails_ViewBinding implements Unbinder {
  private QuestionDetails target;

  public QuestionDetails_ViewBinding(QuestionDetails target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mShowHideParagraph = Utils.findRequiredViewAsType(source, R.id.mShowHideParagraph, "field 'mShowHideParagraph'", TextView.class);
    target.mParagraph = Utils.findRequiredViewAsType(source, R.id.mParagraph, "field 'mParagraph'", ExpandableTextView.class);
    target.paragraphLayout = Utils.findRequiredViewAsType(source, R.id.paragraphLayout, "field 'paragraphLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    QuestionDetails target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mShowHideParagraph = null;
    target.mParagraph = null;
    target.paragraphLayout = null;
  }
}
