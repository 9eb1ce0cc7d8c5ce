/*
 * Builds the balance-share input form in Compose: a recipient number (typed or picked from the
 * phone's contacts), an amount, a password, links to the password screens and a share button.
 * Every field value and flag is read from BalanceShareInputViewModel's state flow, and field
 * edits, the picked contact number and the link and button clicks are passed to the model, so the
 * screen only redraws from the new state. Navigation is carried in that state as a navAction,
 * which a LaunchedEffect turns into a NavController route before asking the model to clear it.
 * Alert flags are checked on each composition, and every branch first calls the model's matching
 * reset and then shows a dialog through BaseActivity or starts MainActivity.
 */
package com.priteza.mygp.migration.balance_share.screens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.priteza.R
import com.priteza.activity.BaseActivity
import com.priteza.activity.MainActivity
import com.priteza.interfaces.MyCallback
import com.priteza.mygp.migration.balance_share.navigation.BalanceShareInputScreenNavAction
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareInputViewModel
import com.priteza.mygp.migration.common.bariolFontsFamily
import com.priteza.mygp.migration.navigation.NavRoutes
import com.priteza.theme.balanceShareGreyLabelColor
import com.priteza.theme.balanceShareGreyLabelColor2
import com.priteza.theme.balanceShareTopBackground
import com.priteza.theme.blueTitle
import com.priteza.theme.buttonBlue
import com.priteza.theme.textFieldBackgroundBlue
import com.priteza.theme.textFieldColorInBalanceShare
import com.priteza.util.CommonUtils
import com.priteza.util.CommonUtils.findActivity

@Preview
@Composable
private fun BalanceShareInputScreenPreview() {
    // Uses both default arguments, so the preview has no NavController (every navigate call below
    // is skipped through the safe call) and gets its model from hiltViewModel.
    BalanceShareInputScreen()
}

/**
 * Renders the form from the model's state. The controller is nullable and only used for the two
 * navigate calls in the LaunchedEffect, so with null the screen still draws but routes nowhere.
 */
@Composable
fun BalanceShareInputScreen(
    controller: NavController? = null,
    model: BalanceShareInputViewModel = hiltViewModel()
) {

    // This context serves the contact query, findActivity for the dialogs, the drawable lookups
    // and forgotPassword.
    val context = LocalContext.current

    // collectAsState subscribes to the model's flow, so every read of state.value below makes this
    // composable recompose when the model emits a new state.
    val state = model.balanceShareInputScreenUiState.collectAsState()

    // Receives the result of the contact picker started from the phonebook icon. Nothing happens
    // when the user cancels (result code not RESULT_OK), when the result has no URI, or when the
    // query finds no row.
    val contactPickerLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The picked row's content URI comes back as the Intent's data; the picker is launched
            // on Phone.CONTENT_URI, so this URI points at a phone-number row.
            val contactUri: Uri? = result.data?.data
            contactUri?.let {
                // The projection asks only for the NUMBER column, and the selection, selection
                // arguments and sort order are null, so every row the URI matches is returned.
                val cursor = context.contentResolver.query(
                    it,
                    arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
                    null,
                    null,
                    null,
                )
                // use closes the cursor after the block, and also when getColumnIndexOrThrow
                // throws because the column is missing.
                cursor?.use { c ->
                    if (c.moveToFirst()) {
                        // Only the first row is read. The number is passed on exactly as the
                        // contacts provider stores it, spaces or country code included, and any
                        // checking is left to onContactSelected.
                        val number =
                            c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        model.onContactSelected(number)
                    }
                }
            }
        }
    }

    // Reading navAction here makes it the key of the effect below, so the effect restarts each
    // time the model emits a different action.
    val navAction = state.value.navAction

    // Runs after composition whenever navAction changes. For example, if the model sets
    // NavigateToOtpInputScreen, the effect navigates to the OTP route and then clears the action.
    // The cleared value (null) restarts the effect once more, which takes the null branch and
    // clears again without navigating.
    LaunchedEffect(key1 = navAction) {

        // Reads the current state instead of the captured key. In the cases this effect handles,
        // both hold the same action.
        when (state.value.navAction) {
            is BalanceShareInputScreenNavAction.NavigateToOtpInputScreen -> {
                controller?.navigate(NavRoutes.BalanceShareOtpScreenRoute)
            }

            is BalanceShareInputScreenNavAction.NavigateToGetPassword -> {
                controller?.navigate(NavRoutes.BalanceShareRegisterScreenRoute)
            }

            // No pending action, so nothing to navigate to. clearNavAction below is still called.
            null -> {

            }
        }
        // Clearing after navigating means the same action is not handled again when this screen is
        // composed anew, for example after coming back from the pushed route.
        model.clearNavAction()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {

        // Screen width and height in dp are read here only to choose the weights of the
        // change/forgot password links further down.
        val configuration = LocalConfiguration.current
        val screenWidthDp = configuration.screenWidthDp
        val screenHeightDp = configuration.screenHeightDp

        // verticalScroll lets the whole form scroll on short screens instead of cutting off the
        // button and the links.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            //Top View
            Row(
                modifier = Modifier
                    .height(70.dp)
                    .fillMaxWidth()
                    .background(balanceShareTopBackground),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    painter = painterResource(id = R.drawable.balance_share_top_bot),
                    contentScale = ContentScale.Crop,
                    contentDescription = "priteza_text_image"
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

            Text(
                text = "Balance Share",
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = bariolFontsFamily,
                color = buttonBlue
            )

            Spacer(modifier = Modifier.height(27.dp))

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 34.dp, end = 34.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    text = stringResource(id = R.string.priteza_number_of_the_reciever),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = bariolFontsFamily,
                    color = buttonBlue
                )

                Spacer(modifier = Modifier.height(3.dp))

                val msisdnText = state.value.msisdn

                // Holds the recipient number. Each keystroke goes to onValueChanged and the field
                // shows whatever msisdn the model puts back, so any filtering or length limit
                // happens in the model. The border is transparent, so the visible rounded blue box
                // comes from the decoration's clip and background.
                BasicTextField(
                    value = msisdnText,
                    modifier = Modifier
                        .height(35.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp))
                        .border(
                            0.6.dp,
                            Color.Transparent,
                            RoundedCornerShape(4.dp)
                        ),
                    onValueChange = model::onValueChanged,
                    textStyle = TextStyle(
                        color = textFieldColorInBalanceShare,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = bariolFontsFamily,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.None
                        )
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone,
                        imeAction = ImeAction.Done
                    ),
                    decorationBox = { innerTextField ->
                        Row(
                            modifier = Modifier
                                .clip(RoundedCornerShape(4.dp))
                                .background(textFieldBackgroundBlue)
                                .padding(horizontal = 13.dp)
                                .height(35.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // weight(1f) gives the text area all the width the Row has left, which
                            // pushes the phonebook icon to the end.
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .fillMaxHeight(),
                                contentAlignment = Alignment.CenterStart
                            ) {
                                // The hint shows only while the model's msisdn is empty. It sits
                                // in the same Box as the input, so it disappears as soon as a
                                // digit is accepted.
                                if (state.value.msisdn.isEmpty()) {
                                    Text(
                                        text = "01XXXXXXXXX",
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = bariolFontsFamily,
                                        color = buttonBlue.copy(alpha = 0.26f),
                                    )
                                }

                                // Fills the height so the input is centred vertically in the 35dp
                                // box together with the hint.
                                Box(
                                    modifier = Modifier.fillMaxHeight(),
                                    contentAlignment = Alignment.Center
                                ) {
                                    innerTextField()
                                }
                            }
                            // Tapping the icon opens the system contact picker. The chosen number
                            // comes back through contactPickerLauncher above, not through
                            // onValueChange.
                            Image(
                                painter = painterResource(R.drawable.ic_phone_book),
                                modifier = Modifier
                                    .size(18.dp)
                                    .clickable {
                                        // ACTION_PICK on Phone.CONTENT_URI lists phone-number rows
                                        // rather than whole contacts, which is why the result can
                                        // be queried for NUMBER.
                                        val intent = Intent(
                                            Intent.ACTION_PICK,
                                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI
                                        )
                                        contactPickerLauncher.launch(intent)
                                    },
                                contentDescription = "Phonebook Icon"
                            )
                        }
                    }
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = stringResource(id = R.string.amount_to_transfer),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = bariolFontsFamily,
                    color = buttonBlue
                )

                Spacer(modifier = Modifier.height(3.dp))

                val amountText = state.value.amount

                // Holds the amount as a string and forwards each edit to onAmountChange. The
                // Number keyboard only picks the soft keyboard layout; pasted text still reaches
                // the model unchanged.
                BasicTextField(
                    value = amountText,
                    modifier = Modifier
                        .height(35.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp))
                        .border(
                            0.6.dp,
                            Color.Transparent,
                            RoundedCornerShape(4.dp)
                        ),
                    onValueChange = { amount: String -> model.onAmountChange(amount) },
                    textStyle = TextStyle(
                        color = textFieldColorInBalanceShare,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = bariolFontsFamily,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.None
                        )
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    decorationBox = { innerTextField ->
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(4.dp))
                                .background(textFieldBackgroundBlue)
                                .padding(start = 13.dp)
                                .height(35.dp),
                            contentAlignment = Alignment.CenterStart

                        ) {
                            // The hint is display text only and nothing in this composable checks
                            // the amount's range. It is stacked in the same Box as the input, both
                            // aligned CenterStart.
                            if (state.value.amount.isEmpty()) {
                                Text(
                                    text = "anything between 10-100 TK",
                                    color = buttonBlue.copy(alpha = 0.26f),
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = bariolFontsFamily
                                )
                            }
                            // Drawn after the hint, so typed text appears where the hint was.
                            innerTextField()
                        }
                    }
                )

                Spacer(modifier = Modifier.height(2.dp))

                Text(
                    text = stringResource(id = R.string.balance_share_you_can_transfer),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = bariolFontsFamily,
                    color = balanceShareGreyLabelColor.copy(alpha = 0.5f),
                    style = LocalTextStyle.current.copy(lineHeight = 12.sp)
                )
                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = stringResource(id = R.string.password),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = bariolFontsFamily,
                    color = buttonBlue
                )

                Spacer(modifier = Modifier.height(2.dp))

                // The row splits the width 0.6 to 0.4 between the explanation text and the
                // right-aligned "get password" link.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = stringResource(id = R.string.dont_have_a_password),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = bariolFontsFamily,
                        color = balanceShareGreyLabelColor2,
                        modifier = Modifier.weight(0.6f),
                        style = LocalTextStyle.current.copy(lineHeight = 12.sp)
                    )

                    // The click only calls navigateToGetPasswordScreen. If the model then sets
                    // NavigateToGetPassword, the LaunchedEffect above routes to the register
                    // screen.
                    Text(
                        text = stringResource(id = R.string.get_password),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = bariolFontsFamily,
                        color = blueTitle,
                        modifier = Modifier
                            .weight(0.4f)
                            .align(Alignment.CenterVertically)
                            .clickable(onClick = model::navigateToGetPasswordScreen),
                        textDecoration = TextDecoration.Underline,
                        textAlign = TextAlign.Right
                    )
                }

                Spacer(modifier = Modifier.height(3.dp))

                val passwordText = state.value.password

                // Holds the password. PasswordVisualTransformation masks only what is drawn, while
                // the model receives and keeps the plain text through onPasswordChanged. Unlike
                // the other two fields it has no hint.
                BasicTextField(
                    value = passwordText,
                    modifier = Modifier
                        .height(35.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp))
                        .border(
                            0.6.dp,
                            Color.Transparent,
                            RoundedCornerShape(4.dp)
                        ),
                    onValueChange = model::onPasswordChanged,
                    textStyle = TextStyle(
                        color = textFieldColorInBalanceShare,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = bariolFontsFamily,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.None
                        )
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done
                    ),
                    visualTransformation = PasswordVisualTransformation(),
                    decorationBox = { innerTextField ->
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(4.dp))
                                .background(textFieldBackgroundBlue)
                                .padding(start = 13.dp)
                                .height(35.dp),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            innerTextField()
                        }
                    }
                )

                Spacer(modifier = Modifier.height(4.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Weights depend on screen size: on a screen of 411 by 731 dp both tests pass,
                    // giving 0.76 here and 0.28 on the forgot link. On a screen 360 dp wide the
                    // width test fails, giving 0.6 and 0.36. The two weights add up to 1.04 and
                    // 0.96, and the Row shares its width in that ratio.
                    Text(
                        text = stringResource(id = R.string.change_password),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = bariolFontsFamily,
                        color = blueTitle,
                        modifier = Modifier
                            .weight(if (screenHeightDp > 616 && screenWidthDp > 360) 0.76f else 0.6f)
                            .clickable {
                                // Goes through the model too. If it sets NavigateToOtpInputScreen,
                                // the effect above navigates to the OTP route.
                                model.navigateToOtpInputScreen()
                            },
                        textDecoration = TextDecoration.Underline
                    )

                    Text(
                        text = stringResource(id = R.string.forgot_password),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = bariolFontsFamily,
                        color = blueTitle,
                        modifier = Modifier
                            .weight(if (screenHeightDp > 616 && screenWidthDp > 360) 0.28f else 0.36f)
                            .clickable {
                                // Passes the composition's context as it is, not the activity that
                                // findActivity would return.
                                model.forgotPassword(context)
                            },
                        textDecoration = TextDecoration.Underline,
                        textAlign = TextAlign.Right
                    )
                }

                Spacer(modifier = Modifier.height(33.dp))

                val buttonText = stringResource(id = R.string.share_now)

                // Computed again on each recomposition from the model, so the button follows every
                // state change.
                val enabled = model.shareNowButtonEnabled()

                // The button's click is a reference to callCreditTransferApi, so the transfer
                // starts in the model and its outcome comes back through the flags handled below.
                ButtonShareNow(enabled = enabled, label = buttonText, continueButtonClick = model::callCreditTransferApi)

                // The alert branches run during composition. Each resets its flag first so the
                // next emitted state no longer holds it; if the flag stayed true, every
                // recomposition would reach balanceShareAlert again and open another dialog.
                if (state.value.invalidMsisdn) {
                    model.resetInvalidMsisdn()
                    // findActivity may return null and is passed on as it is. The empty Runnable
                    // makes the dialog's action do nothing beyond what balanceShareAlert does
                    // itself.
                    BaseActivity.balanceShareAlert(
                        stringResource(id = R.string.balance_share_invalid_number),
                        stringResource(id = R.string.content_streaming_oops),
                        true,
                        true,
                        context.findActivity(),
                        context.resources.getDrawable(R.drawable.content_streaming_error_bot),
                        stringResource(id = R.string.please_check_and_enter_the_correct_number),
                        null,
                        Runnable { }
                    )
                }

                // Same one-shot pattern for an amount the model rejected, with a fixed message
                // from resources.
                if (state.value.invalidAmount) {
                    model.resetInvalidAmountFlag()
                    BaseActivity.balanceShareAlert(
                        stringResource(id = R.string.uh_oh),
                        stringResource(id = R.string.content_streaming_oops),
                        true,
                        true,
                        context.findActivity(),
                        context.resources.getDrawable(R.drawable.content_streaming_error_bot),
                        stringResource(id = R.string.invalid_amount_balance_share),
                        null,
                        Runnable { }
                    )
                }

                // Unlike the two branches above, the message comes from the state's
                // getErrorMessage. When no activity is found it is not called and the dialog gets
                // null as its message.
                if (state.value.showError) {
                    model.resetShowError()
                    val errorMessage = context.findActivity()?.let { state.value.getErrorMessage(it) }
                    BaseActivity.balanceShareAlert(
                        stringResource(id = R.string.uh_oh),
                        stringResource(id = R.string.content_streaming_oops),
                        true,
                        true,
                        context.findActivity(),
                        context.resources.getDrawable(R.drawable.content_streaming_error_bot),
                        errorMessage,
                        null,
                        Runnable { }
                    )
                }

                // Calls the same resetShowError as the generic error branch, then shows the error
                // message under the wrong-password title.
                if (state.value.wrongPasswordError) {
                    model.resetShowError()
                    val errorMessage = context.findActivity()?.let { state.value.getErrorMessage(it) }
                    BaseActivity.balanceShareAlert(
                        stringResource(id = R.string.wrong_password),
                        stringResource(id = R.string.content_streaming_oops),
                        true,
                        true,
                        context.findActivity(),
                        context.resources.getDrawable(R.drawable.content_streaming_error_bot),
                        errorMessage,
                        null,
                        Runnable { }
                    )
                }

                // Same flow as the wrong-password branch but under the account-blocked title,
                // again reset through resetShowError.
                if (state.value.isBlockedError) {
                    model.resetShowError()
                    val errorMessage = context.findActivity()?.let { state.value.getErrorMessage(it) }
                    BaseActivity.balanceShareAlert(
                        stringResource(id = R.string.accountBlocked),
                        stringResource(id = R.string.content_streaming_oops),
                        true,
                        true,
                        context.findActivity(),
                        context.resources.getDrawable(R.drawable.content_streaming_error_bot),
                        errorMessage,
                        null,
                        Runnable { }
                    )
                }

                // The success dialog uses a different picture, passes false where the error
                // dialogs pass true, and carries a button label. Its action calls
                // model.goToMainActivity.
                if (state.value.showSuccess) {
                    model.resetShowSuccess()
                    // successMessage is used only when an activity is found; otherwise the dialog
                    // gets null.
                    val successMessage =
                        if (context.findActivity() != null) state.value.successMessage else null
                    BaseActivity.balanceShareAlert(
                        stringResource(id = R.string.balance_shared),
                        stringResource(id = R.string.content_streaming_oops),
                        true,
                        false,
                        context.findActivity(),
                        context.resources.getDrawable(R.drawable.balance_share_password_shared_successfully),
                        successMessage,
                        stringResource(id = R.string.cool_take_me_home_with_comma),
                        Runnable { model.goToMainActivity() }
                    )
                }

                // Starting MainActivity depends only on this state flag. The reset comes first, so
                // the activity is started once for each time the flag is set.
                if (state.value.navigateToMainActivity) {
                    model.resetGoToMainActivity()
                    goToMainActivity()
                }

                // Uses flexiplanErrorDialog with fixed strings read through context.getString. The
                // first callback casts the found activity to MainActivity and opens its
                // new-balance page; the second does nothing.
                if (state.value.insufficientAmountAlert) {
                    model.resetShowError()
                    BaseActivity.flexiplanErrorDialog(
                        true,
                        context.getString(R.string.content_streaming_oops),
                        context.getString(R.string.oh_oh_insufficient_fund),
                        context.getString(R.string.insufficient_fund_for_transaction),
                        false,
                        context.findActivity(),
                        MyCallback {
                            (context.findActivity() as MainActivity).callNewBalancePage()
                        },
                        MyCallback { }
                    )
                }
            }
        }
    }
}

/**
 * Composable only so that it can read LocalContext. It starts MainActivity with a plain explicit
 * Intent, without flags, each time it is composed, and the call site above controls that through
 * the navigateToMainActivity reset.
 */
@Composable
private fun goToMainActivity() {
    val context = LocalContext.current
    val intent = Intent(context, MainActivity::class.java)
    context.startActivity(intent)
}
