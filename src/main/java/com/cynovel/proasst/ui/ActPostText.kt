/*
 * Shows one Post passed in through the launching Intent: its title, date, view count, an optional
 * image, the description and up to two link buttons, alongside a banner ad and an interstitial ad.
 * onCreate inflates the binding and reads the Post, then setDetails fills the views and wires the
 * buttons. Link taps go through openWebLink, which routes each URL by its content. The bookmark
 * button toggles the Post in BookmarkDbHelper, and isSaved, shared by setDetails and
 * onClickFabSave, picks the add or remove icon.
 */
package com.cynovel.proasst.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.google.android.gms.ads.AdView
import com.cynovel.proasst.R
import com.cynovel.proasst.core.NDApp
import com.cynovel.proasst.core.NDBaseActivity
import com.cynovel.proasst.core.NDCore
import com.cynovel.proasst.database.BookmarkDbHelper
import com.cynovel.proasst.databinding.ActTextPostBinding
import com.cynovel.proasst.models.Post
import com.squareup.picasso.Picasso
import es.dmoral.toasty.Toasty

class ActPostText : NDBaseActivity() {
    private var post = Post()
    /**
     * Set from the binding before loadBannerAd is called in onCreate.
     */
    override lateinit var mAdView: AdView
    private lateinit var bv: ActTextPostBinding
    private lateinit var bookmarkDbHelper: BookmarkDbHelper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bv = ActTextPostBinding.inflate(layoutInflater)
        setContentView(bv.root)
        setSupportActionBar(bv.appBar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mAdView = bv.adView
        loadBannerAd()
        NDApp.showInterstitialAd(this)

        bookmarkDbHelper = BookmarkDbHelper(applicationContext)

        val bundle = intent.extras
        if (bundle != null) {
            // Without extras the default Post stays, so setDetails still runs on an empty Post.
            post = bundle.getSerializable("PostData") as Post
        }
        setDetails(post)
    }

    private fun setDetails(post: Post) {
        bv.appBar.title.text = post.title
        bv.appBar.tvDate.text = "Added: " + post.add_Date
        bv.appBar.tvViews.text = NDCore.getFormattedNumber(post.hit) + " views"
        val imgLink = post.img_Link
        // An empty img_Link hides the image view rather than starting a Picasso load.
        if (!imgLink.contentEquals("")) {
            Picasso.get().load(imgLink)
                .placeholder(R.drawable.loading_image_v3)
                .into(bv.ivPost)
        } else {
            bv.ivPost.visibility = View.GONE
        }
        bv.tvDescr.text = post.description
        // Blank labels fall back to "Goto Link" so a button never shows empty text.
        val linkLabel1 = if (post.linkLabel1.contentEquals("")) "Goto Link" else post.linkLabel1
        val linkLabel2 = if (post.linkLabel2.contentEquals("")) "Goto Link" else post.linkLabel2

        bv.btnLink1.text = linkLabel1
        bv.btnLink2.text = linkLabel2

        bv.btnLink1.setOnClickListener { openWebLink(post.link1) }
        bv.btnLink2.setOnClickListener { openWebLink(post.link2) }
        // show link buttons according to the post type
        val postType = post.post_Type
        // The two checks are independent: type "2" shows both buttons, "1" shows only the first,
        // "0" hides both, and "02" shows only the second.
        bv.btnLink2.visibility = if (postType.contains("2")) View.VISIBLE else View.GONE
        bv.btnLink1.visibility = if (postType.contains("0")) View.GONE else View.VISIBLE

        // BOOKMARK //
        isSaved = bookmarkDbHelper.checkPostExist(post.id)
        // show isSaved status
        bv.fabSave.setImageResource(if (isSaved) R.drawable.ic_baseline_bookmark_remove_24 else R.drawable.ic_baseline_bookmark_add_24)
        // The icon set just above reflects the saved state read from the database for post.id;
        // each tap is handled by onClickFabSave.
        bv.fabSave.setOnClickListener { onClickFabSave() }
    }


    private fun openWebLink(url: String) {
        // URLs containing play.google.com or youtu go to an app chooser instead of the in-app
        // browser.
        if (url.contains("play.google.com") || url.contains("youtu")) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(Intent.createChooser(intent, "Choose App"))
            return
        }
        // Any other non-empty URL opens in ActWeb; an empty one only shows an error toast.
        if (url.length > 0) showWeb(url) else Toasty.error(
            applicationContext,
            getString(R.string.invalid_link),
            Toasty.LENGTH_LONG
        ).show()
    }

    private fun showWeb(url: String) {
        // ActWeb receives the address under the bundle key "URL".
        val intent = Intent(this, ActWeb::class.java)
        val bundle = Bundle()
        bundle.putString("URL", url)
        intent.putExtras(bundle)
        startActivity(intent)
    }


    /**
     * Tracks whether post.id is stored as a bookmark, and changes only after a database write
     * succeeds.
     */
    private var isSaved: Boolean = false

    private fun onClickFabSave() {
        val newStatus: Boolean
        if (!isSaved) { // save
            val newRowId = bookmarkDbHelper.createPost(post)
            // createPost returns the new row id, and a negative id counts as failure, leaving
            // isSaved false.
            newStatus = newRowId >= 0
            if (newStatus) {
                Toasty.success(
                    applicationContext,
                    getString(R.string.saved_succesful),
                    Toasty.LENGTH_LONG
                ).show()
                isSaved = true
            } else Toasty.error(applicationContext, getString(R.string.save_fail), Toasty.LENGTH_LONG)
                .show()
        } else { // delete
            val rowCount = bookmarkDbHelper.deletePost(post.id)
            // deletePost returns the number of rows removed, so zero means nothing was deleted and
            // isSaved stays true.
            newStatus = rowCount > 0
            if (newStatus) {
                Toasty.success(
                    applicationContext,
                    getString(R.string.deleted_succesful),
                    Toasty.LENGTH_LONG
                ).show()
                isSaved = false
            } else Toasty.error(
                applicationContext,
                getString(R.string.delete_fail),
                Toasty.LENGTH_LONG
            ).show()
        }
        // Refreshed after every tap, so after a failed write the icon still matches the unchanged
        // isSaved.
        bv.fabSave.setImageResource(if (isSaved) R.drawable.ic_baseline_bookmark_remove_24 else R.drawable.ic_baseline_bookmark_add_24)
    }

    private fun initContentUI() {
        bv.tvDescr.visibility = View.INVISIBLE
        bv.ivPost.visibility = View.INVISIBLE
    }

    // ActionBar Handle
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's Up arrow closes this screen and returns to the previous one.
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
