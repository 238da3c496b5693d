/*
 * Counts votes for 40 candidates with number pickers and shows their sum. Each picker's count is
 * stored in preferences under a key made from the election type and the picker's index. Counts are
 * loaded in onResume and saved in onPause, so they survive leaving the screen. While values are
 * written in bulk, isSettingData makes the change listener skip its work, and setTotal then runs
 * once. initContent must run in onCreate before onResume, because setData and saveFigures use the
 * lateinit picker array.
 */
package com.cynovel.proasst.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.google.android.gms.ads.AdView
import com.cynovel.numpicker.NDNumberPicker
import com.cynovel.numpicker.enums.ActionEnum
import com.cynovel.numpicker.interfaces.ValueChangedListener
import com.cynovel.proasst.NDPrefUtils
import com.cynovel.proasst.R
import com.cynovel.proasst.core.NDApp
import com.cynovel.proasst.core.NDBaseActivity
import com.cynovel.proasst.databinding.ActMockPollCounterBinding
import com.cynovel.proasst.databinding.ContentActMockPollCounterBinding

/*
* This class is used for counting the votes of the mock poll
*/
class ActMockPollCounter : NDBaseActivity() {
    private lateinit var bv: ActMockPollCounterBinding
    private lateinit var bvContent: ContentActMockPollCounterBinding
    /**
     * While this is true, the listener does not recompute the total; setData and resetData set it
     * around their loops.
     */
    var isSettingData = false
    override lateinit var mAdView: AdView
    private lateinit var npVotePickers: Array<NDNumberPicker>
    /**
     * Starts as "J" and is replaced by the "ElectionType" extra whenever the intent has extras; it
     * becomes part of every preference key.
     */
    private var eleType: String? = "J"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bv = ActMockPollCounterBinding.inflate(layoutInflater)
        setContentView(bv.root)
        bvContent = bv.content
        setSupportActionBar(bv.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val extras = intent.extras
        if (extras != null)
            eleType= extras.getString("ElectionType")
        mAdView = bv.adView
        loadBannerAd()
        NDApp.showInterstitialAd(this)
        initContent()
    }

    // when number picker value is changed
    private val onNumPickerValueChanged = object : ValueChangedListener {
        // On each value change outside a bulk update, the sum is recomputed over all 40 pickers.
        override fun valueChanged(value: Int, action: ActionEnum) {
            if (!isSettingData)
                setTotal()
        }
    }

    override fun onResume() {
        super.onResume()
        setData()
    }

    override fun onPause() {
        // The counts are saved before super.onPause(), while the pickers still hold the user's
        // values.
        saveFigures()
        super.onPause()
    }

    /*
     * save the inputs when the activity is paused
     */
    private fun saveFigures() {
            for (i in npVotePickers.indices) {
                // The key is the prefix, then eleType, then the index; with type "J", picker np04
                // at index 3 is stored as "CandidateVotesJ3".
                NDPrefUtils.setCandidateVotes("CandidateVotes$eleType$i", npVotePickers[i].value)
            }
    }

    // set the data to picker controls
    private fun setData() {
        // If the pickers report these assignments as changes, the flag stops the listener from
        // summing 40 times; the total is set once after the loop.
        isSettingData = true
        for (i in npVotePickers.indices) {
            npVotePickers[i].value = NDPrefUtils.getCandidateVotes("CandidateVotes$eleType$i")
        }
        setTotal()
        isSettingData = false
    }

    private fun initContent() {
        // The order of this array fixes each picker's index in its preference key, so reordering
        // it would show stored counts on different pickers.
        npVotePickers = arrayOf(
            bvContent.np01, bvContent.np02, bvContent.np03, bvContent.np04, bvContent.np05, bvContent.np06,
            bvContent.np07, bvContent.np08, bvContent.np09, bvContent.np10, bvContent.np11, bvContent.np12,
            bvContent.np13, bvContent.np14, bvContent.np15, bvContent.np16, bvContent.np17, bvContent.np18,
            bvContent.np19, bvContent.np20, bvContent.np21, bvContent.np22, bvContent.np23, bvContent.np24,
            bvContent.np25, bvContent.np26, bvContent.np27, bvContent.np28, bvContent.np29, bvContent.np30,
            bvContent.np31, bvContent.np32, bvContent.np33, bvContent.np34, bvContent.np35, bvContent.np36,
            bvContent.np37, bvContent.np38, bvContent.np39, bvContent.np40
        )
        for (np in npVotePickers)
            np.setValueChangedListener(onNumPickerValueChanged)
    }

    // set the total VOTES
    private fun setTotal() {
        var sumConValues = 0
        for (np in npVotePickers) {
            // The total is a plain sum; for example, counts 3, 0 and 5 with all other pickers at 0
            // give 8.
            sumConValues += np.value
        }
        bv.tvTot.text = sumConValues.toString()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_mock_poll_clear, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.action_clear -> clearData()
        }
        return super.onOptionsItemSelected(item)
    }

    // ask for confirmation and clear the data from pickers
    private fun clearData(){
        val adb = AlertDialog.Builder(this)
        adb.setTitle(R.string.confirmation)
        adb.setMessage(R.string.mockpoll_clear_confirm)
        // Only the Yes button zeroes the pickers; the zeros are written to preferences at the next
        // onPause.
        adb.setPositiveButton(R.string.yes) { _, _ ->
            resetData()
        }
        adb.setNegativeButton(R.string.no) { dialog, _ ->
            dialog.dismiss()
        }
        adb.show()
    }

    // reset data to zero
    private fun resetData() {
        isSettingData = true
        for (i in npVotePickers.indices) {
            // Setting each picker to 0 here does not write to preferences; saving happens in
            // onPause.
            npVotePickers[i].value = 0
        }
        setTotal()
        isSettingData = false
    }
}
