package unnamed;

import android.view.View;

/**
 * Click listener of the _ViewBinding classes: a click goes to handleClick.
 */
public abstract class BindingClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        handleClick(v);
    }

    public abstract void handleClick(View v);
}
