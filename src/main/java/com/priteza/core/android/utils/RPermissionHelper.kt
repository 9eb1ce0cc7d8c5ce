/*
 * Reads the permissions this app requests in its manifest through PackageManager, keeps those
 * currently granted, and folds them into coarse labels such as STORAGE or LOCATION.
 * getGrantedPermissionsSimplified builds on getGrantedPermissions, which queries the package info
 * itself instead of going through getDeclaredPermissions.
 */
package com.priteza.core.android.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat

object RPermissionHelper {
    private const val TAG = "RPermissionHelper"
    
    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    fun getDeclaredPermissions(context: Context): List<String> {
        val packageInfo = context.packageManager.getPackageInfo(
            context.packageName,
            PackageManager.GET_PERMISSIONS
        )
        // A null requestedPermissions array, as when nothing is requested, becomes an empty list.
        return packageInfo.requestedPermissions?.toList() ?: emptyList()
    }
    
    @JvmStatic
    fun getGrantedPermissions(context: Context): List<String> {
        // Returns early with an empty list when the package requests no permissions.
        val declaredPermissions = context.packageManager.getPackageInfo(
            context.packageName,
            PackageManager.GET_PERMISSIONS
        ).requestedPermissions ?: return emptyList()
        
        // Only currently granted permissions survive; ones declared but denied drop out, and
        // manifest order is kept.
        return declaredPermissions.filter { permission ->
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
    }
    
    @JvmStatic
    fun getGrantedPermissionsSimplified(context: Context): Array<String> {
        val grantedPermissions = getGrantedPermissions(context)
        Log.d(TAG, "getGrantedPermissionsSimplified: $grantedPermissions")
        
        // A set collapses duplicates, so both external storage permissions and the three media
        // permissions produce a single STORAGE entry.
        val simplifiedSet = mutableSetOf<String>()
        
        for (permission in grantedPermissions) {
            // Permissions without a branch here are skipped, so a granted INTERNET permission adds
            // nothing.
            when (permission) {
                Manifest.permission.READ_EXTERNAL_STORAGE -> simplifiedSet.add("STORAGE")
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> simplifiedSet.add("STORAGE")
                Manifest.permission.CAMERA -> simplifiedSet.add("CAMERA")
                Manifest.permission.ACCESS_FINE_LOCATION -> simplifiedSet.add("LOCATION")
                Manifest.permission.ACCESS_COARSE_LOCATION -> simplifiedSet.add("LOCATION")
                Manifest.permission.READ_CONTACTS -> simplifiedSet.add("CONTACTS")
                Manifest.permission.WRITE_CONTACTS -> simplifiedSet.add("CONTACTS")
                Manifest.permission.RECORD_AUDIO -> simplifiedSet.add("MICROPHONE")
                Manifest.permission.READ_PHONE_STATE -> simplifiedSet.add("PHONE")
                Manifest.permission.POST_NOTIFICATIONS -> simplifiedSet.add("NOTIFICATIONS")
                // Granular media permissions
                Manifest.permission.READ_MEDIA_IMAGES -> simplifiedSet.add("STORAGE")
                Manifest.permission.READ_MEDIA_VIDEO -> simplifiedSet.add("STORAGE")
                Manifest.permission.READ_MEDIA_AUDIO -> simplifiedSet.add("STORAGE")
            }
        }
        
        // mutableSetOf keeps insertion order, so granted CAMERA followed by READ_MEDIA_IMAGES
        // gives [CAMERA, STORAGE].
        val result = simplifiedSet.toTypedArray()
        Log.d(TAG, "getGrantedPermissionsSimplified: ${result.distinct()}")
        return result
    }
}
