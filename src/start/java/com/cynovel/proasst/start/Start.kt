/*
 * Runs the app inside a test. It starts StubServer, points serverUrl at it through the
 * proasst.server property, launches MainActivity, and prints each news card and the state of the
 * update banner. The property must be set before the activity is built so that its requests go to
 * the stub. The server is stopped in finally, even when a step throws.
 */
package com.cynovel.proasst.start

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cynovel.proasst.MainActivity
import com.cynovel.proasst.R
import com.cynovel.proasst.stubserver.StubServer
import com.squareup.picasso.PicassoProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's start here: runs the server stand-in, launches MainActivity under Robolectric (the
 * host; it also creates Picasso's provider, as a device would) and prints what the main screen
 * shows. Run it with the command in README.md.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val server = StubServer.start()
        System.setProperty("proasst.server", server.url())
        try {
            // Order matters here: the provider must exist before setup() runs MainActivity's
            // lifecycle.
            Robolectric.buildContentProvider(PicassoProvider::class.java).create()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val cards = activity.findViewById<LinearLayout>(R.id.lv_emp_news)
            val deadline = System.currentTimeMillis() + 20_000
            // Runs queued main-looper tasks every 50 ms until a card appears or 20 seconds pass.
            // On timeout it prints an empty list rather than failing.
            while (cards.childCount == 0 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            println("ProAsst main screen (news from ${server.url()}):")
            for (i in 0 until cards.childCount) {
                val card = cards.getChildAt(i)
                fun text(id: Int) = card.findViewById<TextView>(id).text
                println("  ${text(R.id.title)} | ${text(R.id.tv_item_date)} | ${text(R.id.tv_item_hits)} hits")
            }
            val banner = activity.findViewById<View>(R.id.ll_update)
            println("Update banner: " + if (banner.visibility == View.VISIBLE)
                activity.findViewById<TextView>(R.id.tv_update_msg).text else "(hidden)")
        } finally {
            server.stop()
        }
    }
}
