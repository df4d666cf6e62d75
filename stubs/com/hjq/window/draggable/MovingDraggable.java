// Stand-in for EasyWindow's MovingDraggable (not served): moves its window with the finger.
package com.hjq.window.draggable;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.hjq.window.EasyWindow;

public class MovingDraggable implements View.OnTouchListener {

    private EasyWindow<?> window;
    private float downX;
    private float downY;
    private int startX;
    private int startY;

    @SuppressLint("ClickableViewAccessibility")
    public void start(EasyWindow<?> window) {
        this.window = window;
        window.getContentView().setOnTouchListener(this);
    }

    /** Touches that no child takes arrive here; the window follows the finger from where it went down. */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        WindowManager.LayoutParams params = window.getWindowParams();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = params.x;
                startY = params.y;
                return true;
            case MotionEvent.ACTION_MOVE:
                params.x = startX + Math.round(event.getRawX() - downX);
                params.y = startY + Math.round(event.getRawY() - downY);
                window.update();
                return true;
            default:
                return true;
        }
    }
}
