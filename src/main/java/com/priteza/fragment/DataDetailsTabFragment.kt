/*
 * Hosts a Compose screen inside a fragment. The view model is shared with the activity; its state
 * flow is collected and DataDetailsTabScreen is redrawn with each new value. UI events from the
 * screen go straight back to the view model's handleUiEvent. On creation the fragment also writes
 * a marker into the global SkiddoConstants.BACKTOFRAGMENT.
 */
package com.priteza.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.priteza.fragment.composables.datadetails.DataDetailsTabScreen
import com.priteza.fragment.viewmodel.DataDetailsTabViewmodel
import com.priteza.helper.SkiddoConstants
import com.priteza.theme.PritezaTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DataDetailsTabFragment : Hilt_DataDetailsTabFragment() {
    /**
     * Obtained through activityViewModels, so the instance and its state outlive this fragment and
     * are shared with other fragments of the activity.
     */
    private val viewmodel: DataDetailsTabViewmodel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Overwrites the global value every time the fragment is created; the last fragment
        // created wins.
        SkiddoConstants.BACKTOFRAGMENT = "DataDetailsBack"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                // Collection pauses while the lifecycle is below STARTED and resumes afterwards.
                val uiState = viewmodel.state.collectAsStateWithLifecycle()
                PritezaTheme {
                    DataDetailsTabScreen(
                        uiState = uiState.value,
                        sendEvent = viewmodel::handleUiEvent,
                    )
                }
            }
        }
    }
}
