/*
 * Holds process-wide state set up at launch: onCreate stores the instance so code with no Context,
 * such as the NDPreferences delegates, can reach it, and routes uncaught exceptions from every
 * thread to one NDExceptionHandler. The Volley queue is built on first read and then shared.
 */
package com.cynovel.proasst.core

import android.app.Activity
import android.app.Application
import android.util.Log
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The application: holds the one Volley queue and registers NDExceptionHandler for uncaught
 * exceptions.
 */
class NDApp : Application() {
    val requestQueue: RequestQueue by lazy { Volley.newRequestQueue(this) }

    override fun onCreate() {
        super.onCreate()
        // Set before anything else runs; reading instance earlier throws, since it is lateinit.
        instance = this
        val exceptionHandler = NDExceptionHandler(this, this)
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            exceptionHandler.uncaughtException(thread, throwable)
        }
    }

    companion object {
        private const val INTERSTITIAL_AD_ID = "interstitial_ad"

        lateinit var instance: NDApp
            private set

        /** Asks for an interstitial ad and shows it over the activity once one has loaded. */
        fun showInterstitialAd(activity: Activity) {
            // Loads a fresh ad on each call and shows it once loading ends; nothing is cached, and
            // a failure is only logged.
            InterstitialAd.load(activity, INTERSTITIAL_AD_ID, AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        interstitialAd.show(activity)
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d("InterstitialAd", adError.toString())
                    }
                })
        }
    }
}
