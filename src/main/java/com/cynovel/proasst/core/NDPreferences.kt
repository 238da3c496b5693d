package com.cynovel.proasst.core

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegates over the app's SharedPreferences. The key is the property's name unless one is given;
 * a value never saved reads as the default (null when none is given), and null removes the key.
 */
open class NDPreferences {
    private val prefs: SharedPreferences
        get() = NDApp.instance.getSharedPreferences(NDApp.instance.packageName + "_preferences", Context.MODE_PRIVATE)

    fun intPref(key: String? = null, default: Int? = null): ReadWriteProperty<Any?, Int?> =
        pref(key, default, { k -> getInt(k, 0) }, { k, v -> putInt(k, v) })

    fun stringPref(key: String? = null, default: String? = null): ReadWriteProperty<Any?, String?> =
        pref(key, default, { k -> getString(k, null) }, { k, v -> putString(k, v) })

    private fun <T> pref(
        key: String?,
        default: T?,
        read: SharedPreferences.(String) -> T?,
        write: SharedPreferences.Editor.(String, T) -> Unit
    ) = object : ReadWriteProperty<Any?, T?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
            val k = key ?: property.name
            return if (prefs.contains(k)) prefs.read(k) else default
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
            val k = key ?: property.name
            prefs.edit().apply { if (value == null) remove(k) else write(k, value) }.apply()
        }
    }
}
