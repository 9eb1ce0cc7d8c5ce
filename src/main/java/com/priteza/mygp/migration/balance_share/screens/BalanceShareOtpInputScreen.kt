/*
 * Drives the four-digit verification code step of the balance-share password change from the state
 * flow of BalanceShareOtpViewModel. The main composable collects that state and turns a pending
 * nav action into a navigation call, then clears it. It spreads a prefilled otp over four
 * single-character fields, which pass focus forward as characters arrive and backward when delete
 * is pressed on an empty field. The continue button follows the view model's isEnabled. On the
 * first try a one-second delay triggers an automatic continue. Error flags open dialogs through
 * BaseActivity, and a loader and the resend link or countdown overlay or follow the fields.
 */
package com.priteza.mygp.migration.balance_share.screens

import android.content.Intent
import androidx.compose.foundation.background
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
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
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
import com.priteza.activity.ChatActivity
import com.priteza.mygp.migration.balance_share.navigation.BalanceShareOtpScreenNavAction
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareOtpViewModel
import com.priteza.mygp.migration.common.bariolFontsFamily
import com.priteza.mygp.migration.navigation.NavRoutes
import com.priteza.storage.SkiddoStroage
import com.priteza.theme.balanceShareGreyLabelColor
import com.priteza.theme.blueTitle
import com.priteza.theme.buttonBlue
import com.priteza.theme.magenta
import com.priteza.theme.resenOtpInColor
import com.priteza.theme.textFieldBackgroundBlue
import com.priteza.theme_mygp.colorOnBackground
import com.priteza.theme_mygp.errorColorBackGroundRed
import kotlinx.coroutines.delay
import unnamed.LoaderScreen

/**
 * Every navigation call here goes through navController?., so with the default null controller
 * each nav action is only cleared and no screen change happens.
 */
@Composable
fun BalanceShareOtpInputScreen(
    navController: NavController? = null,
    balanceShareOtpViewModel: BalanceShareOtpViewModel = hiltViewModel()
) {
    val keyboardController = LocalSoftwareKeyboardController.current

    // One requester per field, remembered so the same object survives recompositions; each field
    // attaches its own requester and its neighbours call requestFocus or freeFocus on it to move
    // the cursor between boxes.
    val requester1 = remember { FocusRequester() }
    val requester2 = remember { FocusRequester() }
    val requester3 = remember { FocusRequester() }
    val requester4 = remember { FocusRequester() }

    val focusManager = LocalFocusManager.current



    // Every read below goes through state.value, so each new emission from the view model
    // recomposes the screen with fresh field text, flags and nav action.
    val state = balanceShareOtpViewModel.balanceShareOtpUiState.collectAsState()


    // Keyed on navAction, so the effect reruns whenever the action changes; clearNavAction is
    // called after every run, matched or not, so an action is consumed once and the same action
    // can fire again after it has been cleared.
    LaunchedEffect(state.value.navAction) {
        val navAction = state.value.navAction

        // The first two branches test the action's type with is, while the third compares it to
        // NavigateToBalanceShareInput with equality.
        if (navAction is BalanceShareOtpScreenNavAction.NavigateToChangePassword) {
            navController?.navigate(NavRoutes.BalanceShareChangePasswordScreenRoute)
        } else if(navAction is BalanceShareOtpScreenNavAction.NavigateToGetPassword) {
            navController?.navigate(NavRoutes.BalanceShareRegisterScreenRoute)
        }else if(navAction == BalanceShareOtpScreenNavAction.NavigateToBalanceShareInput){
            navController?.navigate(NavRoutes.BalanceShareScreenRoute)
        }

        balanceShareOtpViewModel.clearNavAction()
    }

    // Prefilled code from the view model, null until one is supplied; it keys the effect below, so
    // only a change of value refills the fields.
    val otp: String? = state.value.otp


    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White),
        contentAlignment = Alignment.TopStart

    ) {

        // This runs once each time otp changes to a set value, and spreads its first four characters
        // over the four fields. For example, "4821" puts "4", "8", "2" and "1" into fields 1 to 4.
        // Any characters beyond the fourth are ignored, and an otp shorter than four characters
        // makes substring throw.
        LaunchedEffect(otp) {
            if (otp != null) {
                otp.substring(0, 1).let { balanceShareOtpViewModel.onValueChangedField1(it) }
                otp.substring(1, 2).let { balanceShareOtpViewModel.onValueChangedField2(it) }
                otp.substring(2, 3).let { balanceShareOtpViewModel.onValueChangedField3(it) }
                otp.substring(3, 4).let { balanceShareOtpViewModel.onValueChangedField4(it) }
            }
        }

        // Only the input column depends on this flag; the error dialogs, loader and success
        // navigation further down sit outside it and still run while the fields are hidden.
        if (state.value.isOTPInputFieldVisible) {
            // otp input screen
            Column(
                modifier = Modifier.fillMaxSize().padding(top = 15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Spacer(modifier = Modifier.height(20.dp))

                Text(
                    text = "Change Password",
                    color = buttonBlue,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = bariolFontsFamily
                )

                Spacer(modifier = Modifier.height(10.dp))

                Text(
                    text = "step 1 of 2",
                    color = balanceShareGreyLabelColor.copy(.74f),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = bariolFontsFamily
                )

                Spacer(modifier = Modifier.height(10.dp))

                Text(
                    text = stringResource(R.string.enter_verification_code),
                    color = buttonBlue,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = bariolFontsFamily
                )

                Spacer(modifier = Modifier.height(2.dp))

                // using row
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.we_sent),
                        color = buttonBlue,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = bariolFontsFamily
                    )

                    Spacer(modifier = Modifier.width(5.dp))


                    // The stored number is read on each recomposition and passed through
                    // append88BeforeMsisdn, so the user sees it with a +88 style prefix whatever
                    // form storage holds it in.
                    Text(
                        text = append88BeforeMsisdn(SkiddoStroage.getMsisdnForOtpInputScreen()) ?: SkiddoStroage.getMsisdnForOtpInputScreen(),
                        color = magenta,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = bariolFontsFamily
                    )


                    Spacer(modifier = Modifier.width(5.dp))
                }

                Spacer(modifier = Modifier.height(30.dp))


                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // Keyed on Unit, this puts focus in field 1 once when the row enters
                    // composition; it does not re-run on recomposition, but it will run again if
                    // the column is hidden and shown again.
                    LaunchedEffect(Unit) {
                        requester1.requestFocus()
                    }


                    // make code input field
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {


                        // The field's value is rebuilt from state on every composition with the
                        // cursor at the end, so the text shown is exactly what the view model
                        // stored. onValueChange hands over the whole new text, not one character,
                        // and this code does not limit its length. For example, typing 5 into an
                        // empty box sends "5" and moves focus to field 2, while clearing the box
                        // sends "" and leaves focus where it is.
                        OutlinedTextField(
                            value = TextFieldValue(
                                text = state.value.otp1,
                                selection = TextRange(state.value.otp1.length)
                            ),
                            onValueChange = {
                                balanceShareOtpViewModel.onValueChangedField1(it.text)
                                if (it.text.isNotEmpty()) {
                                    // Forward hop: a non-empty field 1 passes focus to field 2 so
                                    // the user can keep typing digits without tapping.
                                    requester2.requestFocus()
                                }
                            },
                            modifier = Modifier
                                .height(50.dp)
                                .width(50.dp)
                                .focusRequester(requester1)
                                .background(
                                    color = if (state.value.isErrorForOTPField) errorColorBackGroundRed else textFieldBackgroundBlue,
                                    shape = RoundedCornerShape(8.dp)
                                ),
                            isError = state.value.isErrorForOTPField,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.NumberPassword,
                                imeAction = ImeAction.Next
                            ),
                            shape = RoundedCornerShape(8.dp),
                            textStyle = TextStyle(color = if (state.value.isErrorForOTPField) Color.Red else colorOnBackground, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = bariolFontsFamily, textAlign = TextAlign.Center),
                            colors = OutlinedTextFieldDefaults.colors(
                                focusedBorderColor = Color.Transparent,
                                unfocusedBorderColor = Color.Transparent
                            )
                        )


                        Spacer(modifier = Modifier.width(10.dp))

                        // Same pattern as field 1 for the second digit: a non-empty value hands
                        // focus to field 3, and the key handler below steps back to field 1.
                        OutlinedTextField(
                            value = TextFieldValue(
                                text = state.value.otp2,
                                selection = TextRange(state.value.otp2.length)
                            ),
                            onValueChange = {
                                balanceShareOtpViewModel.onValueChangedField2(it.text)
                                if (it.text.isNotEmpty()) {
                                    requester3.requestFocus()
                                }
                            },
                            modifier = Modifier
                                .height(50.dp)
                                .width(50.dp)
                                .focusRequester(requester2)
                                .background(
                                    color = if (state.value.isErrorForOTPField) errorColorBackGroundRed else textFieldBackgroundBlue,
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .onKeyEvent {
                                    // Backspace on an already empty field 2 moves focus back to
                                    // field 1 and consumes the key. If the field still holds a
                                    // digit, false lets the text field delete it normally. So with
                                    // field 2 holding 7, the first delete clears it and the second
                                    // delete jumps back.
                                    if (it.nativeKeyEvent.keyCode == android.view.KeyEvent.KEYCODE_DEL) {
                                        if (state.value.otp2.isEmpty()) {
                                            requester1.requestFocus()
                                            return@onKeyEvent true
                                        }
                                    }
                                    return@onKeyEvent false // Default behavior
                                },
                            isError = state.value.isErrorForOTPField,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.NumberPassword,
                                imeAction = ImeAction.Next
                            ),
                            shape = RoundedCornerShape(8.dp),
                            textStyle = TextStyle(color = if (state.value.isErrorForOTPField) Color.Red else colorOnBackground , fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = bariolFontsFamily, textAlign = TextAlign.Center),
                            colors = OutlinedTextFieldDefaults.colors(
                                focusedBorderColor = Color.Transparent,
                                unfocusedBorderColor = Color.Transparent
                            )
                        )


                        Spacer(modifier = Modifier.width(10.dp))


                        // third otp input field
                        OutlinedTextField(
                            value = TextFieldValue(
                                text = state.value.otp3,
                                selection = TextRange(state.value.otp3.length)
                            ),
                            onValueChange = {
                                balanceShareOtpViewModel.onValueChangedField3(it.text)
                                if (it.text.isNotEmpty()) {
                                    requester4.requestFocus()
                                }
                            },
                            modifier = Modifier
                                .height(50.dp)
                                .width(50.dp)
                                .focusRequester(requester3)
                                .background(
                                    color = if (state.value.isErrorForOTPField) errorColorBackGroundRed else textFieldBackgroundBlue,
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .onKeyEvent {
                                    // Same backspace rule as field 2, one position later: an empty
                                    // field 3 sends focus to field 2 and swallows the key.
                                    if (it.nativeKeyEvent.keyCode == android.view.KeyEvent.KEYCODE_DEL) {
                                        if (state.value.otp3.isEmpty()) {
                                            requester2.requestFocus()
                                            return@onKeyEvent true
                                        }
                                    }
                                    return@onKeyEvent false // Default behavior
                                },
                            isError = state.value.isErrorForOTPField,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.NumberPassword,
                                imeAction = ImeAction.Next
                            ),
                            shape = RoundedCornerShape(8.dp),
                            textStyle = TextStyle(color = if (state.value.isErrorForOTPField) Color.Red else colorOnBackground , fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = bariolFontsFamily, textAlign = TextAlign.Center),
                            colors = OutlinedTextFieldDefaults.colors(
                                focusedBorderColor = Color.Transparent,
                                unfocusedBorderColor = Color.Transparent
                            )
                        )


                        Spacer(modifier = Modifier.width(10.dp))

                        // The last box has no forward hop, and its keyboard action is Done instead
                        // of Next; entering a digit here only updates the view model.
                        OutlinedTextField(
                            value = TextFieldValue(
                                text = state.value.otp4,
                                selection = TextRange(state.value.otp4.length)
                            ),
                            onValueChange = {
                                balanceShareOtpViewModel.onValueChangedField4(it.text)

                            },
                            modifier = Modifier
                                .height(50.dp)
                                .width(50.dp)
                                .focusRequester(requester4)
                                .background(
                                    color = if (state.value.isErrorForOTPField) errorColorBackGroundRed else textFieldBackgroundBlue,
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .onKeyEvent {
                                    // An empty field 4 steps back to field 3 on delete; a filled
                                    // one lets the default delete clear it first.
                                    if (it.nativeKeyEvent.keyCode == android.view.KeyEvent.KEYCODE_DEL) {
                                        if (state.value.otp4.isEmpty()) {
                                            requester3.requestFocus()
                                            return@onKeyEvent true
                                        }
                                    }
                                    return@onKeyEvent false // Default behavior
                                },
                            isError = state.value.isErrorForOTPField,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.NumberPassword,
                                imeAction = ImeAction.Done
                            ),
                            shape = RoundedCornerShape(8.dp),
                            textStyle = TextStyle(color = if (state.value.isErrorForOTPField) Color.Red else colorOnBackground , fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = bariolFontsFamily, textAlign = TextAlign.Center),
                            colors = OutlinedTextFieldDefaults.colors(
                                focusedBorderColor = Color.Transparent,
                                unfocusedBorderColor = Color.Transparent
                            )
                        )

                    }

                }



                // The hint is shown or hidden by asking the view model directly on each
                // recomposition rather than by reading a state field.
                if (balanceShareOtpViewModel.showResendCodeInfo()) {
                    InfoWithTextEnterValidCodeBalanceShare()
                }


                Spacer(modifier = Modifier.height(20.dp))

                // isEnabled is evaluated on every recomposition, so the button follows the four
                // field values; the click is a method reference to the view model.
                ButtonShareNow(
                    balanceShareOtpViewModel.isEnabled(),
                    "continue  >",
                    balanceShareOtpViewModel::performContinueButtonClick
                )


                // The effect exists only while both conditions hold. It waits 1000 ms and then
                // auto-continues. If the user edits a field so isEnabled turns false, or
                // isFirstTry is cleared before the second passes, the effect leaves composition
                // and its coroutine is cancelled, so no automatic click happens. The Unit key
                // stops it from restarting while the condition stays true.
                if (state.value.isFirstTry && balanceShareOtpViewModel.isEnabled()) {
                    LaunchedEffect(Unit) {
                        delay(1_000)
                        balanceShareOtpViewModel.autoContinueButtonClickForFirstTry()
                    }
                }


                // The resend link and the countdown are gated by separate flags, so which one
                // shows, or whether both do, depends only on how the view model sets them.
                if (state.value.resendOtp) ResendOTPComposeable(balanceShareOtpViewModel = balanceShareOtpViewModel)
                if (state.value.resendOtpTimer) ResendOTPComposeableWithTimer(balanceShareOtpViewModel = balanceShareOtpViewModel)

            }
        }




        // Generic get-otp error: focus leaves field 1 only when the fields exist and the keyboard
        // is hidden. The flag is reset before the dialog opens, so the next emission recomposes
        // without reaching this branch. The dialog's action goes to goToChatActivityScreen.
        if (state.value.showError) {
            if (state.value.isOTPInputFieldVisible) requester1.freeFocus()
            keyboardController?.hide()

            balanceShareOtpViewModel.updateShowErrorFalse()
            // The context is read inside the branch; a composition local can be read in any
            // composable scope, conditional or not.
            val context = LocalContext.current

            BaseActivity.failwareDialogueAuthProfileNotFound(
                state.value.getErrorMessageForGetOtp(context),
                true,
                context,
                Runnable {
                    balanceShareOtpViewModel.goToChatActivityScreen()

                }
            )
        }


        // Not-found error: unlike the block above, nothing here resets showError404, so the branch
        // is reached again on each recomposition until the view model clears the flag. Its dialog
        // action sends the user to the change-password screen.
        if (state.value.showError404) {
            requester1.freeFocus()
            keyboardController?.hide()

            val context = LocalContext.current

            BaseActivity.failwareDialogueAuthProfileNotFound(
                state.value.getErrorMessage(context),
                true,
                context,
                Runnable {
                    balanceShareOtpViewModel.navigateToChangePasswordScreen()
                }
            )
        }

        // Drawn after the column inside the same Box, so the loader is layered over the fields
        // while verification runs.
        if (state.value.isVerifyingVisible) {
            LoaderScreen()
        }


        // Once navigateToSuccessScreen is set, this effect calls navigateToChangePasswordScreen
        // once per time the branch enters composition; that call feeds back through navAction and
        // the navigation effect at the top.
        if (state.value.navigateToSuccessScreen) {

            LaunchedEffect(Unit) {
                balanceShareOtpViewModel.navigateToChangePasswordScreen()
            }
        }
    }




}

/**
 * Tappable resend link: the label's string resource id comes from the view model, and a tap calls
 * resendOTPClick.
 */
@Composable
fun ResendOTPComposeable(balanceShareOtpViewModel: BalanceShareOtpViewModel) {
    // resend otp
    Spacer(modifier = Modifier.height(12.dp))
    Text(
        text = stringResource(balanceShareOtpViewModel.setResendOTPLabel()),
        modifier = Modifier.clickable {
            balanceShareOtpViewModel.resendOTPClick()
        },
        color = blueTitle,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = bariolFontsFamily,
        textDecoration = TextDecoration.Underline
    )
}


/**
 * Countdown shown instead of the link: a fixed label plus the remaining seconds, underlined to
 * match the link's look.
 */
@Composable
fun ResendOTPComposeableWithTimer(balanceShareOtpViewModel: BalanceShareOtpViewModel) {
    Spacer(modifier = Modifier.height(12.dp))

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = R.string.resend_otp_in),
            color = resenOtpInColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = bariolFontsFamily
        )

        Spacer(modifier = Modifier.width(5.dp))

        // The state is collected again here, so this text recomposes on each timeRemaining tick.
        // The number is turned into a string by concatenation and formatted into R.string.seconds,
        // so 42 becomes the "seconds" text built with "42".
        Text(
            text = stringResource(
                id = R.string.seconds,
                "" + balanceShareOtpViewModel.balanceShareOtpUiState.collectAsState().value.timeRemaining
            ),
            color = resenOtpInColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = bariolFontsFamily,
            textDecoration = TextDecoration.Underline
        )


    }
}









/**
 * Starts ChatActivity from the current context each time this is composed, with a plain explicit
 * intent and no extras.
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


/**
 * Worked examples of the rules below: "+8801712345678" stays as is, "8801712345678" gets a leading
 * plus, and an empty string becomes "+88".
 */
@Composable
private fun append88BeforeMsisdn(msisdn: String): String {

    // if msisdn starts with +880 then return msisdn
    // if msisdn starts with 88 then return + + msisdn
    // if msisdn starts with 8 then return +8 + msisdn
    // otherwise return +88 + msisdn

    if (msisdn.startsWith("+880")) {
        return msisdn
    } else if (msisdn.startsWith("88")) {
        return "+" + msisdn
    } else if (msisdn.startsWith("8")) {
        // A number starting with a single 8, for example "801712345678", becomes "+8801712345678".
        return "+8" + msisdn
    } else {
        // Any other start, including a leading 0 as in "01712345678", gets the full "+88" prefix,
        // giving "+8801712345678".
        return "+88" + msisdn
    }
}
