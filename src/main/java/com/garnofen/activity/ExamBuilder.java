/*
 * Walks the user through three builder fragments in one container, with one button that moves
 * forward. On the last step the same button starts PlayQuiz and closes this screen. onNext and
 * showStep share the step index and the button. showStep(0) has to run in onCreate so that the
 * first fragment is shown and the button label is set.
 */
package com.garnofen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.garnofen.paramedicquiz.R;

import unnamed.BaseActivity;
import unnamed.ExamBuilderFirstFragment;
import unnamed.ExamBuilderSecondFragment;
import unnamed.ExamBuilderThirdFragment;

/**
 * Shows the exam builder's three steps one after another; Start then plays the exam.
 */
public class ExamBuilder extends BaseActivity {
    /**
     * The three fragment instances are created once, along with the activity, and held for its
     * lifetime.
     */
    private final Fragment[] steps = {new ExamBuilderFirstFragment(), new ExamBuilderSecondFragment(), new ExamBuilderThirdFragment()};
    private int step;
    private Button next;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_builder);
        next = findViewById(R.id.next);
        next.setOnClickListener(view -> onNext());
        showStep(0);
    }

    private void onNext() {
        // With three steps, a press on step 0 or 1 moves forward. A press on step 2 takes the else
        // branch and starts the exam.
        if (step < steps.length - 1) {
            showStep(step + 1);
        } else {
            startActivity(new Intent(this, PlayQuiz.class));
            finish();
        }
    }

    private void showStep(int step) {
        this.step = step;
        // commitNow runs the replace at once rather than on a later pass, before the label is
        // updated.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, steps[step]).commitNow();
        next.setText(step < steps.length - 1 ? "Next" : "Start");
    }
}
