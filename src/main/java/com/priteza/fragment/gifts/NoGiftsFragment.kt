/*
 * Shows a fixed no-gifts message with the loading indicator hidden. The title and text are set
 * once in onCreateView and never change afterwards.
 */
package com.priteza.fragment.gifts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.priteza.R
import com.priteza.databinding.FragmentNoGiftPacksBinding

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Shown in R.id.frame by MainActivity when the stored gifts response holds no gift packs.
 */
class NoGiftsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching to the FragmentManager, which adds the returned root to
        // the container itself.
        val binding = FragmentNoGiftPacksBinding.inflate(inflater, container, false)
        binding.emergencyLoanTitle.setText(R.string.coming_soon_gifts)
        binding.dataPackExp.setText(R.string.no_gifts_description)
        // nothing loads on this screen
        binding.avi.visibility = View.GONE
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            NoGiftsFragment().apply {
                // Both strings go into the arguments Bundle, which the framework keeps when it
                // re-creates the fragment.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
