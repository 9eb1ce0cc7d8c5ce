/*
 * Shows one integer validity value as text, taken from the argument bundle that create() builds.
 * Tapping the text pushes that value into a SharedViewModel scoped to the activity, so other parts
 * of the activity can react to it. The text view is kept in a field so changeTextColor can recolor
 * it later. That works only after onCreateView has run.
 */
package com.priteza.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.priteza.R
import com.priteza.fragment.viewmodel.SharedViewModel

class DMValiditySliderFragment : Fragment() {

    private var validity: Int = 0
    private lateinit var sharedViewModel: SharedViewModel
    private var validityTextView: TextView? = null

    companion object {
        private const val ARG_VALUE = "value"

        fun create(value: Int): DMValiditySliderFragment {
            val fragment = DMValiditySliderFragment()
            val args = Bundle().apply {
                putInt(ARG_VALUE, value)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the hosting activity, so every fragment of that activity that asks for
        // SharedViewModel this way gets the same instance.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_dm_validity_slider, container, false)
        // Without arguments, validity keeps its default of 0.
        if (arguments != null) {
            validity = requireArguments().getInt(ARG_VALUE)
        }

        validityTextView = view.findViewById<View>(R.id.validityTextView) as TextView
        validityTextView!!.text = "" + validity

        validityTextView!!.setOnClickListener {
            // Parses the shown text back to an Int; the text was set from validity above, so it is
            // always a valid number.
            sharedViewModel.setDynamicValidity(validityTextView!!.text.toString().toInt())
        }
        return view
    }

    /**
     * Call only after onCreateView; before that validityTextView is null and the non-null
     * assertion throws.
     */
    fun changeTextColor(colorResId: Int) {
        validityTextView!!.setTextColor(resources.getColor(colorResId))
    }

    fun getValidity(): Int {
        return validity
    }
}
