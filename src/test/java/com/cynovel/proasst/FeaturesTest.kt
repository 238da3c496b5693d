/*
 * Covers the remaining main-screen features: asset form images shown in a WebView, the booklet
 * PDF, the voter-list and video links opened through a chooser, the update button and the crash
 * handler. The PDF tests run the real download against the StubServer and compare the saved file's
 * bytes with the served copy. Each test starts with FileProvider's cached roots cleared, so
 * content URIs are built from the current test's files directory.
 */
package com.cynovel.proasst

import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.cynovel.proasst.core.NDExceptionHandler
import com.cynovel.proasst.ui.ActDemoForm
import com.cynovel.proasst.ui.ActImageView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/** Jobs 12-19: forms and images, PDF downloads, browser and video links, update, crash report. */
class FeaturesTest : AppTest() {
    /**
     * Pairs each form button on the demo-form screen with the asset image name and the title
     * resource that the viewer intent must carry.
     */
    private val forms = listOf(
        R.id.btnKoniSahiKya to ("00_koni_sahi_kya.jpg" to R.string.koni_sahi_kya),
        R.id.btnForm12 to ("pahochya_no_aheval.jpg" to R.string.form_12_arrival_report),
        R.id.btnFormAgentNimnuk to ("agent_nimnuk.jpg" to R.string.form_agent_nimnuk),
        R.id.btnForm02 to ("mokpoll_aheval.jpg" to R.string.form_02_mockpoll_certi),
        R.id.btnForm03 to ("ekrar.jpg" to R.string.form_03_pro_ekrar),
        R.id.btnForm09 to ("diary.jpg" to R.string.form_09_pro_diary),
        R.id.btnForm07 to ("andh_ashakt_sathidar.jpg" to R.string.form_07_andh_ashakt_ekrar),
        R.id.btnForm15 to ("vay_ekrar.jpg" to R.string.form_vay_ekrar),
        R.id.btnFormTestVote to ("test_vote.jpg" to R.string.form_test_vote),
        R.id.btnFormTakrariVote to ("takrari_mat.jpg" to R.string.form_takarari_vote),
        R.id.btnFormFariyad to ("fariyadpatr.jpg" to R.string.form_fariyad),
        R.id.btnForm10 to ("10_statement_1.jpg" to R.string.form_10_statement_1),
        R.id.btnForm04 to ("04_scrutiny.jpg" to R.string.form_04_scrutiny),
        R.id.btnForm17k to ("17k.jpg" to R.string.form_matdar_register),
        R.id.btnForm05 to ("mat_no_hisab.jpg" to R.string.form_05_mat_no_hisab),
        R.id.btnForm06 to ("16_mudda.jpg" to R.string.form_06_aheval),
        R.id.btnForm01 to ("pso5.jpg" to R.string.form_01_pso),
    )

    /**
     * Thumbnail resources in adapter order, each paired with the link its row must open; the list
     * size is also the expected item count.
     */
    private val videos = listOf(
        R.drawable.evm_sealing to "https://www.youtube.com/watch?v=MxRf3xudims",
        R.drawable.thumb_05 to "https://www.youtube.com/watch?v=zeGhPHmXkw4&t=68s",
        R.drawable.thumb_01 to "https://www.youtube.com/watch?v=ns_Cll0Txqw",
        R.drawable.thumb_02 to "https://www.youtube.com/watch?v=HcZNEMhpEpk",
        R.drawable.thumb_03 to "https://www.youtube.com/watch?v=6-lZ7KS2ACY",
        R.drawable.thumb_04 to "https://youtube.com/playlist?list=PL2xmXOHrveEcHojEFfOnIt5LsT2nPTCEn",
        R.drawable.thumb_vid01_500p to "https://www.youtube.com/watch?v=LYDss95Mqqo",
        R.drawable.thumb_vid02_500p to "https://www.youtube.com/watch?v=hX726nhLOPQ",
        R.drawable.thumb_vid03_500p to "https://www.youtube.com/watch?v=qeBZfQ1VosI",
        R.drawable.thumb_vid04_500p to "https://www.youtube.com/watch?v=LZ7AgLQkREQ",
        R.drawable.thumb_vid05_500p to "https://www.youtube.com/watch?v=krrMNmNfYT0",
        R.drawable.thumb_gp_video to "https://youtu.be/Wk0i6tWcGhw",
    )

    /**
     * A relative path, resolved against the test's working directory; the downloaded booklet must
     * match these bytes exactly.
     */
    private val served = File("stubs/server/files/PrO_Booklet_2022.pdf")

    /** FileProvider caches its roots in a static map, which outlives each test's own files dir. */
    @Before
    fun forgetFileProviderRoots() {
        // The field is private, so it is read by reflection and cast to a mutable map before being
        // emptied.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The app saves the booklet under this name in its external documents directory, which differs
     * from the name the server serves.
     */
    private fun booklet(main: MainActivity) =
        File(main.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "PR_BOOKLET_2022.pdf")

    /** Opens the image screen the intent names and checks it shows the asset image under the title. */
    private fun assertShowsImage(intent: Intent, image: String, title: String) {
        assertEquals(ActImageView::class.java.name, intent.component?.className)
        assertEquals(image, intent.getStringExtra("ImgName"))
        assertEquals(title, intent.getStringExtra("Title"))
        // Opening the asset throws if the image is missing, so a wrong name cannot pass just
        // because the intent extras match.
        app.assets.open(image).close()
        val viewer = launch<ActImageView>(intent)
        assertEquals(title, viewer.findViewById<Toolbar>(R.id.toolbar).title.toString())
        // The image is expected to be loaded through loadDataWithBaseURL with the asset root as
        // base, so the relative src resolves inside assets.
        val page = shadowOf(viewer.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL
        assertEquals("file:///android_asset/", page.baseUrl)
        assertEquals("<img src='$image' />", page.data)
    }

    private fun assertOpensPdf(intent: Intent?, file: File) {
        assertNotNull("nothing opened", intent)
        assertEquals(Intent.ACTION_VIEW, intent!!.action)
        assertEquals("application/pdf", intent.type)
        // The read grant lets the receiving viewer open the content URI.
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals("content", intent.data!!.scheme)
        assertEquals("com.cynovel.proasst.fileprovider", intent.data!!.authority)
        assertEquals(file.name, intent.data!!.lastPathSegment)
    }

    private fun chooserTarget(intent: Intent): Intent {
        assertEquals(Intent.ACTION_CHOOSER, intent.action)
        // The chooser wraps the real target in EXTRA_INTENT, and this helper unwraps it.
        val target = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW, target.action)
        return target
    }

    @Test
    fun everyFormButtonAndTaiyariShowTheirAssetImageUnderTheirTitle() {
        val main = startMain()
        click(main, R.id.btnFormNamuna)
        val demo = follow<ActDemoForm>(main)
        for ((id, form) in forms) {
            click(demo, id)
            assertShowsImage(startedIntent(demo), form.first, demo.getString(form.second))
        }
        // The Taiyari button on the main screen must use the same image viewer as the forms.
        click(main, R.id.btnTaiyari)
        assertShowsImage(startedIntent(main), "taiyari.jpg", main.getString(R.string.taiyari))
    }

    @Test
    fun missingPdfAsksThenDownloadsWithProgressAndOpensIt() {
        val main = startMain()
        click(main, R.id.btnDnlPresBook)
        val dialog = latestDialog()
        assertEquals("Download Alert", shadowOf(dialog).title)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val button = main.findViewById<View>(R.id.btnDnlPresBook)
        val progress = main.findViewById<View>(R.id.pb_download_DnlPresBook)
        // These are checked right after confirming, before any reply arrives: the button is
        // disabled and the progress bar is shown while the download runs.
        assertFalse(button.isEnabled)
        assertEquals(View.VISIBLE, progress.visibility)
        var opened: Intent? = null
        // opened keeps the first intent found, because nextStartedActivity removes it and a later
        // call would return null.
        waitFor { opened = opened ?: shadowOf(main).nextStartedActivity; opened != null }
        assertOpensPdf(opened, booklet(main))
        assertArrayEquals(served.readBytes(), booklet(main).readBytes())
        // Exactly one request is expected, so a retry or a duplicate download would fail here.
        assertEquals(1, server.requests("PrO_Booklet_2022.pdf"))
        assertTrue(button.isEnabled)
        assertEquals(View.GONE, progress.visibility)
    }

    @Test
    fun existingPdfOpensAtOnceWithoutAskingOrDownloading() {
        val main = startMain()
        // Placing the file beforehand must make the app skip both the dialog and the request.
        booklet(main).apply { parentFile!!.mkdirs() }.writeBytes(served.readBytes())
        click(main, R.id.btnDnlPresBook)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertOpensPdf(startedIntent(main), booklet(main))
        assertEquals(0, server.requests("PrO_Booklet_2022.pdf"))
    }

    @Test
    fun failedDownloadToastsDeletesTheFileAndReenablesTheButton() {
        val main = startMain()
        click(main, R.id.btnDnlPresBook)
        // The server is stopped after the dialog opens but before the download is confirmed, so
        // the request fails. The partly written file must be deleted and the button restored.
        server.stop()
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { latestToast() == "Error while downloading file" }
        assertFalse(booklet(main).exists())
        assertTrue(main.findViewById<View>(R.id.btnDnlPresBook).isEnabled)
        assertEquals(View.GONE, main.findViewById<View>(R.id.pb_download_DnlPresBook).visibility)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun viewFileMapsTheFileTypeToItsMimeType() {
        val main = startMain()
        val file = File(main.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "any.bin")
        // Any type other than PDF or vid is expected to give an empty MIME type, shown here with
        // "doc".
        for ((type, mime) in listOf("PDF" to "application/pdf", "vid" to "video/*", "doc" to "")) {
            main.viewFile(file, type)
            assertEquals(mime, startedIntent(main).type)
        }
    }

    @Test
    fun voterListButtonInstructsThenOffersABrowserForTheAddress() {
        val main = startMain()
        click(main, R.id.btnDownload)
        val dialog = latestDialog()
        assertEquals(main.getString(R.string.download_matdatyadi_instruction), shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(
            "https://erms.gujarat.gov.in/ceo-gujarat/master/frmEPDFRoll.aspx",
            chooserTarget(startedIntent(main)).dataString
        )
    }

    @Test
    fun guidanceListShowsTwelveThumbnailsAndEachOpensItsVideo() {
        val main = startMain()
        val rv = main.findViewById<RecyclerView>(R.id.rvElectionGuidance)
        assertEquals(videos.size, rv.adapter!!.itemCount)
        // A very wide exact size makes the list bind all twelve rows; unbound positions would
        // return null from findViewHolderForAdapterPosition.
        rv.measure(View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1_000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 100_000, 1_000)
        videos.forEachIndexed { i, (thumb, url) ->
            val item = rv.findViewHolderForAdapterPosition(i)!!.itemView
            val drawable = item.findViewById<ImageView>(R.id.thumbnail).drawable
            // createdFromResId identifies which drawable resource the thumbnail was loaded from.
            assertEquals(thumb, shadowOf(drawable).createdFromResId)
            assertTrue(item.performClick())
            assertEquals(url, chooserTarget(startedIntent(main)).dataString)
        }
    }

    @Test
    fun updateButtonOpensTheStoreListing() {
        val main = startMain()
        // The banner appears only after the version reply arrives, so the test waits before
        // clicking.
        waitFor { main.findViewById<View>(R.id.ll_update).visibility == View.VISIBLE }
        click(main, R.id.btn_update)
        val intent = startedIntent(main)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=com.cynovel.proasst", intent.dataString)
    }

    @Test
    fun crashHandlerIsRegisteredAndHandleShowsTheMessage() {
        startMain()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        assertNotNull(handler)
        assertTrue(handler!!.javaClass.name, handler.javaClass.name.startsWith("com.cynovel.proasst."))
        // Called directly on a new handler; the toast is expected to read "Error " followed by the
        // given message.
        NDExceptionHandler(app, this).handle(RuntimeException("boom"), "msg")
        idle()
        assertEquals("Error msg", latestToast())
    }
}
