/*
 * Three tappable payment-option cards for a details screen (balance, online payment and points)
 * share one layout. An outer padded Box holds a Box that draws the selection edge, which holds a
 * white bordered Card with a Row of a radio button, a label column and a price column. None of the
 * cards keeps state: the caller owns which option is selected, passes it in as isSelected and gets
 * taps through onClick, so recomposing with a new isSelected is the only way the look changes. The
 * online card also works out its shown price from the cashback inputs, and a preview stacks all
 * three.
 */
package com.priteza.dealmerger.widget.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priteza.R
import com.priteza.dealmerger.widget.TextStrikethrough
import com.priteza.flexiplan.utils.toSafeDouble
import com.priteza.mygp.migration.common.bariolFontsFamily

/**
 * Shows the balance option with the given balance and price strings as they are, with no parsing
 * or formatting. Any numeric check or currency conversion has to happen before these values are
 * passed in.
 */
@Composable
fun BalancePaymentCard(
    balance: String,
    price: String,
    isSelected: Boolean,
    selectedColor:Color= Color(0xFF6E35FE),
    onClick: () -> Unit,
) {
    // textColor serves both as the label colour and as the colour of the 1dp card outline, so
    // changing it changes both.
    val textColor=Color(0xFF262161)
    val haveMoreText=Color(0xFF6963AE)
    val bgColor =Color.White
    // The same shape is used for the Card's outline and its container so the border follows the
    // rounded corners; the selection background repeats the 12dp radius so its corners line up.
    val borderShape = RoundedCornerShape(12.dp)
    // Selected cards show a coloured edge at the bottom and end
    val selectedStyle = if (isSelected) Modifier
        .wrapContentSize()
        .background(selectedColor, RoundedCornerShape(12.dp))
        .padding(end = 2.dp, bottom = 2.dp)
    else Modifier.wrapContentSize()


    // The 28dp side margin is applied outside the selection Box, so the coloured edge stays inside
    // the margin instead of touching the screen edge.
    Box(
        modifier = Modifier.padding(horizontal = 28.dp, vertical = 8.dp)
    ){

        // The background is drawn before the padding, so it fills the whole Box, and the 2dp end
        // and bottom padding then shrinks the Card to uncover a strip on those two sides only;
        // swapping the two calls would inset the background under the Card and hide the edge.
        Box(modifier = selectedStyle) {


            // The whole card is the tap target, with a null indication so no ripple is drawn, and
            // the remembered interaction source keeps one instance across recompositions.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onClick
                    )
                    .border(
                        1.dp, textColor, borderShape
                    ),
                shape = borderShape,
                colors = CardDefaults.cardColors(containerColor = bgColor),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
            ) {
                // Start padding is zero so the radio button sits against the card's inner edge,
                // while the end padding keeps the price off the border.
                Row(
                    modifier = Modifier.padding(
                        start = 0.dp,
                        end = 12.dp,
                        top = 10.dp,
                        bottom = 10.dp
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Every state is given selectedColor because the button below is disabled, so
                    // without the disabled entries it would take the library's disabled colours
                    // instead of the card's accent.
                    val radioButtonColors = RadioButtonColors(
                        selectedColor = selectedColor, // Checked color
                        unselectedColor = selectedColor, // Unchecked but active
                       disabledSelectedColor = selectedColor, // Disabled checked
                        disabledUnselectedColor = selectedColor // Disabled unchecked
                    )
                    // With enabled set to false the button only mirrors isSelected, and selection
                    // is driven by the Card's clickable, which calls the same onClick.
                    RadioButton(
                        selected = isSelected,
                        onClick = onClick,
                        modifier = Modifier.scale(0.9f),
                        enabled = false,
                        colors = radioButtonColors
                    )

                    // The weight makes this column take all width left after the radio button and
                    // price column, which pushes the price to the end of the row.
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        // The explicit fontSize parameter takes precedence over the fontSize in
                        // style, so this label is drawn at 16sp, not 18sp; the same applies to
                        // every Text here that sets both.
                        Text(
                            text = "priteza balance",
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            color= textColor,
                            fontFamily = bariolFontsFamily,
                            maxLines = 1,
                            style= TextStyle(fontSize = 18.sp)
                        )
                        // The balance is interpolated verbatim after the currency sign, so an
                        // empty balance leaves only the prefix and sign, and maxLines 1 cuts off a
                        // long value.
                        Text(
                            text = "your current balance: ৳$balance",
                            fontSize = 12.sp,
                            color= haveMoreText,
                            fontFamily = bariolFontsFamily,
                            fontWeight = FontWeight.Normal,
                            maxLines = 1,
                            style= TextStyle(fontSize = 14.sp)
                        )
                    }

                    // This column has no weight, so it is measured at its content width and the
                    // weighted label column gets the rest.
                    Column(
                        modifier = Modifier
                            .padding(end = 8.dp),
                        horizontalAlignment = Alignment.End
                    ) {
                        val priceTextColor=Color(0xFF262262)
                        Row(
                            verticalAlignment = Alignment.CenterVertically) {
                            // The currency sign is a separate, lighter and smaller Text, so it
                            // stays unbolded beside the bold amount.
                            Text(
                                text = "৳",
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                color=priceTextColor,
                                fontFamily = bariolFontsFamily,

                            )
                            Text(
                                text = price,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                color=priceTextColor,
                                fontFamily = bariolFontsFamily,
                                maxLines = 1,
                            )
                    }

                }
            }
        }
        }
    }
}

/**
 * Online payment option. Unlike the other two cards, it can show a crossed-out price and a
 * cashback banner, and it derives the bold price from price, displayPrice, cashbackPrice,
 * hasCashback and isJhalmuriMix.
 */
@Composable
fun OnlinePaymentCard(
    isJhalmuriMix: Boolean=false,
    price: String,
    displayPrice:String,
    cashbackPrice:Int,
    hasCashback: Boolean=false,
    cashbackBanner: String? = null,
    isSelected: Boolean,
    selectedColor:Color=Color(0xFF6E35FE),
    onClick: () -> Unit,
) {

    val bgColor =Color.White
    val textColor=Color(0xFF262161)

    val borderShape = RoundedCornerShape(12.dp)
    // Selected cards show a coloured edge at the bottom and end
    val selectedStyle = if (isSelected) Modifier
        .wrapContentSize()
        .background(selectedColor, RoundedCornerShape(12.dp))
        .padding(end = 2.dp, bottom = 2.dp)
    else Modifier.wrapContentSize()


    Box(
        modifier = Modifier.padding(horizontal = 28.dp, vertical = 8.dp)
    ){

        Box(modifier = selectedStyle) {


            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onClick
                    )
                    .border(
                        1.dp, textColor, borderShape
                    ),
                shape = borderShape,
                colors = CardDefaults.cardColors(containerColor = bgColor),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
            ) {
                // With a cashback the vertical padding drops to zero, because the right column
                // then carries its own top offset and the banner, which already give the row its
                // height.
                Row(
                    modifier = Modifier
                        .padding(top = if(hasCashback)0.dp else 10.dp, bottom =if(hasCashback)0.dp else 10.dp)
                        .wrapContentHeight(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val radioButtonColors = RadioButtonColors(
                        selectedColor = selectedColor, // Checked color
                        unselectedColor = selectedColor, // Unchecked but active
                        disabledSelectedColor = selectedColor, // Disabled checked
                        disabledUnselectedColor = selectedColor // Disabled unchecked
                    )

                    // The radio button sits in its own centred column so it stays vertically
                    // centred against the taller right column.
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        RadioButton(
                            selected = isSelected,
                            onClick = onClick,
                            modifier = Modifier.scale(0.9f),
                            enabled = false,
                            colors = radioButtonColors
                        )
                    }
                    // The title and payment-method icons do not depend on any parameter, so every
                    // online card shows the same label, image and count text.
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {

                        Text(
                            text = "online payment",
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            color= textColor,
                            fontFamily = bariolFontsFamily,
                            maxLines = 1,
                            style= TextStyle(fontSize = 16.sp)
                        )

                        Spacer(modifier = Modifier.height(4.dp))
                        Row(
                            modifier = Modifier.wrapContentSize(),
                            verticalAlignment = Alignment.CenterVertically,
                        ){

                            Image(
                                painter = painterResource(id = R.drawable.ic_payment_group),
                                contentDescription = "payment_methods",

                            )
                            Spacer(modifier = Modifier.width(2.dp))
                            // Both size parameters are overridden by the explicit 8sp, so this
                            // caption is smaller than the 10sp in style.
                            Text(
                                text = "+2 more",
                                fontSize = 8.sp,
                                fontWeight = FontWeight.Light,
                                color= textColor,
                                fontFamily = bariolFontsFamily,
                                maxLines = 1,
                                style= TextStyle(fontSize = 10.sp)
                            )
                        }
                    }

                    // fillMaxWidth here takes whatever width the first two columns leave, and the
                    // End alignment of its children pins the prices to the card's end.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.End
                    ) {

                        // Any non-empty displayPrice is passed with the currency sign to
                        // TextStrikethrough above the price; an empty string shows nothing there.
                        if(displayPrice.isNotEmpty()) {
                            Box(modifier = Modifier.wrapContentSize()
                                .padding(top = 6.dp,end = 24.dp,bottom = 2.dp)
                                .align(Alignment.End)) {
                                TextStrikethrough(
                                    text = "৳$displayPrice"
                                )
                            }
                        }else{
                            // The 16dp spacer stands in for the missing crossed-out line, so the
                            // bold price keeps roughly the same vertical position either way.
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                        // The amount is reduced only when hasCashback is true and displayPrice is
                        // not empty; cashbackPrice is made a string and converted with
                        // toSafeDouble, then subtracted from the converted price. For example,
                        // price "899", cashbackPrice 10 and a non-empty displayPrice give the text
                        // of 899 minus 10. Without the reduction, the isJhalmuriMix branch still
                        // shows price converted and turned back to text, while the other branch
                        // shows price exactly as passed in.
                        Row(
                            modifier = Modifier.padding(end = 20.dp).align(Alignment.End),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            val priceTextColor=Color(0xFF262262)
                            Text(
                                text = "৳",
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                color=priceTextColor,
                                fontFamily = bariolFontsFamily,
                                style= TextStyle(fontSize = 14.sp)

                            )

                            // Price minus the cashback when a cashback applies
                            Text(
                                text = if(isJhalmuriMix){ if(hasCashback&&displayPrice.isNotEmpty())(price.toSafeDouble()-(cashbackPrice.toString().toSafeDouble())).toString(); else price.toSafeDouble().toString()  }else{if(hasCashback&&displayPrice.isNotEmpty())(price.toSafeDouble()-(cashbackPrice.toString().toSafeDouble())).toString().toSafeDouble().toString(); else price},
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                color=priceTextColor,
                                fontFamily = bariolFontsFamily,
                                style= TextStyle(fontSize = 16.sp)
                            )
                        }

                        // The banner needs both hasCashback and a non-blank text, so a banner
                        // string with hasCashback false is ignored, and isNullOrEmpty lets
                        // cashbackBanner be used below as a non-null String.
                        if(hasCashback && !cashbackBanner.isNullOrEmpty()) {

                            Box(
                                modifier = Modifier.align(Alignment.End).padding(top =6.dp),

                                contentAlignment = Alignment.BottomEnd
                            ) {
                                // Only the top-start and bottom-end corners are rounded, which
                                // gives the tag its asymmetric shape at the card's bottom corner.
                                Card(
                                    shape = RoundedCornerShape(topStart = 4.dp, topEnd = 0.dp ,bottomEnd=8.dp,bottomStart=0.dp), // Rounded corners

                                    colors = CardDefaults.cardColors(
                                        containerColor = Color(
                                            0xFF01FBFA
                                        )
                                    ),
                                ) {
                                    Text(
                                        text = cashbackBanner,
                                        modifier = Modifier.padding(
                                            horizontal = 8.dp,
                                            vertical = 4.dp
                                        ),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Bold,
                                        color=textColor,
                                        fontFamily = bariolFontsFamily,
                                        maxLines = 1,
                                        style= TextStyle(fontSize = 12.sp)
                                    )
                                }
                            }
                        }else{
                            // Like the spacer under the price, this keeps the right column's
                            // height close to the banner case when no banner is shown.
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                }
            }

        }
    }
}

/**
 * Points option. It has the same layout and selection behaviour as the balance card, but it shows
 * the balance and price as point counts with no currency sign.
 */
@Composable
fun SkitpointsPaymentCard(
    balance: String,
    price: String,
    isSelected: Boolean,
    selectedColor:Color= Color(0xFF6E35FE),
    onClick: () -> Unit,
) {
    val textColor=Color(0xFF262161)
    val haveMoreText=Color(0xFF6963AE)
    val bgColor =Color.White
    val borderShape = RoundedCornerShape(12.dp)
    // Selected cards show a coloured edge at the bottom and end
    val selectedStyle = if (isSelected) Modifier
        .wrapContentSize()
        .background(selectedColor, RoundedCornerShape(12.dp))
        .padding( end = 2.dp, bottom = 2.dp)
    else Modifier.wrapContentSize()


    Box(
        modifier = Modifier.padding(horizontal = 28.dp, vertical = 8.dp)
    ){

        Box(modifier = selectedStyle) {


            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onClick
                    )
                    .border(
                        1.dp, textColor, borderShape
                    ),
                shape = borderShape,
                colors = CardDefaults.cardColors(containerColor = bgColor),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
            ) {
                Row(
                    modifier = Modifier.padding(
                        start = 0.dp,
                        end = 12.dp,
                        top = 10.dp,
                        bottom = 10.dp
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val radioButtonColors = RadioButtonColors(
                        selectedColor = selectedColor, // Checked color
                        unselectedColor = selectedColor, // Unchecked but active
                        disabledSelectedColor = selectedColor, // Disabled checked
                        disabledUnselectedColor = selectedColor // Disabled unchecked
                    )
                    RadioButton(
                        selected = isSelected,
                        onClick = onClick,
                        modifier = Modifier.scale(0.9f),
                        enabled = false,
                        colors = radioButtonColors
                    )

                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        Text(
                            text = "skitpoints",
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            color= textColor,
                            fontFamily = bariolFontsFamily,
                            maxLines = 1,
                            style= TextStyle(fontSize = 18.sp)
                        )
                        // Balance is shown verbatim with the units after it; as with the balance
                        // card, nothing parses or limits the value apart from maxLines 1.
                        Text(
                            text = "your current balance: $balance skitpoints",
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            color= haveMoreText,
                            fontFamily = bariolFontsFamily,
                            maxLines = 1,
                            style= TextStyle(fontSize = 14.sp)
                        )
                    }

                    Column(
                        modifier = Modifier
                            .padding(end = 8.dp),
                        horizontalAlignment = Alignment.End
                    ) {
                        val priceTextColor=Color(0xFF262262)

                        // The price is never parsed, so grouped text such as "10,233" in the
                        // preview is shown exactly as given.
                        Text(
                            text = price,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            color=priceTextColor,
                            fontFamily = bariolFontsFamily,
                            maxLines = 1,
                            style= TextStyle(fontSize = 18.sp)

                        )

                        Text(
                            text = "points",
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Light,
                            color=priceTextColor,
                            fontFamily = bariolFontsFamily,
                            maxLines = 1,
                            style= TextStyle(fontSize = 14.sp)

                        )
                    }
                }
            }
        }
    }
}

/**
 * Stacks one card of each kind with fixed sample values for the layout preview; the onClick
 * lambdas do nothing, so selection does not change there.
 */
@Preview(showBackground = true)
@Composable
fun PaymentOptionsPreview() {
    Column {
        BalancePaymentCard(
            balance = "1000",
            price = "899",
            isSelected = true,
            onClick = {}
        )

        // With hasCashback true and displayPrice "100" not empty, this card takes the cashback
        // branch: it shows "100" crossed out, the amount 899 minus 10, and the banner text below.
        OnlinePaymentCard(
            price = "899",
            displayPrice = "100",
            cashbackPrice = 10,
            hasCashback = true,
            cashbackBanner = "50 taka cashback",
            isSelected = true,
            onClick = {}
        )

        // isSelected is false here, so this card shows the plain outline without the coloured
        // edge, for comparison with the two selected cards above.
        SkitpointsPaymentCard(
            balance = "1000",
            price = "10,233",
            isSelected = false,
            onClick = {}
        )
    }
}
