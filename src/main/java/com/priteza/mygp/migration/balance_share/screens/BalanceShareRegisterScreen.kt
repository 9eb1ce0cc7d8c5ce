/*
 * Renders the balance-share password registration form and turns the view model's UI state into
 * navigation and alert dialogs. The composable collects balanceShareRegisterUiState from
 * BalanceShareRegisterViewModel. Typed text goes back through onValueChanged, the register button
 * calls invokeRegisterApi, and the forgot-password link calls forgotPassword. A LaunchedEffect
 * keyed on navAction performs one navigation per action and then asks the model to clear it. The
 * isError, alreadyRegisteredError and isSuccess flags each raise a BaseActivity.balanceShareAlert
 * during composition, after the matching model reset call.
 */
package com.priteza.mygp.migration.balance_share.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.collectAsState
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.priteza.mygp.migration.balance_share.navigation.BalanceShareRegisterScreenNavAction
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareRegisterViewModel
import com.priteza.mygp.migration.common.bariolFontsFamily
import com.priteza.mygp.migration.navigation.NavRoutes
import com.priteza.storage.SkiddoStroage
import com.priteza.theme.balanceShareGreyLabelColor2
import com.priteza.theme.blueTitle
import com.priteza.theme.buttonBlue
import com.priteza.theme.textFieldBackgroundBlue
import com.priteza.theme.textFieldColorInBalanceShare
import com.priteza.util.CommonUtils
import com.priteza.util.CommonUtils.findActivity
import com.priteza.R
import unnamed.LoaderScreen

/**
 * controller is nullable with a null default, so every navigate call below uses ?. and is skipped
 * when no controller is supplied; the model defaults to the Hilt-provided instance.
 */
@Composable
fun BalanceShareRegisterScreen(
    controller: NavController? = null,
    model: BalanceShareRegisterViewModel = hiltViewModel()
) {

    // Captured once here so the click handler and the alert blocks at the bottom share the same
    // Context.
    val context = LocalContext.current
    // Delegated with by, so each new state emitted by the model recomposes the whole screen and
    // re-reads the fields used below.
    val balanceShareRegisterUiState by model.balanceShareRegisterUiState.collectAsState()

    // Keyed on navAction, the effect restarts whenever the action changes. Example: the action
    // goes from null to NavigateToBalanceShareScreen, the effect navigates and calls
    // clearNavAction. If the action then becomes null, the effect runs again, takes the null
    // branch, and calls clearNavAction once more.
    LaunchedEffect(balanceShareRegisterUiState.navAction) {
        when (balanceShareRegisterUiState.navAction) {
            is BalanceShareRegisterScreenNavAction.NavigateToChangePassword -> {

                // The number is read from storage at navigation time rather than from the UI
                // state, and passed as the OTP route's msisdn argument.
                val msisdn = SkiddoStroage.getMsisdn()
                controller?.navigate(
                    NavRoutes.OTPInputScreenRoute(
                        msisdn = msisdn,
                    )
                )

            }
            is BalanceShareRegisterScreenNavAction.NavigateToGetPassword -> {

                // Same lookup and the same OTPInputScreenRoute as the change-password branch, so
                // both actions lead to the same destination with the same argument.
                val msisdn = SkiddoStroage.getMsisdn()

                controller?.navigate(
                    NavRoutes.OTPInputScreenRoute(
                        msisdn = msisdn,
                    )
                )

            }
            BalanceShareRegisterScreenNavAction.NavigateToBalanceShareScreen -> {
                controller?.navigate(NavRoutes.BalanceShareScreenRoute)
            }

            // The null case has to be listed for the when to cover every value, and it lets the
            // clear call below run even when there is nothing to do.
            null -> Unit
        }
        // Runs after every branch, including when controller is null, so a handled action is not
        // replayed by a later restart of the effect.
        model.clearNavAction()
    }


    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The loader is emitted at the top of the column while isLoading is true. The form
            // below it stays composed rather than being replaced.
            if (balanceShareRegisterUiState.isLoading) {
                LoaderScreen()
            }

            Spacer(modifier = Modifier.height(20.dp))

            Text(
                text = "Set Password",
                color = buttonBlue,
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = bariolFontsFamily
            )

            Spacer(modifier = Modifier.height(27.dp))

            // Full-size inner column with 34dp on each side holds the left-aligned form fields
            // under the centred title.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 34.dp, end = 34.dp),
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    text = stringResource(R.string.set_a_password),
                    color = buttonBlue,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = bariolFontsFamily
                )

                Spacer(modifier = Modifier.height(3.dp))

                // A null pin is shown as an empty string. Each edit is forwarded to
                // onValueChanged, and the field shows only what the state returns, with every
                // character masked by PasswordVisualTransformation.
                BasicTextField(
                    value = balanceShareRegisterUiState.pin ?: "",
                    onValueChange = model::onValueChanged,
                    modifier = Modifier
                        .height(35.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp))
                        .border(0.6.dp, Color.Transparent, RoundedCornerShape(4.dp)),
                    textStyle = TextStyle(
                        color = textFieldColorInBalanceShare,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = bariolFontsFamily,
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = false
                        ),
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
                            // Placeholder shown while no password has been typed
                            if (balanceShareRegisterUiState.pin.isNullOrEmpty()) {
                                // Drawn only while pin is null or empty. It shares the Box with
                                // innerTextField, so the caret and the first typed character
                                // replace it on the next state update.
                                Text(
                                    text = "password",
                                    color = buttonBlue.copy(alpha = 0.26f),
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = bariolFontsFamily
                                )
                            }
                            // Called after the placeholder so the editable text is drawn on top of
                            // it inside the same 35dp box.
                            innerTextField()
                        }
                    }
                )

                Spacer(modifier = Modifier.height(5.dp))

                Text(
                    text = stringResource(R.string.set_password),
                    color = balanceShareGreyLabelColor2,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = bariolFontsFamily,
                    style = LocalTextStyle.current.copy(fontSize = 12.sp)
                )

                Spacer(modifier = Modifier.height(23.dp))

                // continueButtonEnabled() is a plain call, so it is evaluated again on every
                // recomposition of the screen rather than being observed as state.
                ButtonShareNow(
                    enabled = model.continueButtonEnabled(),
                    label = stringResource(R.string.register_now),
                    continueButtonClick = model::invokeRegisterApi
                )

                Spacer(modifier = Modifier.height(10.dp))

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        modifier = Modifier.clickable {
                            // Receives the composition's Context captured above, not an Activity.
                            model.forgotPassword(context)
                        },
                        text = stringResource(R.string.forgot_password),
                        color = blueTitle,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = bariolFontsFamily,
                        textDecoration = TextDecoration.Underline
                    )
                }

            }

        }


    }

    // Checked after the UI tree, on every recomposition where isError is true. resetShowError is
    // requested first, before the dialog is built from the current state snapshot.
    if (balanceShareRegisterUiState.isError) {
        model.resetShowError()
        val iActivity = context.findActivity()

        // getErrorMessage needs an activity, so when the context does not resolve to one, the
        // dialog gets a null message.
        val message = if (iActivity != null) {
            balanceShareRegisterUiState.getErrorMessage(iActivity)
        } else null

        // The dismiss action is an empty Runnable held in remember, so the same instance is passed
        // on each recomposition and closing this dialog triggers nothing further.
        com.priteza.activity.BaseActivity.balanceShareAlert(
            context.getString(R.string.uh_oh), context.getString(R.string.content_streaming_oops),
            true, true, context.findActivity(),
            context.resources.getDrawable(R.drawable.content_streaming_error_bot), message, null,
            remember { Runnable {} })
    }


    // Same pattern as the generic error, but with its own title, image and button label. It also
    // passes false where the generic error passes true as its second flag.
    if (balanceShareRegisterUiState.alreadyRegisteredError) {
        model.resetShowError()

        val iActivity = context.findActivity()

        val message = if (iActivity != null) {
            balanceShareRegisterUiState.getErrorMessage(iActivity)
        } else null

        // remember(model) rebuilds the Runnable only if the model instance changes. Its action
        // asks the model to move on to the balance share screen.
        com.priteza.activity.BaseActivity.balanceShareAlert(
            context.getString(R.string.already_have_password_balance_transfer),
            context.getString(R.string.content_streaming_oops),
            true, false, context.findActivity(),
            context.resources.getDrawable(R.drawable.balance_share_already_have_a_password),
            message, context.getString(R.string.ok_cool_balance_share),
            remember(model) { Runnable { model.navigateToBalanceShareScreen() } })
    }

    // Success clears itself through resetSuccess rather than resetShowError, so the two kinds of
    // flag are reset by separate model calls.
    if (balanceShareRegisterUiState.isSuccess) {
        model.resetSuccess()
        val iActivity = context.findActivity()

        // Unlike the error cases, the text comes straight from the state's message field. The
        // activity lookup only decides whether it is shown, and it is null when no activity is
        // found.
        val message = if (iActivity != null) {
            balanceShareRegisterUiState.message
        } else null

        // The success dialog's button runs the same navigateToBalanceShareScreen call as the
        // already-registered dialog.
        com.priteza.activity.BaseActivity.balanceShareAlert(
            context.getString(R.string.password_register_success_balance_transfer),
            context.getString(R.string.content_streaming_oops),
            true, false, context.findActivity(),
            context.resources.getDrawable(R.drawable.balance_share_password_sent),
            message, context.getString(R.string.cool_take_me_home_with_comma),
            remember(model) { Runnable { model.navigateToBalanceShareScreen() } })
    }
}
