/*
 * Bitmap helpers that scale a bitmap to an exact size and write it as a PNG to a file path.
 */
package com.priteza.core.android.ext_android

import android.graphics.Bitmap
import android.graphics.Matrix

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun Bitmap.resize(w: Number, h: Number): Bitmap {

    val bitmapMain: Bitmap = this

    val width = bitmapMain.width
    val height = bitmapMain.height

    // The scale factors map the current size to the target size, so 200x100 to 100x100 gives 0.5
    // and 1.0 and the aspect ratio is not kept.
    val scaleWidth = w.toFloat() / width
    val scaleHeight = h.toFloat() / height

    val matrix = Matrix()

    // RESIZE THE BIT MAP
    matrix.postScale(scaleWidth, scaleHeight)

    // RECREATE THE NEW BITMAP
    return if (width > 0 && height > 0) Bitmap.createBitmap(bitmapMain, 0, 0, width, height, matrix, true) else this
}

@Throws(IOException::class)
fun Bitmap.saveFile(path: String) {
    val file = File(path)

    val fos: FileOutputStream
    if (!file.exists()) file.createNewFile()

    fos = FileOutputStream(file)
    // PNG is lossless, so the quality value 100 is ignored.
    this.compress(Bitmap.CompressFormat.PNG, 100, fos)
    fos.flush()
    fos.close()
}
