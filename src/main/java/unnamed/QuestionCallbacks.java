package unnamed;

/**
 * Callbacks of the question screens.
 */
public class QuestionCallbacks {
    public interface Listener {
        void showExplanationButton();
    }
}
