/*
 * Small Kotlin extensions for inflating layouts and watching EditText text.
 */
package com.priteza.model

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.LayoutRes

/**
 * Passing the ViewGroup as parent lets the root's layout params come from it; with attachToRoot
 * left false, the returned view is not yet added.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

/**
 * Calls back with the whole text after each change.
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            // Each call adds one more watcher; a null Editable reaches the callback as the text
            // "null".
            afterTextChanged.invoke(editable.toString())
        }
    })
}
