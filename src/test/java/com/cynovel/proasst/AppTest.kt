/*
 * Gives every Robolectric test class here a fresh StubServer for each test, and hands its URL to
 * the app through the proasst.server system property. It also provides helpers that launch
 * activities, follow the intents they start and drain the main looper. startServer runs before
 * each test and stopServer after it, so a test may stop the server partway through to make a
 * request fail.
 */
package com.cynovel.proasst

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import com.cynovel.proasst.stubserver.StubServer
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Runs each test against the server stand-in, with the host's part (Picasso's provider) done. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start()
        // Set before any activity is launched, so screens created in the test see this server's
        // URL.
        System.setProperty("proasst.server", server.url())
        Robolectric.buildContentProvider(PicassoProvider::class.java).create()
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("proasst.server")
        // Clears the default handler that launching the main screen installs (FeaturesTest checks
        // this), so it does not carry over into the next test.
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    /** Idles the main looper until the condition holds (replies arrive on other threads). */
    fun waitFor(condition: () -> Boolean) {
        // Allows 15 seconds in total, polling every 20 ms and running the main looper's queued
        // work on each pass.
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The condition is checked once more after the loop, so a condition that became true on
        // the last pass still passes.
        assertTrue("timed out", condition())
    }

    inline fun <reified T : Activity> launch(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    fun startMain(): MainActivity = launch()

    /** The activity the given one started last, launched as the app would. */
    inline fun <reified T : Activity> follow(from: Activity): T {
        // nextStartedActivity removes the intent it returns, so each call yields the next started
        // intent and null once none are left.
        val intent = shadowOf(from).nextStartedActivity
        assertNotNull("no activity started", intent)
        assertTrue("started ${intent.component}", intent.component?.className == T::class.java.name)
        return launch(intent)
    }

    fun startedIntent(from: Activity): Intent = shadowOf(from).nextStartedActivity

    fun click(activity: Activity, id: Int) {
        // performClick returns false when no click listener is set, so an unwired button fails the
        // test here; idling then runs whatever the click posted.
        assertTrue(activity.findViewById<View>(id).performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

    fun latestDialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    val app: android.app.Application get() = org.robolectric.RuntimeEnvironment.getApplication()
}
