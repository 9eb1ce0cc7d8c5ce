/*
 * Renders the usage-history filter header: a horizontal row of day-count chips plus a custom
 * date-range chip, a line describing the selected range with an optional download button, and an
 * optional info row. FilterSectionWidget reads FilterSectionUiData, splits its filters by the sign
 * of limit, and passes each one to FilterChipWidget or CustomDateRangeFilterChipWidget. Both chips
 * report taps back through onFilterSelect and do not change the selection themselves. The caller
 * must rebuild data with new isSelected flags for the chips and the summary line to update.
 * FilterSectionWidget and the custom chip both have to run inside an AppCompatActivity.
 */
package com.priteza.composables.widgets

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.priteza.R
import com.priteza.model.usagehistory.FilterItemUiModel
import com.priteza.model.usagehistory.FilterSectionUiData
import com.priteza.mygp.migration.common.bariolFontsFamily
import com.priteza.theme_mygp.color9DDDF9
import com.priteza.theme_mygp.colorBackground
import com.priteza.theme_mygp.colorBackgroundVariant
import com.priteza.theme_mygp.colorF5038D
import com.priteza.theme_mygp.colorOnBackground
import com.priteza.theme_mygp.colorOnBackgroundVariant
import com.priteza.theme_mygp.colorSecondary
import com.priteza.util.translateNumber
import com.priteza.util.ImageUtil
import com.priteza.util.toFormattedDateString
import dagger.hilt.android.internal.managers.FragmentComponentManager
import java.util.Calendar

@Composable
 fun FilterSectionWidget(
     data: FilterSectionUiData? = null,
     hideInfoSection: Boolean = false,
     showDownload :Boolean=false,
     downloadIcon:String="",
     onFilterSelect: ((FilterItemUiModel) -> Unit)? = null,
     downloadPdfCallBack: ((Context) -> Unit)? = null
) {
     // Resolves the hosting activity through any context wrappers, and the cast throws if it is
     // not an AppCompatActivity. This activity is the Context handed to downloadPdfCallBack.
     val activity = FragmentComponentManager.findActivity(LocalContext.current) as AppCompatActivity
     // Only the first filter flagged isSelected is used. If none is selected, both date strings
     // below are built from null input.
     val selectedFilter = data?.filters?.firstOrNull { it.isSelected }



    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorBackground)
            .padding(start = 9.dp, top = 9.dp, end = 9.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

           // Chips with a limit of zero or more are shown largest first, so limits 7, 30 and 1
           // render as 30, 7, 1.
           val predefinedFilters  = data?.filters?.filter { it.limit>=0 }
               ?.sortedByDescending { it.limit }
               ?:emptyList() // negative limits are handled by the custom date range chip
            // limit is used as the item key, and Compose lazy lists reject duplicate keys, so
            // predefined filters need distinct limits.
            items(predefinedFilters, key = { it.limit }) { filter ->
                FilterChipWidget(
                    data = filter,
                    onClick = { onFilterSelect?.invoke(it) }
                )
            }

            // Only the first negative-limit filter becomes the custom chip. It is added after the
            // predefined items, so it sits at the end of the row.
            val customDateRangeFilter  = data?.filters?.firstOrNull { it.limit <0 }
            if (customDateRangeFilter != null) {
                item() {
                    CustomDateRangeFilterChipWidget(data = customDateRangeFilter, onDateSelected = {
                        onFilterSelect?.invoke(it)
                    })
                }
            }
        }
    }

    // The first date shown is read from the filter's to field and the second from from.
    // CustomDateRangeFilterChipWidget stores the day-start time in to and the day-end time in
    // from, so this order puts the earlier day first for a custom range.
    val enFromDate = translateNumber("en", selectedFilter?.to?.let {
        it.toFormattedDateString("MMM dd, yyyy", "en")
    })
    val enToDate = translateNumber("en", selectedFilter?.from?.let {
        it.toFormattedDateString("MMM dd, yyyy", "en")
    })
    // The ##date_range## placeholder in the localized template is replaced with "first - second".
    // If the template is missing, the line is empty.
    val localizedDateRange = data?.langData?.items?.get("showing_usage_from")?.text
        ?.replace("##date_range##", "$enFromDate - $enToDate")
        ?: ""

    // Second Row - "Showing"
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorBackground)
            .padding(horizontal= 20.dp,vertical = 20.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Build styled text
        Text(
            modifier = Modifier.weight(0.8f),
            text = buildAnnotatedString {
                append(localizedDateRange)
                // The bold span runs from where the first date appears to the end of the text, so
                // it covers both dates and any words after them. If the date is not found, the
                // whole line stays in regular weight.
                val startIndex = localizedDateRange.indexOf(enFromDate)
                if (startIndex >= 0) {
                    addStyle(
                        SpanStyle(
                            color = colorOnBackground,
                            fontWeight = FontWeight.Bold
                        ),
                        start = startIndex,
                        end = localizedDateRange.length
                    )
                }
            },
            fontSize = 13.sp,
            fontFamily = bariolFontsFamily,
            color = colorOnBackground
        )

        // The text takes weight 0.8 of the row, and the button sits beside it when shown. Tapping
        // the button passes the activity to downloadPdfCallBack.
        if(showDownload){
            DownloadHistoryButtonWidget(downloadIcon,  onClick = {downloadPdfCallBack?.invoke(activity)})
        }

    }


    if(!hideInfoSection){
        // Third Row
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = color9DDDF9,
            thickness = 1.dp
        )
        // This local data shadows the parameter and holds only the icon path. It is empty when the
        // asset map has no exclamation_icon entry. ImageUtil combines the path with a base URL.
        val data =
            data?.iconAssets?.get("exclamation_icon") ?: ""
        InfoSectionWidget(icon =  ImageUtil.getImageBaseUrlPath(
            data, "https://www.mobile-operator.example/apivx1/"
        ))

    }

}


 @Composable
 fun InfoSectionWidget(icon:String="") {
     Row(
         modifier = Modifier
             .fillMaxWidth()
             .background(Color.White)
             .padding(12.dp),
         horizontalArrangement = Arrangement.Start,
         verticalAlignment = Alignment.CenterVertically
     ) {
         // The bundled info icon shows while the remote icon loads and stays if loading fails.
         Image(
             painter = rememberAsyncImagePainter(
                 ImageRequest.Builder(LocalContext.current).data(data = icon)
                     .apply {
                         placeholder(R.drawable.icon_info_filled)
                         error(R.drawable.icon_info_filled)
                     }
                     .build(),
             ),
             contentDescription = null,
             modifier = Modifier
                 .size(16.dp)
         )
         // The message comes from a fixed string resource, not from the filter data. It is drawn
         // at 67% alpha.
         Text(
             modifier = Modifier.padding(start = 8.dp),
             text = stringResource(R.string.info_5_hours_to_update),
             fontFamily = bariolFontsFamily,
             fontWeight = FontWeight(400), // Regular
             fontSize = 12.sp,
             textAlign = TextAlign.Start,
             lineHeight = 18.sp,
             color = colorOnBackgroundVariant.copy(alpha = 0.67f)
         )
     }
 }


 @Composable
 fun FilterChipWidget(
     data: FilterItemUiModel,
     onClick: (FilterItemUiModel) -> Unit
 ) {
    // Selection only changes colours. A selected chip gets a colorOnBackground fill with
    // colorSecondary border and text. An unselected chip gets colorOnBackground border and text on
    // colorBackgroundVariant.
    val isSelected =data.isSelected
    // The interaction source is remembered so it survives recomposition. Because indication is
    // null, a tap shows no ripple.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    Box(modifier = Modifier
        .border(
            width = 1.dp,
            color = if (isSelected) colorSecondary else colorOnBackground,
            shape = RoundedCornerShape(24.dp)
        )
        .background(
            color = if (isSelected) colorOnBackground else colorBackgroundVariant,
            shape = RoundedCornerShape(24.dp)
        )
        .clickable(interactionSource = interactionSource, indication = null, onClick = {
            onClick(data)
        }),
         contentAlignment = Alignment.Center

       ){
        val textColor = if (isSelected) colorSecondary else colorOnBackground

        // ##day_count## is replaced with the limit, so limit 7 puts 7 into the label. Without
        // langManagerData the chip has no text. Long labels are cut to one line with an ellipsis.
        Text(
            modifier = Modifier.padding(horizontal = 16.dp,vertical = 8.dp),
            text = data.langManagerData
                ?.text
                ?.replace("##day_count##", translateNumber("en",data.limit.toString()))
                ?: "",

            fontFamily = bariolFontsFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 13.sp,
            lineHeight = 16.sp,
            overflow = TextOverflow.Ellipsis, // Handles text overflow
            maxLines = 1,
            color = textColor
        )
    }
 }

 @Composable
 fun CustomDateRangeFilterChipWidget(
     data: FilterItemUiModel,
     onDateSelected: (FilterItemUiModel) -> Unit
 )
 {
     // Like the parent widget, this requires an AppCompatActivity host. The activity is passed to
     // showDatePicker.
     val activity = FragmentComponentManager.findActivity(LocalContext.current) as AppCompatActivity

     val isSelected =data.isSelected

     // A tap opens the date picker with this filter as the selection. The picked range is widened
     // to whole days in the default time zone: a start at 10:15 becomes 00:00:00.000 of that day,
     // and an end at 10:15 becomes 23:59:59.000 of its day. The copy is marked selected, with the
     // day-start in to and the day-end in from. It is only reported through onDateSelected, and
     // this chip's own data is left unchanged.
     Box(
         contentAlignment = Alignment.TopStart,
         modifier = Modifier
             .clickable(
                 interactionSource = remember { MutableInteractionSource() },
                 indication = null,
                 onClick = {
                     showDatePicker(
                         context = activity,
                         selection = data,
                         onPositiveButtonClick = { newFrom, newTo ->
                             val toCal = Calendar.getInstance()
                             toCal.timeInMillis = newTo
                             toCal.set(Calendar.HOUR_OF_DAY, 23)
                             toCal.set(Calendar.MINUTE, 59)
                             toCal.set(Calendar.SECOND, 59)
                             toCal.set(Calendar.MILLISECOND, 0)
                             val toTimeInMillisWithMaxTime = toCal.timeInMillis

                             val fromCal = Calendar.getInstance()
                             fromCal.timeInMillis = newFrom
                             fromCal.set(Calendar.HOUR_OF_DAY, 0)
                             fromCal.set(Calendar.MINUTE, 0)
                             fromCal.set(Calendar.SECOND, 0)
                             fromCal.set(Calendar.MILLISECOND, 0)
                             val fromTimeInMillisWithMinTime = fromCal.timeInMillis

                             val updatedData = data.copy(
                                 isSelected = true,
                                 to = fromTimeInMillisWithMinTime,
                                 from = toTimeInMillisWithMaxTime
                             )
                             onDateSelected(updatedData)
                         }
                     )
                 }
             )
     ) {

         Column(
             horizontalAlignment = Alignment.CenterHorizontally,
             verticalArrangement = Arrangement.Center
         ) {
            // The bundled calendar drawable shows while the icon loads and stays if it cannot be
            // loaded.
            val iconData = data.icon ?:""
             Image(
                 painter = rememberAsyncImagePainter(
                     ImageRequest.Builder(LocalContext.current).data(data = iconData)
                         .apply {
                             placeholder(R.drawable.history_calendar)
                             error(R.drawable.history_calendar)
                         }
                         .build(),
                 ),
                 contentDescription = null,
                 modifier = Modifier
                     .size(32.dp)
                     .padding(4.dp),
                 colorFilter = if (isSelected) ColorFilter.tint(colorF5038D) else null
             )
             // When the chip is selected, the icon tint and the label colour both switch to
             // colorF5038D.
             Text(
                 text =stringResource(R.string.custom),
                 style = TextStyle(
                     color = if (isSelected) colorF5038D else colorOnBackground,
                     fontSize = 8.sp, fontFamily = bariolFontsFamily,
                 )
             )


         }

     }

 }


 @Preview(showBackground = true)
 @Composable
 internal fun PreviewFilterChipWidget() {
     // The preview uses every default: no data, so no chips and an empty summary line, with the
     // info row shown and no download button.
     FilterSectionWidget()

 }
