/*
 * Renders the second step of a balance-share password change: old, new and confirm password
 * fields, a forgot-password link and a submit button, all driven by the state flow of
 * BalanceShareChangePasswordViewModel. The fields display only the values held in the collected
 * state, so typed text appears only if the model's change handlers write it back. Submitting, the
 * forgot link and the success alert's button call into the model, which reports results as flags
 * (loading, error, wrong old password, success) and as a pending navigation action. The flags
 * raise BaseActivity alerts from inside composition after a reset call to the model, and the
 * navigation action is consumed by an effect that navigates and then asks the model to clear it.
 */
package com.priteza.mygp.migration.balance_share.screens

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.priteza.R
import com.priteza.activity.BaseActivity
import com.priteza.activity.ChatActivity
import com.priteza.mygp.migration.balance_share.navigation.BalanceShareChangePasswordScreenNavAction
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareChangePasswordViewModel
import com.priteza.mygp.migration.common.bariolFontsFamily
import com.priteza.mygp.migration.navigation.NavRoutes
import com.priteza.theme.balanceShareGreyLabelColor
import com.priteza.theme.blueTitle
import com.priteza.theme.buttonBlue
import com.priteza.theme.redBalanceShareBgColor
import com.priteza.theme.redBalanceShareTextColor
import com.priteza.theme.textFieldBackgroundBlue
import com.priteza.theme.textFieldColorInBalanceShare
import com.priteza.util.CommonUtils
import com.priteza.util.CommonUtils.findActivity
import unnamed.LoaderScreen

/**
 * The controller defaults to null and every navigation below goes through controller?.navigate, so
 * without a controller navigation actions are consumed but nothing navigates; the view model comes
 * from Hilt unless a caller passes one.
 */
@Composable
fun BalanceShareChangePasswordScreen(
    controller: NavController? = null, model: BalanceShareChangePasswordViewModel = hiltViewModel()
) {
    // The same context is used for model calls, string and drawable lookups, and findActivity for
    // the alerts.
    val context = LocalContext.current
    // Every uiState.value read below subscribes this composable, so any new state emitted by the
    // model recomposes the whole screen.
    val uiState =
        model.balanceShareChangePasswordUiState.collectAsState()

    // Keyed on the action itself, so the effect restarts only when the model publishes a different
    // navAction value, not on every recomposition.
    LaunchedEffect(uiState.value.navAction) {
        // The first two actions are matched with is and the third by equality, so the first two
        // are types with instances while NavigateToBalanceShare is compared as a single value.
        when (uiState.value.navAction) {
            is BalanceShareChangePasswordScreenNavAction.NavigateToChangePassword -> {
                // Goes to the change-password route, which is the route this screen is shown
                // under.
                controller?.navigate(NavRoutes.BalanceShareChangePasswordScreenRoute)
            }
            is BalanceShareChangePasswordScreenNavAction.NavigateToGetPassword -> {
                // Goes to the register route, where a password is obtained.
                controller?.navigate(NavRoutes.BalanceShareRegisterScreenRoute)
            }
            BalanceShareChangePasswordScreenNavAction.NavigateToBalanceShare -> {
                controller?.navigate(NavRoutes.BalanceShareScreenRoute)
            }
            // No pending action: nothing to navigate, but clearNavAction below still runs.
            null -> {}
        }
        // Clearing after navigating lets the same action be published again later and still change
        // the key; if clearing sets the action to null, the relaunched effect falls into the null
        // branch and only clears again.
        model.clearNavAction()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // The whole form scrolls vertically, so the fields and the alerts' trigger points stay
        // reachable on short screens with the keyboard open.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(
                    rememberScrollState()
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Together with the next spacer this leaves 37dp above the title.
            Spacer(modifier = Modifier.height(10.dp))
            Spacer(modifier = Modifier.height(27.dp))
            Text(
                text = "Change Password",
                color = buttonBlue,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = bariolFontsFamily,
            )


            // The step label is fixed text, not a string resource, and is always "step 2 of 2".
            Text(
                text = "step 2 of 2",
                color = balanceShareGreyLabelColor.copy(alpha = 0.74f),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = bariolFontsFamily,
            )

            Spacer(modifier = Modifier.height(10.dp))

            // Inner column holding the labels and fields, inset 34dp on both sides and
            // left-aligned, unlike the centred title above.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 34.dp, end = 34.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(20.dp))
                Row(
                    verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start
                ) {
                    // Screen size in dp is read from the current configuration only to pick the
                    // weight of the forgot-password link.
                    val screenWidthDp = LocalConfiguration.current.screenWidthDp
                    val screenHeightDp = LocalConfiguration.current.screenHeightDp
                    Text(
                        text = stringResource(R.string.old_password),
                        Modifier.weight(.76f),
                        color = buttonBlue,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = bariolFontsFamily
                    )
                    // Weights share the row: above 616dp tall and 360dp wide the link gets 0.28 of
                    // 1.04, about 27% of the row width, otherwise 0.36 of 1.12, about 32%; a
                    // screen exactly 360dp wide takes the smaller-screen branch.
                    Text(
                        text = stringResource(R.string.forgot_password),
                        modifier = Modifier
                            .weight(
                                if (screenHeightDp > 616 && screenWidthDp > 360)
                                    .28f
                                else .36f
                            )
                            .clickable {
                                // The model receives the composition's context, so whatever it
                                // starts from here runs against this screen's context.
                                model.forgotPassword(context)
                            },
                        color = blueTitle,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = bariolFontsFamily, textDecoration = TextDecoration.Underline
                    )
                }
                Spacer(modifier = Modifier.height(3.dp))
                // Old password field: the keyboard is the phone keypad with a Done action, and
                // edits go straight to the model's handler.
                BasicTextField(
                    value = uiState.value.oldPassword,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done
                    ),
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
                    onValueChange = model::onValueChangedOldPassword,
                    modifier = Modifier
                        .height(35.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp))
                        .border(.6.dp, Color.Transparent, RoundedCornerShape(4.dp)),
                    decorationBox = {
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(4.dp))
                                .background(textFieldBackgroundBlue)
                                .padding(start = 13.dp)
                                .height(35.dp),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            // Placeholder drawn only while the stored value is empty; it sits in
                            // the same box as the field, so it disappears as soon as the model
                            // holds any text.
                            if (uiState.value.oldPassword.isEmpty()) {
                                Text(
                                    text = "old password",
                                    fontFamily = bariolFontsFamily,
                                    fontWeight = FontWeight.Normal,
                                    fontSize = 13.sp,
                                    color = buttonBlue.copy(alpha = 0.26f)
                                )
                            }
                            // The inner text field must be invoked exactly once inside the
                            // decoration box, or the editable text is not shown.
                            it()
                        }
                    },
                )

                Spacer(modifier = Modifier.height(10.dp))


                Text(
                    text = stringResource(R.string.new_password),
                    color = buttonBlue,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = bariolFontsFamily
                )
                Spacer(modifier = Modifier.height(3.dp))
                // New password field, same layout as the old one but feeding
                // onValueChangedNewPassWord.
                BasicTextField(
                    value = uiState.value.newPassword,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone,
                        imeAction = ImeAction.Done
                    ),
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
                    onValueChange = model::onValueChangedNewPassWord,
                    modifier = Modifier
                        .height(35.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp))
                        .border(.6.dp, Color.Transparent, RoundedCornerShape(4.dp)),
                    decorationBox = {
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(4.dp))
                                .background(textFieldBackgroundBlue)
                                .padding(start = 13.dp)
                                .height(35.dp),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            // Placeholder for the new password, shown only while the model's value
                            // is empty.
                            if (uiState.value.newPassword.isEmpty()) {
                                Text(
                                    text = "password",
                                    fontFamily = bariolFontsFamily,
                                    fontWeight = FontWeight.Normal,
                                    fontSize = 13.sp,
                                    color = buttonBlue.copy(alpha = 0.26f)
                                )
                            }
                            it()
                        }
                    },
                )

                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = stringResource(R.string.confirm_password),
                    color = buttonBlue,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = bariolFontsFamily
                )
                Spacer(modifier = Modifier.height(3.dp))
                // Confirm field: when the state reports confirmPasswordError both its text colour
                // and its background switch to the red balance-share colours.
                BasicTextField(
                    value = uiState.value.confirmPassword,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done
                    ),
                    textStyle = TextStyle(
                        color = if (uiState.value.confirmPasswordError) redBalanceShareTextColor else textFieldColorInBalanceShare,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = bariolFontsFamily,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.None
                        )
                    ),
                    onValueChange = model::onValueChangeConfirmPassword,
                    modifier = Modifier
                        .height(35.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp))
                        .border(.6.dp, Color.Transparent, RoundedCornerShape(4.dp)),
                    decorationBox = {
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(4.dp))
                                .background(
                                    if (uiState.value.confirmPasswordError) redBalanceShareBgColor else textFieldBackgroundBlue
                                )
                                .padding(start = 13.dp)
                                .height(35.dp),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            // Placeholder for the confirmation, shown only while the confirm value
                            // is empty.
                            if (uiState.value.confirmPassword.isEmpty()) {
                                Text(
                                    text = "confirm new password",
                                    fontFamily = bariolFontsFamily,
                                    fontWeight = FontWeight.Normal,
                                    fontSize = 13.sp,
                                    color = buttonBlue.copy(alpha = 0.26f)
                                )
                            }
                            it()
                        }
                    },
                )
                // Keeps a 2dp gap before the mismatch message, which appears only on error.
                Spacer(modifier = Modifier.height(2.dp))

                // The mismatch message takes space only when the error flag is set, so the button
                // below shifts down by its height in that case.
                if (uiState.value.confirmPasswordError) {
                    Text(
                        text = stringResource(R.string.password_mismatch_balance_share),
                        color = redBalanceShareTextColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = bariolFontsFamily,
                        style = LocalTextStyle.current.copy(
                            lineHeight = 12.sp,
                        )
                    )
                }
                Spacer(modifier = Modifier.height(33.dp))
                // Arguments are positional: the result of continueButtonEnabled(), read again on
                // each recomposition, the change_password label, callSetPin as a function
                // reference, and false.
                ButtonShareNow(
                    model.continueButtonEnabled(),
                    stringResource(id = R.string.change_password),
                    model::callSetPin,
                    false
                )

                // LoaderScreen is composed inside this column after the button whenever the state
                // reports loading.
                if (uiState.value.isLoading) {
                    LoaderScreen()
                }

                // The alert is raised from composition, so the flag is reset through the model
                // first; if that reset clears showError, the next recomposition skips this block
                // instead of raising the alert again.
                if (uiState.value.showError) {
                    model.resetShowError()
                    // The message comes from the state's getErrorMessage with the hosting
                    // activity; if no activity is found, null is passed as the message, and the
                    // try-again button's action is empty.
                    BaseActivity.balanceShareAlert(
                        context.getString(R.string.uh_oh),
                        context.getString(R.string.content_streaming_oops),
                        true,
                        true,
                        context.findActivity(),
                        context.resources.getDrawable(R.drawable.content_streaming_error_bot),
                        context.findActivity()?.let { uiState.value.getErrorMessage(it) },
                        context.getString(R.string.try_again),
                        {}
                    )
                }

                // Same alert layout as the general error but titled wrong_password; this block
                // also calls resetShowError before raising it.
                if (uiState.value.oldPinWrongError) {
                    model.resetShowError()
                    BaseActivity.balanceShareAlert(
                        context.getString(R.string.wrong_password),
                        context.getString(R.string.content_streaming_oops),
                        true,
                        true,
                        context.findActivity(),
                        context.resources.getDrawable(R.drawable.content_streaming_error_bot),
                        context.findActivity()?.let { uiState.value.getErrorMessage(it) },
                        context.getString(R.string.try_again),
                        {}
                    )
                }

                // Success is reset through resetSuccess before the alert is shown, following the
                // same raise-once pattern as the error blocks.
                if (uiState.value.showSuccess) {
                    model.resetSuccess()
                    val activity = context.findActivity()
                    // msg is the state's message when an activity is found and an empty string
                    // otherwise.
                    val msg = activity?.let { uiState.value.message }?:""
                    // The success alert passes an empty message and wires its button to
                    // navigateToBalanceShareScreen, which is the model call the button's
                    // navigation depends on.
                    BaseActivity.balanceShareAlert(
                        context.getString(R.string.password_register_success_balance_transfer),
                        context.getString(R.string.content_streaming_oops),
                        true,
                        false,
                        context.findActivity(),
                        context.resources.getDrawable(R.drawable.balance_share_password_shared_successfully),
                        "",
                        context.getString(R.string.cool_take_me_back_),
                        model::navigateToBalanceShareScreen,
                    )
                }
            }
        }
    }
}

/**
 * Starts ChatActivity with an explicit intent built from the composition's current context each
 * time this composable runs.
 */
@Composable
private fun gotoChatScreen() {
    val context = LocalContext.current
    context.startActivity(
        Intent(
            context,
            ChatActivity::class.java
        )
    )
}
