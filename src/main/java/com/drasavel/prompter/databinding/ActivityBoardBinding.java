/*
 * A view binding for activity_board. inflate builds the layout with no parent, and the private
 * constructor looks up the board and its five controls once, so callers read fields instead of
 * calling findViewById.
 */
package com.drasavel.prompter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.drasavel.prompter.R;
import com.drasavel.prompter.view.BoardView;

/**
 * Binding of activity_board: the board and its controls.
 */
public final class ActivityBoardBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final BoardView boardView;
    public final View ivBack;
    public final View ivSpeedReduce;
    /**
     * This is the only control typed as an image view, so its icon can be changed; BoardActivity
     * gives the others only click listeners.
     */
    public final AppCompatImageView ivScrollStartPause;
    public final View ivSpeedAdd;
    public final View ivSetting;

    private ActivityBoardBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // An id absent from the layout leaves its field null.
        boardView = rootView.findViewById(R.id.board_view);
        ivBack = rootView.findViewById(R.id.iv_back);
        ivSpeedReduce = rootView.findViewById(R.id.iv_speed_reduce);
        ivScrollStartPause = rootView.findViewById(R.id.iv_scroll_start_pause);
        ivSpeedAdd = rootView.findViewById(R.id.iv_speed_add);
        ivSetting = rootView.findViewById(R.id.iv_setting);
    }

    @NonNull
    public static ActivityBoardBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast requires the root of activity_board to be a FrameLayout.
        return new ActivityBoardBinding((FrameLayout) inflater.inflate(R.layout.activity_board, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
