package unnamed;

/**
 * One question of a played quiz, with the columns of tbl_mixbag: WrongOrCorrect is "0" when it was
 * answered right, else "1"; flag is "1" when flagged, else "0". The id is the category table and
 * the row's ID, as "tbl_airway_3".
 */
public class QuizQuestion {
    private final String questionId;
    private String selectedAnswer;
    private String wrongOrCorrect = "1";
    private String flag = "0";

    public QuizQuestion(String table, long rowId) {
        this.questionId = table + "_" + rowId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getTable() {
        return questionId.substring(0, questionId.lastIndexOf('_'));
    }

    public String getRowId() {
        return questionId.substring(questionId.lastIndexOf('_') + 1);
    }

    public String getSelectedAnswer() {
        return selectedAnswer;
    }

    public void setSelectedAnswer(String selectedAnswer) {
        this.selectedAnswer = selectedAnswer;
    }

    public String getWrongOrCorrect() {
        return wrongOrCorrect;
    }

    public void setWrongOrCorrect(String wrongOrCorrect) {
        this.wrongOrCorrect = wrongOrCorrect;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
