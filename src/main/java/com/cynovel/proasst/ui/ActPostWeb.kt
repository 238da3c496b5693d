/*
 * Shows one post in an embedded WebView, with its title, date, view count, an optional second-link
 * button and a bookmark toggle. onCreate sets up the toolbar, ads, bookmark helper and WebView
 * settings, then reads the Post from the intent, loads or restores the page and fills in the
 * details. isSaved mirrors whether the post is in the bookmark database. setDetails reads it from
 * the database, and onClickFabSave flips it only when the database call succeeds. The Back key
 * steps through WebView history before leaving the screen.
 */
package com.cynovel.proasst.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.google.android.gms.ads.AdView
import com.cynovel.proasst.R
import com.cynovel.proasst.core.NDApp
import com.cynovel.proasst.core.NDBaseActivity
import com.cynovel.proasst.core.NDCore
import com.cynovel.proasst.core.NDWebViewClient
import com.cynovel.proasst.core.NDWebViewDownloadListener
import com.cynovel.proasst.database.BookmarkDbHelper
import com.cynovel.proasst.databinding.ActWebPostBinding
import com.cynovel.proasst.models.Post
import es.dmoral.toasty.Toasty

class ActPostWeb : NDBaseActivity() {

    private var isSaved = false
    private lateinit var bookmarkDbHelper: BookmarkDbHelper
    private lateinit var binding: ActWebPostBinding
    override lateinit var mAdView: AdView
    /**
     * Holds an empty Post until onCreate replaces it with the one passed in the intent.
     */
    private var post = Post()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActWebPostBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mAdView = binding.adView
        loadBannerAd()
        NDApp.showInterstitialAd(this)
        bookmarkDbHelper = BookmarkDbHelper(applicationContext)
        initContentUI()

        // The post comes from the "PostData" extra. If the intent carries no extras, the default
        // Post above stays in use.
        intent.extras?.let { post = it.getSerializable("PostData") as Post }

        // A fresh start loads the post's URL. On recreation, restoreState brings back the WebView's
        // pages and history from the bundle written in onSaveInstanceState. Either way the post's
        // details are filled in.
        if (savedInstanceState == null) {
            // A post_Type containing "I" loads img_Link. Any other type, for example "W1", loads
            // link1.
            val url = if (post.post_Type.contains("I")) post.img_Link else post.link1
            binding.webView.loadUrl(url)
        } else {
            binding.webView.restoreState(savedInstanceState)
        }
        setDetails(post)
    }

    private fun initContentUI() {
        // The client is given the progress bar, and file downloads are handed to the download
        // listener.
        binding.webView.webViewClient = NDWebViewClient(binding.progressBar)
        binding.webView.setDownloadListener(NDWebViewDownloadListener(this))

        val webSettings = binding.webView.settings
        webSettings.loadsImagesAutomatically = true
        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(true)
        // Overview mode together with a wide viewport starts pages zoomed out to fit the screen
        // width.
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
    }

    @SuppressLint("SetTextI18n")
    private fun setDetails(post: Post) {
        binding.appBar.apply {
            title.text = post.title
            tvDate.text = "Added: ${post.add_Date}"
            tvViews.text = "${NDCore.getFormattedNumber(post.hit)} views"
        }

        binding.btnActPostLink2.apply {
            // An empty linkLabel2 falls back to the fixed label "Goto Link".
            text = if (post.linkLabel2 == "") "Goto Link" else post.linkLabel2
            setOnClickListener(onClickedLink2)
            // The button is shown only for post types containing "W1". For all other types it is
            // removed from the layout.
            visibility = if (post.post_Type.contains("W1")) View.VISIBLE else View.GONE

        }
        // Re-read from the database each time details are set, so the icon matches what is stored.
        isSaved = bookmarkDbHelper.checkPostExist(post.id)
        binding.fabSave.apply {
            setImageResource(if (isSaved) R.drawable.ic_baseline_bookmark_remove_24 else R.drawable.ic_baseline_bookmark_add_24)
            setOnClickListener { onClickFabSave() }
        }
    }

    private val onClickedLink2 = View.OnClickListener {
        val webLink = post.link2
        // Checked first, so Play Store and YouTube-style links open through an app chooser. Other
        // non-empty links open in ActWeb, and an empty link gets an error toast.
        if (webLink.contains("play.google.com") || webLink.contains("youtu")) {
            val appintent = Intent(Intent.ACTION_VIEW, Uri.parse(webLink))
            startActivity(Intent.createChooser(appintent, "Choose App"))
        } else if (webLink.isNotEmpty()) {
            showWeb(webLink)
        } else
            Toasty.error(applicationContext, getString(R.string.invalid_link), Toast.LENGTH_LONG).show()
    }

    private fun onClickFabSave() {
        if (!isSaved) {
            // A createPost result of 0 or more counts as saved. A negative result leaves isSaved
            // false.
            if(bookmarkDbHelper.createPost(post) >= 0) {
                isSaved = true
                Toasty.success(applicationContext, getString(R.string.saved_succesful), Toast.LENGTH_LONG).show()
            } else
                Toasty.error(applicationContext, getString(R.string.save_fail), Toast.LENGTH_LONG).show()
        } else {
            // Success requires at least one deleted row, so a zero count shows the failure toast
            // and keeps isSaved true.
            if(bookmarkDbHelper.deletePost(post.id) > 0) {
                isSaved = false
                Toasty.success(applicationContext, getString(R.string.deleted_succesful), Toast.LENGTH_LONG).show()
            }
            else
                Toasty.error(applicationContext, getString(R.string.delete_fail), Toast.LENGTH_LONG).show()
        }
        // Runs after either outcome, so on failure the icon simply redraws the unchanged state.
        binding.fabSave.setImageResource(if (isSaved) R.drawable.ic_baseline_bookmark_remove_24 else R.drawable.ic_baseline_bookmark_add_24)
    }

    // show web view activity
    private fun showWeb(url: String?) {
        val intent = Intent(this, ActWeb::class.java)
        val bundle = Bundle()
        // The target URL is passed under the "URL" key in the intent extras.
        bundle.putString("URL", url)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    // Back is consumed only while the WebView has pages to return to. Otherwise
                    // the default handling closes the activity.
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                        return true
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This writes the WebView state into the same bundle that onCreate passes to restoreState.
        binding.webView.saveState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The Up arrow finishes this activity instead of navigating to a declared parent.
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
