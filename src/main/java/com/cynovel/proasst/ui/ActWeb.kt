/*
 * Shows a web page in a WebView. On a fresh start it takes the address from the "URL" extra; after
 * recreation it restores the WebView's own saved state. onSaveInstanceState and the else branch of
 * onCreate form a pair, since each "WebUrl" it writes is read back there.
 */
package com.cynovel.proasst.ui

import android.os.Bundle
import android.view.MenuItem
import com.google.android.gms.ads.AdView
import com.cynovel.proasst.core.NDApp
import com.cynovel.proasst.core.NDBaseActivity
import com.cynovel.proasst.core.NDWebViewClient
import com.cynovel.proasst.core.NDWebViewDownloadListener
import com.cynovel.proasst.databinding.ActWebBinding

class ActWeb : NDBaseActivity() {

    private lateinit var bv: ActWebBinding
    /**
     * Used only to be written into the saved state. Navigation inside the page does not update it.
     */
    private var webUrl = ""
    override lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bv = ActWebBinding.inflate(layoutInflater)
        setContentView(bv.root)

        setSupportActionBar(bv.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mAdView = bv.adView
        loadBannerAd()
        NDApp.showInterstitialAd(this)
        // Runs before any loadUrl or restoreState, so the client, download listener and settings
        // apply from the first page on.
        initContentUI()

        // A null bundle means a fresh start, so the page loads from the intent. Otherwise
        // restoreState brings back the saved WebView state instead.
        if (savedInstanceState == null) {
            intent.extras?.let {
                webUrl = it.getString("URL").toString()
            }
            bv.webView.loadUrl(webUrl)
        } else {
            // The !! holds here because onSaveInstanceState always puts "WebUrl" into the bundle
            // that comes back.
            webUrl = savedInstanceState.getString("WebUrl")!!
            bv.webView.restoreState(savedInstanceState)
        }
    }

    private fun initContentUI() {
        bv.webView.apply {
            webViewClient = NDWebViewClient(bv.progressBar)
            setDownloadListener(NDWebViewDownloadListener(this@ActWeb))
            settings.apply {
                loadsImagesAutomatically = true
                javaScriptEnabled = true
                builtInZoomControls = true
                setSupportZoom(true)
                loadWithOverviewMode = true
                useWideViewPort = true
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("WebUrl", webUrl)
        bv.webView.saveState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
