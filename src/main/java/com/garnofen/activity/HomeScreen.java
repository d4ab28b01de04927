package com.garnofen.activity;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.garnofen.bean.QuestionOfTheDayBean;
import com.garnofen.paramedicquiz.R;

import unnamed.BaseActivity;
import unnamed.DateFormatter;
import unnamed.QuizDatabase;
import unnamed.QuizSession;

/**
 * The start: opens the question of the day, the exam builder, Go Premium and the privacy policy.
 */
public class HomeScreen extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        setSupportActionBar(findViewById(R.id.toolbar));
        findViewById(R.id.questionOfTheDay).setOnClickListener(view -> openQuestionOfTheDay());
        findViewById(R.id.examBuilder).setOnClickListener(view -> startActivity(new Intent(this, ExamBuilder.class)));
        findViewById(R.id.goPremium).setOnClickListener(view -> startActivity(new Intent(this, GoPremium.class)));
        findViewById(R.id.privacyPolicy).setOnClickListener(view -> startActivity(new Intent(this, PrivacyPolicyActivity.class)));
    }

    /**
     * Today's question is the one answered today, else the first unanswered one, else the latest
     * answered. Answered, it opens its details; else it is played.
     */
    private void openQuestionOfTheDay() {
        SQLiteDatabase db = new QuizDatabase(this).getReadableDatabase();
        QuestionOfTheDayBean questionBean;
        try (Cursor row = db.rawQuery("SELECT * FROM tbl_questionoftheday ORDER BY Date IS ? DESC, SelectedAnswer IS NULL DESC, Date DESC, ID LIMIT 1",
                new String[]{DateFormatter.today()})) {
            row.moveToFirst();
            questionBean = new QuestionOfTheDayBean(row);
        }
        db.close();
        QuizSession.getInstance().setQuestionOfTheDay(questionBean);
        Class<?> screen = questionBean.getSelectedAnswer() == null ? PlayQuestionOfTheDay.class : QuestionOfTheDayDetails.class;
        startActivity(new Intent(this, screen));
    }
}
