// Stand-in for EasyWindow's floating-window manager (not served): each window is its content view added to Android's WindowManager, found again by tag.
package com.hjq.window;

import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.hjq.window.draggable.MovingDraggable;

import java.util.ArrayList;
import java.util.List;

public class EasyWindow<X extends EasyWindow<?>> {

    private static final List<EasyWindow<?>> WINDOWS = new ArrayList<>();

    /** Told when the window is added, taken off the screen, and recycled for good. */
    public interface OnWindowLifecycle {
        void onWindowShow(EasyWindow<?> easyWindow);

        void onWindowCancel(EasyWindow<?> easyWindow);

        void onWindowRecycle(EasyWindow<?> easyWindow);
    }

    private final WindowManager windowManager;
    private final WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
    private View contentView;
    private String tag;
    private boolean showing;
    private OnWindowLifecycle lifecycle;

    private EasyWindow(Application application) {
        windowManager = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        windowParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        windowParams.format = PixelFormat.TRANSLUCENT;
        windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        windowParams.gravity = Gravity.CENTER;
        // Touches outside go to the apps below; the window takes no keys until it asks for input.
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
    }

    public static EasyWindow<?> with(Application application) {
        return new EasyWindow<>(application);
    }

    @SuppressWarnings("unchecked")
    private X self() {
        return (X) this;
    }

    public X setTag(String tag) {
        this.tag = tag;
        return self();
    }

    public X setContentView(View view) {
        contentView = view;
        return self();
    }

    public X setGravity(int gravity) {
        windowParams.gravity = gravity;
        return update();
    }

    public X setWidth(int width) {
        windowParams.width = width;
        return update();
    }

    public X setWindowType(int type) {
        windowParams.type = type;
        return update();
    }

    /** A window that takes typed input must be focusable. */
    public X setSoftInputMode(int mode) {
        windowParams.softInputMode = mode;
        windowParams.flags &= ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        return update();
    }

    public X setDraggable(MovingDraggable draggable) {
        draggable.start(this);
        return self();
    }

    public X setOnToastLifecycle(OnWindowLifecycle lifecycle) {
        this.lifecycle = lifecycle;
        return self();
    }

    public View getContentView() {
        return contentView;
    }

    public WindowManager.LayoutParams getWindowParams() {
        return windowParams;
    }

    public boolean isShowing() {
        return showing;
    }

    /** Applies changed parameters to a window on the screen. */
    public X update() {
        if (showing) {
            windowManager.updateViewLayout(contentView, windowParams);
        }
        return self();
    }

    public void show() {
        if (showing) {
            update();
            return;
        }
        // The content view itself becomes the window's root here, whereas EasyWindow places
        // content inside its own decor layout.
        windowManager.addView(contentView, windowParams);
        showing = true;
        WINDOWS.add(this);
        if (lifecycle != null) {
            lifecycle.onWindowShow(this);
        }
    }

    public void cancel() {
        if (!showing) {
            return;
        }
        windowManager.removeViewImmediate(contentView);
        showing = false;
        if (lifecycle != null) {
            lifecycle.onWindowCancel(this);
        }
    }

    public void recycle() {
        cancel();
        WINDOWS.remove(this);
        if (lifecycle != null) {
            lifecycle.onWindowRecycle(this);
        }
        lifecycle = null;
    }

    public static void recycleByTag(String tag) {
        for (EasyWindow<?> window : new ArrayList<>(WINDOWS)) {
            if (tag != null && tag.equals(window.tag)) {
                window.recycle();
            }
        }
    }
}
