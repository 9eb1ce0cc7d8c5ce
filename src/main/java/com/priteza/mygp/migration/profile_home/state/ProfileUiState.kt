/*
 * Profile header state whose defaults show placeholder dots and a fallback image.
 */
package com.priteza.mygp.migration.profile_home.state

import com.priteza.R

data class ProfileUiState(
    val profileName: String = ".  .  .",
    val profileSubtitle: String = ".  .  .",
    val profileImageRes: Int = R.drawable.no_image
)
