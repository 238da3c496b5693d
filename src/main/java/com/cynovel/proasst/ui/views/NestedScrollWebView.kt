package com.cynovel.proasst.ui.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** A WebView that takes part in nested scrolling, so it scrolls inside the screens' layouts. */
class NestedScrollWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {
    init {
        isNestedScrollingEnabled = true
    }
}
