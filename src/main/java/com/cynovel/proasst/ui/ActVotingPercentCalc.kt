/*
 * Turns male and female voter counts for six successive spans into percentages of the male, female
 * and combined totals, plus each span's increase over the span before it. Fourteen edit fields
 * share one CalcTextWatcher, which works out which field changed and reruns calcSpans from that
 * span onwards, so each calcSpanN reads the count the previous span has just stored. totMale and
 * totFem are the shared denominators for every percentage, and male1 to fem6 hold the last counts
 * each span read. onResume loads stored figures through setData and recomputes everything, onPause
 * writes them back through saveFigures, and eleType picks which of two stored sets is used.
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
import com.cynovel.proasst.databinding.ActVotingPercentCalcBinding
import com.cynovel.proasst.databinding.ContentActVotingPercentCalcBinding

class ActVotingPercentCalc : NDBaseActivity() {
    private lateinit var bv: ActVotingPercentCalcBinding
    /**
     * bvContent is set in onCreate before any listener is attached. The watcher and every calc
     * method read and write views through it, so none of them may run before onCreate has assigned
     * it.
     */
    private lateinit var bvContent: ContentActVotingPercentCalcBinding

    /**
     * True only while setData fills the fields from storage. The watcher returns early during that
     * time, so the fourteen setText calls don't each start a partial recalculation; setData
     * instead recomputes once at the end.
     */
    private var isSettingData = false

    /**
     * Assigned from the binding in onCreate before loadBannerAd is called. As a lateinit property,
     * reading it before that assignment throws.
     */
    override lateinit var mAdView: AdView

    /**
     * These are the counts last read from the span fields by calcSpan1 to calcSpan6. Each later
     * span subtracts the previous pair, and saveFigures stores these values rather than the field
     * text, so a stored count is only as fresh as the last calc of its span.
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

    private var male6 = 0

    private var fem6 = 0

    /**
     * These are the denominators for every percentage. Only the totals branch of the watcher and
     * setData set them, so the span calcs use whatever totals were last read. A total of zero
     * makes its percentages show 0.00 rather than dividing by zero.
     */
    var totMale = 0

    var totFem = 0

    /**
     * The value exactly "J" selects the unsuffixed preferences in both setData and saveFigures.
     * Any other value, including null when the intent has extras but no ElectionType key, selects
     * the _2 set.
     */
    private var eleType: String? = "J"

    /**
     * A single watcher instance is attached to all fourteen fields, so afterTextChanged has to
     * work out which field fired.
     */
    var calcTextWatcher = CalcTextWatcher()

    /**
     * It is declared inner so it can reach isSettingData, bvContent and the activity's calc
     * methods.
     */
    inner class CalcTextWatcher : TextWatcher {

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int,
                                       count: Int, after: Int) {
        }

        // Runs after every edit of any of the fourteen fields. It compares the edited Editable
        // with each field's text by hashCode, and the first branch in the listed order whose
        // comparison holds decides where recalculation starts.
        override fun afterTextChanged(editable: Editable) {
            if (isSettingData)
                return

            // Find the field being edited and recalculate from its span onwards
            bvContent.apply {
                when {
                    // An edit to either total rereads both totals, because each percentage divides
                    // by one of them.
                    etTotMale.text.hashCode() == editable.hashCode() ||
                    etTotFemale.text.hashCode() == editable.hashCode() -> {
                        totMale = NDCore.getIntFromEditText(etTotMale)
                        totFem = NDCore.getIntFromEditText(etTotFemale)
                        tvTot.text = (totMale + totFem).toString()
                        // Changing the totals changes every percentage, so every span is
                        // refreshed.
                        calcSpans()
                    }
                    // Span 1 has no earlier span, so calcSpans() with its default of 0 reruns all
                    // six spans.
                    etMale1.text.hashCode() == editable.hashCode() ||
                    etFem1.text.hashCode() == editable.hashCode() -> {
                        calcSpans()
                    }
                    etMale2.text.hashCode() == editable.hashCode() ||
                    etFem2.text.hashCode() == editable.hashCode() -> {
                        // calcSpans(1) reruns span 2 and every later span, whose increases
                        // depend on it.
                        calcSpans(1)
                    }
                    etMale3.text.hashCode() == editable.hashCode() ||
                    etFem3.text.hashCode() == editable.hashCode() -> {
                        // An edit to span 3 reruns spans 3 to 6. Spans 1 and 2 and their stored
                        // counts are left as they are.
                        calcSpans(2)
                    }
                    etMale4.text.hashCode() == editable.hashCode() ||
                    etFem4.text.hashCode() == editable.hashCode() -> {
                        calcSpans(3)
                    }
                    etMale5.text.hashCode() == editable.hashCode() ||
                    etFem5.text.hashCode() == editable.hashCode() -> {
                        calcSpans(4)
                    }
                    etMale6.text.hashCode() == editable.hashCode() ||
                    etFem6.text.hashCode() == editable.hashCode() -> {
                        // Only span 6 is rerun, because no later span reads male6 or fem6.
                        calcSpans(5)
                    }
                }
            }
        }
    }

    /**
     * Builds the view and attaches the listeners, but loads no field values. Those come later in
     * onResume, when the listeners are already attached, which is why setData needs the
     * isSettingData guard.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bv = ActVotingPercentCalcBinding.inflate(layoutInflater)
        setContentView(bv.root)
        bvContent = bv.content

        setSupportActionBar(bv.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // With no extras at all, eleType keeps its default "J". With extras present, it takes the
        // ElectionType string even when that is null.
        val extras = intent.extras
        if (extras != null) {
            eleType = extras.getString("ElectionType")
        }

        mAdView = bv.adView
        loadBannerAd()
        NDApp.showInterstitialAd(this)

        initContent()
    }

    /**
     * Attaches the shared watcher to both totals fields and to the two fields of every span. A new
     * input field would also need a listener here and a branch in afterTextChanged.
     */
    private fun initContent() {
        bvContent.apply {
            etTotMale.addTextChangedListener(calcTextWatcher)
            etTotFemale.addTextChangedListener(calcTextWatcher)
            etMale1.addTextChangedListener(calcTextWatcher)
            etFem1.addTextChangedListener(calcTextWatcher)
            etMale2.addTextChangedListener(calcTextWatcher)
            etFem2.addTextChangedListener(calcTextWatcher)
            etMale3.addTextChangedListener(calcTextWatcher)
            etFem3.addTextChangedListener(calcTextWatcher)
            etMale4.addTextChangedListener(calcTextWatcher)
            etFem4.addTextChangedListener(calcTextWatcher)
            etMale5.addTextChangedListener(calcTextWatcher)
            etFem5.addTextChangedListener(calcTextWatcher)
            etMale6.addTextChangedListener(calcTextWatcher)
            etFem6.addTextChangedListener(calcTextWatcher)
        }
    }

    /**
     * Fills all fourteen fields from the preference set chosen by eleType, writing 0 where a
     * stored value is null. It then recomputes the totals and every span once.
     */
    private fun setData() {
        isSettingData = true
        with(NDPrefUtils) {
            if (eleType == "J") {
                bvContent.apply {
                    etTotMale.setText((prefVP7to6TotMale ?: 0).toString())
                    etTotFemale.setText((prefVP7to6TotFemale ?: 0).toString())
                    etMale1.setText((prefVP7to6MaleSpan1 ?: 0).toString())
                    etFem1.setText((prefVP7to6FemaleSpan1 ?: 0).toString())
                    etMale2.setText((prefVP7to6MaleSpan2 ?: 0).toString())
                    etFem2.setText((prefVP7to6FemaleSpan2 ?: 0).toString())
                    etMale3.setText((prefVP7to6MaleSpan3 ?: 0).toString())
                    etFem3.setText((prefVP7to6FemaleSpan3 ?: 0).toString())
                    etMale4.setText((prefVP7to6MaleSpan4 ?: 0).toString())
                    etFem4.setText((prefVP7to6FemaleSpan4 ?: 0).toString())
                    etMale5.setText((prefVP7to6MaleSpan5 ?: 0).toString())
                    etFem5.setText((prefVP7to6FemaleSpan5 ?: 0).toString())
                    etMale6.setText((prefVP7to6MaleSpan6 ?: 0).toString())
                    etFem6.setText((prefVP7to6FemaleSpan6 ?: 0).toString())
                }
            } else {
                bvContent.apply {
                    etTotMale.setText((prefVP7to6TotMale_2 ?: 0).toString())
                    etTotFemale.setText((prefVP7to6TotFemale_2 ?: 0).toString())
                    etMale1.setText((prefVP7to6MaleSpan1_2 ?: 0).toString())
                    etFem1.setText((prefVP7to6FemaleSpan1_2 ?: 0).toString())
                    etMale2.setText((prefVP7to6MaleSpan2_2 ?: 0).toString())
                    etFem2.setText((prefVP7to6FemaleSpan2_2 ?: 0).toString())
                    etMale3.setText((prefVP7to6MaleSpan3_2 ?: 0).toString())
                    etFem3.setText((prefVP7to6FemaleSpan3_2 ?: 0).toString())
                    etMale4.setText((prefVP7to6MaleSpan4_2 ?: 0).toString())
                    etFem4.setText((prefVP7to6FemaleSpan4_2 ?: 0).toString())
                    etMale5.setText((prefVP7to6MaleSpan5_2 ?: 0).toString())
                    etFem5.setText((prefVP7to6FemaleSpan5_2 ?: 0).toString())
                    etMale6.setText((prefVP7to6MaleSpan6_2 ?: 0).toString())
                    etFem6.setText((prefVP7to6FemaleSpan6_2 ?: 0).toString())
                }
            }
        }
        // The flag is cleared before the recalculation below so that later user edits reach the
        // watcher again. The recalculation itself calls the calc methods directly, not through the
        // watcher.
        isSettingData = false

        // The totals are read first because every calcSpanN divides by them. The spans then run in
        // order 1 to 6, since each span's difference reads the counts the previous call stored.
        totMale = NDCore.getIntFromEditText(bvContent.etTotMale)
        totFem = NDCore.getIntFromEditText(bvContent.etTotFemale)
        bvContent.tvTot.text = (totMale + totFem).toString()

        calcSpan1()
        calcSpan2()
        calcSpan3()
        calcSpan4()
        calcSpan5()
        calcSpan6()
    }

    /**
     * Writes the totals and the twelve span counts held in the fields, not the text currently
     * shown. It runs from onPause, and setData reads the same keys back on the next onResume.
     */
    private fun saveFigures() {
        with(NDPrefUtils) {
            if (eleType == "J") {
                prefVP7to6TotMale = totMale
                prefVP7to6TotFemale = totFem
                prefVP7to6MaleSpan1 = male1
                prefVP7to6FemaleSpan1 = fem1
                prefVP7to6MaleSpan2 = male2
                prefVP7to6FemaleSpan2 = fem2
                prefVP7to6MaleSpan3 = male3
                prefVP7to6FemaleSpan3 = fem3
                prefVP7to6MaleSpan4 = male4
                prefVP7to6FemaleSpan4 = fem4
                prefVP7to6MaleSpan5 = male5
                prefVP7to6FemaleSpan5 = fem5
                prefVP7to6MaleSpan6 = male6
                prefVP7to6FemaleSpan6 = fem6
            } else {
                prefVP7to6TotMale_2 = totMale
                prefVP7to6TotFemale_2 = totFem
                prefVP7to6MaleSpan1_2 = male1
                prefVP7to6FemaleSpan1_2 = fem1
                prefVP7to6MaleSpan2_2 = male2
                prefVP7to6FemaleSpan2_2 = fem2
                prefVP7to6MaleSpan3_2 = male3
                prefVP7to6FemaleSpan3_2 = fem3
                prefVP7to6MaleSpan4_2 = male4
                prefVP7to6FemaleSpan4_2 = fem4
                prefVP7to6MaleSpan5_2 = male5
                prefVP7to6FemaleSpan5_2 = fem5
                prefVP7to6MaleSpan6_2 = male6
                prefVP7to6FemaleSpan6_2 = fem6
            }
        }
    }

    /**
     * Runs span spans + 1 and every later span, in that order. For example, calcSpans(2) runs spans
     * 3 to 6. The order matters because each span's difference reads the previous span's count,
     * which that span's calc stores.
     */
    private fun calcSpans(spans: Int = 0) {
        // An argument of zero or less passes every check and runs all six spans. An argument of 5
        // runs only span 6, and 6 or more runs none.
        if (spans <= 0) {
            calcSpan1()
        }
        if (spans <= 1) {
            calcSpan2()
        }
        if (spans <= 2) {
            calcSpan3()
        }
        if (spans <= 3) {
            calcSpan4()
        }
        if (spans <= 4) {
            calcSpan5()
        }
        if (spans <= 5) {
            calcSpan6()
        }
    }

    /**
     * Span 1 has no previous span, so its difference row repeats its own counts and percentages.
     * For example, with totMale 300 and totFem 200, male1 45 and fem1 30 give 15.00 %, 15.00 % and
     * a total of 75 of 500, which is 15.00 %.
     */
    private fun calcSpan1() {
        male1 = NDCore.getIntFromEditText(bvContent.etMale1)
        fem1 = NDCore.getIntFromEditText(bvContent.etFem1)

        val t = male1 + fem1
        val tTot = totMale + totFem
        // The product is taken as a Float before being divided as a Double. The format "%.2f %%"
        // turns 15.0 into "15.00 %", using the default locale's decimal separator.
        val pcTotMale = if (totMale != 0) (male1 * 100f).toDouble() / totMale else 0.0
        val pcTotFem = if (totFem != 0) (fem1 * 100f).toDouble() / totFem else 0.0
        val pcTot = if (tTot != 0) (t * 100f).toDouble() / tTot else 0.0
        bvContent.apply {
            tvTot1.text = t.toString()

            tvPcMale1.text = "%.2f %%".format(pcTotMale)
            tvPcFem1.text = "%.2f %%".format(pcTotFem)
            tvPcTot1.text = "%.2f %%".format(pcTot)

            tvDifTot1.text = t.toString()
            tvDifMale1.text = male1.toString()
            tvDifFem1.text = fem1.toString()

            tvDifPcMale1.text = "%.2f %%".format(pcTotMale)
            tvDifPcFem1.text = "%.2f %%".format(pcTotFem)
            tvDifPcTot1.text = "%.2f %%".format(pcTot)
        }
    }

    /**
     * Computes the same per-span percentages as span 1, then the increase over span 1. For
     * example, with totMale 300, male1 45 and male2 120 give difMale 75, which is 25.00 %. If
     * male2 were 0, difMale would be 0 rather than -45.
     */
    private fun calcSpan2() {
        male2 = NDCore.getIntFromEditText(bvContent.etMale2)
        fem2 = NDCore.getIntFromEditText(bvContent.etFem2)

        val t = male2 + fem2
        val tTot = totMale + totFem
        val pcTotMale = if (totMale != 0) (male2 * 100f).toDouble() / totMale else 0.0
        val pcTotFem = if (totFem != 0) (fem2 * 100f).toDouble() / totFem else 0.0
        val pcTot = if (tTot != 0) (t * 100f).toDouble() / tTot else 0.0
        bvContent.apply {
            tvTot2.text = t.toString()

            tvPcMale2.text = "%.2f %%".format(pcTotMale)
            tvPcFem2.text = "%.2f %%".format(pcTotFem)
            tvPcTot2.text = "%.2f %%".format(pcTot)
        }

        // Increase over the previous span; an empty span counts as no increase
        val difMale = if (male2 == 0) 0 else male2 - male1
        // A count smaller than the previous span's gives a negative difference, which is shown as
        // it is. Only a zero count is forced to a difference of 0.
        val difFem = if (fem2 == 0) 0 else fem2 - fem1
        val difTot = difMale + difFem
        val pcDifTotMale = if (totMale != 0) (difMale * 100f).toDouble() / totMale else 0.0
        val pcDifTotFem = if (totFem != 0) (difFem * 100f).toDouble() / totFem else 0.0
        // Uses the combined denominator tTot computed above. For example, a difTot of 100 out of
        // 500 shows 20.00 %.
        val pcDifTot = if (tTot != 0) (difTot * 100f).toDouble() / tTot else 0.0
        bvContent.apply {
            tvDifMale2.text = difMale.toString()
            tvDifFem2.text = difFem.toString()
            tvDifTot2.text = difTot.toString()

            tvDifPcMale2.text = "%.2f %%".format(pcDifTotMale)
            tvDifPcFem2.text = "%.2f %%".format(pcDifTotFem)
            tvDifPcTot2.text = "%.2f %%".format(pcDifTot)
        }
    }

    /**
     * Mirrors calcSpan2 but subtracts male2 and fem2. It therefore needs span 2's stored counts to
     * be current, which calcSpans ensures by running span 2 first.
     */
    private fun calcSpan3() {
        male3 = NDCore.getIntFromEditText(bvContent.etMale3)
        fem3 = NDCore.getIntFromEditText(bvContent.etFem3)

        val t = male3 + fem3
        val tTot = totMale + totFem
        val pcTotMale = if (totMale != 0) (male3 * 100f).toDouble() / totMale else 0.0
        val pcTotFem = if (totFem != 0) (fem3 * 100f).toDouble() / totFem else 0.0
        val pcTot = if (tTot != 0) (t * 100f).toDouble() / tTot else 0.0
        bvContent.apply {
            tvTot3.text = t.toString()

            tvPcMale3.text = "%.2f %%".format(pcTotMale)
            tvPcFem3.text = "%.2f %%".format(pcTotFem)
            tvPcTot3.text = "%.2f %%".format(pcTot)
        }

        // If span 3 is empty, its own difference is 0. Span 4 then subtracts a male3 of 0, so with
        // male4 of 150 its difMale is the full 150.
        val difMale = if (male3 == 0) 0 else male3 - male2
        val difFem = if (fem3 == 0) 0 else fem3 - fem2
        val difTot = difMale + difFem
        val pcDifTotMale = if (totMale != 0) (difMale * 100f).toDouble() / totMale else 0.0
        val pcDifTotFem = if (totFem != 0) (difFem * 100f).toDouble() / totFem else 0.0
        val pcDifTot = if (tTot != 0) (difTot * 100f).toDouble() / tTot else 0.0
        bvContent.apply {
            tvDifMale3.text = difMale.toString()
            tvDifFem3.text = difFem.toString()
            tvDifTot3.text = difTot.toString()

            tvDifPcMale3.text = "%.2f %%".format(pcDifTotMale)
            tvDifPcFem3.text = "%.2f %%".format(pcDifTotFem)
            tvDifPcTot3.text = "%.2f %%".format(pcDifTot)
        }
    }

    /**
     * Compares span 4 with the counts calcSpan3 last stored in male3 and fem3.
     */
    private fun calcSpan4() {
        male4 = NDCore.getIntFromEditText(bvContent.etMale4)
        fem4 = NDCore.getIntFromEditText(bvContent.etFem4)

        val t = male4 + fem4
        val tTot = totMale + totFem
        val pcTotMale = if (totMale != 0) (male4 * 100f).toDouble() / totMale else 0.0
        val pcTotFem = if (totFem != 0) (fem4 * 100f).toDouble() / totFem else 0.0
        val pcTot = if (tTot != 0) (t * 100f).toDouble() / tTot else 0.0
        bvContent.apply {
            tvTot4.text = t.toString()

            tvPcMale4.text = "%.2f %%".format(pcTotMale)
            tvPcFem4.text = "%.2f %%".format(pcTotFem)
            tvPcTot4.text = "%.2f %%".format(pcTot)
        }

        val difMale = if (male4 == 0) 0 else male4 - male3
        val difFem = if (fem4 == 0) 0 else fem4 - fem3
        val difTot = difMale + difFem
        val pcDifTotMale = if (totMale != 0) (difMale * 100f).toDouble() / totMale else 0.0
        val pcDifTotFem = if (totFem != 0) (difFem * 100f).toDouble() / totFem else 0.0
        val pcDifTot = if (tTot != 0) (difTot * 100f).toDouble() / tTot else 0.0
        bvContent.apply {
            tvDifMale4.text = difMale.toString()
            tvDifFem4.text = difFem.toString()
            tvDifTot4.text = difTot.toString()

            tvDifPcMale4.text = "%.2f %%".format(pcDifTotMale)
            tvDifPcFem4.text = "%.2f %%".format(pcDifTotFem)
            tvDifPcTot4.text = "%.2f %%".format(pcDifTot)
        }
    }

    /**
     * Compares span 5 with the counts calcSpan4 last stored in male4 and fem4.
     */
    private fun calcSpan5() {
        male5 = NDCore.getIntFromEditText(bvContent.etMale5)
        fem5 = NDCore.getIntFromEditText(bvContent.etFem5)

        val t = male5 + fem5
        val tTot = totMale + totFem
        val pcTotMale = if (totMale != 0) (male5 * 100f).toDouble() / totMale else 0.0
        val pcTotFem = if (totFem != 0) (fem5 * 100f).toDouble() / totFem else 0.0
        val pcTot = if (tTot != 0) (t * 100f).toDouble() / tTot else 0.0
        bvContent.apply {
            tvTot5.text = t.toString()

            tvPcMale5.text = "%.2f %%".format(pcTotMale)
            tvPcFem5.text = "%.2f %%".format(pcTotFem)
            tvPcTot5.text = "%.2f %%".format(pcTot)
        }

        val difMale = if (male5 == 0) 0 else male5 - male4
        val difFem = if (fem5 == 0) 0 else fem5 - fem4
        val difTot = difMale + difFem
        val pcDifTotMale = if (totMale != 0) (difMale * 100f).toDouble() / totMale else 0.0
        val pcDifTotFem = if (totFem != 0) (difFem * 100f).toDouble() / totFem else 0.0
        val pcDifTot = if (tTot != 0) (difTot * 100f).toDouble() / tTot else 0.0
        bvContent.apply {
            tvDifMale5.text = difMale.toString()
            tvDifFem5.text = difFem.toString()
            tvDifTot5.text = difTot.toString()

            tvDifPcMale5.text = "%.2f %%".format(pcDifTotMale)
            tvDifPcFem5.text = "%.2f %%".format(pcDifTotFem)
            tvDifPcTot5.text = "%.2f %%".format(pcDifTot)
        }
    }

    /**
     * Last span: it compares against male5 and fem5. Its own counts are read by no other calc,
     * only by saveFigures.
     */
    private fun calcSpan6() {
        male6 = NDCore.getIntFromEditText(bvContent.etMale6)
        fem6 = NDCore.getIntFromEditText(bvContent.etFem6)

        val t = male6 + fem6
        val tTot = totMale + totFem
        val pcTotMale = if (totMale != 0) (male6 * 100f).toDouble() / totMale else 0.0
        val pcTotFem = if (totFem != 0) (fem6 * 100f).toDouble() / totFem else 0.0
        val pcTot = if (tTot != 0) (t * 100f).toDouble() / tTot else 0.0
        bvContent.apply {
            tvTot6.text = t.toString()

            tvPcMale6.text = "%.2f %%".format(pcTotMale)
            tvPcFem6.text = "%.2f %%".format(pcTotFem)
            tvPcTot6.text = "%.2f %%".format(pcTot)
        }

        val difMale = if (male6 == 0) 0 else male6 - male5
        val difFem = if (fem6 == 0) 0 else fem6 - fem5
        val difTot = difMale + difFem
        val pcDifTotMale = if (totMale != 0) (difMale * 100f).toDouble() / totMale else 0.0
        val pcDifTotFem = if (totFem != 0) (difFem * 100f).toDouble() / totFem else 0.0
        val pcDifTot = if (tTot != 0) (difTot * 100f).toDouble() / tTot else 0.0
        bvContent.apply {
            tvDifMale6.text = difMale.toString()
            tvDifFem6.text = difFem.toString()
            tvDifTot6.text = difTot.toString()

            tvDifPcMale6.text = "%.2f %%".format(pcDifTotMale)
            tvDifPcFem6.text = "%.2f %%".format(pcDifTotFem)
            tvDifPcTot6.text = "%.2f %%".format(pcDifTot)
        }
    }

    /**
     * Reloads from storage every time the screen resumes. The fields therefore show what
     * saveFigures last wrote, and every figure is recomputed.
     */
    override fun onResume() {
        super.onResume()
        setData()
    }

    /**
     * Stores the figures on every pause, so values the watcher has read since the last resume are
     * available to the next setData.
     */
    override fun onPause() {
        saveFigures()
        super.onPause()
    }

    /**
     * The toolbar's up arrow closes this screen. Any other item is passed to the base class.
     */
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
