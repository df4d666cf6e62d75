/*
 * Shows the launch screen: it goes fullscreen, locks the current orientation and shows a version
 * label. It then either starts SplashCountDownTimer at once or first asks for consent to the user
 * and privacy agreements. Consent is a boolean stored with MMKV under is_agree_privacy; it
 * defaults to false, this screen writes it only in the submit handler, and once it is true the
 * agreement panel is skipped. createBinding inflates the layout and builds the SplashBinding,
 * including the nested agreement binding, that initView reads through getBinding.
 */
package com.drasavel.prompter.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.hjq.shape.view.ShapeTextView
import com.hjq.shape.view.ShapeView
import com.drasavel.lib_utils.MMkvSPUtils
import com.drasavel.prompter.R
import com.drasavel.prompter.base.AnalyticsInit
import com.drasavel.prompter.base.BaseActivity
import com.drasavel.prompter.base.BaseApplication
import com.drasavel.prompter.base.BaseViewModel
import com.drasavel.prompter.vm.SplashViewModel
import ui.binding.IncludeAgreementBinding
import ui.binding.SplashBinding
import ui.listeners.setOnSingleClickListener
import ui.support.PrivacyAgreementSpan
import ui.support.SplashCountDownTimer
import ui.support.UserAgreementSpan

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {

    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        // Lookups at the root record their id in id, and lookups inside the included agreement
        // layout record theirs in includeId, so a missing view is reported by its own resource
        // name. For example, a missing tv_cancel inside the include throws naming tv_cancel. A
        // missing tv_version sets id and leaves the run block through return@missingRootView,
        // reaching the outer throw.
        var id = R.id.ad_container
        run missingRootView@{
            // ad_container, cl_ad_bottom_view, appCompatImageView3, appCompatTextView,
            // scroll_view, tv_title, view and linearLayoutCompat are only required to exist; none
            // of them is stored in a binding.
            if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.ad_container) != null) {
                id = R.id.cl_ad_bottom_view
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_ad_bottom_view) != null) {
                    id = R.id.include_agreement
                    val includeView = ViewBindings.findChildViewById<View>(view, R.id.include_agreement)
                    if (includeView != null) {
                        var includeId = R.id.appCompatImageView3
                        if (ViewBindings.findChildViewById<ShapeView>(includeView, R.id.appCompatImageView3) != null) {
                            includeId = R.id.appCompatTextView
                            if (ViewBindings.findChildViewById<AppCompatTextView>(includeView, R.id.appCompatTextView) != null) {
                                includeId = R.id.scroll_view
                                if (ViewBindings.findChildViewById<NestedScrollView>(includeView, R.id.scroll_view) != null) {
                                    includeId = R.id.tv_agreement_content
                                    val tvAgreementContent =
                                        ViewBindings.findChildViewById<AppCompatTextView>(includeView, R.id.tv_agreement_content)
                                    if (tvAgreementContent != null) {
                                        includeId = R.id.tv_cancel
                                        val tvCancel = ViewBindings.findChildViewById<ShapeTextView>(includeView, R.id.tv_cancel)
                                        if (tvCancel != null) {
                                            includeId = R.id.tv_submit
                                            val tvSubmit = ViewBindings.findChildViewById<ShapeTextView>(includeView, R.id.tv_submit)
                                            if (tvSubmit != null) {
                                                includeId = R.id.tv_title
                                                if (ViewBindings.findChildViewById<AppCompatTextView>(includeView, R.id.tv_title) != null) {
                                                    includeId = R.id.view
                                                    if (ViewBindings.findChildViewById<View>(includeView, R.id.view) != null) {
                                                        // The included layout's root must be a FrameLayout
                                                        // for this cast to succeed, and the splash root must
                                                        // be a ConstraintLayout for the cast further below.
                                                        val includeAgreement = IncludeAgreementBinding(
                                                            includeView as FrameLayout,
                                                            tvAgreementContent,
                                                            tvCancel,
                                                            tvSubmit
                                                        )
                                                        id = R.id.linearLayoutCompat
                                                        if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.linearLayoutCompat)
                                                            != null
                                                        ) {
                                                            id = R.id.tv_version
                                                            val tvVersion =
                                                                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_version)
                                                            if (tvVersion != null) {
                                                                return SplashBinding(
                                                                    view as ConstraintLayout,
                                                                    includeAgreement,
                                                                    tvVersion
                                                                )
                                                            }
                                                        }
                                                        return@missingRootView
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when a view inside the include is missing; the name is
                        // resolved through the include's resources, using the id of the lookup
                        // that failed.
                        val resourceName = includeView.resources.getResourceName(includeId)
                        throw NullPointerException("Missing required view with ID: $resourceName")
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initView() {

        // FLAG_FULLSCREEN hides the status bar for this window.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // Locks whatever orientation the device is in when the screen opens: landscape stays
        // landscape, and any other value, including an undefined one, becomes portrait.
        requestedOrientation = if (this.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        getBinding<SplashBinding>().tvVersion.text = "V1.4.6"

        // The default of false means a first launch, or any launch where the value is absent,
        // shows the agreement panel instead of starting the timer.
        if (MMkvSPUtils.getMmkv().decodeBool("is_agree_privacy", false)) {
            SplashCountDownTimer(this).start()
        } else {

            val included =  getBinding<SplashBinding>().includeAgreement

            // The agreement panel is made visible only on this path, and the submit handler hides
            // it again after consent.
            included.root.visibility = View.VISIBLE

            val tvContent =
                included.tvAgreementContent

            // indexOf finds the first occurrence of each link phrase in the layout's agreement
            // text, and only that occurrence gets spans. For example, a 6-character user phrase
            // found at 10 gives the range 10 to 16, which covers characters 10 through 15.
            val contentString = tvContent.text.toString()
            val contentUser = getString(R.string.text_agreement_user)
            val contentPrivacy = getString(R.string.text_agreement_privacy)
            val indexUser = contentString.indexOf(contentUser)
            val indexPrivacy = contentString.indexOf(contentPrivacy)
            // These are span end offsets (exclusive).
            val endUserIndex = indexUser + contentUser.length
            val endPrivacyIndex = indexPrivacy + contentPrivacy.length
            val spannableContent = SpannableStringBuilder(contentString)
            // Each phrase gets a click span and a colour span over the same range, so the
            // clickable part and the coloured part always match.
            spannableContent.setSpan(
                UserAgreementSpan(this),
                indexUser,
                endUserIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableContent.setSpan(
                ForegroundColorSpan(this.getColor(R.color.col_ff1582bf)),
                indexUser,
                endUserIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableContent.setSpan(
                PrivacyAgreementSpan(this),
                indexPrivacy,
                endPrivacyIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableContent.setSpan(
                ForegroundColorSpan(this.getColor(R.color.col_ff1582bf)),
                indexPrivacy,
                endPrivacyIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // LinkMovementMethod lets the TextView pass taps to clickable spans in its text, and
            // the transparent highlight keeps a pressed link from showing a selection background.
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            tvContent.text = spannableContent
            tvContent.highlightColor = Color.TRANSPARENT

            //设置点击防抖
            included.tvSubmit.setOnSingleClickListener {

                // Analytics are initialised first, then the flag is persisted so the next launch
                // goes straight to the timer, and the panel is hidden before the countdown starts.
                AnalyticsInit.initAnalytics()
                MMkvSPUtils.getMmkv().encode("is_agree_privacy", true)
                included.root.visibility = View.GONE
                SplashCountDownTimer(this).start()
            }

            // Declining stores nothing and closes the splash, so the agreement is shown again on
            // the next launch.
            included.tvCancel.setOnSingleClickListener {
                finish()
            }
        }
    }

    override fun createViewModel(): BaseViewModel = SplashViewModel(BaseApplication.getInstance())
}
