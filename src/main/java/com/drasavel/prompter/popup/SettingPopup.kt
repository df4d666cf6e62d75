/*
 * Shows the prompter settings as a popup over a MainFragment, with two pages: a main page of
 * switches, seek bars and color swatches, and an about page. onViewCreated finds every child view
 * of the popup_setting layout by id and fills each control from GlobalPromptConfig or an MMKV key.
 * Only after that does it attach the listeners. The color listener classes in this package reach
 * the swatches through the public mainBinding, so they must not run before onViewCreated has
 * assigned it. While the about page is shown, onBackPressed turns back into a page switch.
 */
package com.drasavel.prompter.popup

import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.blankj.utilcode.util.ScreenUtils
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeImageView
import com.hjq.shape.view.ShapeTextView
import com.hjq.shape.view.ShapeView
import com.kyleduo.switchbutton.SwitchButton
import com.drasavel.lib_utils.MMkvSPUtils
import com.drasavel.prompter.R
import com.drasavel.prompter.data.GlobalPromptConfig
import com.drasavel.prompter.fragment.MainFragment
import com.warkiz.widget.IndicatorSeekBar
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import floatheight.FloatHeightSeekListener
import floatwidth.FloatWidthSeekListener
import listener.BoldOrMirrorLrListener
import listener.ItalicOrMirrorTbListener
import listener.FloatLineOrAdvertisingListener
import listener.ViewClickListener
import razerdp.basepopup.BasePopupWindow
import ui.binding.AboutIncludeBinding
import ui.binding.ColorPickerBinding
import ui.binding.MainIncludeBinding

/**
 * The fragment is handed straight to BasePopupWindow and is kept nowhere else in this class.
 */
class SettingPopup(
    fragment: MainFragment
) : BasePopupWindow(fragment) {
    /**
     * Root binding for the whole popup, assigned once inside onViewCreated; as a lateinit
     * property, reading it earlier, for example from onBackPressed before the view exists, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ColorPickerBinding
    /**
     * The same object that is passed into binding as its main page, kept apart so that listeners
     * such as TextColorChangeListener can repaint swatches; it is set only after binding has been
     * built.
     */
    lateinit var mainBinding: MainIncludeBinding

    /**
     * Returns true when the event was handled here, otherwise defers to BasePopupWindow.
     */
    override fun onBackPressed(): Boolean {
        // While the about page is shown, back returns to the main settings page
        val mainIncludeGone = binding.includeMain.root.isGone
        if (mainIncludeGone) {
            binding.includeAbout.root.isGone = true
            binding.includeMain.root.isVisible = true
            binding.ivSettingTip.isVisible = true
            binding.titleText.text   = context.getString(R.string.text_setting)
            (binding.confirmButton as ShapeImageView).setImageResource(R.drawable.ic_round_close_24)
            // This branch never calls super and consumes the event, so back only switches pages
            // here. It restores the title, the tip icon and the close icon that the about page
            // replaced.
            return true
        }
        // With the main page visible, the library's own back handling applies.
        return super.onBackPressed()
    }

    /**
     * Runs during construction, so the layout is set before any show call; createPopupById
     * inflates popup_setting, whose root onViewCreated expects to be a ShapeLinearLayout.
     */
    init {
        setContentView(createPopupById(R.layout.popup_setting))
    }

    /**
     * Both animations set the same 200L duration; change them together if their timing should
     * match.
     */
    override fun onCreateShowAnimation(): Animation {
        // Scales the content from its center when the popup opens.
        return AnimationHelper.asAnimation()
            .apply {
                withScale(ScaleConfig.CENTER.apply {
                    duration(200L)
                })
            }
            .toShow()
    }

    /**
     * Uses the BOTTOM_TO_TOP scale config rather than CENTER, so closing does not mirror opening.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .apply {
                withScale(ScaleConfig.BOTTOM_TO_TOP.apply {
                    duration(200L)
                })
            }
            .toDismiss()
    }

    /**
     * A layout edit that drops or renames any id listed here makes the popup fail as soon as its
     * view is created, not when that control is first touched.
     */
    override fun onViewCreated(contentView: View) {
        // Bind every required child view, failing with the id of the first missing one
        val aboutIncludeView = ViewBindings.findChildViewById<LinearLayoutCompat>(contentView, R.id.include_about)
        // Each let runs only when its lookup found a view, and the matching elvis names that
        // view's id through getResourceName. Children are searched under the include's root, not
        // the whole popup. The about page is resolved completely before the main page is searched,
        // so when views are missing from both, an about id is the one reported.
        val aboutIncludeBinding = aboutIncludeView?.let { rootView ->
            ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tv_e_mail)?.let { email ->
                ViewBindings.findChildViewById<ShapeTextView>(rootView, R.id.tv_privacy_service)?.let { privacyService ->
                    ViewBindings.findChildViewById<ShapeTextView>(rootView, R.id.tv_user_service)?.let { userService ->
                        ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tv_version)?.let { version ->
                            AboutIncludeBinding(rootView, email, privacyService, userService, version)
                        } ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_version)}")
                    } ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_user_service)}")
                } ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_privacy_service)}")
            } ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_e_mail)}")
        } ?: throw NullPointerException("Missing required view with ID: ${contentView.resources.getResourceName(R.id.include_about)}")

        val mainIncludeView = ViewBindings.findChildViewById<LinearLayoutCompat>(contentView, R.id.include_main)
        // Same pattern for the main page: seventeen child lookups under its root, checked from the
        // outside in, where the first null met ends the chain with its own id.
        val mainIncludeBinding = mainIncludeView?.let { rootView ->
            ViewBindings.findChildViewById<IndicatorSeekBar>(rootView, R.id.bsb_float_height)?.let { floatHeightBar ->
                ViewBindings.findChildViewById<IndicatorSeekBar>(rootView, R.id.bsb_float_width)?.let { floatWidthBar ->
                    ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.ll_config_float_line_color)?.let { floatLineColorView ->
                        ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.ll_config_float_window_color)?.let { floatWindowColorView ->
                            ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.ll_config_text_color)?.let { textColorView ->
                                ViewBindings.findChildViewById<SwitchButton>(rootView, R.id.sm_advertising)?.let { advertisingSwitch ->
                                    ViewBindings.findChildViewById<SwitchButton>(rootView, R.id.sm_font_text_bold)?.let { boldSwitch ->
                                        ViewBindings.findChildViewById<SwitchButton>(rootView, R.id.sm_font_text_italic)?.let { italicSwitch ->
                                            ViewBindings.findChildViewById<SwitchButton>(rootView, R.id.sm_mirror_lr)?.let { mirrorLrSwitch ->
                                                ViewBindings.findChildViewById<SwitchButton>(rootView, R.id.sm_mirror_tb)?.let { mirrorTbSwitch ->
                                                    ViewBindings.findChildViewById<SwitchButton>(rootView, R.id.sm_show_float_line)?.let { showFloatLineSwitch ->
                                                        ViewBindings.findChildViewById<ShapeTextView>(rootView, R.id.tv_about_us)?.let { aboutUsView ->
                                                            ViewBindings.findChildViewById<ShapeTextView>(rootView, R.id.tv_change_language)?.let { changeLanguageView ->
                                                                ViewBindings.findChildViewById<ShapeTextView>(rootView, R.id.tv_share_app)?.let { shareAppView ->
                                                                    ViewBindings.findChildViewById<ShapeView>(rootView, R.id.view_float_line_color)?.let { floatLineColorShapeView ->
                                                                        ViewBindings.findChildViewById<ShapeView>(rootView, R.id.view_float_window_color)?.let { floatWindowColorShapeView ->
                                                                            ViewBindings.findChildViewById<ShapeView>(rootView, R.id.view_text_color)?.let { textColorShapeView ->
                                                                                MainIncludeBinding(rootView, floatHeightBar, floatWidthBar, advertisingSwitch, boldSwitch, italicSwitch, mirrorLrSwitch, mirrorTbSwitch, showFloatLineSwitch, aboutUsView, changeLanguageView, shareAppView, floatLineColorShapeView, floatWindowColorShapeView, textColorShapeView)
                                                                            } ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.view_text_color)}")
                                                                        } ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.view_float_window_color)}")
                                                                    } ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.view_float_line_color)}")
                                                                } ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_share_app)}")
                                                            } ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_change_language)}")
                                                        } ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_about_us)}")
                                                    } ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.sm_show_float_line)}")
                                                } ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.sm_mirror_tb)}")
                                            } ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.sm_mirror_lr)}")
                                        } ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.sm_font_text_italic)}")
                                    } ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.sm_font_text_bold)}")
                                } ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.sm_advertising)}")
                            } ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ll_config_text_color)}")
                        } ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ll_config_float_window_color)}")
                    } ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ll_config_float_line_color)}")
                } ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.bsb_float_width)}")
            } ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.bsb_float_height)}")
        } ?: throw NullPointerException("Missing required view with ID: ${contentView.resources.getResourceName(R.id.include_main)}")

        // Top-level views are looked up on contentView itself. The root is passed twice: once cast
        // to ShapeLinearLayout, which throws ClassCastException if the layout root has another
        // type, and once uncast as a separate argument.
        ViewBindings.findChildViewById<ShapeImageView>(contentView, R.id.iv_close)?.let { ivClose ->
            ViewBindings.findChildViewById<AppCompatImageView>(contentView, R.id.iv_setting_tip)?.let { ivSettingTip ->
                ViewBindings.findChildViewById<AppCompatTextView>(contentView, R.id.tv_title)?.let { titleText ->
                    binding = ColorPickerBinding(contentView as ShapeLinearLayout, aboutIncludeBinding, mainIncludeBinding, ivClose, ivSettingTip, contentView, titleText)
                } ?: throw NullPointerException("Missing required view with ID: ${contentView.resources.getResourceName(R.id.tv_title)}")
            } ?: throw NullPointerException("Missing required view with ID: ${contentView.resources.getResourceName(R.id.iv_setting_tip)}")
        } ?: throw NullPointerException("Missing required view with ID: ${contentView.resources.getResourceName(R.id.iv_close)}")
        // Assigned after binding, so binding and mainBinding share the one MainIncludeBinding; the
        // swatch painting below and the color listeners rely on it.
        mainBinding = mainIncludeBinding
        val textColor = GlobalPromptConfig.textColor
        // Each swatch is painted with a solid color and gradientColors cleared, the same three
        // steps the color listener classes repeat when a new color arrives, so a reopened popup
        // shows the swatch just as it looked right after the change.
        mainBinding.textColorView.shapeDrawableBuilder.apply { solidColor = textColor; gradientColors = null; applyBackground() }
        // Listener classes here each take the popup and an integer, and the same integer recurs
        // across classes (2 goes to SettingItemClickListener, SettingPopupClickListener and
        // ViewClickListener), so an integer only picks an action together with its class.
        mainBinding.textColorView.setOnClickListener(SettingItemClickListener(this, 0))
        val floatWindowColor = GlobalPromptConfig.floatWindowColor
        mainBinding.floatWindowColorView.shapeDrawableBuilder.apply { solidColor = floatWindowColor; gradientColors = null; applyBackground() }
        mainBinding.floatWindowColorView.setOnClickListener(SettingItemClickListener(this, 1))
        val floatLineColor = GlobalPromptConfig.floatLineColor
        mainBinding.floatLineColorView.shapeDrawableBuilder.apply { solidColor = floatLineColor; gradientColors = null; applyBackground() }
        mainBinding.floatLineColorView.setOnClickListener(SettingPopupClickListener(this, 2))
        // Every switch is set from its stored value before its listener is attached, so this first
        // assignment cannot reach the new listener; swapping the two calls would let opening the
        // popup report the stored state as a change.
        mainBinding.boldSwitch.isChecked         = GlobalPromptConfig.textBold
        // BoldOrMirrorLrListener, ItalicOrMirrorTbListener and FloatLineOrAdvertisingListener each take index 0 or 1 to tell apart
        // the two switches they serve.
        mainBinding.boldSwitch.setOnCheckedChangeListener(BoldOrMirrorLrListener(0))
        mainBinding.italicSwitch.isChecked       = GlobalPromptConfig.textItalic
        mainBinding.italicSwitch.setOnCheckedChangeListener(ItalicOrMirrorTbListener(0))
        mainBinding.showFloatLineSwitch.isChecked = GlobalPromptConfig.showFloatLine
        mainBinding.showFloatLineSwitch.setOnCheckedChangeListener(FloatLineOrAdvertisingListener(0))
        mainBinding.mirrorLrSwitch.isChecked     = GlobalPromptConfig.mirrorLR
        mainBinding.mirrorLrSwitch.setOnCheckedChangeListener(BoldOrMirrorLrListener(1))
        mainBinding.mirrorTbSwitch.isChecked     = GlobalPromptConfig.mirrorTB
        mainBinding.mirrorTbSwitch.setOnCheckedChangeListener(ItalicOrMirrorTbListener(1))
        // The maximum is 0.8 times the screen width; for example, 1080 gives 864. The minimum stays at 400,
        // so the range is only usable while this product is above 400.
        val maxFloatWidth = ScreenUtils.getScreenWidth() * 0.8f
        mainBinding.floatWidthBar.max = maxFloatWidth
        mainBinding.floatWidthBar.min = 400.0f
        // Progress is set before the seek listener is attached, the same order as the switches, so
        // the stored width is not reported back when the popup opens.
        mainBinding.floatWidthBar.setProgress(GlobalPromptConfig.defaultFloatWidth)
        mainBinding.floatWidthBar.setOnSeekChangeListener(FloatWidthSeekListener())
        // Same scheme with the screen height and a fixed minimum of 500; for example, 2000 gives 1600.
        val maxFloatHeight = ScreenUtils.getScreenHeight() * 0.8f
        // Height follows the width order: range first, then stored progress, then listener.
        mainBinding.floatHeightBar.max = maxFloatHeight
        mainBinding.floatHeightBar.min = 500.0f
        mainBinding.floatHeightBar.setProgress(GlobalPromptConfig.defaultFloatHeight)
        mainBinding.floatHeightBar.setOnSeekChangeListener(FloatHeightSeekListener())
        // Unlike the other controls, this one is read from MMKV directly under the key
        // advertising_recommend, and a missing key shows the switch checked because of the true
        // default.
        val advertisingRecommend = MMkvSPUtils.getMmkv().getBoolean("advertising_recommend", true)
        mainBinding.advertisingSwitch.isChecked = advertisingRecommend
        mainBinding.advertisingSwitch.setOnCheckedChangeListener(FloatLineOrAdvertisingListener(1))
        // Share, language and about rows use three different listener classes; the integer note on
        // the swatches applies here too.
        mainBinding.shareAppView.setOnClickListener(ViewClickListener(this, 2))
        mainBinding.changeLanguageView.setOnClickListener(SettingPopupClickListener(this, 1))
        mainBinding.aboutUsView.setOnClickListener(ViewClickListener(this, 1))
        // Inside run, this is the binding, so the popup must be passed as this@SettingPopup.
        binding.run {
            // The version is a literal formatted into the text_version_name string resource, not
            // read from package info.
            includeAbout.version.text = context.getString(R.string.text_version_name, "1.4.6")
            includeAbout.email.setOnClickListener(SettingItemClickListener(this@SettingPopup, 2))
            includeAbout.privacyService.setOnClickListener(SettingPopupClickListener(this@SettingPopup, 3))
            includeAbout.userService.setOnClickListener(ViewClickListener(this@SettingPopup, 3))
            // onBackPressed resets this button's image to the close icon when leaving the about
            // page; the listener attached here stays on it for both pages.
            confirmButton.setOnClickListener(SettingPopupClickListener(this@SettingPopup, 0))
            ivSettingTip.setOnClickListener(ViewClickListener(this@SettingPopup, 0))
        }
    }
}
