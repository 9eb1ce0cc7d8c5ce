/*
 * Draws a hint row with a small info icon followed by the enter_valid_code string, preceded by
 * 12dp of space. The Spacer and Row are emitted straight into the caller's layout, so they stack
 * vertically only when the parent arranges children that way.
 */
package com.priteza.mygp.migration.login.ui.login.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priteza.R
import com.priteza.mygp.migration.common.barlowFontsFamily
import com.priteza.theme.enterValidCode

@Composable
fun InfoWithTextEnterValidCode() {
    // Only height is set, so this adds vertical separation in a vertical parent but no horizontal
    // gap in a horizontal one.
    Spacer(Modifier.height(12.dp))
    // Height wraps to the taller child, and both children are centered on the cross axis so the
    // icon and text line up.
    Row(
        modifier = Modifier.wrapContentHeight(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fixed 13dp size keeps the icon near the 14sp text height whatever the drawable's
        // intrinsic size.
        Image(
            painter = painterResource(R.drawable.info_login_ms),
            contentDescription = "info login",
            modifier = Modifier.size(13.dp)
        )
        Spacer(Modifier.width(5.dp))
        // The 3dp bottom padding enlarges the text's box downward, so centering lifts the glyphs
        // slightly relative to the icon.
        Text(
            text = stringResource(R.string.enter_valid_code),
            modifier = Modifier
                .padding(bottom = 3.dp),
            color = enterValidCode,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = barlowFontsFamily
        )
    }
}
