package com.cynovel.proasst.core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener

/** Hands a download link met in a web view to an app that can view it. */
class NDWebViewDownloadListener(private val activity: Activity) : DownloadListener {
    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
