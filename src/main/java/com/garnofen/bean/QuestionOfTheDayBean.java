/*
 * Holds one question-of-the-day record copied out of a Cursor that sits on its row. The
 * constructor reads every column up front, so the cursor can be closed right after, as HomeScreen
 * does. Text columns go through QuestionSummaryBuilder.column, and the option list goes through
 * QuestionSummaryBuilder.answerOptions. Only the selected answer, the correct value and the date
 * have setters; every other field is final.
 */
package com.garnofen.bean;

import android.database.Cursor;

import java.util.ArrayList;

import unnamed.QuestionSummaryBuilder;

/**
 * A row of tbl_questionoftheday. The answer options are the Answer and Option1-3, shuffled once when
 * the row is read.
 */
public class QuestionOfTheDayBean {
    private final long ID;
    private final String Question;
    private final String Answer;
    private final ArrayList<String> answerList;
    private final String Explanation;
    private final String ImageName;
    private final String Reference;
    private final String Paragraph;
    /**
     * HomeScreen opens the play screen when this is null and the details screen otherwise.
     */
    private String SelectedAnswer;
    /**
     * Mutable, together with SelectedAnswer and Date, so an attempt can be recorded on this
     * object.
     */
    private int Correct;
    private String Date;
    private final String Reference_link;
    private final String Reference_type;

    /**
     * The cursor must already be on a row, for example after moveToFirst. getColumnIndexOrThrow
     * throws IllegalArgumentException if the ID or Correct column is missing.
     */
    public QuestionOfTheDayBean(Cursor row) {
        ID = row.getLong(row.getColumnIndexOrThrow("ID"));
        Question = QuestionSummaryBuilder.column(row, "Question");
        Answer = QuestionSummaryBuilder.column(row, "Answer");
        // Built once here, so the option order stays fixed for the life of this object.
        answerList = QuestionSummaryBuilder.answerOptions(row);
        Explanation = QuestionSummaryBuilder.column(row, "Explanation");
        ImageName = QuestionSummaryBuilder.column(row, "ImageName");
        Reference = QuestionSummaryBuilder.column(row, "Reference");
        Paragraph = QuestionSummaryBuilder.column(row, "Paragraph");
        SelectedAnswer = QuestionSummaryBuilder.column(row, "SelectedAnswer");
        Correct = row.getInt(row.getColumnIndexOrThrow("Correct"));
        Date = QuestionSummaryBuilder.column(row, "Date");
        Reference_link = QuestionSummaryBuilder.column(row, "Reference_link");
        Reference_type = QuestionSummaryBuilder.column(row, "Reference_type");
    }

    public long getID() {
        return ID;
    }

    public String getQuestion() {
        return Question;
    }

    public String getAnswer() {
        return Answer;
    }

    public ArrayList<String> getAnswerList() {
        return answerList;
    }

    public String getExplanation() {
        return Explanation;
    }

    public String getImageName() {
        return ImageName;
    }

    public String getReference() {
        return Reference;
    }

    public String getParagraph() {
        return Paragraph;
    }

    public String getSelectedAnswer() {
        return SelectedAnswer;
    }

    public void setSelectedAnswer(String selectedAnswer) {
        SelectedAnswer = selectedAnswer;
    }

    public int getCorrect() {
        return Correct;
    }

    public void setCorrect(int correct) {
        Correct = correct;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getReference_link() {
        return Reference_link;
    }

    public String getReference_type() {
        return Reference_type;
    }
}
