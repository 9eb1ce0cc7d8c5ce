/*
 * Lazily created singleton that stores a Context; init must run before context is read, or the
 * lateinit access throws.
 */
package com.priteza.core.android

import android.content.Context

class Contextor {

    companion object {
        var sInstance: Contextor? = null

        @JvmStatic
        fun getInstance(): Contextor =
            sInstance ?: Contextor().also { sInstance = it }
    }

    lateinit var context: Context

    fun init(context: Context) {
        this.context = context
    }
}
