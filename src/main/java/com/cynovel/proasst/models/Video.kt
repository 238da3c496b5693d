/*
 * Pairs an Int imgResId with a url string in an immutable data class compared by value.
 */
package com.cynovel.proasst.models

data class Video(val imgResId:Int, val url:String)
