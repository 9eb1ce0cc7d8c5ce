/*
 * Renders the OTP entry step of the login flow as a Compose screen driven by the StateFlow that
 * OTPInputScreenViewModel exposes. The main composable collects that state, passes the stored
 * msisdn and any prefilled otp to the view model on each composition, and uses state flags to
 * choose what to show: four single-digit fields, resend controls, error dialogs, a verifying
 * animation, or navigation away. The digit fields send every edit to the view model and move focus
 * through four FocusRequesters, forward after input and backward when delete is pressed in an
 * empty field. Side effects such as tracking, auto-continue, clearing SecurePref and starting
 * SplashActivity run inside LaunchedEffect blocks keyed on Unit, so each one runs once each time
 * its branch enters composition. Helper composables format the phone number and draw the resend
 * link and the countdown.
 */
package com.priteza.mygp.migration.login.ui.login.screens

import android.content.Intent
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.priteza.R
import com.priteza.activity.BaseActivity
import com.priteza.activity.SplashActivity
import com.priteza.analytics.mixpanel.MPTracker
import com.priteza.mygp.migration.common.barlowFontsFamily
import com.priteza.mygp.migration.login.ui.login.viewmodel.OTPInputScreenViewModel
import com.priteza.mygp.migration.navigation.NavRoutes
import com.priteza.storage.SecurePref
import com.priteza.storage.SkiddoStroage
import com.priteza.theme.blueBackground
import com.priteza.theme.blueWithWhiteBackground
import com.priteza.theme.buttonYellow
import com.priteza.theme.lightCyan
import com.priteza.theme.resenOtpInColor
import com.priteza.theme.textFieldBorder
import com.priteza.theme_mygp.colorOnBackground
import com.priteza.theme_mygp.errorColorOnBackgroundRedForLogin
import kotlinx.coroutines.delay

/**
 * Screen entry point. The view model state decides every branch, and navigateToSuccessScreenOTP is
 * called from an effect once navigateToSuccessScreen becomes true, so the caller's navigation runs
 * once for each time that flag turns on.
 */
@Composable
fun OTPInputScreen(navController: NavController, arguments: NavRoutes.OTPInputScreenRoute, otpInputScreenViewModel: OTPInputScreenViewModel = hiltViewModel(), navigateToSuccessScreenOTP: () -> Unit) {

    // Keying on Unit sends the screen-view event once when the screen enters composition, not
    // again on each recomposition caused by state changes.
    LaunchedEffect(Unit) {
        MPTracker.trackScreenView("login_page_otp_input")
    }

    // Every emission of the UI state recomposes this whole function, because the branches below
    // read state.value directly.
    val state = otpInputScreenViewModel.otpInputScreenUIState.collectAsState()

    val focusManager = LocalFocusManager.current

    // remember keeps the same four requesters across recompositions. Each one is attached to
    // exactly one field through Modifier.focusRequester, and requestFocus is only called from
    // input and key callbacks, which run after those fields are laid out.
    val focusRequester1 = remember { FocusRequester() }
    val focusRequester2 = remember { FocusRequester() }
    val focusRequester3 = remember { FocusRequester() }
    val focusRequester4 = remember { FocusRequester() }

    // This runs in the composable body and not in an effect, so the stored msisdn is read and
    // passed to setMsisdn again on every recomposition.
    val msisdn = SkiddoStroage.getMsisdn()
    otpInputScreenViewModel.setMsisdn(msisdn)

    val otp = state.value.otp

    Box(
        Modifier
            .fillMaxSize()
            .background(blueBackground), contentAlignment = Alignment.TopStart
    ) {

        // Whenever otp is non-null, its first four characters are written into fields 1 to 4 on
        // every recomposition. For example, "5821" gives "5", "8", "2" and "1", and characters
        // after the fourth are ignored. The ?. only guards against null, and String.get throws for
        // an index past the end, so otp must hold at least four characters here.
        if (state.value.otp != null) {
            otp?.get(0)?.let { otpInputScreenViewModel.onValueChangedField1(it.toString()) }
            otp?.get(1)?.let { otpInputScreenViewModel.onValueChangedField2(it.toString()) }
            otp?.get(2)?.let { otpInputScreenViewModel.onValueChangedField3(it.toString()) }
            otp?.get(3)?.let { otpInputScreenViewModel.onValueChangedField4(it.toString()) }
        }

        // input field for OTP
        if (state.value.isOTPInputFieldVisible) {

            // The 75 dp top padding plus the 40 dp spacer push the content down, and
            // Arrangement.Center centres whatever height is left.
            Column(Modifier.fillMaxSize().padding(top = 75.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {

                Spacer(modifier = Modifier.height(40.dp))

                // Enter Verification Code
                Text(
                    text = stringResource(id = R.string.enter_verification_code),
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = barlowFontsFamily
                )


                Spacer(modifier = Modifier.height(2.dp))

                // One line holding the "we sent" label, the formatted number and the Change link.
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

                    // "we sent" label
                    Text(
                        text = stringResource(id = R.string.we_sent),
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = barlowFontsFamily
                    )

                    // The number shown after this spacer comes from append88BeforeMsisdn, which
                    // always returns a value starting with +88.
                    Spacer(modifier = Modifier.width(2.dp))

                    // mobile number
                    Text(
                        text = append88BeforeMsisdn() ?: SkiddoStroage.getMsisdnForOtpInputScreen(),
                        color = buttonYellow.copy(alpha = 0.8f),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = barlowFontsFamily

                    )

                    Spacer(modifier = Modifier.width(5.dp))

                    // Change
                    Text(
                        text = stringResource(id = R.string.change),
                        color = lightCyan,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = barlowFontsFamily,
                        modifier = Modifier.clickable {
                            // The tracking event is sent before navigation is requested, so it is
                            // recorded even if the screen leaves composition.
                            // goToChatActivityScreen is also the action attached to both error
                            // dialogs below.
                            MPTracker.trackEventLoginChangeNumberOTPScreen()
                            otpInputScreenViewModel.goToChatActivityScreen()
                        },
                        textDecoration = TextDecoration.Underline
                    )

                }

                Spacer(modifier = Modifier.height(30.dp))

                // 4 text fields section
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

                    // Each field rebuilds its TextFieldValue from the view model string with the
                    // cursor placed at the end. A new keystroke therefore arrives as the old digit
                    // followed by the new one, and the view model decides what to keep.
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        // TextField for the first input field
                        OutlinedTextField(
                            value = TextFieldValue(text = state.value.otp1, selection = TextRange(state.value.otp1.length)), // Ensure cursor stays at the end
                            onValueChange = {
                                otpInputScreenViewModel.onValueChangedField1(it.text)
                                if (it.text.isNotEmpty()) {
                                    // Focus moves forward whenever field 1 reports non-empty text.
                                    // Clearing the field sends empty text, so focus stays where it
                                    // is. Field 1 has no onKeyEvent, so delete in an empty first
                                    // field does nothing extra.
                                    focusRequester2.requestFocus() // Move to the next field
                                }
                            },
                            modifier = Modifier
                                .height(50.dp)
                                .width(50.dp)
                                .focusRequester(focusRequester1)
                                .background(if (state.value.isErrorForOTPField) errorColorOnBackgroundRedForLogin else Color.White, shape = RoundedCornerShape(8.dp))
                                .border(2.dp, if (state.value.isErrorForOTPField) Color.Red else textFieldBorder, shape = RoundedCornerShape(8.dp)), // solid outline color
                            isError = state.value.isErrorForOTPField,
                            textStyle = TextStyle(
                                color = if (state.value.isErrorForOTPField) Color.Red else colorOnBackground, // Set text color
                                fontSize = 18.sp,              // Set font size
                                fontWeight = FontWeight.Bold,  // Set font weight
                                fontFamily = barlowFontsFamily, // Set font family
                                textAlign = TextAlign.Center   // Align text in the center
                            ),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.NumberPassword, // Allow only numeric input
                                imeAction = ImeAction.Next // Show "Next" button in keyboard
                            ),
                            shape = RoundedCornerShape(8.dp)
                        )


                        Spacer(modifier = Modifier.width(10.dp))



                        // Second field, built the same way as the first, plus a delete handler
                        // that moves focus back.
                        OutlinedTextField(
                            value = TextFieldValue(text = state.value.otp2, selection = TextRange(state.value.otp2.length)), // Ensure cursor stays at the end
                            onValueChange = {
                                otpInputScreenViewModel.onValueChangedField2(it.text)
                                if (it.text.isNotEmpty()) {
                                    focusRequester3.requestFocus() // Move to the next field
                                }
                            },
                            modifier = Modifier
                                .height(50.dp)
                                .width(50.dp)
                                .focusRequester(focusRequester2)
                                .background(if (state.value.isErrorForOTPField) errorColorOnBackgroundRedForLogin else Color.White, shape = RoundedCornerShape(8.dp))
                                .border(2.dp, if (state.value.isErrorForOTPField) Color.Red else textFieldBorder, shape = RoundedCornerShape(8.dp)) // solid outline color
                                .onKeyEvent {
                                    // state.value is read when the key event arrives, so this
                                    // checks the current text. If the field holds a digit, the
                                    // event passes through and the text field deletes it. Only a
                                    // second delete on the now-empty field moves focus to field 1.
                                    // So going back from "7" takes two presses: the first clears
                                    // it, the second jumps back.
                                    if (it.nativeKeyEvent.keyCode == android.view.KeyEvent.KEYCODE_DEL && state.value.otp2.isEmpty()) {
                                        focusRequester1.requestFocus() // Move focus back to the first field
                                        true // Consume the key event
                                    } else {
                                        false // Allow other key events to pass
                                    }
                                },
                            isError = state.value.isErrorForOTPField,
                            textStyle = TextStyle(
                                color = if (state.value.isErrorForOTPField) Color.Red else colorOnBackground, // Set text color
                                fontSize = 18.sp,              // Set font size
                                fontWeight = FontWeight.Bold,  // Set font weight
                                fontFamily = barlowFontsFamily, // Set font family
                                textAlign = TextAlign.Center   // Align text in the center
                            ),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.NumberPassword, // Allow only numeric input
                                imeAction = ImeAction.Next // Show "Next" button in keyboard
                            ),
                            shape = RoundedCornerShape(8.dp)
                        )


                        Spacer(modifier = Modifier.width(10.dp))



                        // Third field, same pattern: input moves focus to field 4, and delete on
                        // an empty field moves focus to field 2.
                        OutlinedTextField(
                            value = TextFieldValue(text = state.value.otp3, selection = TextRange(state.value.otp3.length)), // Ensure cursor stays at the end
                            onValueChange = {
                                otpInputScreenViewModel.onValueChangedField3(it.text)
                                if (it.text.isNotEmpty()) {
                                    focusRequester4.requestFocus() // Move to the next field
                                }
                            },
                            modifier = Modifier
                                .height(50.dp)
                                .width(50.dp)
                                .focusRequester(focusRequester3)
                                .background(if (state.value.isErrorForOTPField) errorColorOnBackgroundRedForLogin else Color.White, shape = RoundedCornerShape(8.dp))
                                .border(2.dp, if (state.value.isErrorForOTPField) Color.Red else textFieldBorder, shape = RoundedCornerShape(8.dp)) // solid outline color
                                .onKeyEvent {
                                    // Same two-press rule as field 2: the digit is cleared first,
                                    // then a delete on the empty field moves focus to field 2.
                                    if (it.nativeKeyEvent.keyCode == android.view.KeyEvent.KEYCODE_DEL && state.value.otp3.isEmpty()) {
                                        focusRequester2.requestFocus() // Move focus back to the previous field
                                        true // Consume the key event
                                    } else {
                                        false // Allow other key events to pass
                                    }
                                },
                            isError = state.value.isErrorForOTPField,
                            textStyle = TextStyle(
                                color = if (state.value.isErrorForOTPField) Color.Red else colorOnBackground, // Set text color
                                fontSize = 18.sp,              // Set font size
                                fontWeight = FontWeight.Bold,  // Set font weight
                                fontFamily = barlowFontsFamily, // Set font family
                                textAlign = TextAlign.Center   // Align text in the center
                            ),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.NumberPassword, // Allow only numeric input
                                imeAction = ImeAction.Next // Show "Next" button in keyboard
                            ),
                            shape = RoundedCornerShape(8.dp)
                        )


                        Spacer(modifier = Modifier.width(10.dp))



                        // The last field has no forward focus move after input and uses
                        // ImeAction.Done instead of Next, so focus stays here once all four digits
                        // are entered.
                        OutlinedTextField(
                            value = TextFieldValue(text = state.value.otp4, selection = TextRange(state.value.otp4.length)), // Ensure cursor stays at the end
                            onValueChange = {
                                otpInputScreenViewModel.onValueChangedField4(it.text)
                            },
                            modifier = Modifier
                                .height(50.dp)
                                .width(50.dp)
                                .focusRequester(focusRequester4)
                                .background(if (state.value.isErrorForOTPField) errorColorOnBackgroundRedForLogin else Color.White, shape = RoundedCornerShape(8.dp))
                                .border(2.dp, if (state.value.isErrorForOTPField) Color.Red else textFieldBorder, shape = RoundedCornerShape(8.dp)) // solid outline color
                                .onKeyEvent {
                                    // Delete on an empty fourth field returns focus to field 3.
                                    // When the field holds a digit, the event passes through so
                                    // the text field can delete it.
                                    if (it.nativeKeyEvent.keyCode == android.view.KeyEvent.KEYCODE_DEL && state.value.otp4.isEmpty()) {
                                        focusRequester3.requestFocus() // Move focus back to the previous field
                                        true // Consume the key event
                                    } else {
                                        false // Allow other key events to pass
                                    }
                                },
                            isError = state.value.isErrorForOTPField,
                            textStyle = TextStyle(
                                color = if (state.value.isErrorForOTPField) Color.Red else colorOnBackground, // Set text color
                                fontSize = 18.sp,              // Set font size
                                fontWeight = FontWeight.Bold,  // Set font weight
                                fontFamily = barlowFontsFamily, // Set font family
                                textAlign = TextAlign.Center   // Align text in the center
                            ),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.NumberPassword, // Allow only numeric input
                                imeAction = ImeAction.Done // Show "Done" button in keyboard
                            ),
                            shape = RoundedCornerShape(8.dp)
                        )

                    }


                }


                // showResendCodeInfo is called during composition, so its result is checked again
                // on each recomposition of the screen.
                if (otpInputScreenViewModel.showResendCodeInfo()) {

                    // show info message
                    InfoWithTextEnterValidCode()

                }


                // The continue button gets isEnabled as computed in this composition and a bound
                // reference to performContinueButtonClick, so a tap goes straight to the view
                // model.
                Spacer(modifier = Modifier.height(30.dp))

               // continue button
                ButtonComposableWithSpacer(otpInputScreenViewModel.isEnabled(), otpInputScreenViewModel::performContinueButtonClick)

                // On the first try, once the view model reports the button enabled, this waits
                // 1000 ms and then continues automatically.
                if (state.value.isFirstTry) {
                    if (otpInputScreenViewModel.isEnabled()) {
                        // The effect starts when this branch enters composition. It is cancelled
                        // if isFirstTry or isEnabled becomes false before the delay ends. For
                        // example, clearing a digit 600 ms in stops the automatic continue, and
                        // re-entering the branch starts a new full 1000 ms wait.
                        LaunchedEffect(key1 = Unit) {
                            delay(1000)
                            otpInputScreenViewModel.autoContinueButtonClickForFirstTry()
                        }
                    }
                }



                // resendOtp and resendOtpTimer are checked separately, so the link and the
                // countdown can both appear if both flags are true.
                if (state.value.resendOtp) {

                    // resend otp label
                    ResendOTPComposeable(otpInputScreenViewModel)

                }

                if (state.value.resendOtpTimer) {

                    // resend otp timer
                    ResendOTPComposeableWithTimer(otpInputScreenViewModel)

                }


                // bottom area
                BottomSectionComposeWithBot()


            }

        }

        // Show failware dialogue
        if (state.value.showError) {
            // This branch runs in composition, so updateShowErrorAlert and the dialog call below
            // happen on every recomposition while showError stays true. updateShowErrorAlert is
            // always called before the dialog is requested.
            otpInputScreenViewModel.updateShowErrorAlert()
            // The message is resolved with the current context. remember keyed on the view model
            // keeps the same Runnable while that view model instance stays the same.
            BaseActivity.failwareDialogueAuthProfileNotFound(state.value.getErrorMessageForGetOtp(context = LocalContext.current), true, LocalContext.current, remember(otpInputScreenViewModel) {
                Runnable {
                    otpInputScreenViewModel.goToChatActivityScreen()
                }
            })
        }

        // Nothing in this branch changes showError404. The effect empties SecurePref, sets the
        // logout flag and opens the dialog once each time the flag becomes true. SecurePref is
        // emptied before the dialog appears, however the dialog is later dismissed.
        if (state.value.showError404) {

            // The context and message are read here in composition because LocalContext.current
            // can only be read from a composable, not inside the LaunchedEffect block.
            val context404 = LocalContext.current
            val errorMessage404 = state.value.getErrorMessage(context = context404)
            // The dialog action is kept across recompositions and sends the user to the same
            // destination as the Change link.
            val onDialogAction404 = remember(otpInputScreenViewModel) {
                Runnable {
                    otpInputScreenViewModel.goToChatActivityScreen()
                }
            }
            LaunchedEffect(key1 = Unit) {
                SecurePref.clear()
                SkiddoStroage.setCallLogOutFromMainActivity(true)

                BaseActivity.failwareDialogueAuthProfileNotFound(errorMessage404, true, context404, onDialogAction404)
            }

        }

        // verifying status
        if (state.value.isVerifyingVisible) {

            // This column is drawn after the input column inside the same Box, so while it is
            // visible it covers the fields and fills the screen.
            Column(
                Modifier
                    .fillMaxSize()
                    .background(blueWithWhiteBackground), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {

                val infiniteTransition = rememberInfiniteTransition(label = "Dots Transition")

                // The count animates linearly from 0 to 4 over 1000 ms and then jumps back to 0.
                // At 500 ms it is about 2, so the label cycles from "Verifying" through more dots
                // and starts again.
                val numberOfVisibleDots by infiniteTransition.animateValue(
                    initialValue = 0,
                    targetValue = 4,
                    typeConverter = Int.VectorConverter,
                    animationSpec = infiniteRepeatable(
                        animation = tween(1000, easing = LinearEasing),
                        repeatMode = RepeatMode.Restart
                    ),
                    label = "Visible Dots Count"

                )

                // The text is rebuilt on every animation frame where the dot count changes.
                val dots = ".".repeat(numberOfVisibleDots)

                Text(
                    text = "${stringResource(id = R.string.verifying)}$dots",
                    color = buttonYellow,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = barlowFontsFamily
                )


            }
        }

        // Navigate to Success screen
        if (state.value.navigateToSuccessScreen) {
            // Keyed on Unit, the callback runs once each time this branch enters composition, not
            // on later recompositions while the flag stays true.
            LaunchedEffect(key1 = Unit, block = {
                navigateToSuccessScreenOTP()
            })
        }

        // go to chat screen
        if (state.value.goToChatScreen) {
            // gotoChatScreen starts the activity from an effect, so it runs once each time
            // goToChatScreen becomes true rather than on every recomposition.
            gotoChatScreen()
        }


    }




}

/**
 * The context is captured during composition and used inside the effect. The effect launches
 * SplashActivity with a plain Intent and no flags, and it does not finish the current activity.
 */
@Composable
private fun gotoChatScreen() {
    val context = LocalContext.current
    LaunchedEffect(key1 = Unit) {
        val intent = Intent(context, SplashActivity::class.java)
        context.startActivity(intent)
    }
}

/**
 * Returns the stored number with a +880 country prefix. The checks run in order: "+880..." is kept
 * as is, "880..." becomes "+880...", "80..." becomes "+880...", and "017..." becomes "+88017...".
 * "88" must be tested before "8", or "880..." would become "+8880...". Every branch yields a
 * string, so the result is never null, and the stored value is read once per check.
 */
@Composable
private fun append88BeforeMsisdn(): String? {
    val msisdn = if (SkiddoStroage.getMsisdnForOtpInputScreen().startsWith("+880")) {
        SkiddoStroage.getMsisdnForOtpInputScreen()
    } else if (SkiddoStroage.getMsisdnForOtpInputScreen().startsWith("88")) {
        "+" + SkiddoStroage.getMsisdnForOtpInputScreen()
    } else if (SkiddoStroage.getMsisdnForOtpInputScreen().startsWith("8")) {
        "+8" + SkiddoStroage.getMsisdnForOtpInputScreen()

    } else {
        "+88" + SkiddoStroage.getMsisdnForOtpInputScreen()
    }

    return msisdn
}

/**
 * Shows the tappable resend text. The string resource id comes from the view model's
 * setResendOTPLabel, and a tap calls resendOTPClick.
 */
@Composable
fun ResendOTPComposeable(otpInputScreenViewModel: OTPInputScreenViewModel) {

    Spacer(modifier = Modifier.height(12.dp))

    // resend otp
    Text(
        text = stringResource(id = otpInputScreenViewModel.setResendOTPLabel()),
        color = lightCyan,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = barlowFontsFamily, modifier = Modifier.clickable {
            otpInputScreenViewModel.resendOTPClick()
        },
        textDecoration = TextDecoration.Underline
    )

}

/**
 * Shows the countdown before the resend link is offered. It collects the view model state itself,
 * so changes to timeRemaining recompose this composable.
 */
@Composable
fun ResendOTPComposeableWithTimer(otpInputScreenViewModel: OTPInputScreenViewModel) {

    Spacer(modifier = Modifier.height(12.dp))

    // One line: the "resend otp in" label, then the remaining seconds.
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top, ) {

        // resend otp in
        Text(
            text = stringResource(id = R.string.resend_otp_in),
            color = resenOtpInColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = barlowFontsFamily,
        )

        // The seconds value is turned into a String and used as the format argument of
        // R.string.seconds. For example, a timeRemaining of 42 is passed as "42".
        Spacer(modifier = Modifier.width(5.dp))

        // time remaining
        Text(
            text = stringResource(id = R.string.seconds, "" + otpInputScreenViewModel.otpInputScreenUIState.collectAsState().value.timeRemaining),
            color = resenOtpInColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = barlowFontsFamily,
            textDecoration = TextDecoration.Underline
        )

    }

}
