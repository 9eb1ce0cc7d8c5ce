/*
 * Draws a one-row inline error hint: a small info icon followed by the localized "enter valid
 * code" text in the balance-share red, with a 12dp gap before it. It takes no parameters and holds
 * no state, so a caller shows the hint by calling it and hides it by not calling it.
 */
package com.priteza.mygp.migration.balance_share.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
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
import com.priteza.mygp.migration.common.bariolFontsFamily
import com.priteza.theme.redBalanceShareColor

@Composable
fun InfoWithTextEnterValidCodeBalanceShare() {
    // This Spacer is a sibling of the Row, not a child of it, so it is laid out by the caller's
    // container; in a vertical parent it puts 12dp above the hint.
    Spacer(modifier = Modifier.height(12.dp))
    Row(
        modifier = Modifier
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 13dp icon is vertically centred against the text by the Row's CenterVertically
        // alignment.
        Image(
            painter = painterResource(id = R.drawable.balance_share_i_mark),
            contentDescription = "info login",
            modifier = Modifier.size(13.dp)
        )

        Spacer(
            modifier = Modifier
                .width(5.dp)
        )

        // The 3dp bottom padding makes the text box taller, and centring that box lifts the glyphs
        // about 1.5dp relative to the icon's centre.
        Text(
            modifier = Modifier.padding(bottom = 3.dp),
            text = stringResource(id = R.string.enter_valid_code),
            color = redBalanceShareColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = bariolFontsFamily
        )

    }
}
