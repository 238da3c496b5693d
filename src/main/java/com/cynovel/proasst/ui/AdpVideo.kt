/*
 * Shows videos in a RecyclerView. Each row shows the video's image resource as its thumbnail. A
 * tap sends an ACTION_VIEW intent for the video's url through a chooser titled Choose App, so the
 * user picks which app opens it.
 */
package com.cynovel.proasst.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cynovel.proasst.databinding.ItemVideoListBinding
import com.cynovel.proasst.models.Video

/** Video thumbnails; a tap opens the video's address in a chooser. */
class AdpVideo(private val activity: Activity, private val videos: ArrayList<Video>) :
    RecyclerView.Adapter<AdpVideo.VideoHolder>() {

    class VideoHolder(val binding: ItemVideoListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VideoHolder(ItemVideoListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VideoHolder, position: Int) {
        val video = videos[position]
        holder.binding.thumbnail.setImageResource(video.imgResId)
        /**
         * Set on every bind so that a recycled row opens the url of the video it now shows. The
         * url is parsed only when the row is tapped.
         */
        holder.binding.root.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(video.url))
            activity.startActivity(Intent.createChooser(intent, "Choose App"))
        }
    }

    override fun getItemCount() = videos.size
}
