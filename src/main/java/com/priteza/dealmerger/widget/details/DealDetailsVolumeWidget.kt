/*
 * Builds the volume section of a deal details screen from one DealDetails. It collects
 * VolumeDetails rows for data, minutes, SMS, validity and subscription access, then draws each one
 * with VolumeBreakDownWidget. After the rows come an optional reward card, a divider and
 * DealDetailsFooterWidget. The composable holds no state of its own: isPaymentOnline,
 * isAutoRenewSelected and onCheckedChange go straight to the footer, so the checked state it is
 * given always comes from the caller.
 */
package com.priteza.dealmerger.widget.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.priteza.R
import com.priteza.dealmerger.domain.model.DealDetails
import com.priteza.dealmerger.domain.model.VolumeDetails
import com.priteza.dealmerger.widget.VolumeBreakDownWidget

@Composable
fun DealDetailsVolumeWidget(
    dealDetails: DealDetails,
    isPaymentOnline: Boolean,
    isAutoRenewSelected: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Column {
        // Only this inner Column carries the 4dp side padding and the top and bottom spacing, so
        // the divider and footer further down are not inset by it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = 4.dp,
                    top = 32.dp,
                    end = 4.dp,
                    bottom = 18.dp
                )
        ) {
            // A plain local list rather than remembered state, so it is rebuilt on every
            // recomposition. The order of the add calls is the order the rows appear: data,
            // minute, SMS, validity, then access to.
            val setVolumeDetails = mutableListOf<VolumeDetails>()
            val internetData = dealDetails.data
            // A row is skipped only when the string is empty or exactly "0", so "0" hides the data
            // row while "0.0" would still show it. The !! throws NullPointerException when data is
            // null, so data, minute and sms must all be non-null.
            if (internetData!!.isNotEmpty() && internetData != "0")
                setVolumeDetails.add(
                    VolumeDetails(
                        icon = R.drawable.internet_data_deals,
                        iconColor = Color(0xFF6E35FF),
                        type = "data",
                        volume = dealDetails.data,
                        description = ""
                    )
                )
            // Same rule as the data row: an empty string or "0" hides the minutes row, and a null
            // minute throws.
            if (dealDetails.minute!!.isNotEmpty() && dealDetails.minute != "0")
                setVolumeDetails.add(
                    VolumeDetails(
                        icon = R.drawable.voice_icon_data_deals,
                        iconColor = Color(0xFF6E35FF),
                        type = "minute",
                        volume = dealDetails.minute,
                        description = ""
                    )
                )
            // Same rule again for SMS.
            if (dealDetails.sms!!.isNotEmpty() && dealDetails.sms != "0")
                setVolumeDetails.add(
                    VolumeDetails(
                        icon = R.drawable.data_deals_sms,
                        iconColor = Color(0xFF6E35FF),
                        type = "SMS",
                        volume = dealDetails.sms,
                        description = ""
                    )
                )
            // Validity is added unconditionally, so this row is always present and a null validity
            // throws.
            setVolumeDetails.add(
                VolumeDetails(
                    icon = R.drawable.data_deals_validity,
                    iconColor = Color(0xFF6E35FF),
                    type = "validity",
                    volume = dealDetails.validity!!,
                    description = ""
                )
            )

            // When hasSubscription is false, the && stops evaluation, so subsAccessToInfo may be
            // null then. When it is true, the access text must be non-null and non-empty for the
            // row to show. This row passes Color.Unspecified instead of the purple used by the
            // other rows.
            if (dealDetails.hasSubscription!! && dealDetails.subsAccessToInfo!!.isNotEmpty())
                setVolumeDetails.add(
                    VolumeDetails(
                        icon = R.drawable.data_details_play,
                        iconColor = Color.Unspecified,
                        type = "access to",
                        volume = dealDetails.subsAccessToInfo,
                        description = ""
                    )
                )

            // Each collected row is passed on as a new VolumeDetails with the same five field
            // values.
            setVolumeDetails.forEach { volumeDetails ->
                VolumeBreakDownWidget(
                    content = VolumeDetails(
                        icon = volumeDetails.icon,
                        iconColor = volumeDetails.iconColor,
                        type = volumeDetails.type,
                        volume = volumeDetails.volume,
                        description = volumeDetails.description
                    )
                )
            }

            // A null hasReward throws. When it is true, all six reward fields below are unwrapped
            // with !!, so each must be non-null or composition fails.
            if (dealDetails.hasReward!!) {
                Spacer(modifier = Modifier.width(8.dp))
                Box(
                    modifier = Modifier
                        .padding(
                            top = 12.dp, // Adjust this value to control vertical position
                            bottom = 0.dp,
                            end = 16.dp,
                            start = 6.dp
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    RewardDetailsWidget(
                        rewardTitle = if (dealDetails.hasReward) dealDetails.rewardTitle!! else "",
                        rewardSubTitle = if (dealDetails.hasReward) dealDetails.rewardSubTitle!! else "",
                        imageUrl = if (dealDetails.hasReward) dealDetails.rewardImgUrl!! else "",
                        title = if (dealDetails.hasReward) dealDetails.rewardDetailsTitle!! else "",
                        subTitle = if (dealDetails.hasReward) dealDetails.rewardDetailsSubTitle!! else "",
                        description = if (dealDetails.hasReward) dealDetails.rewardDescription!! else ""
                    )
                }
            }
        }
        // From here on everything sits outside the padded inner Column. In the footer call below,
        // a skitpoint card with price 120.5 passes totalSkitPoints 120 and price null. Any other
        // card passes price 120.5 and totalSkitPoints null.
        HorizontalDivider(
            modifier = Modifier.height(16.dp),
            thickness = 0.5.dp,
            color = Color(0xFF6E35FE)
        )
        // A null hasCashback is treated as false for every cashback argument.
        // A "skitpoint" card shows its price only as whole skitPoints (toInt)
        // with no original value, while other cards show price as the original value.
        DealDetailsFooterWidget(
            hasCashBack = dealDetails.hasCashback ?: false,
            cashbackTitle = if (dealDetails.hasCashback == true) dealDetails.cashbackCampaignTitle else "",
            price = if (dealDetails.cardType == "skitpoint") null else dealDetails.price,
            displayPrice = if (dealDetails.hasCashback == true) dealDetails.price else null,
            cashbackPrice = dealDetails.cashbackAmount,
            hasSkitPoints = dealDetails.cardType == "skitpoint",
            totalSkitPoints =
                if (dealDetails.cardType == "skitpoint")
                    dealDetails.price?.toInt()
                else null,
            hasAutoRenew = dealDetails.autoRenew ?: false,
            onCheckedChange = onCheckedChange,
            isPaymentOnline = isPaymentOnline,
            isChecked = isAutoRenewSelected
        )

        // The last child of the outer Column, leaving 16dp of space below the footer.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
