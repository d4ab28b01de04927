/*
 * Shows one of three review fragments in a single container, starting with the all-questions tab.
 * Each button press builds a new fragment instance and replaces whatever the container holds.
 * Switching tabs therefore keeps no state from the tab left behind.
 */
package com.garnofen.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.garnofen.paramedicquiz.R;

import unnamed.AllQuestionsTabFragment;
import unnamed.BaseActivity;
import unnamed.CorrectQuestionsTabFragment;
import unnamed.FlaggedQuestionsTabFragment;

/**
 * Review of a finished quiz: the All, Correct and Flagged tabs, switched by three buttons.
 */
public class QuizReview extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_review);
        findViewById(R.id.allTab).setOnClickListener(view -> showTab(new AllQuestionsTabFragment()));
        findViewById(R.id.correctTab).setOnClickListener(view -> showTab(new CorrectQuestionsTabFragment()));
        findViewById(R.id.flaggedTab).setOnClickListener(view -> showTab(new FlaggedQuestionsTabFragment()));
        showTab(new AllQuestionsTabFragment());
    }

    /**
     * commitNow performs the replace at once.
     */
    private void showTab(Fragment tab) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, tab).commitNow();
    }
}
