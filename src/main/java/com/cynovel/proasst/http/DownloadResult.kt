package com.cynovel.proasst.http

/** What a file download reports: its progress in percent, then success or an error. */
sealed class DownloadResult {
    object Success : DownloadResult()
    data class Error(val message: String) : DownloadResult()
    data class Progress(val progress: Int) : DownloadResult()
}
