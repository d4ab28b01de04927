package unnamed;

import android.view.View;

import butterknife.internal.Utils;

/**
 * Typed view lookup for the _ViewBinding classes; butterknife's Utils does the work.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
