// Stand-in for the shrunk EditorInfoCompat API 35 helper: a sets stylus handwriting on or off.
package b1;

import android.view.inputmethod.EditorInfo;

public final class a_2 {
    private a_2() {
    }

    public static void a(EditorInfo editorInfo, boolean enabled) {
        editorInfo.setStylusHandwritingEnabled(enabled);
    }
}
