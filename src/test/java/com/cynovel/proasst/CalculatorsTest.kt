/*
 * Opens the calculator screens, types figures into their fields and checks the computed totals,
 * shares and increases. It also checks that entries survive leaving the screen and opening it
 * again. The same activity class is reached from two main-menu buttons, or launched with no
 * intent, and each way of opening it must keep its own saved values apart from the others. The
 * helpers type into EditTexts, read TextViews, walk the view tree and tap number-picker children.
 * leave and reopen mimic Back followed by a relaunch with the identical intent.
 */
package com.cynovel.proasst

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.cynovel.numpicker.NDNumberPicker
import com.cynovel.proasst.ui.ActMockPollCounter
import com.cynovel.proasst.ui.ActSerialNo
import com.cynovel.proasst.ui.ActVotingPercentCalc
import com.cynovel.proasst.ui.ActVotingPercentCalc8to5
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Jobs 8-11: the two voting % calculators, the serial numbers and the mock poll counter. */
class CalculatorsTest : AppTest() {
    /**
     * Builds the expected share text with two decimals and a trailing " %", for example 12.5
     * becomes "12.50 %", so the expectations match the screen's format.
     */
    private fun pc(v: Double) = String.format("%.2f", v) + " %"

    private fun shown(a: Activity, id: Int) = a.findViewById<TextView>(id)!!.text.toString()

    /**
     * Each field is set separately, so the screen must recompute as every value changes, with no
     * button press.
     */
    private fun type(a: Activity, vararg fields: Pair<Int, Int>) =
        fields.forEach { (id, v) -> a.findViewById<EditText>(id)!!.setText(v.toString()) }

    /** Leaves the screen as Back does: pause (where it saves), stop, destroy. */
    private fun leave(a: Activity) = InstrumentationRegistry.getInstrumentation().run {
        callActivityOnPause(a); callActivityOnStop(a); callActivityOnDestroy(a)
    }

    /** Leaves the screen and opens it again by the same intent. */
    private inline fun <reified T : Activity> reopen(a: T): T = leave(a).let { launch(a.intent) }

    /**
     * Lists a view, then each child's subtree in child-index order, so a filter over the result
     * keeps on-screen order.
     */
    private fun tree(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { tree(v.getChildAt(it)) } else emptyList()

    /** Every view of type T on the screen, in layout order. */
    private inline fun <reified T : View> all(a: Activity): List<T> =
        tree(a.findViewById<View>(android.R.id.content)!!).filterIsInstance<T>()

    /**
     * Judging by the counts checked below, child 2 adds one to the picker and child 0 subtracts
     * one.
     */
    private fun tap(p: NDNumberPicker, child: Int) = assertTrue(p.getChildAt(child).performClick())

    @Test
    fun eightToFiveShowsSharesAndIncreasesAndKeepsThem() {
        val main = startMain()
        click(main, R.id.btnPercentCalc)
        var calc = follow<ActVotingPercentCalc8to5>(main)
        type(calc, R.id.etTotMale to 400, R.id.etTotFemale to 300, R.id.etMale1 to 50, R.id.etFem1 to 30,
            R.id.etMale2 to 120, R.id.etFem2 to 75)
        // Worked figures: the total is 400+300=700, and male1 is 50/400=12.5 %. Span 2 totals
        // 120+75=195, male2 is 120/400=30 % and fem2 is 75/300=25 %. The increases are 120-50=70
        // and 195-80=115, and 70/400 gives 17.5 %.
        repeat(2) {
            assertEquals("700", shown(calc, R.id.tvTot))
            assertEquals(pc(12.5), shown(calc, R.id.tvPcMale1))
            assertEquals("195", shown(calc, R.id.tvTot2))
            assertEquals(pc(30.0), shown(calc, R.id.tvPcMale2))
            assertEquals(pc(25.0), shown(calc, R.id.tvPcFem2))
            assertEquals(pc(19500.0 / 700), shown(calc, R.id.tvPcTot2))
            assertEquals("70", shown(calc, R.id.tvDifMale2))
            assertEquals("115", shown(calc, R.id.tvDifTot2))
            assertEquals(pc(17.5), shown(calc, R.id.tvDifPcMale2))
            assertEquals(pc(11500.0 / 700), shown(calc, R.id.tvDifPcTot2))
            // Reopening inside the repeat means the second pass checks the same results on a
            // relaunched screen, rebuilt from the restored entries.
            calc = reopen(calc)
            assertEquals("120", shown(calc, R.id.etMale2))
            assertEquals("300", shown(calc, R.id.etTotFemale))
        }
    }

    @Test
    fun eightToFiveZeroTotalShowsZeroShareAndEmptySpanNoIncrease() {
        val calc = launch<ActVotingPercentCalc8to5>()
        type(calc, R.id.etMale1 to 50, R.id.etFem1 to 30)
        // With no male total the share shows 0.00 % rather than dividing by zero.
        assertEquals(pc(0.0), shown(calc, R.id.tvPcMale1))
        assertEquals(pc(0.0), shown(calc, R.id.tvPcTot1))
        type(calc, R.id.etTotMale to 200, R.id.etFem2 to 10)
        // Once the male total is 200, male1 becomes 50/200=25 %. Male2 is empty, so its increase
        // is 0 rather than -50. Fem2 is filled with 10 against 30, so its increase can go
        // negative: -20.
        assertEquals(pc(25.0), shown(calc, R.id.tvPcMale1))
        assertEquals("0", shown(calc, R.id.tvDifMale2))
        assertEquals(pc(0.0), shown(calc, R.id.tvDifPcMale2))
        assertEquals("-20", shown(calc, R.id.tvDifFem2))
    }

    @Test
    fun sevenToSixShowsSixSpansAndKeepsTAndJApart() {
        val main = startMain()
        click(main, R.id.btnPercentCalc2)
        var t = follow<ActVotingPercentCalc>(main)
        type(t, R.id.etTotMale to 300, R.id.etTotFemale to 200, R.id.etMale5 to 150, R.id.etFem5 to 100,
            R.id.etMale6 to 210, R.id.etFem6 to 130)
        // Worked figures: 210+130=340, 210/300=70 %, the increase is 340-250=90, and 90/(300+200)
        // gives 18 %.
        assertEquals("340", shown(t, R.id.tvTot6))
        assertEquals(pc(70.0), shown(t, R.id.tvPcMale6))
        assertEquals("90", shown(t, R.id.tvDifTot6))
        assertEquals(pc(18.0), shown(t, R.id.tvDifPcTot6))
        leave(t)

        // Launched with no intent, this counts as a different type from the main-button screen, so
        // its fields start at "0" instead of showing that screen's values.
        var j = launch<ActVotingPercentCalc>()
        assertEquals("0", shown(j, R.id.etTotMale))
        assertEquals("0", shown(j, R.id.etMale6))
        type(j, R.id.etTotMale to 1000, R.id.etMale6 to 7)
        j = reopen(j)
        assertEquals("1000", shown(j, R.id.etTotMale))
        assertEquals(pc(0.7), shown(j, R.id.tvPcMale6))
        leave(j)

        t = launch(t.intent)
        assertEquals("300", shown(t, R.id.etTotMale))
        assertEquals("210", shown(t, R.id.etMale6))
        assertEquals(pc(18.0), shown(t, R.id.tvDifPcTot6))
    }

    @Test
    fun sevenToSixTotalChangeRefreshesAllSixShares() {
        val calc = launch<ActVotingPercentCalc>()
        val spans = listOf(R.id.etMale1, R.id.etMale2, R.id.etMale3, R.id.etMale4, R.id.etMale5, R.id.etMale6)
        // Spans of 10 to 60 over a total of 200 give 5 % to 30 %. The total is typed last, so
        // changing the total must refresh all six shares.
        type(calc, *spans.mapIndexed { i, id -> id to 10 * (i + 1) }.toTypedArray())
        type(calc, R.id.etTotMale to 200)
        listOf(R.id.tvPcMale1, R.id.tvPcMale2, R.id.tvPcMale3, R.id.tvPcMale4, R.id.tvPcMale5, R.id.tvPcMale6)
            .forEachIndexed { i, id -> assertEquals(pc(5.0 * (i + 1)), shown(calc, id)) }
    }

    @Test
    fun sevenToSixSpanEditRefreshesTheNextIncrease() {
        val calc = launch<ActVotingPercentCalc>()
        type(calc, R.id.etMale2 to 20, R.id.etMale3 to 50)
        // The span-3 increase is span 3 minus span 2: 50-20=30, then 50-35=15 once span 2 is
        // edited.
        assertEquals("30", shown(calc, R.id.tvDifMale3))
        type(calc, R.id.etMale2 to 35)
        assertEquals("15", shown(calc, R.id.tvDifMale3))
    }

    @Test
    fun serialNumbersKeepEveryFieldPerElectionType() {
        val main = startMain()
        click(main, R.id.btn_sr_no2)
        var t = follow<ActSerialNo>(main)
        // The ids are captured so the other type's screen can be checked for the same fields in
        // the same order.
        val ids = all<EditText>(t).map { it.id }
        assertTrue(ids.containsAll(listOf(R.id.etBU, R.id.etPinkSealTot, R.id.etPinkSealSrNoUnused, R.id.etTenderBallotSrNoUnused)))
        all<EditText>(t).forEachIndexed { i, et -> et.setText("T$i") }
        t = reopen(t)
        all<EditText>(t).forEachIndexed { i, et -> assertEquals("T$i", et.text.toString()) }
        leave(t)

        click(main, R.id.btn_sr_no)
        var j = follow<ActSerialNo>(main)
        assertEquals(ids, all<EditText>(j).map { it.id })
        // An empty start shows that the T entries did not leak into the J screen.
        all<EditText>(j).forEach { assertEquals("", it.text.toString()) }
        all<EditText>(j).forEachIndexed { i, et -> et.setText("J$i") }
        j = reopen(j)
        all<EditText>(j).forEachIndexed { i, et -> assertEquals("J$i", et.text.toString()) }
        leave(j)
        t = launch(t.intent)
        all<EditText>(t).forEachIndexed { i, et -> assertEquals("T$i", et.text.toString()) }
    }

    @Test
    fun mockPollCounterTotalsLiveAndKeepsCountsPerType() {
        val main = startMain()
        click(main, R.id.btnMockPollCounter)
        var j = follow<ActMockPollCounter>(main)
        var pickers = all<NDNumberPicker>(j)
        assertEquals(40, pickers.size)
        repeat(3) { tap(pickers[0], 2) }
        assertEquals("3", shown(j, R.id.tvTot))
        repeat(2) { tap(pickers[39], 2) }
        tap(pickers[0], 0)
        assertEquals("4", shown(j, R.id.tvTot))
        j = reopen(j)
        // Judging by these keys, each count is saved per type letter and 0-based picker index.
        // Picker 0 holds 3-1=2 and picker 39 holds 2.
        assertEquals(2, NDPrefUtils.getCandidateVotes("CandidateVotesJ0"))
        assertEquals(2, NDPrefUtils.getCandidateVotes("CandidateVotesJ39"))
        pickers = all(j)
        assertEquals(listOf(2, 2), listOf(pickers[0].value, pickers[39].value))
        assertEquals("4", shown(j, R.id.tvTot))

        click(main, R.id.btnMockPollCounter2)
        val t = follow<ActMockPollCounter>(main)
        // The second counter starts at zero even though the first one holds 4.
        assertEquals("0", shown(t, R.id.tvTot))
        tap(all<NDNumberPicker>(t)[0], 2)
        reopen(t)
        assertEquals(1, NDPrefUtils.getCandidateVotes("CandidateVotesT0"))
        assertEquals(2, NDPrefUtils.getCandidateVotes("CandidateVotesJ0"))
    }

    @Test
    fun mockPollClearAsksAndOnlyYesZeroes() {
        var calc = launch<ActMockPollCounter>()
        val pickers = all<NDNumberPicker>(calc)
        tap(pickers[0], 2); tap(pickers[7], 2)
        // Negative runs first and must leave the total at 2. Positive must then clear it to 0.
        // Reversing the order would hide a negative button that also cleared the counts.
        for ((button, expected) in listOf(DialogInterface.BUTTON_NEGATIVE to "2", DialogInterface.BUTTON_POSITIVE to "0")) {
            shadowOf(calc).clickMenuItem(R.id.action_clear)
            val dialog = latestDialog()
            assertTrue(dialog.isShowing)
            dialog.getButton(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(expected, shown(calc, R.id.tvTot))
        }
        // These are the pickers captured before clearing, so clearing must reset the live pickers,
        // not just the total.
        assertTrue(pickers.all { it.value == 0 })
        calc = reopen(calc)
        assertEquals(0, NDPrefUtils.getCandidateVotes("CandidateVotesJ7"))
        assertEquals("0", shown(calc, R.id.tvTot))
    }
}
