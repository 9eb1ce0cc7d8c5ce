/*
 * Shows a horizontally scrolling row of selectable deal-type chips above a thin divider line.
 * DealTypeWidgetGroup puts a made-up "all" entry in front of the active deal types and keeps the
 * selected name in remembered state. It lays out one DealTypeWidget per entry. Each chip draws a
 * native blurred shadow, an offset solid rounded rectangle and a border around its card, with
 * colors chosen by isSelected. Tapping a chip reports back to the group, which stores that chip's
 * name and forwards its id and name to the caller. Two effects run alongside: one falls back to
 * "all" when the incoming name matches no entry, and one scrolls the row to the selected chip.
 */
package com.priteza.dealmerger.widget.cards

import android.graphics.Paint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.priteza.R
import com.priteza.dealmerger.domain.model.DealType
import com.priteza.mygp.migration.common.bariolFontsFamily

/**
 * One chip. It has no selection state of its own; isSelected comes from the parent, and a tap only
 * reports the inverted flag through onSelectedChange.
 */
@Composable
fun DealTypeWidget(icon: String, text: String, isSelected: Boolean, onSelectedChange: (Boolean) -> Unit) {
	// Converted to pixels once per composition so the offset fill and the border in
	// drawWithContent match the Card's 6.dp shape; the native shadow path below uses its own 20.dp
	// corners instead.
	val cornerRadiusPx = with(LocalDensity.current) { 6.dp.toPx() }
	// Used only for the solid rectangle drawn offset behind the content.
	val strokeColor = if (isSelected) Color(0xFFFEF200) else Color(0xFF6D35FD)
	
	// Shared by the native shadow paint and the 1.dp border stroke, so both change together when
	// selection changes.
	val shadowColor = Color(if (isSelected) 0xFFFEF200 else 0xFFDDD9FF)
	val backgroundColor = Color(if (isSelected) 0xFFFFFFFF else 0xFFF5F5FF)
	Card(
	    modifier = Modifier
	        .padding(start = 4.dp, end = 8.dp)
	        .clickable(
	            interactionSource = remember { MutableInteractionSource() },
	            indication = null
	        ) {
	            // The parent decides what the flag means; DealTypeWidgetGroup ignores it and
	            // always selects the tapped chip.
	            onSelectedChange(!isSelected) // Toggle selection state
	        }
	        .drawBehind {
	            // Goes through the native canvas because setShadowLayer belongs to
	            // android.graphics.Paint, which the Compose draw API does not expose here.
	            drawIntoCanvas { canvas ->
	                val shadowPath = Path()
	            
	                // Create the rounded rectangle path
	                shadowPath.addRoundRect(
	                    RoundRect(
	                        rect = Rect(0f, 0f, size.width, size.height),
	                        topLeft = CornerRadius(20.dp.toPx()), // Top-left corner
	                        topRight = CornerRadius(20.dp.toPx()), // Top-right corner
	                        bottomRight = CornerRadius(20.dp.toPx()), // Bottom-right corner
	                        bottomLeft = CornerRadius(20.dp.toPx()) // Bottom-left corner
	                    )
	                )
	            
	                // Query the native canvas
	                val nativeCanvas = canvas.nativeCanvas
	            
	                // Get the internal android.graphics.Path and Paint
	                val androidPath = shadowPath.asAndroidPath()
	                // The path is filled with shadowColor as well, so a solid shape is drawn and a
	                // blurred copy appears shifted 2dp right and down.
	                val shadowPaint = Paint().apply {
	                    color = shadowColor.toArgb()
	                    setShadowLayer(
	                        6.dp.toPx(), // Shadow blur radius
	                        2.dp.toPx(), // Shadow x-offset
	                        2.dp.toPx(), // Shadow y-offset
	                        shadowColor.toArgb() // Shadow color
	                    )
	                }
	            
	                // Draw the shadow
	                nativeCanvas.drawPath(androidPath, shadowPaint)
	            }
	        }
	        .drawWithContent {
	            // A 3dp shift on both axes makes the filled rectangle show 3dp past the right and
	            // bottom edges, which is about 9px each at density 3.
	            val rx = 3.dp.toPx()
	            val ry = 3.dp.toPx()
	            drawContext.transform.translate(left = rx, top = ry)
	            // The finally block undoes the translation even if drawing throws, so drawContent
	            // and the border are drawn at the original origin.
	            try {
	                // Offset rounded rectangle behind the content
	                drawRoundRect(
	                    color = strokeColor,
	                    size = size, // Same size
	                    cornerRadius = CornerRadius(cornerRadiusPx)
	                )
	            } finally {
	                drawContext.transform.translate(left = -rx, top = -ry)
	            }
	        
	            // Draw content normally
	            drawContent()
	        
	            // Draw border stroke at 1.dp width
	            drawRoundRect(
	                color = shadowColor,
	                size = size,
	                cornerRadius = CornerRadius(cornerRadiusPx),
	                style = Stroke(width = 1.dp.toPx())
	            )
	        },
	    shape = RoundedCornerShape(6.dp),
	    elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
	) {
		// The background here paints the chip face over the offset rectangle, and clipToBounds
		// keeps the icon and text inside the padded row.
		Row(
			modifier = Modifier
				.background(backgroundColor)
			            .padding(horizontal = 12.dp, vertical = 8.dp)
                .wrapContentSize()
                .clipToBounds(),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.CenterVertically,
		)
		{
			// An empty icon skips both the image and its spacer, so the "all" entry, whose icon is
			// "", shows text only.
			if (icon.isNotEmpty()) {
				val context = LocalContext.current
				// The failure drawable passed as error below replaces the image when the URL
				// cannot be loaded.
				val imageRequest = ImageRequest.Builder(context).data(icon).crossfade(true).build()
				
				AsyncImage(
					model = imageRequest,
					contentDescription = null,
					modifier = Modifier
						.width(20.dp)
						.height(20.dp),
					error = painterResource(id = R.drawable.confetty_login),
					contentScale = ContentScale.Inside
				)
				
				// Space between icon and text
				Spacer(modifier = Modifier.width(8.dp))
			}
			
			// This comparison is case-sensitive, unlike the group's matching, so only the exact
			// lowercase "all" gets the extra 14dp padding and centered text.
			if (text == "all") {
				Text(
					text = text,
					fontSize = 14.sp,
					modifier = Modifier
						.wrapContentSize()
						.padding(horizontal = 14.dp),
					color = Color.Black,
					fontWeight = FontWeight.Bold,
					fontFamily = bariolFontsFamily,
					textAlign = TextAlign.Center,
					maxLines = 1,
				)
			} else {
				Text(
					text = text,
					fontSize = 14.sp,
					modifier = Modifier.wrapContentSize(),
					color = Color.Black,
					fontWeight = FontWeight.Bold,
					fontFamily = bariolFontsFamily,
					maxLines = 1
				)
			}
		}
	}
}
/**
 * Owns the selected name and reports every change through onSelectedChange(id, name), where the
 * made-up "all" entry has id 0.
 */
@Composable
fun DealTypeWidgetGroup(
	dealType: List<DealType>, selectedChipParam: String = "all", onSelectedChange: (Int, String) -> Unit
) {
	// Seeded only from the first selectedChipParam; later parameter values reach this state
	// through the LaunchedEffect below.
	var selectedChip = remember { mutableStateOf(selectedChipParam) }
	
	// Recomputed only when dealType changes. "all" is always at index 0, and types whose isActive
	// is false are dropped, so the list holds at least one entry.
	val updatedDealTypes = remember(dealType) { listOf(DealType(id = 0, name = "all", icon = "")) + dealType.filter { it.isActive } }
	LaunchedEffect(selectedChipParam, updatedDealTypes) {
		if (updatedDealTypes.isNotEmpty()) {
			// Matching ignores case, and an entry with a null name never matches.
			val isParamInList = updatedDealTypes.any { it.name?.equals(selectedChipParam, ignoreCase = true) == true }
			
			if (isParamInList) {
				selectedChip.value = selectedChipParam
			} else {
				// For example, a param of "Food" with no active type named "food" resets the
				// selection and notifies the caller with (0, "all").
				selectedChip.value = "all"
				onSelectedChange(0, "all")
			}
		} else {
			selectedChip.value = "all"
			onSelectedChange(0, "all")
		}
	}
	// Remember LazyRowState to control scrolling
	val lazyRowState = rememberLazyListState()
	
	// Runs again on every selection change, so a tap also scrolls its chip into view.
	LaunchedEffect(selectedChip.value, updatedDealTypes) {
		if (updatedDealTypes.isNotEmpty()) {
			// indexOfFirst returns -1 when nothing matches, which the clamp below turns into a
			// scroll to the "all" chip.
			val currentSelectedIndex = updatedDealTypes.indexOfFirst { it.name?.equals(selectedChip.value, ignoreCase = true) == true }
			// Animate to the current item; clamp to 0 if not found or negative
			lazyRowState.animateScrollToItem(currentSelectedIndex.coerceAtLeast(0))
		}
	}
	Column(
		modifier = Modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		LazyRow(
			modifier = Modifier.padding(start = 12.dp),
			state = lazyRowState
		) {
			// The chip's Boolean is ignored: tapping the chip that is already selected keeps it
			// selected and notifies the caller again. A null id is reported as 0 and a null name
			// as "all".
			itemsIndexed(updatedDealTypes) { position, deal ->
				DealTypeWidget(icon = deal.icon ?: "", text = deal.name ?: "", isSelected = selectedChip.value.equals(deal.name, ignoreCase = true), onSelectedChange = {
					selectedChip.value = deal.name ?: "all"
					onSelectedChange(deal.id ?: 0, deal.name ?: "all")
				})
			}
		}
		
		// Keeps a 16dp gap between the chips and the divider.
		Spacer(modifier = Modifier.height(16.dp))
		// A 1dp full-width strip whose purple elevation shadow draws the divider.
		Spacer( // This is the shadow line
                  modifier = Modifier
                      .fillMaxWidth() // Ensures the line takes the full available width
                      .height(1.dp)
                      .shadow( // Apply the shadow modifier
                          elevation = 1.dp,
                          shape = RoundedCornerShape(0.dp), // Define the shape to which the shadow will be cast
                          ambientColor = Color(0xFF673AB7), // Sets the color of the ambient shadow at the geometry's perimeter
                          spotColor = Color(0xFF673AB7) // Sets the color of the shadow directly underneath the direct light source
                      )
              )
	}
}
@Preview
@Composable
fun PreviewDealsNameCard() {
	// One active-flag-dependent test type plus the added "all" chip, with "all" selected and a
	// callback that does nothing.
	val listOfDealTypes = mutableListOf(DealType(1, "Test", ""))
	
	DealTypeWidgetGroup(listOfDealTypes, "all") { typeId: Int, typeName: String -> }
}
