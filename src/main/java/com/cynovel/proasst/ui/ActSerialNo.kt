/*
 * Shows a form of machine serial numbers and seal, tag and ballot figures, filling the fields from
 * NDPrefUtils when the screen resumes and writing every field back when it pauses. The set it
 * touches is chosen once in onCreate from the "ElectionType" extra and held in eleType. setData
 * and saveFigures test eleType the same way, so an instance always reads and writes the same set.
 * Because saving runs on each pause and loading on each resume, text typed in the fields survives
 * leaving and returning to the screen. Values are kept as raw strings, and no sum or format is
 * computed here.
 */
package com.cynovel.proasst.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import com.google.android.gms.ads.AdView
import com.cynovel.proasst.NDPrefUtils
import com.cynovel.proasst.core.NDApp
import com.cynovel.proasst.core.NDBaseActivity
import com.cynovel.proasst.databinding.ActSerialNoBinding
import com.cynovel.proasst.databinding.ContentActSerialNoBinding

/**
 * Edits one set of machine serial numbers plus paper seal, special tag, strip seal, pink seal and
 * tender ballot figures. NDPrefUtils keeps two separate sets: the plain keys when eleType is "J", and the
 * "_2" keys for any other value.
 */
class ActSerialNo : NDBaseActivity() {

    /**
     * Root binding. It holds the toolbar, the ad view and the included form whose binding is
     * cached in bvContent.
     */
    private lateinit var bv: ActSerialNoBinding
    /**
     * Binding of the included form. Every EditText that saveFigures reads and setData writes
     * belongs to it.
     */
    private lateinit var bvContent: ContentActSerialNoBinding
    /**
     * Starts as "J", so a launch with no extras at all uses the plain keys. If extras exist but
     * lack "ElectionType", getString gives null, TextUtils.equals(null, "J") is false, and the
     * "_2" set is used.
     */
    private var eleType: String? = "J"
    /**
     * lateinit, so reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bv = ActSerialNoBinding.inflate(layoutInflater)
        setContentView(bv.root)
        // Taken from the already inflated root binding, so it refers to the same views that
        // setContentView just attached.
        bvContent = bv.content

        setSupportActionBar(bv.toolbar)
        // Shows the up arrow. Its press arrives as android.R.id.home in onOptionsItemSelected.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Read only here, once per creation. The value is not put into instance state, but a
        // recreated activity gets the same Intent, so re-reading picks the same set.
        intent.extras?.let {
            eleType = it.getString("ElectionType")
        }

        // Assigned before loadBannerAd is called, so the lateinit property already holds the
        // layout's AdView by then.
        mAdView = bv.adView
        loadBannerAd()
        NDApp.showInterstitialAd(this)
        // Fields are not filled here. onResume, which always follows onCreate, loads them.
        initContent()
    }

    private fun initContent() {

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so each return replaces the field contents
        // with what NDPrefUtils holds. Because onPause saved them just before, the user's text
        // comes back unchanged.
        setData()
    }

    override fun onPause() {
        // Called before super.onPause. Each pause writes all fields, so leaving the screen by
        // back, up or switching apps stores the current text.
        saveFigures()
        super.onPause()
    }

    /**
     * Copies each field's text into the set chosen by eleType. An empty field stores an empty
     * string over any earlier value, and no field is skipped. Example: with eleType "J" and etBU
     * holding "12345", prefBUSrNo becomes "12345" while prefBUSrNo_2 keeps whatever it had.
     */
    private fun saveFigures() {
        // TextUtils.equals accepts null, so a null eleType goes to the else branch instead of
        // throwing.
        if (TextUtils.equals(eleType, "J")) {
            NDPrefUtils.prefBUSrNo = bvContent.etBU.text.toString()
            NDPrefUtils.prefCUSrNo = bvContent.etCU.text.toString()
            NDPrefUtils.prefVVPATSrNo = bvContent.etVVPAT.text.toString()

            // Each item group uses the same six fields: Tot, Used, Unused, then SrNo, SrNoUsed,
            // SrNoUnused. They are stored independently, so Unused is never derived from Tot minus
            // Used.
            NDPrefUtils.prefPaperSealTot = bvContent.etPaperSealTot.text.toString()
            NDPrefUtils.prefPaperSealUsed = bvContent.etPaperSealUsed.text.toString()
            NDPrefUtils.prefPaperSealUnused = bvContent.etPaperSealUnused.text.toString()
            NDPrefUtils.prefPaperSealSrNo = bvContent.etPaperSealSrNo.text.toString()
            NDPrefUtils.prefPaperSealSrNoUsed = bvContent.etPaperSealSrNoUsed.text.toString()
            NDPrefUtils.prefPaperSealSrNoUnused = bvContent.etPaperSealSrNoUnused.text.toString()

            NDPrefUtils.prefSpecialTagTot = bvContent.etSpecialTagTot.text.toString()
            NDPrefUtils.prefSpecialTagUsed = bvContent.etSpecialTagUsed.text.toString()
            NDPrefUtils.prefSpecialTagUnused = bvContent.etSpecialTagUnused.text.toString()
            NDPrefUtils.prefSpecialTagSrNo = bvContent.etSpecialTagSrNo.text.toString()
            NDPrefUtils.prefSpecialTagSrNoUsed = bvContent.etSpecialTagSrNoUsed.text.toString()
            NDPrefUtils.prefSpecialTagSrNoUnused = bvContent.etSpecialTagSrNoUnused.text.toString()

            NDPrefUtils.prefStripSealTot = bvContent.etStripSealTot.text.toString()
            NDPrefUtils.prefStripSealUsed = bvContent.etStripSealUsed.text.toString()
            NDPrefUtils.prefStripSealUnused = bvContent.etStripSealUnused.text.toString()
            NDPrefUtils.prefStripSealSrNo = bvContent.etStripSealSrNo.text.toString()
            NDPrefUtils.prefStripSealSrNoUsed = bvContent.etStripSealSrNoUsed.text.toString()
            NDPrefUtils.prefStripSealSrNoUnused = bvContent.etStripSealSrNoUnused.text.toString()

            NDPrefUtils.prefPinkSealTot = bvContent.etPinkSealTot.text.toString()
            NDPrefUtils.prefPinkSealUsed = bvContent.etPinkSealUsed.text.toString()
            NDPrefUtils.prefPinkSealUnused = bvContent.etPinkSealUnused.text.toString()
            NDPrefUtils.prefPinkSealSrNo = bvContent.etPinkSealSrNo.text.toString()
            NDPrefUtils.prefPinkSealSrNoUsed = bvContent.etPinkSealSrNoUsed.text.toString()
            NDPrefUtils.prefPinkSealSrNoUnused = bvContent.etPinkSealSrNoUnused.text.toString()

            NDPrefUtils.prefTenderBallotTot = bvContent.etTenderBallotTot.text.toString()
            NDPrefUtils.prefTenderBallotUsed = bvContent.etTenderBallotUsed.text.toString()
            NDPrefUtils.prefTenderBallotUnused = bvContent.etTenderBallotUnused.text.toString()
            NDPrefUtils.prefTenderBallotSrNo = bvContent.etTenderBallotSrNo.text.toString()
            NDPrefUtils.prefTenderBallotSrNoUsed = bvContent.etTenderBallotSrNoUsed.text.toString()
            NDPrefUtils.prefTenderBallotSrNoUnused = bvContent.etTenderBallotSrNoUnused.text.toString()
        } else {
            NDPrefUtils.prefBUSrNo_2 = bvContent.etBU.text.toString()
            NDPrefUtils.prefCUSrNo_2 = bvContent.etCU.text.toString()
            NDPrefUtils.prefVVPATSrNo_2 = bvContent.etVVPAT.text.toString()

            NDPrefUtils.prefPaperSealTot_2 = bvContent.etPaperSealTot.text.toString()
            NDPrefUtils.prefPaperSealUsed_2 = bvContent.etPaperSealUsed.text.toString()
            NDPrefUtils.prefPaperSealUnused_2 = bvContent.etPaperSealUnused.text.toString()
            NDPrefUtils.prefPaperSealSrNo_2 = bvContent.etPaperSealSrNo.text.toString()
            NDPrefUtils.prefPaperSealSrNoUsed_2 = bvContent.etPaperSealSrNoUsed.text.toString()
            NDPrefUtils.prefPaperSealSrNoUnused_2 = bvContent.etPaperSealSrNoUnused.text.toString()

            NDPrefUtils.prefSpecialTagTot_2 = bvContent.etSpecialTagTot.text.toString()
            NDPrefUtils.prefSpecialTagUsed_2 = bvContent.etSpecialTagUsed.text.toString()
            NDPrefUtils.prefSpecialTagUnused_2 = bvContent.etSpecialTagUnused.text.toString()
            NDPrefUtils.prefSpecialTagSrNo_2 = bvContent.etSpecialTagSrNo.text.toString()
            NDPrefUtils.prefSpecialTagSrNoUsed_2 = bvContent.etSpecialTagSrNoUsed.text.toString()
            NDPrefUtils.prefSpecialTagSrNoUnused_2 = bvContent.etSpecialTagSrNoUnused.text.toString()

            NDPrefUtils.prefStripSealTot_2 = bvContent.etStripSealTot.text.toString()
            NDPrefUtils.prefStripSealUsed_2 = bvContent.etStripSealUsed.text.toString()
            NDPrefUtils.prefStripSealUnused_2 = bvContent.etStripSealUnused.text.toString()
            NDPrefUtils.prefStripSealSrNo_2 = bvContent.etStripSealSrNo.text.toString()
            NDPrefUtils.prefStripSealSrNoUsed_2 = bvContent.etStripSealSrNoUsed.text.toString()
            NDPrefUtils.prefStripSealSrNoUnused_2 = bvContent.etStripSealSrNoUnused.text.toString()

            NDPrefUtils.prefPinkSealTot_2 = bvContent.etPinkSealTot.text.toString()
            NDPrefUtils.prefPinkSealUsed_2 = bvContent.etPinkSealUsed.text.toString()
            NDPrefUtils.prefPinkSealUnused_2 = bvContent.etPinkSealUnused.text.toString()
            NDPrefUtils.prefPinkSealSrNo_2 = bvContent.etPinkSealSrNo.text.toString()
            NDPrefUtils.prefPinkSealSrNoUsed_2 = bvContent.etPinkSealSrNoUsed.text.toString()
            NDPrefUtils.prefPinkSealSrNoUnused_2 = bvContent.etPinkSealSrNoUnused.text.toString()

            NDPrefUtils.prefTenderBallotTot_2 = bvContent.etTenderBallotTot.text.toString()
            NDPrefUtils.prefTenderBallotUsed_2 = bvContent.etTenderBallotUsed.text.toString()
            NDPrefUtils.prefTenderBallotUnused_2 = bvContent.etTenderBallotUnused.text.toString()
            NDPrefUtils.prefTenderBallotSrNo_2 = bvContent.etTenderBallotSrNo.text.toString()
            NDPrefUtils.prefTenderBallotSrNoUsed_2 = bvContent.etTenderBallotSrNoUsed.text.toString()
            NDPrefUtils.prefTenderBallotSrNoUnused_2 = bvContent.etTenderBallotSrNoUnused.text.toString()
        }
    }

    /**
     * Does the reverse of saveFigures: it pushes each stored value into its field using the same
     * eleType test. The key lists of the two methods must match pair by pair, or a field will show
     * a value it never saved.
     */
    private fun setData() {
        // Same test as in saveFigures, so loading and saving agree on the set for this instance.
        if (TextUtils.equals(eleType, "J")) {
            bvContent.etBU.setText(NDPrefUtils.prefBUSrNo)
            bvContent.etCU.setText(NDPrefUtils.prefCUSrNo)
            bvContent.etVVPAT.setText(NDPrefUtils.prefVVPATSrNo)

            bvContent.etPaperSealTot.setText(NDPrefUtils.prefPaperSealTot)
            bvContent.etPaperSealUsed.setText(NDPrefUtils.prefPaperSealUsed)
            bvContent.etPaperSealUnused.setText(NDPrefUtils.prefPaperSealUnused)
            bvContent.etPaperSealSrNo.setText(NDPrefUtils.prefPaperSealSrNo)
            bvContent.etPaperSealSrNoUsed.setText(NDPrefUtils.prefPaperSealSrNoUsed)
            bvContent.etPaperSealSrNoUnused.setText(NDPrefUtils.prefPaperSealSrNoUnused)

            bvContent.etSpecialTagTot.setText(NDPrefUtils.prefSpecialTagTot)
            bvContent.etSpecialTagUsed.setText(NDPrefUtils.prefSpecialTagUsed)
            bvContent.etSpecialTagUnused.setText(NDPrefUtils.prefSpecialTagUnused)
            bvContent.etSpecialTagSrNo.setText(NDPrefUtils.prefSpecialTagSrNo)
            bvContent.etSpecialTagSrNoUsed.setText(NDPrefUtils.prefSpecialTagSrNoUsed)
            bvContent.etSpecialTagSrNoUnused.setText(NDPrefUtils.prefSpecialTagSrNoUnused)

            bvContent.etStripSealTot.setText(NDPrefUtils.prefStripSealTot)
            bvContent.etStripSealUsed.setText(NDPrefUtils.prefStripSealUsed)
            bvContent.etStripSealUnused.setText(NDPrefUtils.prefStripSealUnused)
            bvContent.etStripSealSrNo.setText(NDPrefUtils.prefStripSealSrNo)
            bvContent.etStripSealSrNoUsed.setText(NDPrefUtils.prefStripSealSrNoUsed)
            bvContent.etStripSealSrNoUnused.setText(NDPrefUtils.prefStripSealSrNoUnused)

            bvContent.etPinkSealTot.setText(NDPrefUtils.prefPinkSealTot)
            bvContent.etPinkSealUsed.setText(NDPrefUtils.prefPinkSealUsed)
            bvContent.etPinkSealUnused.setText(NDPrefUtils.prefPinkSealUnused)
            bvContent.etPinkSealSrNo.setText(NDPrefUtils.prefPinkSealSrNo)
            bvContent.etPinkSealSrNoUsed.setText(NDPrefUtils.prefPinkSealSrNoUsed)
            bvContent.etPinkSealSrNoUnused.setText(NDPrefUtils.prefPinkSealSrNoUnused)

            bvContent.etTenderBallotTot.setText(NDPrefUtils.prefTenderBallotTot)
            bvContent.etTenderBallotUsed.setText(NDPrefUtils.prefTenderBallotUsed)
            bvContent.etTenderBallotUnused.setText(NDPrefUtils.prefTenderBallotUnused)
            bvContent.etTenderBallotSrNo.setText(NDPrefUtils.prefTenderBallotSrNo)
            bvContent.etTenderBallotSrNoUsed.setText(NDPrefUtils.prefTenderBallotSrNoUsed)
            bvContent.etTenderBallotSrNoUnused.setText(NDPrefUtils.prefTenderBallotSrNoUnused)
        } else {
            bvContent.etBU.setText(NDPrefUtils.prefBUSrNo_2)
            bvContent.etCU.setText(NDPrefUtils.prefCUSrNo_2)
            bvContent.etVVPAT.setText(NDPrefUtils.prefVVPATSrNo_2)

            bvContent.etPaperSealTot.setText(NDPrefUtils.prefPaperSealTot_2)
            bvContent.etPaperSealUsed.setText(NDPrefUtils.prefPaperSealUsed_2)
            bvContent.etPaperSealUnused.setText(NDPrefUtils.prefPaperSealUnused_2)
            bvContent.etPaperSealSrNo.setText(NDPrefUtils.prefPaperSealSrNo_2)
            bvContent.etPaperSealSrNoUsed.setText(NDPrefUtils.prefPaperSealSrNoUsed_2)
            bvContent.etPaperSealSrNoUnused.setText(NDPrefUtils.prefPaperSealSrNoUnused_2)

            bvContent.etSpecialTagTot.setText(NDPrefUtils.prefSpecialTagTot_2)
            bvContent.etSpecialTagUsed.setText(NDPrefUtils.prefSpecialTagUsed_2)
            bvContent.etSpecialTagUnused.setText(NDPrefUtils.prefSpecialTagUnused_2)
            bvContent.etSpecialTagSrNo.setText(NDPrefUtils.prefSpecialTagSrNo_2)
            bvContent.etSpecialTagSrNoUsed.setText(NDPrefUtils.prefSpecialTagSrNoUsed_2)
            bvContent.etSpecialTagSrNoUnused.setText(NDPrefUtils.prefSpecialTagSrNoUnused_2)

            bvContent.etStripSealTot.setText(NDPrefUtils.prefStripSealTot_2)
            bvContent.etStripSealUsed.setText(NDPrefUtils.prefStripSealUsed_2)
            bvContent.etStripSealUnused.setText(NDPrefUtils.prefStripSealUnused_2)
            bvContent.etStripSealSrNo.setText(NDPrefUtils.prefStripSealSrNo_2)
            bvContent.etStripSealSrNoUsed.setText(NDPrefUtils.prefStripSealSrNoUsed_2)
            bvContent.etStripSealSrNoUnused.setText(NDPrefUtils.prefStripSealSrNoUnused_2)

            bvContent.etPinkSealTot.setText(NDPrefUtils.prefPinkSealTot_2)
            bvContent.etPinkSealUsed.setText(NDPrefUtils.prefPinkSealUsed_2)
            bvContent.etPinkSealUnused.setText(NDPrefUtils.prefPinkSealUnused_2)
            bvContent.etPinkSealSrNo.setText(NDPrefUtils.prefPinkSealSrNo_2)
            bvContent.etPinkSealSrNoUsed.setText(NDPrefUtils.prefPinkSealSrNoUsed_2)
            bvContent.etPinkSealSrNoUnused.setText(NDPrefUtils.prefPinkSealSrNoUnused_2)

            bvContent.etTenderBallotTot.setText(NDPrefUtils.prefTenderBallotTot_2)
            bvContent.etTenderBallotUsed.setText(NDPrefUtils.prefTenderBallotUsed_2)
            bvContent.etTenderBallotUnused.setText(NDPrefUtils.prefTenderBallotUnused_2)
            bvContent.etTenderBallotSrNo.setText(NDPrefUtils.prefTenderBallotSrNo_2)
            bvContent.etTenderBallotSrNoUsed.setText(NDPrefUtils.prefTenderBallotSrNoUsed_2)
            bvContent.etTenderBallotSrNoUnused.setText(NDPrefUtils.prefTenderBallotSrNoUnused_2)
        }
    }

    /**
     * An up press finishes the activity. finish does not return early, so super still runs and its
     * result is returned. onPause then still saves the fields as the activity goes away.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
