/*
 * Inflates the style settings panel and gathers its controls: text size and speed seek bars, a
 * close icon, font and window setting groups, a type list, switches for bold, italic, both mirror
 * directions and the float line, and three color swatches. inflate adds the new root to parent,
 * then looks up each required view in a fixed order and hands the found views to the constructor.
 * If any view is absent, it throws and names the first missing one.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeView;
import com.kyleduo.switchbutton.SwitchButton;
import com.drasavel.prompter.R;
import com.lihang.ShadowLayout;
import com.warkiz.widget.IndicatorSeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StyleConfigBinding implements ViewBinding {
    /**
     * The inflated layout's root, cast to ShadowLayout by inflate; a layout with another root type
     * fails there with ClassCastException.
     */
    public final ShadowLayout rootLayout;
    /**
     * Seek bar from bsb_text_size; textSpeedBar below comes from bsb_text_speed.
     */
    public final IndicatorSeekBar textSizeBar;
    public final IndicatorSeekBar textSpeedBar;
    public final ShapeImageView closeButton;
    /**
     * Setting groups from ll_font_setting and ll_window_setting.
     */
    public final LinearLayoutCompat fontSettings;
    public final LinearLayoutCompat windowSettings;
    public final RecyclerView typeList;
    /**
     * Font switches from sm_font_text_bold and sm_font_text_italic.
     */
    public final SwitchButton boldSwitch;
    public final SwitchButton italicSwitch;
    /**
     * mirrorHorizontalSwitch comes from sm_mirror_lr, mirrorVerticalSwitch from sm_mirror_tb and
     * floatLineSwitch from sm_show_float_line.
     */
    public final SwitchButton mirrorHorizontalSwitch;
    public final SwitchButton mirrorVerticalSwitch;
    public final SwitchButton floatLineSwitch;
    /**
     * Color swatches from view_float_line_color, view_float_window_color and view_text_color.
     */
    public final ShapeView floatLineColor;
    public final ShapeView floatWindowColor;
    public final ShapeView textColor;

    /**
     * Stores each argument in the field at the same position, renaming layout-style names to field
     * names. Several parameters share a type: five SwitchButton, three ShapeView and two
     * IndicatorSeekBar. Swapped arguments therefore still compile but bind the wrong control.
     */
    public StyleConfigBinding(ShadowLayout rootLayout, IndicatorSeekBar bsbTextSize,
                              IndicatorSeekBar bsbTextSpeed, ShapeImageView ivClose,
                              LinearLayoutCompat llFontSetting, LinearLayoutCompat llWindowSetting,
                              RecyclerView rvType, SwitchButton smFontTextBold,
                              SwitchButton smFontTextItalic, SwitchButton smMirrorLr,
                              SwitchButton smMirrorTb, SwitchButton smShowFloatLine,
                              ShapeView viewFloatLineColor, ShapeView viewFloatWindowColor,
                              ShapeView viewTextColor) {
        this.rootLayout = rootLayout;
        this.textSizeBar = bsbTextSize;
        this.textSpeedBar = bsbTextSpeed;
        this.closeButton = ivClose;
        this.fontSettings = llFontSetting;
        this.windowSettings = llWindowSetting;
        this.typeList = rvType;
        this.boldSwitch = smFontTextBold;
        this.italicSwitch = smFontTextItalic;
        this.mirrorHorizontalSwitch = smMirrorLr;
        this.mirrorVerticalSwitch = smMirrorTb;
        this.floatLineSwitch = smShowFloatLine;
        this.floatLineColor = viewFloatLineColor;
        this.floatWindowColor = viewFloatWindowColor;
        this.textColor = viewTextColor;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Always the ShadowLayout passed in, the same view that inflate added to parent.
        return rootLayout;
    }

    @NonNull
    public static StyleConfigBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false, so the call returns the layout's own root, taking layout params
        // from parent without attaching it.
        View root = inflater.inflate(R.layout.view_style_config, parent, false);

        // The view joins parent before any lookup, so when a required view is missing it is
        // already attached when the exception is thrown.
        parent.addView(root);

        // id is overwritten with each id just before its lookup, so when the chain stops it names
        // the view that was not found.
        int id;
        id = R.id.bsb_text_size;
        // findChildViewById searches beneath root and returns null when no view has the id. The
        // generic result is cast on assignment, so a view of another class throws
        // ClassCastException instead of the missing-view error.
        IndicatorSeekBar bsbTextSize = ViewBindings.findChildViewById(root, R.id.bsb_text_size);
        if (bsbTextSize != null) {
            id = R.id.bsb_text_speed;
            IndicatorSeekBar bsbTextSpeed = ViewBindings.findChildViewById(root, R.id.bsb_text_speed);
            if (bsbTextSpeed != null) {
                id = R.id.iv_close;
                ShapeImageView ivClose = ViewBindings.findChildViewById(root, R.id.iv_close);
                if (ivClose != null) {
                    id = R.id.ll_config_float_line_color;
                    // The color row containers are required as well, checked after the close icon
                    // and before the setting groups.
                    FrameLayout llConfigFloatLineColor = ViewBindings.findChildViewById(root, R.id.ll_config_float_line_color);
                    if (llConfigFloatLineColor != null) {
                        id = R.id.ll_config_float_window_color;
                        FrameLayout llConfigFloatWindowColor = ViewBindings.findChildViewById(root, R.id.ll_config_float_window_color);
                        if (llConfigFloatWindowColor != null) {
                            id = R.id.ll_config_text_color;
                            FrameLayout llConfigTextColor = ViewBindings.findChildViewById(root, R.id.ll_config_text_color);
                            if (llConfigTextColor != null) {
                                id = R.id.ll_font_setting;
                                LinearLayoutCompat llFontSetting = ViewBindings.findChildViewById(root, R.id.ll_font_setting);
                                if (llFontSetting != null) {
                                    id = R.id.ll_window_setting;
                                    LinearLayoutCompat llWindowSetting = ViewBindings.findChildViewById(root, R.id.ll_window_setting);
                                    if (llWindowSetting != null) {
                                        // Order decides only which id is reported: with rv_type
                                        // and sm_mirror_tb both absent, rv_type is checked first
                                        // and named.
                                        id = R.id.rv_type;
                                        RecyclerView rvType = ViewBindings.findChildViewById(root, R.id.rv_type);
                                        if (rvType != null) {
                                            id = R.id.sm_font_text_bold;
                                            SwitchButton smFontTextBold = ViewBindings.findChildViewById(root, R.id.sm_font_text_bold);
                                            if (smFontTextBold != null) {
                                                id = R.id.sm_font_text_italic;
                                                SwitchButton smFontTextItalic = ViewBindings.findChildViewById(root, R.id.sm_font_text_italic);
                                                if (smFontTextItalic != null) {
                                                    id = R.id.sm_mirror_lr;
                                                    SwitchButton smMirrorLr = ViewBindings.findChildViewById(root, R.id.sm_mirror_lr);
                                                    if (smMirrorLr != null) {
                                                        id = R.id.sm_mirror_tb;
                                                        SwitchButton smMirrorTb = ViewBindings.findChildViewById(root, R.id.sm_mirror_tb);
                                                        if (smMirrorTb != null) {
                                                            id = R.id.sm_show_float_line;
                                                            SwitchButton smShowFloatLine = ViewBindings.findChildViewById(root, R.id.sm_show_float_line);
                                                            if (smShowFloatLine != null) {
                                                                id = R.id.tv_title;
                                                                // tv_title is required too; a layout without it ends
                                                                // the chain here.
                                                                AppCompatTextView tvTitle = ViewBindings.findChildViewById(root, R.id.tv_title);
                                                                if (tvTitle != null) {
                                                                    id = R.id.view_float_line_color;
                                                                    ShapeView viewFloatLineColor = ViewBindings.findChildViewById(root, R.id.view_float_line_color);
                                                                    if (viewFloatLineColor != null) {
                                                                        id = R.id.view_float_window_color;
                                                                        ShapeView viewFloatWindowColor = ViewBindings.findChildViewById(root, R.id.view_float_window_color);
                                                                        if (viewFloatWindowColor != null) {
                                                                            id = R.id.view_text_color;
                                                                            ShapeView viewTextColor = ViewBindings.findChildViewById(root, R.id.view_text_color);
                                                                            if (viewTextColor != null) {
                                                                                // Reached only when every lookup above found a view.
                                                                                return new StyleConfigBinding((ShadowLayout) root, bsbTextSize,
                                                                                        bsbTextSpeed, ivClose,
                                                                                                llFontSetting,
                                                                                        llWindowSetting, rvType, smFontTextBold, smFontTextItalic,
                                                                                        smMirrorLr, smMirrorTb, smShowFloatLine, viewFloatLineColor,
                                                                                        viewFloatWindowColor, viewTextColor);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with sm_mirror_tb absent, id still holds it, every enclosing if falls
        // through, and the message ends with the full name in the form package:id/sm_mirror_tb.
        String missingId = root.getResources().getResourceName(id);
        // A NullPointerException signals the missing view, so callers that catch it find the named
        // id in its message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));
    }

}
