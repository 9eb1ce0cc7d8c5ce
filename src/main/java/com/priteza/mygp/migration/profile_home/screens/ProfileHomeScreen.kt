package com.priteza.mygp.migration.profile_home.screens

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.annotation.DrawableRes
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.priteza.R
import com.priteza.mygp.migration.profile_home.state.ProfileUiState
import com.priteza.mygp.migration.profile_home.viewmodel.ProfileViewModel

/**
 * ProfileSectionScreen - A tester/preview version using default UI state
 * This composable is used for demonstration purposes only
 *
 * Features:
 * - Shows a preview of the ProfileSection with placeholder data
 * - Uses static string values and default profile image
 * - Logs edit action when clicking "edit profile"
 */
@Preview(showBackground = true)
@Composable
fun ProfileSectionScreenPreview() {
    // Initialize UI state with test data
    val uiState      = ProfileUiState(
            profileName     = "Sample User",
            profileSubtitle = "sample.user@mail.example",
            profileImageRes = R.drawable.no_image // Default placeholder image
        )
    val profileName     = uiState.profileName
    val profileSubtitle = uiState.profileSubtitle
    val profileImageRes = uiState.profileImageRes
    // remember keeps the same lambda instance across recompositions, so ProfileSection sees an
    // unchanged onEditClick.
    val onEditClick: () -> Unit = remember { { Log.d("ProfileSectionScreen: ", "onEditClick") } }

    ProfileSection(
        profileName     = profileName,
        profileSubtitle = profileSubtitle,
        profileImageRes = profileImageRes,
        onEditClick     = onEditClick
    )
}


/**
 * Connected version of ProfileSectionScreen that uses ProfileViewModel
 * This composable is used in real flows as it:
 * - Injects the ProfileViewModel via Hilt
 * - Observes UI state from the view model
 * - Triggers profile update when edit is clicked
 *
 * @param viewModel The ProfileViewModel provided by Hilt through dependency injection.
 */
@Composable
fun ProfileSectionScreen(
    viewModel: ProfileViewModel = hiltViewModel()
)
{
    // Collect UI state from ViewModel
    val uiState      = viewModel.uiState.collectAsState()
    // Reading uiState.value during composition subscribes this screen, so every new state from the
    // view model recomposes it.
    val profileName     = uiState.value.profileName
    val profileSubtitle = uiState.value.profileSubtitle
    val profileImageRes = uiState.value.profileImageRes
    // The lambda is rebuilt only when viewModel changes. Each click passes the same fixed name and
    // subtitle to updateProfile.
    val onEditClick = remember(viewModel) {{ viewModel.updateProfile(name = "New Name", "New Subtitle")   }}

    ProfileSection(
        profileName     = profileName,
        profileSubtitle = profileSubtitle,
        profileImageRes = profileImageRes,
        onEditClick     = onEditClick
    )
}



/**
 * ProfileSection - UI composable section that shows profile information with avatar and edit button
 *
 * Features:
 * - Displays profile name and subtitle with text overflow handling
 * - Shows profile image with circular border
 * - Includes an "edit profile" text button
 *
 * @param profileName     The name to be displayed in the profile section
 * @param profileSubtitle The subtitle text displayed below the profile name
 * @param profileImageRes Resource ID for the profile image drawable
 * @param onEditClick     Callback function triggered when "edit profile" is clicked
 */
@Composable
fun ProfileSection(
  profileName: String,
  profileSubtitle: String,
  @DrawableRes profileImageRes: Int = R.drawable.no_image,
  onEditClick: () -> Unit = {},
) {

    // The 15dp padding sits in the modifier ahead of the Surface's own background, so it leaves a
    // margin outside the white fill rather than inside it.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 15.dp),
        color = Color.White
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically)
        {
            // Profile Image
            Image(
                painter = painterResource(id = profileImageRes),
                contentDescription = "Profile Image",
                modifier = Modifier
                    .size(53.dp)
                    .border(1.dp, Color.Blue, CircleShape)
                    .clip(CircleShape)
            )
            // Together with the column's 7dp horizontal padding, this leaves a 14dp gap between
            // the avatar and the text.
            Spacer(modifier = Modifier.width(7.dp))
            // weight(1f) gives this column all the width left after the avatar and the edit
            // control. A long name is then ellipsized instead of pushing "edit profile" off the
            // row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 7.dp),
                verticalArrangement = Arrangement.Center)
            {
                // The name is held to one line; anything longer ends in an ellipsis.
                Text(
                    text          = profileName,
                    maxLines      = 1,
                    overflow      = TextOverflow.Ellipsis,
                    style         = MaterialTheme.typography.bodyLarge.copy(
                        color = Color.Blue
                    )
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The subtitle has no maxLines limit. Long text wraps and makes the row taller,
                // and the avatar and edit control stay centered vertically.
                Text(
                    text  = profileSubtitle,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = Color.Blue,
                    )
                )
            }
            // Together with the column's 7dp padding, this leaves 14dp between the text and the
            // edit control.
            Spacer(modifier = Modifier.width(7.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically)
            {
                Icon(
                    painter = painterResource(id = R.drawable.edit_profile),
                    contentDescription = "Edit Icon",
                    modifier = Modifier.size(12.dp),
                    tint =  Color(0xFF7A7A7A)
                )

                Spacer(modifier = Modifier.width(4.dp))

                // Only the text handles clicks; the icon and the spacer before it do not. The 4dp
                // vertical padding sits inside the clickable area.
                Text(
                    text = "edit profile",
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .clickable(onClick = remember(onEditClick) { { onEditClick() } }),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = Color(0xFF7A7A7A)
                    )
                )
            }
        }
    }
}
