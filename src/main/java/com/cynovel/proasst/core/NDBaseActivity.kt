package com.cynovel.proasst.core

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

/** Base of every screen: each one names its banner view, and loadBannerAd fills it. */
abstract class NDBaseActivity : AppCompatActivity() {
    abstract var mAdView: AdView

    fun loadBannerAd() {
        mAdView.loadAd(AdRequest.Builder().build())
    }
}
