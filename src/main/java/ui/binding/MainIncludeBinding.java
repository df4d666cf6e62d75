/*
 * Holds fifteen views of the settings page, passed in by the caller, as final fields. There is no
 * bind or inflate, so the constructor's argument order is the only link between each view and its
 * field. getRoot returns the LinearLayoutCompat root.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.kyleduo.switchbutton.SwitchButton;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Binding of the settings popup's main page (include_main): colour swatches, switches, window size
 * bars and the share, language and about rows.
 */
public final class MainIncludeBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    /**
     * Seek bars from the IndicatorSeekBar library for the window height and width.
     */
    public final IndicatorSeekBar floatHeightBar;
    public final IndicatorSeekBar floatWidthBar;
    /**
     * Six SwitchButton toggles start here, each stored as passed.
     */
    public final SwitchButton advertisingSwitch;
    public final SwitchButton boldSwitch;
    public final SwitchButton italicSwitch;
    public final SwitchButton mirrorLrSwitch;
    public final SwitchButton mirrorTbSwitch;
    public final SwitchButton showFloatLineSwitch;
    public final ShapeTextView aboutUsView;
    public final ShapeTextView changeLanguageView;
    public final ShapeTextView shareAppView;
    /**
     * ShapeView swatches for the float line, the float window and the text colour.
     */
    public final ShapeView floatLineColorView;
    public final ShapeView floatWindowColorView;
    public final ShapeView textColorView;

    /**
     * Fields are assigned in parameter order. Several neighbouring parameters share a type (two
     * seek bars, six switches, three rows, three swatches), so swapped arguments still compile and
     * put the wrong view in a field.
     */
    public MainIncludeBinding(LinearLayoutCompat rootView, IndicatorSeekBar floatHeightBar, IndicatorSeekBar floatWidthBar,
                              SwitchButton advertisingSwitch, SwitchButton boldSwitch, SwitchButton italicSwitch,
                              SwitchButton mirrorLrSwitch, SwitchButton mirrorTbSwitch, SwitchButton showFloatLineSwitch,
                              ShapeTextView aboutUsView, ShapeTextView changeLanguageView, ShapeTextView shareAppView,
                              ShapeView floatLineColorView, ShapeView floatWindowColorView, ShapeView textColorView) {
        this.rootView = rootView;
        this.floatHeightBar = floatHeightBar;
        this.floatWidthBar = floatWidthBar;
        this.advertisingSwitch = advertisingSwitch;
        this.boldSwitch = boldSwitch;
        this.italicSwitch = italicSwitch;
        this.mirrorLrSwitch = mirrorLrSwitch;
        this.mirrorTbSwitch = mirrorTbSwitch;
        this.showFloatLineSwitch = showFloatLineSwitch;
        this.aboutUsView = aboutUsView;
        this.changeLanguageView = changeLanguageView;
        this.shareAppView = shareAppView;
        this.floatLineColorView = floatLineColorView;
        this.floatWindowColorView = floatWindowColorView;
        this.textColorView = textColorView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
