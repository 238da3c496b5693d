/*
 * Shows a paged list of posts that the backend returns for a query string, with a page spinner and
 * previous and next buttons. Each navigation path ends in fetchPostsData, which posts the page
 * index. On success, setNewsList parses the response and setDetails rebuilds the page count, the
 * spinner entries and the range label, then refreshes the list. initNav and initContentUI must run
 * before either the restore or the first fetch, because setDetails uses the adapters they create.
 */
package com.cynovel.proasst.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdView
import com.cynovel.proasst.R
import com.cynovel.proasst.core.NDApp
import com.cynovel.proasst.core.NDBaseActivity
import com.cynovel.proasst.core.NDCore
import com.cynovel.proasst.databinding.ActPostListBinding
import com.cynovel.proasst.http.NDVolley
import com.cynovel.proasst.models.Post
import es.dmoral.toasty.Toasty
import org.json.JSONException
import org.json.JSONObject

class ActPostList : NDBaseActivity() {
    override lateinit var mAdView: AdView

    private lateinit var bv: ActPostListBinding

    private lateinit var adpPosts: AdpPostList
    private lateinit var pageNoAdapter: ArrayAdapter<String>

    /**
     * Replaced by the "Query" intent extra when extras exist. The extra also picks the toolbar
     * title.
     */
    private var query = "jogjakarta's dada "
    /**
     * Set by the buttons so that the spinner callback their setSelection triggers does not fetch
     * the same page again.
     */
    private var isBtnClicked = false
    /**
     * Zero-based page index. It is sent as-is to the server and used as the spinner position.
     */
    private var selectedPage = 0
    private var pages = 0
    private var totPosts = 0
    private var mUserId = 0
    private val ENTRIES_IN_PAGE = 25
    private val pgNos: MutableList<String> = ArrayList()
    /**
     * Cleared and refilled, never reassigned, so the instance handed to AdpPostList stays the one
     * that is updated before each notifyDataSetChanged.
     */
    private var postList = ArrayList<Post>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bv = ActPostListBinding.inflate(layoutInflater)
        setContentView(bv.root)

        setSupportActionBar(bv.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mAdView = bv.adView
        loadBannerAd()
        NDApp.showInterstitialAd(this)

        // The query decides the title, so it has to be read before the content UI is set up
        intent.extras?.run {
            // If the extras lack "Query", the template turns the null into the text "null".
            query = "${getString("Query")}"
        }

        initNav()
        initContentUI()

        if (savedInstanceState != null) {
            totPosts = savedInstanceState.getInt("TotPost")
            selectedPage = savedInstanceState.getInt("SelectedPage")
            // Copied into the existing postList instead of assigned, which keeps the list object
            // the adapter already holds.
            val lstPosts = savedInstanceState.getSerializable("PostList") as ArrayList<Post>
            postList.clear()
            for (post in lstPosts)
                postList.add(post)
            setDetails()
        } else
            fetchPostsData(0)
    }

    private fun fetchPostsData(pageNo: Int) {
        bv.progressBar.visibility = View.VISIBLE
        // The page index sent is zero-based, and the page size sent is ENTRIES_IN_PAGE, so the
        // page count and range label agree with the server's pages.
        NDVolley("https://app-backend.example/EduLinksAPI_v4/GetPrONewsMore.php",
                { response: JSONObject ->
                    bv.progressBar.visibility = View.GONE
                    setNewsList(response, pageNo)
                }, { errorString: String ->
            bv.progressBar.visibility = View.GONE
            Toasty.error(applicationContext, "Error on fetching data from server: $errorString", Toast.LENGTH_LONG).show()
        }).POST(
                "Page" to pageNo.toString(),
                "PagePosts" to ENTRIES_IN_PAGE.toString(),
                "Query" to query
        )
    }

    private fun setNewsList(response: JSONObject, pageNo: Int) {
        try {
            // Both keys are read before postList is cleared, so a missing key keeps the old list.
            // A bad post mid-loop leaves the list partly filled, and setDetails is skipped.
            totPosts = response.getInt("TotPosts")
            val posts = response.getJSONArray("Posts")
            postList.clear()
            for (i in 0 until posts.length()) {
                val post = posts.getJSONObject(i)
                postList.add(NDCore.parsePostFromJSON(post))
            }
            setDetails()
        } catch (e: JSONException) {
            e.printStackTrace()
            Toasty.error(applicationContext, "Error: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }

    private fun initNav() {
        pageNoAdapter = ArrayAdapter(this, R.layout.item_spinner_pageno, pgNos)
        bv.spnGoTo.adapter = pageNoAdapter
        bv.spnGoTo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // setSelection in setDetails also fires this callback. The position check stops it
                // from refetching the page already shown.
                if (selectedPage != position && !isBtnClicked) {
                    selectedPage = position
                    fetchPostsData(selectedPage)
                }
                // Cleared on every callback, so the flag only ever suppresses one selection event.
                isBtnClicked = false
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        bv.btnPrev.setOnClickListener {
            if (selectedPage > 0) {
                isBtnClicked = true
                // The pre-decrement updates selectedPage before it is sent, so the state and the
                // request agree.
                fetchPostsData(--selectedPage)
            }
        }
        bv.btnNext.setOnClickListener {
            // pages - 1 is the last index. With zero or one page, this never fetches.
            if (selectedPage < pages - 1) {
                isBtnClicked = true
                fetchPostsData(++selectedPage)
            }
        }
    }

    private fun setDetails() {
        // Ceiling division: 60 posts give 2 + 1 = 3 pages, while 50 posts give exactly 2.
        pages = totPosts / ENTRIES_IN_PAGE + if (totPosts % ENTRIES_IN_PAGE > 0) 1 else 0
        // Navigation is hidden when everything fits on one page or nothing was returned.
        bv.llNav.visibility = if (pages > 1) View.VISIBLE else View.GONE
        pgNos.clear()
        for (i in 0 until pages)
            pgNos.add("Page: ${i + 1}")
        pageNoAdapter.notifyDataSetChanged()
        bv.spnGoTo.setSelection(selectedPage)
        updatePageInfo()
        adpPosts.notifyDataSetChanged()
    }

    private fun updatePageInfo() {
        // Zero-based page to a one-based range capped at the total: page index 2 shows "51-60 / 60".
        bv.tvPageNo.text = "${selectedPage * ENTRIES_IN_PAGE + 1}-${minOf(selectedPage * ENTRIES_IN_PAGE + ENTRIES_IN_PAGE, totPosts)} / $totPosts"
        // After a button press, this keeps the spinner in step with the page that was just
        // fetched.
        if (isBtnClicked) bv.spnGoTo.setSelection(selectedPage)
    }

    private fun initContentUI() {
        // A query equal to "BLO", ignoring case, selects one title. Any other query selects the
        // second.
        supportActionBar?.title = getString(if (query.equals("BLO", ignoreCase = true)) R.string.bloupdates else R.string.empupdates)

        adpPosts = AdpPostList(this, postList)

        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        bv.rvPostsList.layoutManager = mLayoutManager
        bv.rvPostsList.adapter = adpPosts
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read back in onCreate ("PostList", "TotPost",
        // "SelectedPage").
        outState.putSerializable("PostList", postList)
        outState.putInt("TotPost", totPosts)
        outState.putInt("SelectedPage", selectedPage)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow enabled in onCreate closes this screen.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
