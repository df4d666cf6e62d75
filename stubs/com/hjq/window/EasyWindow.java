// Stand-in for EasyWindow's floating-window manager (not served): windows are kept by tag.
package com.hjq.window;

import java.util.ArrayList;
import java.util.List;

public class EasyWindow {

    private static final List<EasyWindow> WINDOWS = new ArrayList<>();

    private String tag;

    public void recycle() {
        WINDOWS.remove(this);
    }

    public static void recycleByTag(String tag) {
        for (EasyWindow window : new ArrayList<>(WINDOWS)) {
            if (tag != null && tag.equals(window.tag)) {
                window.recycle();
            }
        }
    }
}
