/*
 * Checks the main screen against the StubServer's data. It covers the featured news cards, the
 * update banner and version label, the error toast when the server is down, restoring cards on
 * recreation without a second request, and the exit dialog on Back. Expected cards come from the
 * same posts JSON the server serves, so the tests follow that file's contents.
 */
package com.cynovel.proasst

import android.content.DialogInterface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cynovel.proasst.core.NDCore
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

class MainActivityTest : AppTest() {
    private fun featuredPosts(): List<JSONObject> {
        // Only posts with Featured equal to 1 are expected, in file order, one card each.
        val posts = JSONObject(File("stubs/server/data/posts.json").readText()).getJSONArray("Posts")
        return (0 until posts.length()).map { posts.getJSONObject(it) }.filter { it.getInt("Featured") == 1 }
    }

    private fun cards(main: MainActivity) = main.findViewById<LinearLayout>(R.id.lv_emp_news)

    @Test
    fun startShowsTheNewsCardsTheUpdateBannerAndTheVersion() {
        val main = startMain()
        waitFor { cards(main).childCount > 0 }
        val expected = featuredPosts()
        assertEquals(expected.size, cards(main).childCount)
        expected.forEachIndexed { i, post ->
            val card = cards(main).getChildAt(i)
            assertEquals(post.getString("Title"), card.findViewById<TextView>(R.id.title).text)
            assertEquals(post.getString("Add_Date"), card.findViewById<TextView>(R.id.tv_item_date).text)
            // Compared through the app's own number formatter, so the formatting rule is not
            // restated here.
            assertEquals(NDCore.getFormattedNumber(post.getInt("Hit")), card.findViewById<TextView>(R.id.tv_item_hits).text)
        }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ll_update).visibility)
        // With the default server reply, the banner reports 4.6, while the header shows the
        // installed v4.5.
        assertEquals(main.getString(R.string.lbl_update_msg, "4.6"), main.findViewById<TextView>(R.id.tv_update_msg).text.toString())
        val header = main.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view).getHeaderView(0)
        assertEquals("v4.5", header.findViewById<TextView>(R.id.tv_version).text)
    }

    @Test
    fun bannerStaysHiddenWhenTheLatestVersionIsNotNewer() {
        // Lowers the latest version code the server reports, so the banner must stay hidden.
        server.setLatestVersionCode(30)
        val main = startMain()
        waitFor { cards(main).childCount > 0 }
        assertEquals(View.GONE, main.findViewById<View>(R.id.ll_update).visibility)
    }

    @Test
    fun unreachableServerShowsTheErrorToastAndNoCard() {
        // The server is stopped before launch, so the very first fetch fails.
        server.stop()
        val main = startMain()
        waitFor { latestToast() != null }
        assertTrue(latestToast()!!.startsWith("Error on fetching data from server"))
        assertEquals(0, cards(main).childCount)
    }

    @Test
    fun recreationRestoresTheCardsWithoutANewRequest() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { cards(controller.get()).childCount > 0 }
        val count = cards(controller.get()).childCount
        controller.recreate()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(count, cards(controller.get()).childCount)
        // One request in total proves the recreated activity restored its cards from saved state
        // instead of fetching again.
        assertEquals(1, server.requests("GetPrONews.php"))
    }

    @Test
    fun backAsksToExitWithTheAdAreaHiddenAndYesMovesTheTaskBack() {
        val main = startMain()
        main.onBackPressedDispatcher.onBackPressed()
        val dialog = latestDialog()
        assertTrue(dialog.isShowing)
        // The exit dialog contains an ad area, which must be hidden.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ad_template).visibility)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(shadowOf(main).isTaskMovedToBack)
    }
}
