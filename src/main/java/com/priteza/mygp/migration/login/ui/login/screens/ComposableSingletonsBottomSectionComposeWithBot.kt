/*
 * Supplies a reusable composable lambda that draws the login bot drawable, cropped to fill its
 * bounds, for callers that provide a BoxWithConstraintsScope.
 */
package com.priteza.mygp.migration.login.ui.login.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.priteza.R

/**
 * The BoxWithConstraintsScope receiver means this lambda can only be invoked inside such a scope.
 */
internal val loginBotImageContent: @Composable BoxWithConstraintsScope.() -> Unit = {
    // Reads the width constraint; the value itself is not used
    maxWidth
    Image(painter = painterResource(R.drawable.login_bot), contentDescription = "", contentScale = ContentScale.Crop)
}
