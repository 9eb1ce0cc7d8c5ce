/*
 * Shows quick reload amount buttons, each labelled with its amount followed by "tk". A tap logs a
 * Firebase event named after the amount and sends the amount to the fragment's setData and to the
 * edit-text interface. It then stores the button as selectedItem and rebinds all rows. While
 * binding, the button equal to selectedItem gets the magenta background with white text, and the
 * rest get the bordered style.
 */
package com.priteza.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.priteza.R
import com.priteza.fragment.ReloadRevampFragmentWithSingleApi
import com.priteza.helper.TypeFaceForViews
import com.priteza.interfaces.ReloadAdapterInterfaceForEditText
import com.priteza.model.Buttons
import com.priteza.model.inflate
import com.priteza.util.FirebaseLogger

class RecyclerAdapterForSingleApi(
    private val buttons: ArrayList<Buttons>,
    private val reloadRevampFragment: ReloadRevampFragmentWithSingleApi,
    private var reloadAdapterInterfaceForEditText: ReloadAdapterInterfaceForEditText
) :
    RecyclerView.Adapter<RecyclerAdapterForSingleApi.ButtonHolder>() {

    /**
     * Null until the first tap, so all buttons first bind with the bordered style.
     */
    var selectedItem: Buttons? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonHolder {
        val inflatedView =
            parent.inflate(R.layout.recyclerview_reload_fragment_button_item, false)
        return ButtonHolder(inflatedView)
    }

    override fun getItemCount(): Int {
        return buttons.size
    }

    override fun onBindViewHolder(holder: ButtonHolder, position: Int) {
        val button: Buttons = buttons[position]
        TypeFaceForViews(reloadRevampFragment.requireContext()).createTypeFaceBoldButton(holder.btn_item)

        // For example, amount 100 is shown as "100tk".
        holder.btn_item.text = "${button.amount}tk"

        // The when branch compares button with selectedItem by equality, so the entry that matches
        // the last tap takes the highlighted style.
        when (button) {
            selectedItem -> setBackGroundMagendaAndTextWhite(holder)
            else -> setBackgroundAndTextMagneta(holder)
        }
        holder.btn_item.setOnClickListener {


            // The event name and its parameter are the same string, for example "quick_reload_50".
            FirebaseLogger(reloadRevampFragment.context).logEvent("quick_reload_" + button.amount,"quick_reload_" + button.amount)
            reloadRevampFragment.setData(button.amount)
            reloadAdapterInterfaceForEditText.reloadAdapterInterfaceForEditTextMethod(button.amount)
            setInformation(button)
        }

    }

    /**
     * Tapping the selected button again leaves it selected: there is no toggle, only a rebind.
     */
    fun setInformation(itemButton: Buttons) {
        if (itemButton != selectedItem) {
            selectedItem = itemButton
        }
        notifyDataSetChanged()
    }

    class ButtonHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        var view: View = v

        var btn_item = v.findViewById(R.id.btn_item) as AppCompatButton

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
          
        }
    }

    private fun setBackgroundAndTextMagneta(holder: ButtonHolder) {
        holder.btn_item.setBackgroundResource(R.drawable.rounded_corner_mg_border)
        // When the fragment has no context, the safe-call chain skips setTextColor and the text
        // keeps its current color.
        reloadRevampFragment.context?.resources?.getColor(R.color.balance_bg_color)?.let { holder.btn_item.setTextColor(it) }
    }

    private fun setBackGroundMagendaAndTextWhite(holder: ButtonHolder) {
        holder.btn_item.setBackgroundResource(R.drawable.rounded_magenda_bg)
        reloadRevampFragment.context?.resources?.getColor(R.color.White)?.let { holder.btn_item.setTextColor(it) }
    }


}
