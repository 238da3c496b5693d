/*
 * Shows one image from the app's assets in a WebView, with a banner ad and an interstitial ad. On
 * a fresh start, onCreate reads "ImgName" and "Title" from the intent and builds a one-tag HTML
 * page. On re-creation, it reads the same keys from the bundle that onSaveInstanceState filled and
 * lets the WebView restore its own saved state.
 */
package com.cynovel.proasst.ui

import android.os.Bundle
import android.view.MenuItem
import com.google.android.gms.ads.AdView
import com.cynovel.proasst.core.NDApp
import com.cynovel.proasst.core.NDBaseActivity
import com.cynovel.proasst.core.NDWebViewClient
import com.cynovel.proasst.core.NDWebViewDownloadListener
import com.cynovel.proasst.databinding.ActImageViewBinding

/**
 * Activity for Image view
 */
class ActImageView : NDBaseActivity() {
    private lateinit var bv: ActImageViewBinding
    override lateinit var mAdView: AdView

    // file name
    private var imgName: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bv = ActImageViewBinding.inflate(layoutInflater)
        setContentView(bv.root)
        setSupportActionBar(bv.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The ad view is assigned before loadBannerAd() is called.
        mAdView = bv.adView
        loadBannerAd()
        NDApp.showInterstitialAd(this)
        // The client, download listener and settings are applied before the first load below, so
        // that load already uses them.
        initContentUI()
        if (savedInstanceState == null) {
            val extras = intent.extras
            if (extras != null) {
                imgName = extras.getString("ImgName")
                title = extras.getString("Title")
            }
            bv.webView.loadDataWithBaseURL(
                "file:///android_asset/",
                "<img src='$imgName' />", "text/html", "utf-8", null
            )
        } else {
            imgName = savedInstanceState.getString("ImgName")!!
            title = savedInstanceState.getCharSequence("Title")
            // The saved WebView state is restored instead of building the HTML page again.
            bv.webView.restoreState(savedInstanceState)
        }
    }

    // set up the web view
    private fun initContentUI() {
        val webView = bv.webView
        val pb = bv.progressBar
        // To handle the loading of url or other resources
        val myWebClient = NDWebViewClient(pb)
        webView.webViewClient = myWebClient
        webView.setDownloadListener(NDWebViewDownloadListener(this))
        val webSettings = webView.settings
        webSettings.loadsImagesAutomatically = true
        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(true)
        // Overview mode together with a wide viewport opens the image zoomed out to fit the screen
        // width, and the zoom settings above let the user zoom in.
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("ImgName", imgName)
        outState.putCharSequence("Title", title)
        // This saves the WebView state into the same bundle that restoreState in onCreate reads
        // back.
        bv.webView.saveState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow simply finishes this activity.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
