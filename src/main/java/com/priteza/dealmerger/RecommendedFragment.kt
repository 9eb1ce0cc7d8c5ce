/*
 * Shows the recommended-for-you screen by hosting Compose content inside a classic Fragment.
 * onCreateView returns a new ComposeView whose content is
 * ComposableSingletons.recommendedForYouContent(), and create() is a plain factory that takes no
 * arguments.
 */
package com.priteza.dealmerger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class RecommendedFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A fresh ComposeView is built on every view creation, so no view is kept across the
        // fragment's view lifecycle.
        return ComposeView(requireContext()).apply {
            setContent {
                ComposableSingletons.recommendedForYouContent()
            }
        }
    }

    companion object {
        fun create(): RecommendedFragment {
            return RecommendedFragment()
        }
    }
}
