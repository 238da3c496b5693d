/*
 * Runs the app's home screen: it shows a banner ad, sets up the navigation drawer, wires buttons
 * to other screens, web pages and downloadable PDFs, and fills a news list from a server response.
 * One POST request returns both the posts and the latest version name and code. These are kept in
 * aEmpNews and the two version fields, saved in onSaveInstanceState and restored in onCreate, so
 * recreation can redraw without fetching again. setViewDetails renders the list and compares the
 * server's version code with the installed one to show or hide the update banner. A native ad is
 * loaded ahead of time for the exit dialog shown on back press. PDFs are cached in app-specific
 * external storage, downloaded through a file provider URI with progress updates, and opened in an
 * external viewer.
 */
package com.cynovel.proasst

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.navigation.NavigationView
import com.cynovel.proasst.core.NDBaseActivity
import com.cynovel.proasst.core.NDCore
import com.cynovel.proasst.databinding.ActivityMainBinding
import com.cynovel.proasst.databinding.ContentMainBinding
import com.cynovel.proasst.databinding.DlgExitBinding
import com.cynovel.proasst.databinding.ItemNewsCardBinding
import com.cynovel.proasst.http.DownloadResult
import com.cynovel.proasst.http.NDVolley
import com.cynovel.proasst.http.downloadFile
import com.cynovel.proasst.models.Post
import com.cynovel.proasst.models.Video
import com.cynovel.proasst.ui.ActBookmarkPostList
import com.cynovel.proasst.ui.ActDemoForm
import com.cynovel.proasst.ui.ActImageView
import com.cynovel.proasst.ui.ActMockPollCounter
import com.cynovel.proasst.ui.ActPostList
import com.cynovel.proasst.ui.ActSerialNo
import com.cynovel.proasst.ui.ActVotingPercentCalc
import com.cynovel.proasst.ui.ActVotingPercentCalc8to5
import com.cynovel.proasst.ui.AdpVideo

import es.dmoral.toasty.Toasty

import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own drawer item listener, so onNavigationItemSelected receives the taps registered
 * in initDrawer.
 */
class MainActivity : NDBaseActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Declared by NDBaseActivity and bound to the layout's ad view in onCreate before
     * loadBannerAd() is called; reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var mAdView: AdView
    lateinit var adLoader: AdLoader
    private lateinit var bv: ActivityMainBinding
    private lateinit var bvContent: ContentMainBinding
    /**
     * Posts from the last server response or from the restored bundle; it is cleared before each
     * refill so repeated fetches do not stack duplicates.
     */
    private val aEmpNews = ArrayList<Post>()
    /**
     * Holds the most recently loaded native ad and is null until one arrives; the loader callback
     * destroys a replaced ad, and onDestroy destroys the last one.
     */
    var currentNativeAd: NativeAd? = null
    /**
     * With the -1 default, setVersionAlert's comparison cannot exceed a real installed version
     * code, so the update banner stays hidden until the server answers.
     */
    private var latestVersion = ""
    private var latestVersionCode = -1
    /**
     * Enabled from the start, so back presses always open the exit dialog instead of the default
     * back behaviour.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val builder = AlertDialog.Builder(this@MainActivity)
            val binding = DlgExitBinding.inflate(layoutInflater)
            // The ad slot is hidden when no ad has loaded yet or loading failed, leaving only the
            // question and the buttons.
            if (currentNativeAd == null) {
                binding.adTemplate.visibility = View.GONE
            } else {
                binding.adTemplate.visibility = View.VISIBLE
                binding.adTemplate.setNativeAd(currentNativeAd!!)
            }

            builder.setView(binding.root)
            // moveTaskToBack sends the whole task to the background without finishing the
            // activity, so its state survives.
            builder.setPositiveButton("Yes") { _, _ ->
                moveTaskToBack(true)
            }
            builder.setNegativeButton("No") { _, _ -> }
            builder.show()
        }
    }
    /**
     * The same list instance is handed to AdpVideo in initContent, so it must be filled before the
     * adapter is created.
     */
    private var aVidElectionGuidance = ArrayList<Video>()

    /**
     * OnCreate
     *
     * @param savedInstanceState
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated and set as content before any later step reads bv or
        // bvContent.
        bv = ActivityMainBinding.inflate(layoutInflater)
        setContentView(bv.root)

        bvContent = bv.content
        setSupportActionBar(bv.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        mAdView = bv.adView
        loadBannerAd()

        initDrawer()
        initContent()
        // A fresh start fetches from the server; on recreation the saved posts and version are
        // restored and rendered directly, and the fetch is kept as the fallback.
        if (savedInstanceState == null) {
            fetchPostsData()
        } else {
            if (fetchDataFromSavedInstance(savedInstanceState)) setViewDetails() else fetchPostsData()
        }

        // Loads the exit dialog's ad ahead of time so it can be shown as soon as back is pressed.
        loadNativeAd()

        onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    /**
     * The ad unit id comes from resources; each ad that loads replaces the stored one.
     */
    private fun loadNativeAd() {
        val activity = this
        adLoader = AdLoader.Builder(
            this,
            getString(R.string.exit_native_ad_id)
        ).forNativeAd { it: NativeAd ->
            if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
                it.destroy()
                return@forNativeAd
            }
            // The previous ad is destroyed before the reference is overwritten.
            currentNativeAd?.destroy()
            currentNativeAd = it
        }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    // A failure is only logged; currentNativeAd keeps its old value, so the exit
                    // dialog hides the slot if it is still null.
                    Log.d("NativeAds", adError.toString())
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                }
            })
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Relies on the keys written in onSaveInstanceState: "LatestVersion", "LatestVersionCode" and
     * "EmpPosts".
     */
    private fun fetchDataFromSavedInstance(savedInstanceState: Bundle): Boolean {
        latestVersion = savedInstanceState.getString("LatestVersion")!!
        latestVersionCode = savedInstanceState.getInt("LatestVersionCode")

        val aTemp = savedInstanceState.getSerializable("EmpPosts") as ArrayList<Post>
        // aEmpNews is a val, so the restored posts are copied into it element by element rather
        // than assigned.
        aEmpNews.clear()
        for (i in aTemp.indices) {
            aEmpNews.add(aTemp[i])
        }
        return true
    }

    /**
     * The keys must match the ones read in fetchDataFromSavedInstance. Saving the list as
     * Serializable needs every Post to be serializable at runtime.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("LatestVersionCode", latestVersionCode)
        outState.putString("LatestVersion", latestVersion)

        outState.putSerializable("EmpPosts", aEmpNews)
    }

    override fun onDestroy() {
        // Releases the held native ad before the activity is torn down.
        currentNativeAd?.destroy()
        super.onDestroy()
    }

    /**
     * Fetch posts Data
     */
    private fun fetchPostsData() {
        // Sends a POST whose "timestamp" parameter is the current time in milliseconds; a success
        // goes to setProNews, and a failure shows a long error toast with the error text.
        NDVolley(
            "https://api.example/EduLinksAPI_v4/GetPrONews.php",
            { response: JSONObject ->
                setProNews(response)
            },
            { error->
                Toasty.error(applicationContext, "Error on fetching data from server: $error", Toast.LENGTH_LONG).show()
            }
        ).POST("timestamp" to System.currentTimeMillis())
    }

    /**
     * Set News to ListView
     *
     * @param response
     */
    private fun setProNews(response: JSONObject) {
        // Expects "LatestVersionCode", "LatestVersion" and "PrOPosts"; a missing key or wrong type
        // raises JSONException, caught below. For example, if the fourth array element is
        // malformed, aEmpNews ends up holding the first three posts, but setViewDetails is not
        // reached, so the screen keeps its old cards.
        try {
            Log.i("NDVolley", response.toString())

            latestVersionCode = response.getInt("LatestVersionCode")
            latestVersion = response.getString("LatestVersion")
            val jsonArray = response.getJSONArray("PrOPosts")
            // Cleared first so the list reflects only this response.
            aEmpNews.clear()
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                aEmpNews.add(NDCore.parsePostFromJSON(jsonObject))
            }
            // The list is rendered only after every post has parsed.
            setViewDetails()

        } catch (e: JSONException) {
            e.printStackTrace()
            Toasty.error(applicationContext, "Error on fetching data from server: $e", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Called after a successful fetch or a restore, so both the news cards and the update banner
     * reflect the current fields.
     */
    private fun setViewDetails() {
        val llProNews = bvContent.lvEmpNews
        setNews(llProNews, aEmpNews)

        setVersionAlert()
    }

    /**
     * Set Posts to Any Layout
     *
     * @param lv
     * @param aPosts
     */
    private fun setNews(lv: LinearLayout, aPosts: ArrayList<Post>) {
        // Earlier cards are removed so re-rendering does not append a second copy of the list.
        lv.removeAllViews()

        for (i in aPosts.indices) {
            val post = aPosts[i]
            val binding = ItemNewsCardBinding.inflate(layoutInflater)
            // Each card's position is stored as a tag and read back in the click listener to pick
            // the post; for example, the third card carries 2 and opens aPosts[2].
            binding.root.setTag(R.id.TAG_ONLINE_ID, i)
            binding.title.text = post.title
            binding.tvItemDate.text = post.add_Date
            binding.tvItemHits.text = NDCore.getFormattedNumber(post.hit)
            lv.addView(binding.root)

            binding.root.setOnClickListener(View.OnClickListener { view: View ->
                val index = view.getTag(R.id.TAG_ONLINE_ID) as Int
                NDCore.showPostActivity(this@MainActivity, aPosts[index])
            })

        }
    }

    /**
     * Initialize Content View & Set Listeners
     */
    private fun initContent() {
        // populateVideoLinks must run before the adapter is built from aVidElectionGuidance.
        setBtnListeners()
        populateVideoLinks()

        val adpVideo = AdpVideo(this, aVidElectionGuidance)
        // A horizontal layout manager, not reversed, so the videos scroll sideways in the order
        // they were added.
        val llm = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        bvContent.rvElectionGuidance.layoutManager = llm
        bvContent.rvElectionGuidance.adapter = adpVideo
    }

    /**
     * Set Button Listeners
     */
    private fun setBtnListeners() {
        val activity: Activity = this

        bvContent.btnUpdate.setOnClickListener {
            try {
                val uri = Uri.parse("market://details?id=$packageName")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: Exception) {
                Toasty.error(baseContext, e.message!!, Toast.LENGTH_LONG).show()
            }
        }
        bvContent.btnSearchName.setOnClickListener {
            NDCore.showWeb(
                activity,
                "https://erms.gujarat.gov.in/ceo-gujarat/master/Elector-Search-Dist-AC-Serial.aspx"
            )
        }
        bvContent.btnDownload.setOnClickListener {
            NDCore.openInWebBrowser(
                activity,
                "https://erms.gujarat.gov.in/ceo-gujarat/master/frmEPDFRoll.aspx"
            )
        }
        // Opens ActVotingPercentCalc8to5 with no extras, while the second button opens
        // ActVotingPercentCalc with ElectionType "T".
        bvContent.btnPercentCalc.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    ActVotingPercentCalc8to5::class.java
                )
            )
        }
        bvContent.btnPercentCalc2.setOnClickListener {
            startVotingCalcActivity("T")
        }
        // Paired buttons open the same screen and differ only in the ElectionType extra, "J" or
        // "T".
        bvContent.btnSrNo.setOnClickListener {
            startSrNoActivity("J")
        }
        bvContent.btnSrNo2.setOnClickListener {
            startSrNoActivity("T")
        }
        bvContent.btnMockPollCounter.setOnClickListener {
            startMockPollCounterActivity("J")
        }
        bvContent.btnMockPollCounter2.setOnClickListener {
            startMockPollCounterActivity("T")
        }

        bvContent.btnTaiyari.setOnClickListener {
            val strImgTitle = getString(R.string.taiyari)
            showImageFromAssets("taiyari.jpg", strImgTitle)
        }
        bvContent.btnFormNamuna.setOnClickListener {
            startActivity(Intent(activity, ActDemoForm::class.java))
        }
        // Each download button passes its own progress bar and a distinct local file name, so
        // cached copies do not overwrite each other and each bar shows only its own download.
        bvContent.btnGPForms.setOnClickListener { view: View ->

            openFile(
                view,
                bvContent.pbDownloadGpForms,
                "https://downloads.example/Download/MatdaryadiAppFiles/Gram_panchayat_2021_forms.pdf",
                "GP_2021_FORMS.pdf",
                "PDF"
            )
        }
        bvContent.btnGPForms2.setOnClickListener { view: View ->
            openFile(
                view,
                bvContent.pbDownloadGpForms2,
                "https://downloads.example/Download/MatdaryadiAppFiles/Gram_panchayat_2021_forms_2.pdf",
                "GP_2021_FORMS_2.pdf",
                "PDF"
            )
        }
        bvContent.btnDnlPresBook.setOnClickListener { view: View ->
            openFile(
                view,
                bvContent.pbDownloadDnlPresBook,
                "https://downloads.example/Download/MatdaryadiAppFiles/PrO_Booklet_2022.pdf",
                "PR_BOOKLET_2022.pdf",
                "PDF"
            )
        }
        bvContent.btnWhiteCovers.setOnClickListener { view: View ->
            openFile(
                view,
                bvContent.pbDownloadWhiteCovers,
                "https://downloads.example/Download/MatdaryadiAppFiles/covers_evm_white_2022.pdf",
                "covers_with_evm_white_2022.pdf",
                "PDF"
            )
        }
        bvContent.btnStatutoryCovers.setOnClickListener { view: View ->
            openFile(
                view,
                bvContent.pbDownloadStatutoryCovers,
                "https://downloads.example/Download/MatdaryadiAppFiles/covers_vaidhanik_2022.pdf",
                "covers_vaidhanik_2022.pdf",
                "PDF"
            )
        }
        bvContent.btnNonStatutoryCovers.setOnClickListener { view: View ->
            openFile(
                view,
                bvContent.pbDownloadNonStatutoryCovers,
                "https://downloads.example/Download/MatdaryadiAppFiles/covers_bin_vaidhanik_2022.pdf",
                "covers_bin_vaidhanik_2022.pdf",
                "PDF"
            )
        }
        // Opens ActPostList with the query string "pro," under the "Query" key.
        bvContent.btnAllEmpNews.setOnClickListener {
            showPostsListActivity("pro,")
        }
    }

    /**
     * startSrNoActivity, startVotingCalcActivity and startMockPollCounterActivity share one
     * pattern: the election type string goes into a Bundle under "ElectionType" and the target
     * screen is started.
     */
    private fun startSrNoActivity(eType: String) {
        val i = Intent(this, ActSerialNo::class.java)
        val b = Bundle()
        b.putString("ElectionType", eType)
        i.putExtras(b)
        startActivity(i)
    }

    private fun startVotingCalcActivity(eType: String) {
        val i = Intent(this, ActVotingPercentCalc::class.java)
        val b = Bundle()
        b.putString("ElectionType", eType)
        i.putExtras(b)
        startActivity(i)
    }

    private fun startMockPollCounterActivity(eType: String) {
        val i = Intent(this, ActMockPollCounter::class.java)
        val b = Bundle()
        b.putString("ElectionType", eType)
        i.putExtras(b)
        startActivity(i)
    }

    private fun showPostsListActivity(sQuery: String) {
        val intent = Intent(this, ActPostList::class.java)
        val bundle = Bundle()
        // A String is Serializable, so putSerializable accepts it; the receiving screen has to
        // read the same "Query" key.
        bundle.putSerializable("Query", sQuery)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * @param view      to disable on download start and enable on on complete
     * @param url       URL of file as String
     * @param fileName  File Name to Save in External Storage
     * @param fileType  Type Of File as String
     */
    private fun openFile(
        view: View,
        pbDownload: ProgressBar,
        url: String,
        fileName: String,
        fileType: String
    ) {
        // Files live in the app-specific documents directory; on Android 4.4 and later it needs no
        // storage permission.
        val extStore = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        val book = File(extStore, fileName)
        val tmpBook = File(extStore, "temp_$fileName")

        // A file that exists and is non-empty counts as cached and opens at once. A zero-byte
        // file, such as an empty GP_2021_FORMS.pdf, is treated as missing and leads to the
        // download prompt.
        if (book.exists() && book.length() != 0L) {
            viewFile(book, fileType)
        } else {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Download Alert")
            builder.setMessage(R.string.download_message)
            // The download starts only after the user confirms, and it writes straight to the
            // final file name.
            builder.setPositiveButton("Download") { _, _ ->
                downloadFile(this@MainActivity, view, pbDownload, url, book, fileType)
            }
            builder.setNegativeButton("N0") { dialog, _ -> dialog.dismiss() }
            builder.show()
        }
    }

    private fun downloadFile(
        context: Context,
        button: View,
        progressBar: ProgressBar,
        url: String,
        outputFile: File,
        fileType: String
    ) {
        // The authority must match the provider declared in the manifest. viewFile builds the same
        // string from packageName, so the two agree only while the package name stays
        // com.cynovel.proasst.
        val uri = FileProvider.getUriForFile(
            context,
            "com.cynovel.proasst.fileprovider",
            outputFile
        )
        val client = HttpClient(Android)
        // The button is disabled and the bar shown before the download starts, so a second tap
        // cannot start a parallel download; both are reset on success or error.
        button.isEnabled = false
        progressBar.visibility = View.VISIBLE
        // The stream is opened through the content resolver on the provider URI rather than
        // directly on the File.
        val output = context.contentResolver.openOutputStream(uri)

        //Coroutine Launching
        CoroutineScope(Dispatchers.IO).launch {
            output?.let {
                // collect suspends until the download flow completes, so client.close() below runs
                // only after the last result has been handled.
                client.downloadFile(it, url).collect { result ->
                    withContext(Dispatchers.Main) {
                        when (result) {
                            is DownloadResult.Success -> {
                                // Resetting the bar to 0 means the next download starts from an
                                // empty bar.
                                progressBar.progress = 0
                                progressBar.visibility = View.GONE
                                button.isEnabled = true
                                viewFile(outputFile, fileType)
                            }
                            is DownloadResult.Error -> {
                                progressBar.visibility = View.GONE
                                button.isEnabled = true
                                Toast.makeText(
                                    context,
                                    "Error while downloading file",
                                    Toast.LENGTH_LONG
                                ).show()
                                // The partial file is deleted so openFile's existence check does
                                // not later treat it as a cached copy.
                                outputFile.delete()
                            }
                            is DownloadResult.Progress -> {
                                // result.progress is written unchanged to the bar, so it has to be
                                // on the bar's scale.
                                progressBar.progress = result.progress
                            }
                        }
                    }
                }
            }
            client.close()
        }
    }

    /**
     * @param bookFile  File to open
     * @param fileType  Type Of File as String
     */
    fun viewFile(bookFile: File, fileType: String) {
        val bookMime: String =
            if (fileType.equals("PDF", ignoreCase = true)) "application/pdf"
            else if (fileType.equals("VID", ignoreCase = true)) "video/*"
            else ""
        val fileUri = FileProvider.getUriForFile(
            this,
            applicationContext.packageName + ".fileprovider",
            bookFile
        )
        try {
            val intent = Intent(Intent.ACTION_VIEW, fileUri)
            // setDataAndType sets the URI and the MIME type together; setting the type separately
            // would clear the data, and the reverse holds too.
            intent.setDataAndType(fileUri, bookMime)
            // Grants the viewing app read access to the content URI, without which it could not
            // open the provider's file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught here, shown when no installed app handles
            // the MIME type.
            Toasty.error(this.baseContext, "No Application Available to view this file type", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Show Images from Assets Folder
     */
    private fun showImageFromAssets(imgName: String, imgTitle: String) {
        // Passes the asset file name and the title as extras under "ImgName" and "Title".
        val intent = Intent(this, ActImageView::class.java)
        val bundle = Bundle()
        bundle.putString("ImgName", imgName)
        bundle.putString("Title", imgTitle)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /** Populate Election Guidance Videos */
    private fun populateVideoLinks() {
        // Clears the list first so a repeated call does not duplicate entries; the order of the
        // adds is the display order in the horizontal list.
        aVidElectionGuidance.clear()
        // Each entry pairs a drawable thumbnail with a YouTube video or playlist link; twelve
        // entries are added in all.
        aVidElectionGuidance.add(
            Video(
                R.drawable.evm_sealing,
                "https://www.youtube.com/watch?v=MxRf3xudims"
            )
        )
        aVidElectionGuidance.add(Video(
            R.drawable.thumb_05,
            "https://www.youtube.com/watch?v=zeGhPHmXkw4&t=68s"))
        aVidElectionGuidance.add(Video(
            R.drawable.thumb_01,
            "https://www.youtube.com/watch?v=ns_Cll0Txqw"
        ))
        aVidElectionGuidance.add(Video(
            R.drawable.thumb_02,
            "https://www.youtube.com/watch?v=HcZNEMhpEpk"
        ))
        aVidElectionGuidance.add(Video(
            R.drawable.thumb_03,
            "https://www.youtube.com/watch?v=6-lZ7KS2ACY"
        ))
        aVidElectionGuidance.add(Video(
            R.drawable.thumb_04,
            "https://youtube.com/playlist?list=PL2xmXOHrveEcHojEFfOnIt5LsT2nPTCEn"
        ))
        aVidElectionGuidance.add(Video(
            R.drawable.thumb_vid01_500p,
            "https://www.youtube.com/watch?v=LYDss95Mqqo"
        ))
        aVidElectionGuidance.add(Video(
            R.drawable.thumb_vid02_500p,
            "https://www.youtube.com/watch?v=hX726nhLOPQ"
        ))
        aVidElectionGuidance.add(Video(
            R.drawable.thumb_vid03_500p,
            "https://www.youtube.com/watch?v=qeBZfQ1VosI"
        ))
        aVidElectionGuidance.add(Video(
            R.drawable.thumb_vid04_500p,
            "https://www.youtube.com/watch?v=LZ7AgLQkREQ"
        ))
        aVidElectionGuidance.add(Video(
            R.drawable.thumb_vid05_500p,
            "https://www.youtube.com/watch?v=krrMNmNfYT0"
        ))
        aVidElectionGuidance.add(Video(
            R.drawable.thumb_gp_video,
                "https://youtu.be/Wk0i6tWcGhw"
        ))
    }

    /** Set Version Alert for old version of App */
    private fun setVersionAlert() {
        try {
            val pInfo: PackageInfo = packageManager.
                getPackageInfo(packageName, 0)
            val version = pInfo.versionName
            // On API 28 and later the long version code is read; older releases fall back to the
            // int code widened to Long.
            val installedVersionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                pInfo.longVersionCode
            else
                pInfo.versionCode.toLong()
            Log.d("installedVersion", version)

            // For example, a server code of 25 against an installed code of 24 shows the banner
            // with latestVersion formatted into lbl_update_msg, while an equal or higher installed
            // code hides it.
            if (latestVersionCode > installedVersionCode) {
                val msg =
                    String.format(resources.getString(R.string.lbl_update_msg), latestVersion)
                bvContent.tvUpdateMsg.text = msg
                bvContent.llUpdate.visibility = View.VISIBLE
            } else {
                bvContent.llUpdate.visibility = View.GONE
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    /** Handle the Navigation Drawer Interactions */
    private fun initDrawer() {
        val activity: Activity = this
        val toggle = ActionBarDrawerToggle(
            activity,
            bv.drawerLayout,
            bv.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        bv.drawerLayout.addDrawerListener(toggle)
        // syncState sets the toolbar icon to match the drawer's current open or closed state.
        toggle.syncState()
        bv.navView.setNavigationItemSelectedListener(this)

        // If the lookup fails, version stays empty and the header shows just "v".
        var version = ""
        try {
            version = packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // Index 0 is the first header view added to the navigation view.
        val header: View = bv.navView.getHeaderView(0)

        header.findViewById<TextView>(R.id.tv_version).text = "v$version"
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Returning true only for the bookmark item makes NavigationView mark just that item as
        // selected; other items report false.
        var isActivityLaunched = false

        when (item.itemId) {

            R.id.nav_bookmark -> {
                startActivity(Intent(this, ActBookmarkPostList::class.java))
                isActivityLaunched = true
            }
        }

        // The drawer closes after every selection, whether or not a screen was launched.
        bv.drawerLayout.closeDrawer(Gravity.START)
        return isActivityLaunched
    }
}
