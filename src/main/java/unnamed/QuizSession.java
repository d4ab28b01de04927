/*
 * Holds state that is passed from screen to screen as a single process-wide object. The object is
 * created when the class loads and is reached through getInstance. It stores the builder's chosen
 * categories and question count, the questions being played, the review list and its summaries, a
 * selected question key and the question-of-the-day bean. The fields are plain references with
 * unsynchronized accessors, so every screen shares and changes the same lists. Each value stays
 * until a setter replaces it.
 */
package unnamed;

import com.garnofen.bean.QuestionOfTheDayBean;

import java.util.ArrayList;

/**
 * The one shared state of a run of the app: the exam being built, the quiz being reviewed and the
 * question of the day.
 */
public class QuizSession {
    /**
     * An eager static instance means getInstance never returns null and needs no locking.
     */
    private static final QuizSession instance = new QuizSession();

    private ArrayList<QuizQuestion> quizQuestions;
    private String selectedQuestionKey;
    private ArrayList<QuestionSummary> questionSummaries;
    private ArrayList<QuizQuestion> reviewQuestions;
    private QuestionOfTheDayBean questionOfTheDay;
    /**
     * This starts as an empty list rather than null, so contains and size work before the builder
     * sets it; the other list fields stay null until set.
     */
    private ArrayList<String> selectedCategories = new ArrayList<>();
    /**
     * This stays 0 until the builder sets it.
     */
    private int questionCount;

    public static QuizSession getInstance() {
        return instance;
    }

    public ArrayList<QuizQuestion> getQuizQuestions() {
        return quizQuestions;
    }

    public void setQuestions(ArrayList<QuizQuestion> quizQuestions) {
        this.quizQuestions = quizQuestions;
    }

    public String getSelectedQuestionKey() {
        return selectedQuestionKey;
    }

    public void setSelectedQuestionId(String selectedQuestionKey) {
        this.selectedQuestionKey = selectedQuestionKey;
    }

    public ArrayList<QuestionSummary> getQuestionSummaries() {
        return questionSummaries;
    }

    public void setQuestionSummaries(ArrayList<QuestionSummary> questionSummaries) {
        this.questionSummaries = questionSummaries;
    }

    public ArrayList<QuizQuestion> getReviewQuestions() {
        return reviewQuestions;
    }

    public void setReviewQuestions(ArrayList<QuizQuestion> reviewQuestions) {
        this.reviewQuestions = reviewQuestions;
    }

    public QuestionOfTheDayBean getQuestionOfTheDay() {
        return questionOfTheDay;
    }

    public void setQuestionOfTheDay(QuestionOfTheDayBean questionOfTheDay) {
        this.questionOfTheDay = questionOfTheDay;
    }

    public ArrayList<String> getSelectedCategories() {
        return selectedCategories;
    }

    public void setSelectedCategories(ArrayList<String> selectedCategories) {
        this.selectedCategories = selectedCategories;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }
}
