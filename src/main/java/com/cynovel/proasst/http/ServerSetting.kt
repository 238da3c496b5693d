package com.cynovel.proasst.http

import java.net.URI

/**
 * The one place that reads the server setting: when the JVM system property proasst.server is set
 * (e.g. http://127.0.0.1:8123), a request goes to that address instead of the scheme and host that
 * the code names, keeping the path and query.
 */
internal fun serverUrl(url: String): String {
    val server = System.getProperty("proasst.server")?.trimEnd('/') ?: return url
    val uri = URI(url)
    return server + uri.rawPath + (uri.rawQuery?.let { "?$it" } ?: "")
}
