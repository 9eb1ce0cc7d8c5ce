/*
 * Reads a bundled asset file into one string, returning null when opening or reading throws an
 * IOException.
 */
package com.priteza.helper

import android.content.Context
import java.io.IOException

class AssetsJSONtoStringConverter {
     fun getJsonDataFromAsset(context: Context, fileName:String): String? {
         return try {
             val inputStream = context.assets.open(fileName)
             // use closes the reader and its stream even when reading fails.
             inputStream.bufferedReader().use { it.readText() }
         }catch (exception: IOException){
             exception.printStackTrace()
             null
         }
     }
}
