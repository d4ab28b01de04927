package unnamed;

import android.view.View;

import butterknife.internal.Utils;

/**
 * View lookups for the _ViewBinding classes; butterknife's Utils does the work.
 */
public final class BindingUtils {
    private BindingUtils() {
    }

    public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static View findView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
