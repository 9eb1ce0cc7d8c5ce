/*
 * Breaks a string into lines at spaces, adding each word to a line while the measured line stays
 * narrower than width.
 */
package com.priteza.util

import android.graphics.Paint

fun String.wrapText(width: Float, paint: Paint): List<String> {
	val rows = mutableListOf<String>()
	var row = StringBuilder()
	split(" ")
		.dropLastWhile { it.isEmpty() }
		.toTypedArray()
		.forEach {
			if (paint.measureText(row.toString() + it) < width) {
				row.append(it).append(" ")
			} else {
				rows.add(row.toString().trim { it <= ' ' })
				row = StringBuilder(it).append(" ")
			}
		}
	if (row.isNotEmpty()) {
		rows.add(row.toString().trim { it <= ' ' })
	}
	return rows
}
