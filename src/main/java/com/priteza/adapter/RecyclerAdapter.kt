/*
 * Shows quick-reload amount buttons, each labelled with its amount plus "tk", and keeps one
 * selected entry highlighted. A tap logs an event named after the amount and hands the amount to
 * the fragment's setData and to the edit-text interface. It then records the entry as selectedItem
 * and redraws every row, so the old highlight clears and the new one appears. Colors come from the
 * fragment's context, so the text color is set only while that context is available.
 */
package com.priteza.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.priteza.R
import com.priteza.fragment.ReloadRevampFragment
import com.priteza.helper.TypeFaceForViews
import com.priteza.interfaces.ReloadAdapterInterfaceForEditText
import com.priteza.model.Buttons
import com.priteza.model.inflate
import com.priteza.util.FirebaseLogger

class RecyclerAdapter(
    private val buttons: ArrayList<Buttons>,
    private val reloadRevampFragment: ReloadRevampFragment,
    private var reloadAdapterInterfaceForEditText: ReloadAdapterInterfaceForEditText
) : RecyclerView.Adapter<RecyclerAdapter.ButtonHolder>() {

    /**
     * Matched with == during binding; null means no button is highlighted.
     */
    var selectedItem: Buttons? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerAdapter.ButtonHolder {
        val inflatedView = parent.inflate(R.layout.recyclerview_reload_fragment_button_item, false)
        return ButtonHolder(inflatedView)
    }

    override fun onBindViewHolder(
        holder: RecyclerAdapter.ButtonHolder,
        position: Int
    ) {
        val itemButton = buttons[position]

        // Runs on every bind; requireContext throws if the fragment has no context at that moment.
        TypeFaceForViews(reloadRevampFragment.requireContext()).createTypeFaceBoldButton(holder.btn_item)
        holder.btn_item.text = itemButton.amount + "tk"

        // Both branches set the background and text color, so a recycled holder never keeps the
        // previous row's look.
        if (itemButton == selectedItem) {
            setBackGroundMagendaAndTextWhite(holder)
        } else {
            setBackgroundAndTextMagneta(holder)
        }

        holder.btn_item.setOnClickListener {
            // Event name and parameter both come from the amount, e.g. amount "50" logs
            // quick_reload_50.
            FirebaseLogger(reloadRevampFragment.context).logEvent("quick_reload_${itemButton.amount}", "quick_reload_${itemButton.amount}")
            reloadRevampFragment.setData(itemButton.amount)

            reloadAdapterInterfaceForEditText.reloadAdapterInterfaceForEditTextMethod(itemButton.amount)

            setInformation(itemButton)
        }
    }

    override fun getItemCount(): Int {
        return buttons.size
    }

    fun setInformation(itemButton: Buttons) {
        if (itemButton != selectedItem) {
            // store the selected item
            selectedItem = itemButton
        }

        // Redraws all rows even when the same button is tapped again, which leaves it selected;
        // nothing here clears the selection.
        notifyDataSetChanged()
    }

    class ButtonHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        private var button: Buttons? = null
        var view: View = v
        var btn_item: AppCompatButton = v.findViewById(R.id.btn_item)

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View) {
        }
    }

    private fun setBackgroundAndTextMagneta(holder: ButtonHolder) {
        holder.btn_item.setBackgroundResource(R.drawable.rounded_corner_mg_border)
        // If the context is null, the text color stays whatever the recycled holder last had.
        reloadRevampFragment.context?.resources?.apply {
            holder.btn_item.setTextColor(getColor(R.color.balance_bg_color))
        }
    }

    private fun setBackGroundMagendaAndTextWhite(holder: ButtonHolder) {
        holder.btn_item.setBackgroundResource(R.drawable.rounded_magenda_bg)
        reloadRevampFragment.context?.getResources()?.apply {
            holder.btn_item.setTextColor(getColor(R.color.White))
        }
    }
}
