/*
 * Lets the user set how many questions an exam has with a seek bar, showing the number in a
 * TextView and writing it to the QuizSession singleton on every change. Values below five are
 * pulled up to five, so the count stays between 5 and the bar's maximum of 100.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garnofen.paramedicquiz.R;

public class ExamBuilderThirdFragment extends BaseFragment implements SeekBar.OnSeekBarChangeListener {
    private TextView questionCountText;
    private SeekBar questionCountSeekBar;
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_builder_third, container, false);

        context = getActivity();
        questionCountText = view.findViewById(R.id.noOfQuestion);
        questionCountSeekBar = view.findViewById(R.id.examBuilderSeekbar);
        questionCountSeekBar.setOnSeekBarChangeListener(this);
        questionCountSeekBar.setMax(100);
        questionCountSeekBar.setThumb(getResources().getDrawable(R.drawable.custom_thumb));
        // The listener is already attached, so moving from the default 0 to 5 runs
        // onProgressChanged, which sets the initial text and the session count.
        questionCountSeekBar.setProgress(5);

        return view;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Keep the question count at five or more.
        if (progress > 5) {
            seekBar.setProgress(progress);
            questionCountText.setText(progress + "");
            QuizSession.getInstance().setQuestionCount(progress);
        } else {
            seekBar.setProgress(5);
            questionCountText.setText(5 + "");
            QuizSession.getInstance().setQuestionCount(5);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
