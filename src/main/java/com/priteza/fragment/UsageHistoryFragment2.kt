/*
 * Hosts a Compose screen inside a fragment. On creation it asks for permission to read contacts if
 * that permission is not yet granted. Its view then renders UsageHistoryFeature under MyGPTheme,
 * sharing a view model scoped to the host activity.
 */
package com.priteza.fragment

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.priteza.composables.UsageHistoryFeature
import com.priteza.fragment.viewmodel.UsageHistoryViewModel
import com.priteza.theme_mygp.MyGPTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UsageHistoryFragment2 : Hilt_UsageHistoryFragment2() {
    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance, and
     * its state outlives this fragment's view.
     */
    private val viewModel: UsageHistoryViewModel by activityViewModels()
    /**
     * Request code sent with the permission request, so the result can be matched to this request
     * in the activity's permission callback.
     */
    private val pickContact = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists; requireContext and requireActivity are usable here because
        // the fragment is already attached.
        requestPermission()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            MyGPTheme {
                // Navigation inside the feature starts at the route "recharge/{title}".
                UsageHistoryFeature(
                    viewModel = viewModel,
                    startDestination = "recharge/{title}"
                )
            }
        }
    }

    /**
     * Returns true when a request was issued and false when the permission was already granted.
     */
    private fun requestPermission(): Boolean {
        if (
            ContextCompat.checkSelfPermission(
                requireContext(), android.Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(android.Manifest.permission.READ_CONTACTS),
                pickContact
            )
            return true
        }
        return false
    }

    companion object {
        fun create(): UsageHistoryFragment2 {
            return UsageHistoryFragment2()
        }
    }

}
