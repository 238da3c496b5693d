/*
 * Shows a list of posts in a RecyclerView. Each row is an inflated news card whose title, date and
 * formatted hit count come from the Post at that position. Tapping the row hands the post to
 * NDCore.showPostActivity along with the activity.
 */
package com.cynovel.proasst.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cynovel.proasst.core.NDCore
import com.cynovel.proasst.databinding.ItemNewsCardBinding
import com.cynovel.proasst.models.Post

/** Rows of posts (title, date, hits); a tap opens the post. */
class AdpPostList(private val activity: Activity, private val posts: ArrayList<Post>) :
    RecyclerView.Adapter<AdpPostList.PostHolder>() {

    class PostHolder(val binding: ItemNewsCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PostHolder(ItemNewsCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PostHolder, position: Int) {
        val post = posts[position]
        holder.binding.title.text = post.title
        holder.binding.tvItemDate.text = post.add_Date
        holder.binding.tvItemHits.text = NDCore.getFormattedNumber(post.hit)
        /**
         * The listener is set again on every bind so that a recycled row opens the post it now
         * shows, not one it showed earlier.
         */
        holder.binding.root.setOnClickListener { NDCore.showPostActivity(activity, post) }
    }

    override fun getItemCount() = posts.size
}
