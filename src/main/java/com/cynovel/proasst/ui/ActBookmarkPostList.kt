/*
 * Shows bookmarked posts from BookmarkDbHelper 25 to a page, with Prev and Next buttons and a page
 * spinner to move between pages. Every page change goes through fetchPostsData, which recounts the
 * posts, works out and clamps the page number, and then calls setInterface. setInterface rebuilds
 * the spinner entries and refills the list that the RecyclerView adapter holds. onResume reloads
 * the current page each time the screen comes back, and selectedPage is saved in the bundle so a
 * recreated activity reopens on the same page. The isBtnClicked flag keeps the spinner listener
 * from loading a page a second time after a button has already loaded it.
 */
package com.cynovel.proasst.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdView
import com.cynovel.proasst.R
import com.cynovel.proasst.core.NDApp
import com.cynovel.proasst.core.NDBaseActivity
import com.cynovel.proasst.database.BookmarkDbHelper
import com.cynovel.proasst.databinding.ActBookmarkPostListBinding
import com.cynovel.proasst.models.Post

class ActBookmarkPostList : NDBaseActivity() {
    // bind the views with binding object.
    private lateinit var bv: ActBookmarkPostListBinding

    /**
     * Lateinit override; it is assigned in onCreate before loadBannerAd runs, and reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var mAdView: AdView

    private lateinit var adpPosts: AdpPostList
    private lateinit var pageNoAdapter: ArrayAdapter<String>
    private val pgNos = ArrayList<String>()

    /**
     * Handed to AdpPostList in initContentUI, so setInterface refills this same list rather than
     * assigning a new one.
     */
    private var postList = ArrayList<Post>()

    /**
     * Set by the Prev and Next buttons and cleared by the next spinner selection callback, so that
     * callback skips its own fetch.
     */
    private var isBtnClicked = false
    private var selectedPage = 0
    private lateinit var bookmarkDbHelper: BookmarkDbHelper

    private var mUserId = 0
    private val ENTRIES_IN_PAGE = 25
    private var totPosts = 0
    private var pages = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bv = ActBookmarkPostListBinding.inflate(layoutInflater)
        setContentView(bv.root)

        setSupportActionBar(bv.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mAdView = bv.adView
        loadBannerAd()
        NDApp.showInterstitialAd(this)

        bookmarkDbHelper= BookmarkDbHelper(applicationContext)

        initNav()
        initContentUI()

        // restore the state if change in orientation
        savedInstanceState?.let {
            // Read after initNav and initContentUI but before onResume, which then loads this
            // page.
            selectedPage = it.getInt("SelectedPage")
        }
    }

    override fun onResume() {
        super.onResume()
        fetchPostsData(selectedPage)
    }

    private fun initContentUI() {
        adpPosts = AdpPostList(this, postList)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        bv.rvPostsList.layoutManager = layoutManager
        bv.rvPostsList.adapter = adpPosts
    }

    fun fetchPostsData(pgNo: Int) {
        // Counted again on every call, so bookmarks added or removed elsewhere change the page
        // total; for example, 51 posts give 51 / 25 = 2 plus 1 for the remainder, so 3 pages.
        totPosts = bookmarkDbHelper.getPostCount()
        pages = totPosts / ENTRIES_IN_PAGE
        if (totPosts % ENTRIES_IN_PAGE > 0) pages += 1
        // A page past the end (bookmarks removed while this screen was hidden) gives the last one.
        selectedPage = minOf(pgNo, maxOf(pages - 1, 0))
        setInterface(selectedPage)
    }

    private fun setInterface(pgNo: Int) {

        /** Page Nav Panel  */
        bv.llNav.visibility = if (pages > 1) View.VISIBLE else View.GONE

        pgNos.clear()
        for (i in 0 until pages) pgNos.add("Page: " + (i + 1).toString())
        pageNoAdapter.notifyDataSetChanged()
        // Keeps the spinner on the current page; any resulting onItemSelected sees an equal index
        // and loads nothing.
        bv.spnGoTo.setSelection(selectedPage)
        updatePageInfo()

        postList.clear()
        val bkPosts = bookmarkDbHelper.getPosts(pgNo)
        for (post in bkPosts) {
            postList.add(post)
        }

        adpPosts.notifyDataSetChanged()
    }

    private fun updatePageInfo() {
        // The range is capped at totPosts: with 26 posts, selectedPage 1 shows "26-26 / 26".
        bv.tvPageNo.text =
            "${selectedPage * ENTRIES_IN_PAGE + 1}-${minOf(selectedPage * ENTRIES_IN_PAGE + ENTRIES_IN_PAGE, totPosts)} / $totPosts"
        if (isBtnClicked) {
            bv.spnGoTo.setSelection(selectedPage)
        }
    }

    private fun initNav() {
        pageNoAdapter =
            ArrayAdapter(this, R.layout.item_spinner_pageno, pgNos)
        bv.spnGoTo.adapter = pageNoAdapter
        bv.spnGoTo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // Ignores the index that is already shown, which includes the echo of the
                // setSelection calls made while rebuilding the page.
                if (selectedPage != i) {
                    if (!isBtnClicked) {
                        selectedPage = i
                        fetchPostsData(selectedPage)
                    }
                }
                isBtnClicked = false
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
        bv.btnPrev.setOnClickListener {
            if (selectedPage > 0) {
                isBtnClicked = true
                fetchPostsData(--selectedPage)
            }
        }
        bv.btnNext.setOnClickListener {
            if (selectedPage < pages - 1) {
                isBtnClicked = true
                fetchPostsData(++selectedPage)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("SelectedPage", selectedPage)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {finish(); return true}
        }
        return super.onOptionsItemSelected(item)
    }
}
