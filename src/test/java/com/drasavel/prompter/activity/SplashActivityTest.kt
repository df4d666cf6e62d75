/*
 * Drives the splash screen under Robolectric through its first-run agreement panel, its two link
 * spans and its countdown to the main screen. Each test launches a fresh activity with launch()
 * and reads the agreement panel through the binding. The stored privacy flag is the state shared
 * between launches: once it is set, a later launch starts with the panel hidden. runCountdown()
 * idles the main looper past the timer so the delayed start of MainActivity fires. startedAfter()
 * pops the next started intent, so each call consumes it.
 */
package com.drasavel.prompter.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.webkit.WebView
import com.drasavel.lib_utils.MMkvSPUtils
import com.drasavel.prompter.R
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import org.robolectric.shadows.ShadowLooper
import ui.binding.SplashBinding
import ui.support.PrivacyAgreementSpan
import ui.support.SplashCountDownTimer
import ui.support.UserAgreementSpan

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun SplashActivity.panel() = getBinding<SplashBinding>().includeAgreement

    /**
     * Reads the flag with false as the default, so a fresh store counts as not agreed.
     */
    private fun agreed() = MMkvSPUtils.getMmkv().decodeBool("is_agree_privacy", false)

    /**
     * Idles one second past the timer's duration, so the countdown's end has surely passed when
     * the test looks for a started activity.
     */
    private fun runCountdown() =
        ShadowLooper.idleMainLooper(SplashCountDownTimer.DURATION + 1000, TimeUnit.MILLISECONDS)

    /**
     * nextStartedActivity removes the intent it returns, so a second call gives null unless
     * another start happened.
     */
    private fun startedAfter(activity: SplashActivity): Intent? = shadowOf(activity).nextStartedActivity

    /**
     * The cast fails with ClassCastException if the agreement text is not spanned.
     */
    private fun links(activity: SplashActivity) = activity.panel().tvAgreementContent.text as Spanned

    @Test
    fun firstLaunchShowsAgreementAndAgreeOpensMain_laterLaunchSkipsIt() {
        val splash = launch()
        assertEquals("V1.4.6", splash.getBinding<SplashBinding>().tvVersion.text.toString())
        assertEquals(View.VISIBLE, splash.panel().root.visibility)

        // The privacy link opens its page; offline the page is hidden behind the error row.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // single() fails if the privacy span is missing or attached more than once.
        val privacy = links(splash).let { it.getSpans(0, it.length, PrivacyAgreementSpan::class.java).single() }
        privacy.onClick(splash.panel().tvAgreementContent)
        // The popup shown last is the privacy page that the span click opens.
        val popup = shadowOf(app).latestPopupWindow.contentView
        val page = popup.requireViewById<WebView>(R.id.webview_privacy)
        // The page is requested even with no network; the shadow only records the URL.
        assertEquals("http://service.example:1011/autocue-service/privacy.html", Shadow.extract<ShadowWebView>(page).lastLoadedUrl)
        assertEquals(View.GONE, page.visibility)
        assertEquals(View.VISIBLE, popup.requireViewById<View>(R.id.ll_net_error).visibility)
        // Closes the privacy popup so the next clicks reach the splash panel.
        popup.requireViewById<View>(R.id.fl_back).performClick()

        // A double tap on Agree counts once.
        splash.panel().tvSubmit.performClick()
        splash.panel().tvSubmit.performClick()
        assertTrue(agreed())
        assertEquals(View.GONE, splash.panel().root.visibility)
        // Nothing starts yet: agreeing only hides the panel, and the countdown still has to run.
        assertNull(startedAfter(splash))
        runCountdown()
        assertEquals(MainActivity::class.java.name, startedAfter(splash)?.component?.className)
        // A second null shows the main screen was started once, despite the double tap.
        assertNull(startedAfter(splash))
        assertTrue(splash.isFinishing)

        // This launch reads the flag stored by the first one, so its panel is hidden from the
        // start.
        val again = launch()
        assertEquals(View.GONE, again.panel().root.visibility)
        runCountdown()
        assertEquals(MainActivity::class.java.name, startedAfter(again)?.component?.className)
    }

    @Test
    fun cancelClosesTheSplashStoringNothing() {
        val splash = launch()
        splash.panel().tvCancel.performClick()
        // Running the countdown after cancelling shows that no pending start of the main screen
        // survives.
        runCountdown()
        assertTrue(splash.isFinishing)
        assertFalse(agreed())
        assertNull(startedAfter(splash))
        // A new launch still shows the panel, because cancelling stored nothing.
        assertEquals(View.VISIBLE, launch().panel().root.visibility)
    }

    @Test
    fun eachLinkSpanCoversItsLinkTextInTheLinkColour() {
        val splash = launch()
        val text = links(splash)
        val colour = app.getColor(R.color.col_ff1582bf)
        for ((type, link) in listOf(
            UserAgreementSpan::class.java to R.string.text_agreement_user,
            PrivacyAgreementSpan::class.java to R.string.text_agreement_privacy
        )) {
            val span = text.getSpans(0, text.length, type).single()
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            assertEquals(app.getString(link), text.subSequence(start, end).toString())
            // Only colour spans with exactly the link's bounds count. A colour over a wider or
            // overlapping range is ignored.
            val colours = text.getSpans(start, end, ForegroundColorSpan::class.java)
                .filter { text.getSpanStart(it) == start && text.getSpanEnd(it) == end }
            assertEquals(listOf(colour), colours.map { it.foregroundColor })
        }
        // The whole text carries exactly two clickable spans, so no other stretch of text reacts
        // to taps.
        assertEquals(2, text.getSpans(0, text.length, ClickableSpan::class.java).size)
    }
}
