/*
 * Renders the login screen, either showing a number the view model already holds (when loginWithHE
 * is set) or a text field for typing one. All of it is driven by one UI state flow from
 * NumberInputScreenViewModel. Typing and the continue button go to the view model. The screen
 * reacts to flags in the state by navigating to OTP, showing dialogs or a loader, or starting
 * MainActivity or ChatActivity. Several of these flags are cleared through model calls made during
 * composition, so the matching action does not repeat on the next recomposition.
 */
package com.priteza.mygp.migration.login.ui.login.screens

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.priteza.R
import com.priteza.activity.BaseActivity
import com.priteza.activity.ChatActivity
import com.priteza.activity.MainActivity
import com.priteza.analytics.mixpanel.MPTracker
import com.priteza.mygp.migration.common.barlowFontsFamily
import com.priteza.mygp.migration.login.ui.login.viewmodel.NumberInputScreenViewModel
import com.priteza.storage.SecurePref
import com.priteza.storage.SkiddoStroage
import com.priteza.theme.blueBackground
import com.priteza.theme.lightCyan
import com.priteza.theme.textFieldBorder
import kotlinx.coroutines.delay
import unnamed.LoaderScreen

/**
 * Renders the screen with a no-op OTP callback; the view model still comes from hiltViewModel().
 */
@Composable
private fun NumberInputScreenPreview() {
    NumberInputScreen(navigateOTPScreen = {})
}
/**
 * navigateOTPScreen is called from composition when the state's navigateToOTPInputScreen flag is
 * seen.
 */
@Composable
fun NumberInputScreen(
    controller: NavController? = null,
    model: NumberInputScreenViewModel = hiltViewModel(),
    navigateOTPScreen: () -> Unit,
) {
    // Each new state emission recomposes this function, and every branch below reads state.value,
    // so each branch reflects the latest state.
    val state = model.numberInputScreenUiState.collectAsState()

    // Keyed on Unit, so this runs once on first composition; the event name depends on loginWithHE
    // at that moment, and a later change of the flag sends no second event.
    LaunchedEffect(Unit) {
        if (state.value.loginWithHE) {
            MPTracker.trackScreenView("login_page_he")
        } else {
            MPTracker.trackScreenView("login_page_number_input")
        }
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = blueBackground),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .padding(top = 75.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // These are plain calls inside composition, so they run again whenever this Column
            // recomposes, not only once.
            SkiddoStroage.setFirstVisitForMaxAge(true)
            SkiddoStroage.setFirstVisitForGetItAgain(true)
            Spacer(modifier = Modifier.height(20.dp))

            // The loginWithHE path shows a number that is already known, with an optional change
            // link; the other path asks the user to type the number.
            if (state.value.loginWithHE) {
                Spacer(modifier = Modifier.height(40.dp))
                Text(
                    text = stringResource(id = R.string.signing_with),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = barlowFontsFamily
                )
                Spacer(modifier = Modifier.height(2.dp))
                // This branch shows model.getMsisdn(), while the input field below shows
                // state.value.msisdn.
                Text(
                    text = model.getMsisdn(),
                    color = Color.White,
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = barlowFontsFamily
                )
                // The change link appears only when changeNumberVisible is set; tapping it just
                // delegates to model.changeNumber().
                if(state.value.changeNumberVisible) {
                    Spacer(modifier = Modifier.height(19.dp))
                    Text(
                        modifier = Modifier
                            .clickable {
                                model.changeNumber()
                            },
                        text = stringResource(id = R.string.change_number),
                        color = lightCyan,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = barlowFontsFamily,
                        textDecoration = TextDecoration.Underline
                    )
                }
            } else {
                Image(
                    painter = painterResource(R.drawable.priteza_text),
                    contentDescription = "priteza_text_image",
                    modifier = Modifier
                        .width(84.4.dp)
                        .height(25.75.dp)
                )
                Text(
                    text = stringResource(id = R.string.sign_in),
                    color = lightCyan,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = barlowFontsFamily
                )
                Spacer(modifier = Modifier.height(29.dp))
                Text(
                    text = stringResource(id = R.string.enter_phone_number),
                    modifier = Modifier
                        .align(alignment = Alignment.Start)
                        .padding(start = 36.dp),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = barlowFontsFamily
                )
                Spacer(modifier = Modifier.height(5.dp))
                // This is a controlled field: the shown text changes only when the view model
                // writes a new msisdn into the state after onValueChanged. NumberPassword requests
                // a numeric keypad.
                TextField(
                    value = state.value.msisdn,
                    onValueChange = model::onValueChanged,
                    modifier = Modifier
                        .height(50.dp)
                        .fillMaxWidth()
                        .padding(
                            start = 36.dp,
                            end = 35.dp
                        )
                        .border(
                            2.dp,
                            textFieldBorder,
                            shape = RoundedCornerShape(8.dp)
                        ),
                    textStyle = TextStyle(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = barlowFontsFamily
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.NumberPassword,
                        imeAction = ImeAction.Done
                    ),
                    shape = RoundedCornerShape(8.dp)
                )
            }

            Spacer(modifier = Modifier.height(29.dp))

            // The button's enabled state comes only from the view model, so any validation of the
            // typed number lives there.
            ButtonComposableWithSpacer(
                enabled = state.value.continueButtonEnabled,
                continueButtonClick = model::continueButtonClick
            )

            BottomSectionComposeWithBot()
        }

        // Navigating from composition needs the flag cleared first. Otherwise every recomposition
        // while the flag stays true would call navigateOTPScreen again.
        if (state.value.navigateToOTPInputScreen) {
            model.setNavigateOtpToFalse()
            navigateOTPScreen()
        }

    }

    // The network dialog is shown and the flag is then set back to true, so one lost-network state
    // yields one dialog rather than one per recomposition.
    if (!state.value.hasNetwork) {
        val context = LocalContext.current
        BaseActivity.internetConnectionDialog(context)
        model.setHasNetworkToTrue()
    }

    // The loader is emitted after the Box and appears only while isLoading is true.
    if (state.value.isLoading) {
        LoaderScreen()
    }

    // While this flag stays true, the effect runs once: it waits 2000 ms, stores the msisdn from
    // the view model, then starts MainActivity. If the flag turns false during the delay, the
    // effect leaves composition and is cancelled, so nothing is stored or started.
    if (state.value.navigateToMainActivity) {
        val context = LocalContext.current
        LaunchedEffect(Unit) {
            delay(2000)
            SkiddoStroage.setMsisdn(model.getMsisdn())
            context.startActivity(
                Intent(
                    context,
                    MainActivity::class.java
                )
            )
        }
    }

    // The flag is reset before the dialog is built, so each invalid-number event opens one dialog;
    // its callback does nothing.
    if (state.value.invalidMsisdn) {
        model.resetInvalidMsisdn()
        val text = stringResource(id = R.string.please_check_and_enter_the_correct_number)
        val context = LocalContext.current
        BaseActivity.failwareDialogueAuthProfileNotFound(
            text,
            true,
            context
        ) {

        }
    }

    // The error text comes from the state object using the current context; the dialog callback
    // asks the view model to route to the chat screen.
    if (state.value.showErrorForGetOTP) {
        val text = state.value.getErrorMessage(LocalContext.current)
        val context = LocalContext.current
        BaseActivity.failwareDialogueAuthProfileNotFound(
            text,
            true,
            context
        ) {
            model.goToChatActivityScreen()
        }
    }

    // Same dialog as above, but its callback first clears SecurePref and then asks for the chat
    // screen.
    if (state.value.showError404) {
        val text = state.value.getErrorMessageForGetProfile(LocalContext.current)
        val context = LocalContext.current
        BaseActivity.failwareDialogueAuthProfileNotFound(text, true, context) {
            SecurePref.clear()
            model.goToChatActivityScreen()
        }
    }

    // ChatActivity opens once each time goToChatScreen becomes true.
    var chatScreenOpened by rememberSaveable { mutableStateOf(false) }
    // rememberSaveable keeps chatScreenOpened across configuration changes, so a rotation while
    // goToChatScreen is still true does not start ChatActivity a second time. Resetting it when
    // the flag is false lets the next true value open the chat again.
    if (state.value.goToChatScreen) {
        if (!chatScreenOpened) {
            chatScreenOpened = true
            gotoChatScreen()
        }
    } else {
        chatScreenOpened = false
    }
}

/**
 * Declared as a composable only to read LocalContext; it starts ChatActivity every time it is
 * composed, so the caller's guard decides how often that happens.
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
