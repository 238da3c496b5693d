/*
 * Exercises the post screens: opening posts from news cards and lists, the routing by post type,
 * the link buttons, the bookmark toggle, the web post and web screens, paging in the news and
 * bookmark lists, and the bookmark database itself. Posts are handed over as a serializable
 * "PostData" extra, built by postIntent. Hit counts and request counts come from the StubServer,
 * and its hit counter is polled because the app sends the hit off the main thread. Bookmark tests
 * share one BookmarkDbHelper on the test application, and pause/resume is used to trigger the
 * lists' refresh.
 */
package com.cynovel.proasst

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cynovel.proasst.core.NDCore
import com.cynovel.proasst.database.BookmarkDbHelper
import com.cynovel.proasst.models.Post
import com.cynovel.proasst.ui.ActBookmarkPostList
import com.cynovel.proasst.ui.ActPostList
import com.cynovel.proasst.ui.ActPostText
import com.cynovel.proasst.ui.ActPostWeb
import com.cynovel.proasst.ui.ActWeb
import com.google.android.material.navigation.NavigationView
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PostsTest : AppTest() {
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()
    private fun visibility(activity: Activity, id: Int) = activity.findViewById<View>(id).visibility
    private fun lastUrl(activity: Activity) = shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl
    private fun rows(activity: Activity) = activity.findViewById<RecyclerView>(R.id.rvPostsList).adapter!!.itemCount
    /**
     * Wraps the post in a Bundle under the key the post screens read.
     */
    private fun postIntent(cls: Class<*>, post: Post) =
        Intent(app, cls).putExtras(Bundle().apply { putSerializable("PostData", post) })

    private fun chosenUrl(intent: Intent): String? {
        assertEquals(Intent.ACTION_CHOOSER, intent.action)
        // The chooser's wrapped target carries the link as its data string.
        return (intent.getParcelableExtra(Intent.EXTRA_INTENT) as Intent?)!!.dataString
    }

    @Test
    fun tappingANewsCardCountsAHitAndOpensTheTextPostWhoseLinkOpensInActWeb() {
        val main = startMain()
        val cards = main.findViewById<LinearLayout>(R.id.lv_emp_news)
        waitFor { cards.childCount > 0 }
        cards.getChildAt(0).performClick() // post 101, type P1
        // The hit on the server rises from 37 to 38, while the screen shows "37 views", the count
        // from before this visit.
        waitFor { server.hits(101) == 38 }
        val post = follow<ActPostText>(main)
        assertEquals("Training schedule for presiding officers", text(post, R.id.title))
        assertEquals("Added: 2022-11-20", text(post, R.id.tvDate))
        assertEquals("37 views", text(post, R.id.tvViews))
        assertTrue(text(post, R.id.tvDescr).startsWith("Training schedule for presiding officers."))
        assertEquals(View.VISIBLE, visibility(post, R.id.ivPost))
        // A P1 post shows its image and the first link but not the second.
        assertEquals(View.GONE, visibility(post, R.id.btnLink2))
        click(post, R.id.btnLink1)
        assertEquals("https://news.example/post/101", lastUrl(follow<ActWeb>(post)))
    }

    @Test
    fun showPostActivityFollowsThePostType() {
        val main = startMain()
        // Each call starts the screen for a bare post and returns the intent it started.
        fun open(type: String, link1: String = "https://news.example/1"): Intent {
            NDCore.showPostActivity(main, Post(id = 1, post_Type = type, link1 = link1))
            return startedIntent(main)
        }
        // Routing by type: P1 opens the text screen whatever the link is, P and WP1 open the web
        // post screen, and W1 and I1 hand link1 to a chooser.
        assertEquals(ActPostText::class.java.name, open("P1").component!!.className)
        assertEquals(ActPostText::class.java.name, open("P1", "https://youtu.be/x").component!!.className)
        assertEquals(ActPostWeb::class.java.name, open("P").component!!.className)
        assertEquals(ActPostWeb::class.java.name, open("WP1").component!!.className)
        assertEquals("https://play.google.com/store/apps/x", chosenUrl(open("W1", "https://play.google.com/store/apps/x")))
        assertEquals("https://youtu.be/x", chosenUrl(open("I1", "https://youtu.be/x")))
    }

    @Test
    fun textPostLinkButtonsFollowTheTypeAndTheLink() {
        // P0 hides both the first link button and the image.
        val hidden = launch<ActPostText>(postIntent(ActPostText::class.java, Post(post_Type = "P0", link1 = "x")))
        assertEquals(View.GONE, visibility(hidden, R.id.btnLink1))
        assertEquals(View.GONE, visibility(hidden, R.id.ivPost))
        val post = launch<ActPostText>(postIntent(ActPostText::class.java,
            Post(post_Type = "P2", link1 = "https://youtu.be/v", linkLabel2 = "Circular")))
        assertEquals(View.VISIBLE, visibility(post, R.id.btnLink1))
        assertEquals(View.VISIBLE, visibility(post, R.id.btnLink2))
        assertEquals("Goto Link", text(post, R.id.btnLink1))
        assertEquals("Circular", text(post, R.id.btnLink2))
        click(post, R.id.btnLink1)
        assertEquals("https://youtu.be/v", chosenUrl(startedIntent(post)))
        click(post, R.id.btnLink2)
        // link2 is unset, so the second button must toast the invalid-link message and start
        // nothing.
        assertEquals(post.getString(R.string.invalid_link), latestToast())
        assertNull(shadowOf(post).nextStartedActivity)
    }

    @Test
    fun bookmarkFabSavesAndRemovesThePostOnBothPostScreens() {
        val db = BookmarkDbHelper(app)
        val textPost = Post(id = 7, title = "Seal", post_Type = "P1")
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(textPost) // a device parcels the intent
        val screen = launch<ActPostText>(postIntent(ActPostText::class.java, textPost))
        click(screen, R.id.fabSave)
        assertEquals(screen.getString(R.string.saved_succesful), latestToast())
        assertTrue(db.checkPostExist(7))
        // The post is already saved, so a fresh screen starts in the remove state; clicking
        // switches back to the add state and deletes the row.
        val again = launch<ActPostText>(postIntent(ActPostText::class.java, textPost))
        val fab = again.findViewById<android.widget.ImageView>(R.id.fabSave)
        assertEquals(R.drawable.ic_baseline_bookmark_remove_24, shadowOf(fab.drawable).createdFromResId)
        click(again, R.id.fabSave)
        assertEquals(R.drawable.ic_baseline_bookmark_add_24, shadowOf(fab.drawable).createdFromResId)
        assertEquals(again.getString(R.string.deleted_succesful), latestToast())
        assertFalse(db.checkPostExist(7))

        // The web post screen must toggle the bookmark the same way.
        val web = launch<ActPostWeb>(postIntent(ActPostWeb::class.java, Post(id = 8, post_Type = "W0")))
        click(web, R.id.fabSave)
        assertTrue(db.checkPostExist(8))
        click(web, R.id.fabSave)
        assertFalse(db.checkPostExist(8))
    }

    @Test
    fun webPostLoadsImageOrLinkShowsLink2ForW1AndBackWalksTheHistory() {
        val image = launch<ActPostWeb>(postIntent(ActPostWeb::class.java,
            Post(post_Type = "I1", img_Link = "https://img.example/1.png", link1 = "https://news.example/1")))
        // For I1 the WebView loads img_Link, not link1, and the second link button stays hidden.
        assertEquals("https://img.example/1.png", lastUrl(image))
        assertEquals(View.GONE, visibility(image, R.id.btnActPostLink2))
        val recreated = Robolectric.buildActivity(ActPostWeb::class.java,
            postIntent(ActPostWeb::class.java, Post(title = "Seal", post_Type = "W1"))).setup().recreate().get()
        assertEquals("Seal", text(recreated, R.id.title))
        assertEquals(View.VISIBLE, visibility(recreated, R.id.btnActPostLink2))
        val web = launch<ActPostWeb>(postIntent(ActPostWeb::class.java,
            Post(post_Type = "W1", link1 = "https://news.example/1", link2 = "https://docs.example/2")))
        assertEquals("https://news.example/1", lastUrl(web))
        assertEquals(View.VISIBLE, visibility(web, R.id.btnActPostLink2))
        click(web, R.id.btnActPostLink2)
        assertEquals("https://docs.example/2", lastUrl(follow<ActWeb>(web)))

        val webView = shadowOf(web.findViewById<WebView>(R.id.webView))
        // Once the WebView reports history, Back must go back inside it and leave the activity
        // running.
        webView.setCanGoBack(true)
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals(1, webView.goBackInvocations)
        assertFalse(web.isFinishing)
    }

    @Test
    fun searchNameOpensTheElectorSearchInActWebWhichShowsLoadingAndHandsDownloadsOn() {
        val main = startMain()
        click(main, R.id.btnSearchName)
        val web = follow<ActWeb>(main)
        assertEquals("https://erms.gujarat.gov.in/ceo-gujarat/master/Elector-Search-Dist-AC-Serial.aspx", lastUrl(web))
        val webView = shadowOf(web.findViewById<WebView>(R.id.webView))
        // The client callbacks are called directly, and the progress bar must follow page start
        // and finish.
        webView.webViewClient.onPageStarted(null, lastUrl(web), null)
        assertEquals(View.VISIBLE, visibility(web, R.id.progressBar))
        webView.webViewClient.onPageFinished(null, lastUrl(web))
        assertEquals(View.GONE, visibility(web, R.id.progressBar))
        // A download must be handed to an external ACTION_VIEW intent for the file's URL.
        webView.downloadListener.onDownloadStart("https://docs.example/f.pdf", "", "", "application/pdf", 1)
        val viewer = startedIntent(web)
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("https://docs.example/f.pdf", viewer.dataString)
    }

    @Test
    fun allNewsPagesTwentyFiveAtATimeAndRowsOpenThePost() {
        val main = startMain()
        click(main, R.id.btn_all_emp_news)
        val list = follow<ActPostList>(main)
        assertEquals(list.getString(R.string.empupdates), list.supportActionBar!!.title)
        // 53 posts at 25 per page give the ranges 1-25, 26-50 and 51-53, so the spinner holds 3
        // pages.
        waitFor { rows(list) == 25 }
        assertEquals("1-25 / 53", text(list, R.id.tv_page_no))
        assertEquals(View.VISIBLE, visibility(list, R.id.ll_nav))
        assertEquals(3, list.findViewById<Spinner>(R.id.spnGoTo).adapter.count)
        click(list, R.id.btnNext)
        waitFor { visibility(list, R.id.progressBar) == View.GONE }
        assertEquals("26-50 / 53", text(list, R.id.tv_page_no))
        // Two requests: the first page and the one fetched by Next.
        assertEquals(2, server.requests("GetPrONewsMore.php"))
        val rv = list.findViewById<RecyclerView>(R.id.rvPostsList)
        // A layout is needed before ViewHolders exist for findViewHolderForAdapterPosition to
        // return.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 4000)
        val hitsBefore = server.hits(126) // the 26th "pro" post
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { server.hits(126) == hitsBefore + 1 }
        assertEquals(ActPostWeb::class.java.name, startedIntent(list).component!!.className)
    }

    @Test
    fun postListTitleFollowsTheQueryAndABadReplyGivesTheErrorToast() {
        // A separate server whose every reply is "{}" with a matching 2-byte length, to drive the
        // list's error path. AppTest clears the property afterwards.
        val other = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        other.createContext("/") { it.sendResponseHeaders(200, 2); it.responseBody.use { out -> out.write("{}".toByteArray()) } }
        other.start()
        try {
            System.setProperty("proasst.server", "http://127.0.0.1:${other.address.port}")
            val list = launch<ActPostList>(Intent(app, ActPostList::class.java).putExtra("Query", "BLO"))
            assertEquals(list.getString(R.string.bloupdates), list.supportActionBar!!.title)
            waitFor { latestToast() != null }
            assertTrue(latestToast()!!.startsWith("Error: "))
            assertEquals(0, rows(list))
        } finally {
            other.stop(0)
        }
    }

    @Test
    fun bookmarkPagingCountsPagesAndLabelsAt25_26And50() {
        val db = BookmarkDbHelper(app)
        // Pairs of bookmark count and expected page count. Rows are only ever added, so each case
        // builds on the one before it.
        for ((count, pages) in listOf(25 to 1, 26 to 2, 50 to 2)) {
            // Ids run 1, 2, … in order of insertion.
            while (db.getPostCount() < count) db.createPost(Post(id = db.getPostCount() + 1, title = "B"))
            val controller = Robolectric.buildActivity(ActBookmarkPostList::class.java).setup()
            val list = controller.get()
            assertEquals(pages, list.findViewById<Spinner>(R.id.spnGoTo).adapter.count)
            assertEquals(if (pages > 1) View.VISIBLE else View.GONE, visibility(list, R.id.ll_nav))
            assertEquals("1-25 / $count", text(list, R.id.tv_page_no))
            assertEquals(25, rows(list))
            // With 26 rows, page 2 shows just row 26. After that row is deleted, pause and resume
            // must reload to a single page. The row is then re-added so the 50 case starts from
            // 26.
            if (count == 26) {
                click(list, R.id.btnNext)
                assertEquals("26-26 / 26", text(list, R.id.tv_page_no))
                assertEquals(1, rows(list))
                db.deletePost(26)
                controller.pause().resume()
                assertEquals("1-25 / 25", text(list, R.id.tv_page_no))
                assertEquals(25, rows(list))
                db.createPost(Post(id = 26, title = "B"))
            }
        }
    }

    @Test
    fun drawerBookmarksListTheSavedPostsRefreshedOnResumeAndRowsOpenThem() {
        val db = BookmarkDbHelper(app)
        db.createPost(Post(id = 101, title = "Saved", post_Type = "P1"))
        val main = startMain()
        // Opens the bookmarks screen through the drawer menu item, as a user tap would.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_bookmark, 0)
        val intent = startedIntent(main)
        assertEquals(ActBookmarkPostList::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(ActBookmarkPostList::class.java, intent).setup()
        val list = controller.get()
        assertEquals(1, rows(list))
        val rv = list.findViewById<RecyclerView>(R.id.rvPostsList)
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(ActPostText::class.java.name, startedIntent(list).component!!.className)
        // Opening the post also sends a hit, so the test waits for it before going on.
        waitFor { server.hits(101) == 38 }
        db.deletePost(101)
        controller.pause().resume()
        assertEquals(0, rows(list))
    }

    @Test
    fun bookmarkDatabaseKeepsOneRowAPostAndPagesNewestFirst() {
        val db = BookmarkDbHelper(app)
        val post = Post(id = 5, title = "T", link1 = "https://news.example/5", hit = 9, post_Type = "W1", adminName = "A", adminPic = "P")
        assertTrue(db.createPost(post) >= 0)
        // Saving the same id again returns -1 and adds no second row.
        assertEquals(-1L, db.createPost(post))
        assertTrue(db.checkPostExist(5))
        assertEquals(post, db.getPosts(0).single())
        for (id in 6..30) db.createPost(Post(id = id))
        // After ids 6 to 30 are added, page 0 starts at 30 and holds 25 rows, which leaves id 5
        // alone on page 1.
        assertEquals(30, db.getPosts(0).first().id)
        assertEquals(listOf(5), db.getPosts(1).map { it.id })
        // Deleting returns the number of rows removed: 1, then 0 once the row is gone; 26 rows
        // minus 1 leaves 25.
        assertEquals(1, db.deletePost(5))
        assertEquals(0, db.deletePost(5))
        assertFalse(db.checkPostExist(5))
        assertEquals(25, db.getPostCount())
    }
}
