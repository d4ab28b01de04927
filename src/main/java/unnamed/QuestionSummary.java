/*
 * Holds one question as the review screens show it. The constructor takes each value once, and the
 * getters return the values unchanged. The key is the QuizQuestion id, which joins the table and
 * row ID, so a summary can be matched back to a played question.
 */
package unnamed;

import java.util.List;

/**
 * A question's row as the review screens show it; the key is the QuizQuestion's id.
 */
public class QuestionSummary {
    private final String key;
    private final String question;
    /**
     * The list passed in is stored as the same reference, so later changes by the caller show
     * through getAnswerOptions.
     */
    private final List<String> answerOptions;
    private final String correctAnswer;
    private final String reference;
    /**
     * This is null when the question's category table has no Paragraph column, as
     * QuestionSummaryBuilder reads it.
     */
    private final String paragraph;
    private final String imageName;
    private final String explanation;

    public QuestionSummary(String key, String question, List<String> answerOptions, String correctAnswer,
                           String reference, String paragraph, String imageName, String explanation) {
        this.key = key;
        this.question = question;
        this.answerOptions = answerOptions;
        this.correctAnswer = correctAnswer;
        this.reference = reference;
        this.paragraph = paragraph;
        this.imageName = imageName;
        this.explanation = explanation;
    }

    public String getKey() {
        return key;
    }

    public String getQuestion() {
        return question;
    }

    public List<String> getAnswerOptions() {
        return answerOptions;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public String getReference() {
        return reference;
    }

    public String getParagraph() {
        return paragraph;
    }

    public String getImageName() {
        return imageName;
    }

    public String getExplanation() {
        return explanation;
    }
}
