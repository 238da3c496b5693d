package com.cynovel.proasst.http

import io.ktor.client.HttpClient
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.contentLength
import io.ktor.http.isSuccess
import io.ktor.utils.io.readAvailable
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Downloads url into output (closed at the end): Progress while bytes arrive when the length is
 * known, then Success; Error for a failed request or a reply that is not a success.
 */
fun HttpClient.downloadFile(output: OutputStream, url: String): Flow<DownloadResult> = flow {
    output.use { out ->
        prepareGet(serverUrl(url)).execute { response ->
            if (!response.status.isSuccess()) throw IOException("HTTP ${response.status}")
            val total = response.contentLength() ?: 0L
            val channel = response.bodyAsChannel()
            val buffer = ByteArray(8192)
            var received = 0L
            while (true) {
                val count = channel.readAvailable(buffer, 0, buffer.size)
                if (count < 0) break
                out.write(buffer, 0, count)
                received += count
                if (total > 0) emit(DownloadResult.Progress((received * 100 / total).toInt()))
            }
        }
    }
    emit(DownloadResult.Success)
}.catch { e ->
    emit(DownloadResult.Error(e.message ?: e.toString()))
}
