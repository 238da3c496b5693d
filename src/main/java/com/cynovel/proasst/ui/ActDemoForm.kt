/*
 * Gives a screen of buttons, one per sample form, where each click looks up a title from string
 * resources and opens ActImageView for the matching image file. All listeners are set once in
 * initContent and share showImage, which packs the file name and title into the intent extras. The
 * toolbar home button closes this screen, and a banner and an interstitial ad are requested as it
 * opens.
 */
package com.cynovel.proasst.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import com.google.android.gms.ads.AdView
import com.cynovel.proasst.R
import com.cynovel.proasst.core.NDApp
import com.cynovel.proasst.core.NDBaseActivity
import com.cynovel.proasst.databinding.ActDemoFormBinding
import com.cynovel.proasst.databinding.ContentActDemoFormBinding

/**
 * Activity built on NDBaseActivity; it keeps no state beyond its view bindings and the ad view.
 */
class ActDemoForm : NDBaseActivity() {
    // bind the views with binding object.
    private lateinit var bv: ActDemoFormBinding
    /**
     * Binding for the included content layout, taken from bv.content so the form buttons can be
     * reached directly.
     */
    private lateinit var bvContent: ContentActDemoFormBinding

    override lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bv = ActDemoFormBinding.inflate(layoutInflater)
        setContentView(bv.root)
        // Must run before initContent, which reads bvContent for every listener.
        bvContent = bv.content

        setSupportActionBar(bv.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.title_activity_act_form_namuna)

        // Assigned before loadBannerAd so the lateinit override is set when the ad is loaded.
        mAdView = bv.adView
        loadBannerAd()
        NDApp.showInterstitialAd(this)

        initContent()
    }

    /**
     * Each listener pairs one string resource for the title with one image file name. getString is
     * called at click time, so the title follows the current locale. Adding a form means adding a
     * button in the layout and one more listener of this shape.
     */
    private fun initContent() {
        bvContent.btnKoniSahiKya.setOnClickListener {
            val title = getString(R.string.koni_sahi_kya)
            showImage("00_koni_sahi_kya.jpg", title)
        }
        bvContent.btnForm12.setOnClickListener {
            val title = getString(R.string.form_12_arrival_report)
            showImage("pahochya_no_aheval.jpg", title)
        }
        bvContent.btnFormAgentNimnuk.setOnClickListener {
            val title = getString(R.string.form_agent_nimnuk)
            showImage("agent_nimnuk.jpg", title)
        }
        bvContent.btnForm02.setOnClickListener {
            val title = getString(R.string.form_02_mockpoll_certi)
            showImage("mokpoll_aheval.jpg", title)
        }
        bvContent.btnForm03.setOnClickListener {
            val title = getString(R.string.form_03_pro_ekrar)
            showImage("ekrar.jpg", title)
        }
        bvContent.btnForm09.setOnClickListener {
            val title = getString(R.string.form_09_pro_diary)
            showImage("diary.jpg", title)
        }
        bvContent.btnForm07.setOnClickListener {
            val title = getString(R.string.form_07_andh_ashakt_ekrar)
            showImage("andh_ashakt_sathidar.jpg", title)
        }
        bvContent.btnForm15.setOnClickListener {
            val title = getString(R.string.form_vay_ekrar)
            showImage("vay_ekrar.jpg", title)
        }
        bvContent.btnFormTestVote.setOnClickListener {
            val title = getString(R.string.form_test_vote)
            showImage("test_vote.jpg", title)
        }
        bvContent.btnFormTakrariVote.setOnClickListener {
            val title = getString(R.string.form_takarari_vote)
            showImage("takrari_mat.jpg", title)
        }
        bvContent.btnFormFariyad.setOnClickListener {
            val title = getString(R.string.form_fariyad)
            showImage("fariyadpatr.jpg", title)
        }
        bvContent.btnForm10.setOnClickListener {
            val title = getString(R.string.form_10_statement_1)
            showImage("10_statement_1.jpg", title)
        }
        bvContent.btnForm04.setOnClickListener {
            val title = getString(R.string.form_04_scrutiny)
            showImage("04_scrutiny.jpg", title)
        }
        bvContent.btnForm17k.setOnClickListener {
            val title = getString(R.string.form_matdar_register)
            showImage("17k.jpg", title)
        }
        bvContent.btnForm05.setOnClickListener {
            val title = getString(R.string.form_05_mat_no_hisab)
            showImage("mat_no_hisab.jpg", title)
        }
        bvContent.btnForm06.setOnClickListener {
            val title = getString(R.string.form_06_aheval)
            showImage("16_mudda.jpg", title)
        }
        bvContent.btnForm01.setOnClickListener {
            val title = getString(R.string.form_01_pso)
            showImage("pso5.jpg", title)
        }
    }

    /**
     * Passes the image as a bare file name and the title under the keys ImgName and Title. The
     * receiving screen has to read the same keys, so renaming either one here breaks it.
     */
    private fun showImage(img: String, title: String) {
        val intent = Intent(this, ActImageView::class.java)
        val b = Bundle()
        b.putString("ImgName", img)
        b.putString("Title", title)
        intent.putExtras(b)
        startActivity(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home closes this screen with finish; every other item goes to the default handling.
            android.R.id.home -> {finish(); return true}
        }
        return super.onOptionsItemSelected(item)
    }
}
