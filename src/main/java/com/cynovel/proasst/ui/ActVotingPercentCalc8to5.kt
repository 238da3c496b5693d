/*
 * Runs a voting-percentage calculator: the user enters total male and female electors plus male
 * and female vote counts for five time spans, and each span's row shows its total, its share of
 * the matching electorate, and its change from the previous span with that change's share. Values
 * come back from NDPrefUtils in onResume through setData and are written back in onPause through
 * saveFigures. One CalcTextWatcher listens to all twelve inputs, works out which one changed and
 * recalculates that span and every later one. The isSettingData flag keeps the watcher silent
 * while setData fills the inputs.
 */
package com.cynovel.proasst.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import com.google.android.gms.ads.AdView
import com.cynovel.proasst.NDPrefUtils
import com.cynovel.proasst.core.NDApp
import com.cynovel.proasst.core.NDBaseActivity
import com.cynovel.proasst.core.NDCore
import com.cynovel.proasst.databinding.ActVotingPercentCalc8To5Binding
import com.cynovel.proasst.databinding.ContentActVotingPercentCalc8To5Binding

class ActVotingPercentCalc8to5 : NDBaseActivity() {
    private lateinit var bv: ActVotingPercentCalc8To5Binding
    private lateinit var bvContent: ContentActVotingPercentCalc8To5Binding

    /**
     * Assigned from the binding in onCreate before the banner ad is loaded.
     */
    override lateinit var mAdView: AdView

    /**
     * Electorate totals used as the denominators of every percentage on the screen; when one is 0
     * the matching percentages show 0.00 % instead of dividing by zero.
     */
    var totMale = 0
    var totFem = 0
    /**
     * Counts last read by each calcSpanN. calcSpanN+1 subtracts the previous span's pair, and
     * saveFigures stores all ten, so each must be refreshed by its calcSpanN before it is used.
     */
    private var male1 = 0
    private var fem1 = 0
    private var male2 = 0
    private var fem2 = 0
    private var male3 = 0
    private var fem3 = 0
    private var male4 = 0
    private var fem4 = 0
    private var male5 = 0
    private var fem5 = 0

    private val calcTextWatcher = CalcTextWatcher()
    /**
     * True only while setData writes saved values into the inputs, so the watcher skips the twelve
     * setText calls.
     */
    private var isSettingData = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bv = ActVotingPercentCalc8To5Binding.inflate(layoutInflater)
        setContentView(bv.root)
        bvContent = bv.content
        setSupportActionBar(bv.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.subtitle = "8am \u0aa5\u0ac0 5pm"

        /*Ad*/
        mAdView = bv.adView
        loadBannerAd()
        NDApp.showInterstitialAd(this)



        // Only listeners are attached here; the inputs are filled in onResume, which runs after
        // onCreate and on every return to the screen.
        initContent()
    }

    /**
     * The same watcher instance serves every input and tells them apart in afterTextChanged.
     */
    private fun initContent() {
        bvContent.etTotMale.addTextChangedListener(calcTextWatcher)
        bvContent.etTotFemale.addTextChangedListener(calcTextWatcher)
        bvContent.etMale1.addTextChangedListener(calcTextWatcher)
        bvContent.etFem1.addTextChangedListener(calcTextWatcher)
        bvContent.etMale2.addTextChangedListener(calcTextWatcher)
        bvContent.etFem2.addTextChangedListener(calcTextWatcher)
        bvContent.etMale3.addTextChangedListener(calcTextWatcher)
        bvContent.etFem3.addTextChangedListener(calcTextWatcher)
        bvContent.etMale4.addTextChangedListener(calcTextWatcher)
        bvContent.etFem4.addTextChangedListener(calcTextWatcher)
        bvContent.etMale5.addTextChangedListener(calcTextWatcher)
        bvContent.etFem5.addTextChangedListener(calcTextWatcher)
    }

    private fun setData() {
        // setText fires afterTextChanged. Without this flag each of the twelve writes would
        // recalculate spans against inputs that are still only partly filled.
        isSettingData = true
        // A missing stored value shows as 0.
        bvContent.etTotMale.setText((NDPrefUtils.prefVP8to5TotMale ?: 0).toString())
        bvContent.etTotFemale.setText((NDPrefUtils.prefVP8to5TotFemale ?: 0).toString())
        bvContent.etMale1.setText((NDPrefUtils.prefVP8to5MaleSpan1 ?: 0).toString())
        bvContent.etFem1.setText((NDPrefUtils.prefVP8to5FemaleSpan1 ?: 0).toString())
        bvContent.etMale2.setText((NDPrefUtils.prefVP8to5MaleSpan2 ?: 0).toString())
        bvContent.etFem2.setText((NDPrefUtils.prefVP8to5FemaleSpan2 ?: 0).toString())
        bvContent.etMale3.setText((NDPrefUtils.prefVP8to5MaleSpan3 ?: 0).toString())
        bvContent.etFem3.setText((NDPrefUtils.prefVP8to5FemaleSpan3 ?: 0).toString())
        bvContent.etMale4.setText((NDPrefUtils.prefVP8to5MaleSpan4 ?: 0).toString())
        bvContent.etFem4.setText((NDPrefUtils.prefVP8to5FemaleSpan4 ?: 0).toString())
        bvContent.etMale5.setText((NDPrefUtils.prefVP8to5MaleSpan5 ?: 0).toString())
        bvContent.etFem5.setText((NDPrefUtils.prefVP8to5FemaleSpan5 ?: 0).toString())
        isSettingData = false

        // Totals are read after every input is filled and before any span is calculated, because
        // every percentage divides by them.
        totMale = NDCore.getIntFromEditText(bvContent.etTotMale)
        totFem = NDCore.getIntFromEditText(bvContent.etTotFemale)
        bvContent.tvTot.text = "${totMale + totFem}"

        // Order matters: each span's difference reads the counts stored by the span before it.
        calcSpan1()
        calcSpan2()
        calcSpan3()
        calcSpan4()
        calcSpan5()
    }

    /**
     * Persists the member counts, not the input text. They match because setData and every watched
     * edit recalculate the affected spans.
     */
    private fun saveFigures() {
        NDPrefUtils.prefVP8to5TotMale = totMale
        NDPrefUtils.prefVP8to5TotFemale = totFem
        NDPrefUtils.prefVP8to5MaleSpan1 = male1
        NDPrefUtils.prefVP8to5FemaleSpan1 = fem1
        NDPrefUtils.prefVP8to5MaleSpan2 = male2
        NDPrefUtils.prefVP8to5FemaleSpan2 = fem2
        NDPrefUtils.prefVP8to5MaleSpan3 = male3
        NDPrefUtils.prefVP8to5FemaleSpan3 = fem3
        NDPrefUtils.prefVP8to5MaleSpan4 = male4
        NDPrefUtils.prefVP8to5FemaleSpan4 = fem4
        NDPrefUtils.prefVP8to5MaleSpan5 = male5
        NDPrefUtils.prefVP8to5FemaleSpan5 = fem5
    }

    // Recalculates the given span (0-based) and every later one, since later differences depend on earlier spans
    private fun calcSpans(spans: Int = 0) {
        // For example, calcSpans(2) skips spans 1 and 2 and runs calcSpan3, calcSpan4 and
        // calcSpan5.
        if (spans <= 0) calcSpan1()
        if (spans <= 1) calcSpan2()
        if (spans <= 2) calcSpan3()
        if (spans <= 3) calcSpan4()
        if (spans <= 4) calcSpan5()
    }

    /**
     * Span 1 has no earlier span, so its difference columns repeat its own counts and percentages.
     */
    private fun calcSpan1() {
        male1 = NDCore.getIntFromEditText(bvContent.etMale1)
        fem1 = NDCore.getIntFromEditText(bvContent.etFem1)
        val total = male1 + fem1
        val grandTot = totMale + totFem

        // For example, male1 = 250 and totMale = 1000 give 250 * 100 / 1000 = 25.00 %. The product
        // is built as a Float and then widened to Double before the division.
        val pcMale: Double = if (totMale == 0) .0 else (male1 * 100.0f).toDouble() / totMale
        val pcFem: Double = if (totFem == 0) .0 else (fem1 * 100.0f).toDouble() / totFem
        val pcTot: Double = if (grandTot == 0) .0 else (total * 100.0f).toDouble() / grandTot

        bvContent.tvTot1.text = "$total"
        // Two decimal places; String.format uses the default locale, so the decimal separator
        // follows the device settings.
        bvContent.tvPcMale1.text = "${String.format("%.2f", pcMale)} %"
        bvContent.tvPcFem1.text = "${String.format("%.2f", pcFem)} %"
        bvContent.tvPcTot1.text = "${String.format("%.2f", pcTot)} %"
        bvContent.tvDifMale1.text = "$male1"
        bvContent.tvDifFem1.text = "$fem1"
        bvContent.tvDifTot1.text = "$total"
        bvContent.tvDifPcMale1.text = "${String.format("%.2f", pcMale)} %"
        bvContent.tvDifPcFem1.text = "${String.format("%.2f", pcFem)} %"
        bvContent.tvDifPcTot1.text = "${String.format("%.2f", pcTot)} %"
    }

    private fun calcSpan2() {
        male2 = NDCore.getIntFromEditText(bvContent.etMale2)
        fem2 = NDCore.getIntFromEditText(bvContent.etFem2)
        val total = male2 + fem2
        val grandTot = totMale + totFem

        val pcMale: Double = if (totMale == 0) .0 else (male2 * 100.0f).toDouble() / totMale
        val pcFem: Double = if (totFem == 0) .0 else (fem2 * 100.0f).toDouble() / totFem
        val pcTot: Double = if (grandTot == 0) .0 else (total * 100.0f).toDouble() / grandTot

        bvContent.tvTot2.text = "$total"
        bvContent.tvPcMale2.text = "${String.format("%.2f", pcMale)} %"
        bvContent.tvPcFem2.text = "${String.format("%.2f", pcFem)} %"
        bvContent.tvPcTot2.text = "${String.format("%.2f", pcTot)} %"

        // The difference is 0 while this span's count is 0, so an empty span shows no change
        // rather than a negative drop. For example, male1 = 120 and male2 = 300 give 180, but
        // male2 = 0 gives 0.
        val difMale: Int = if (male2 == 0) 0 else male2 - male1
        val difFem: Int = if (fem2 == 0) 0 else fem2 - fem1
        val difTot: Int = difMale + difFem

        bvContent.tvDifMale2.text = "$difMale"
        bvContent.tvDifFem2.text = "$difFem"
        bvContent.tvDifTot2.text = "$difTot"

        // Differences are measured against the same electorate totals. For example, a difference
        // of 180 with totMale = 1000 gives 18.00 %.
        val difPcMale: Double = if (totMale == 0) .0 else (difMale * 100.0f).toDouble() / totMale
        val difPcFem: Double = if (totFem == 0) .0 else (difFem * 100.0f).toDouble() / totFem
        val difPcTot: Double = if (grandTot == 0) .0 else (difTot * 100.0f).toDouble() / grandTot

        bvContent.tvDifPcMale2.text = "${String.format("%.2f", difPcMale)} %"
        bvContent.tvDifPcFem2.text = "${String.format("%.2f", difPcFem)} %"
        bvContent.tvDifPcTot2.text = "${String.format("%.2f", difPcTot)} %"
    }

    private fun calcSpan3() {
        male3 = NDCore.getIntFromEditText(bvContent.etMale3)
        fem3 = NDCore.getIntFromEditText(bvContent.etFem3)
        val total = male3 + fem3
        val grandTot = totMale + totFem

        val pcMale: Double = if (totMale == 0) .0 else (male3 * 100.0f).toDouble() / totMale
        val pcFem: Double = if (totFem == 0) .0 else (fem3 * 100.0f).toDouble() / totFem
        val pcTot: Double = if (grandTot == 0) .0 else (total * 100.0f).toDouble() / grandTot

        bvContent.tvTot3.text = "$total"
        bvContent.tvPcMale3.text = "${String.format("%.2f", pcMale)} %"
        bvContent.tvPcFem3.text = "${String.format("%.2f", pcFem)} %"
        bvContent.tvPcTot3.text = "${String.format("%.2f", pcTot)} %"

        // Compared with span 2's stored counts, which calcSpan2 must have refreshed first.
        val difMale: Int = if (male3 == 0) 0 else male3 - male2
        val difFem: Int = if (fem3 == 0) 0 else fem3 - fem2
        val difTot: Int = difMale + difFem

        bvContent.tvDifMale3.text = "$difMale"
        bvContent.tvDifFem3.text = "$difFem"
        bvContent.tvDifTot3.text = "$difTot"

        val difPcMale: Double = if (totMale == 0) .0 else (difMale * 100.0f).toDouble() / totMale
        val difPcFem: Double = if (totFem == 0) .0 else (difFem * 100.0f).toDouble() / totFem
        val difPcTot: Double = if (grandTot == 0) .0 else (difTot * 100.0f).toDouble() / grandTot

        bvContent.tvDifPcMale3.text = "${String.format("%.2f", difPcMale)} %"
        bvContent.tvDifPcFem3.text = "${String.format("%.2f", difPcFem)} %"
        bvContent.tvDifPcTot3.text = "${String.format("%.2f", difPcTot)} %"
    }

    private fun calcSpan4() {
        male4 = NDCore.getIntFromEditText(bvContent.etMale4)
        fem4 = NDCore.getIntFromEditText(bvContent.etFem4)
        val total = male4 + fem4
        val grandTot = totMale + totFem

        val pcMale: Double = if (totMale == 0) .0 else (male4 * 100.0f).toDouble() / totMale
        val pcFem: Double = if (totFem == 0) .0 else (fem4 * 100.0f).toDouble() / totFem
        val pcTot: Double = if (grandTot == 0) .0 else (total * 100.0f).toDouble() / grandTot

        bvContent.tvTot4.text = "$total"
        bvContent.tvPcMale4.text = "${String.format("%.2f", pcMale)} %"
        bvContent.tvPcFem4.text = "${String.format("%.2f", pcFem)} %"
        bvContent.tvPcTot4.text = "${String.format("%.2f", pcTot)} %"

        // Compared with span 3's stored counts. A zero count here gives 0 change, as in the
        // earlier spans.
        val difMale: Int = if (male4 == 0) 0 else male4 - male3
        val difFem: Int = if (fem4 == 0) 0 else fem4 - fem3
        val difTot: Int = difMale + difFem

        bvContent.tvDifMale4.text = "$difMale"
        bvContent.tvDifFem4.text = "$difFem"
        bvContent.tvDifTot4.text = "$difTot"

        val difPcMale: Double = if (totMale == 0) .0 else (difMale * 100.0f).toDouble() / totMale
        val difPcFem: Double = if (totFem == 0) .0 else (difFem * 100.0f).toDouble() / totFem
        val difPcTot: Double = if (grandTot == 0) .0 else (difTot * 100.0f).toDouble() / grandTot

        bvContent.tvDifPcMale4.text = "${String.format("%.2f", difPcMale)} %"
        bvContent.tvDifPcFem4.text = "${String.format("%.2f", difPcFem)} %"
        bvContent.tvDifPcTot4.text = "${String.format("%.2f", difPcTot)} %"
    }

    private fun calcSpan5() {
        male5 = NDCore.getIntFromEditText(bvContent.etMale5)
        fem5 = NDCore.getIntFromEditText(bvContent.etFem5)
        val total = male5 + fem5
        val grandTot = totMale + totFem

        val pcMale: Double = if (totMale == 0) .0 else (male5 * 100.0f).toDouble() / totMale
        val pcFem: Double = if (totFem == 0) .0 else (fem5 * 100.0f).toDouble() / totFem
        val pcTot: Double = if (grandTot == 0) .0 else (total * 100.0f).toDouble() / grandTot

        bvContent.tvTot5.text = "$total"
        bvContent.tvPcMale5.text = "${String.format("%.2f", pcMale)} %"
        bvContent.tvPcFem5.text = "${String.format("%.2f", pcFem)} %"
        bvContent.tvPcTot5.text = "${String.format("%.2f", pcTot)} %"

        // Compared with span 4's stored counts. Span 5 has no later span to recalculate.
        val difMale: Int = if (male5 == 0) 0 else male5 - male4
        val difFem: Int = if (fem5 == 0) 0 else fem5 - fem4
        val difTot: Int = difMale + difFem

        bvContent.tvDifMale5.text = "$difMale"
        bvContent.tvDifFem5.text = "$difFem"
        bvContent.tvDifTot5.text = "$difTot"

        val difPcMale: Double = if (totMale == 0) .0 else (difMale * 100.0f).toDouble() / totMale
        val difPcFem: Double = if (totFem == 0) .0 else (difFem * 100.0f).toDouble() / totFem
        val difPcTot: Double = if (grandTot == 0) .0 else (difTot * 100.0f).toDouble() / grandTot

        bvContent.tvDifPcMale5.text = "${String.format("%.2f", difPcMale)} %"
        bvContent.tvDifPcFem5.text = "${String.format("%.2f", difPcFem)} %"
        bvContent.tvDifPcTot5.text = "${String.format("%.2f", difPcTot)} %"
    }

    override fun onResume() {
        super.onResume()
        // Reloads the stored figures each time the screen comes to the front, recomputing every
        // row.
        setData()
    }

    override fun onPause() {
        // Figures are saved before the superclass pause runs.
        saveFigures()
        super.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) { // Respond to the action bar's Up/Home button
            // The toolbar Up arrow closes this screen instead of passing the event to the
            // superclass.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Inner class, so it reads and writes the activity's totals and counts and calls its
     * calcSpans.
     */
    inner class CalcTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable) {
            // Changes made by setData are ignored; setData runs its own full recalculation
            // afterwards.
            if (isSettingData) return
            with(bvContent) {
                // The changed input is found by comparing the edited text's hash code with each
                // input's current text hash code. The first matching branch wins, and text with no
                // match does nothing.
                when (editable.hashCode()) {
                    etTotMale.text.hashCode(),
                    etTotFemale.text.hashCode() -> {
                        // Both totals are read whichever one changed, and every span is then
                        // recalculated because all percentages depend on them.
                        totMale = NDCore.getIntFromEditText(etTotMale)
                        totFem = NDCore.getIntFromEditText(etTotFemale)
                        tvTot.text = "${totMale + totFem}"

                        calcSpans()
                    }
                    // A span 1 edit reruns all five spans, since span 2's difference reads span
                    // 1's counts.
                    etMale1.text.hashCode(),
                    etFem1.text.hashCode() -> calcSpans()
                    // From span 2 on, the edited span and the later ones are recalculated. The
                    // argument is the 0-based span index, so span 2 passes 1 and span 5 passes 4.
                    etMale2.text.hashCode(),
                    etFem2.text.hashCode() -> calcSpans(1)
                    etMale3.text.hashCode(),
                    etFem3.text.hashCode() -> calcSpans(2)
                    etMale4.text.hashCode(),
                    etFem4.text.hashCode() -> calcSpans(3)
                    etMale5.text.hashCode(),
                    etFem5.text.hashCode() -> calcSpans(4)
                }
            }
        }
    }
}
