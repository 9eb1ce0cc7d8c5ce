/*
 * Shows a list of content streaming packages. Each row has a title, a partner logo loaded with
 * Picasso, an info icon and a nested grid of that package's products, run by a child adapter.
 * Tapping a product toggles its isExpanded flag between "1" and "0". A newly expanded product gets
 * its partner and discount fields filled and is stored in a map keyed by package id, so each
 * package holds at most one selected product. After every tap the whole map is pushed to an
 * activity-scoped view model, which is how the selection leaves this adapter. Info taps go to the
 * listener set through setonItemClickListener.
 */
package com.priteza.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.flexiplan.utils.toSafeDouble
import com.priteza.fragment.viewmodel.SharedViewModelForContentStreamingList
import com.priteza.model.contentstreaming.NewPackage
import com.priteza.model.contentstreaming.NewProduct
import com.priteza.util.FontFitTextView
import com.squareup.picasso.Picasso

class ContentStreamingAllProductsParentAdapter(
    var activity : MainActivity,
    contentStreamingPackage : List<NewPackage>
):RecyclerView.Adapter<ContentStreamingAllProductsParentAdapter.ContentStreamingViewHolderForParentList>() {


    val TAG  ="productParentAdapter"

    /**
     * This is overwritten on every bind, so it only refers to the last row bound. Each row's
     * RecyclerView keeps its own child adapter.
     */
    private var allProductsChildAdapter : ContentStreamingAllProductsChildAdapter? = null



    /**
     * Also replaced on every bind, so it only refers to the last row bound.
     */
    var gridLayoutManager : GridLayoutManager? = null

    var context : Context = activity

        /**
         * This map is shared by all rows and kept across rebinds. Each value is the product
         * currently expanded in the package with that id.
         */
        var selectedProductsHashmap = HashMap<Int,NewProduct>()

    var contentStreamingPackage : List<NewPackage>? = contentStreamingPackage

    private var listener: ContentStreamingAllProductsParentAdapter.onItemClickListener? = null
    /**
     * It comes from the activity's ViewModelProvider, so other components of the same activity see
     * the same instance.
     */
    var sharedViewModelForContentStreamingList : SharedViewModelForContentStreamingList? =
        ViewModelProvider(activity).get(SharedViewModelForContentStreamingList::class.java)



    interface onItemClickListener {
        fun onInfoClick(packageInfo : NewPackage?)
    }

    fun setonItemClickListener(listener: ContentStreamingAllProductsParentAdapter.onItemClickListener?) {
        this.listener = listener
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContentStreamingViewHolderForParentList {

        val view = LayoutInflater.from(context).inflate(R.layout.content_streaming_parent_list_item_row,parent,false)

        return ContentStreamingViewHolderForParentList(view)
    }

    override fun onBindViewHolder(
        holder: ContentStreamingViewHolderForParentList,
        position: Int
    ) {

        // getItemCount dereferences the list with !!, so the list must be non-null whenever rows
        // are bound.
        val selectedPkg = contentStreamingPackage?.get(position)

        holder.infoImage.setImageResource(R.drawable.ic_info)

        holder.bundleTitle.text = selectedPkg?.name

        allProductsChildAdapter = selectedPkg?.let { it.product?.let { products ->
            ContentStreamingAllProductsChildAdapter(
                products,
                activity
            )
        } }


        // The column count is the product count capped at three. One product gives 1 column and
        // two give 2, while zero, a null list or five products all give 3.
        if(selectedPkg?.product?.size==1){
            gridLayoutManager = GridLayoutManager(activity,1)
        }else if(selectedPkg?.product?.size==2){
            gridLayoutManager = GridLayoutManager(activity,2)
        }else{
            gridLayoutManager = GridLayoutManager(activity,3)
        }




        holder.gv_content_streaming_data_days.layoutManager = gridLayoutManager
        holder.gv_content_streaming_data_days.adapter = allProductsChildAdapter

        allProductsChildAdapter?.notifyDataSetChanged()
        // The listener captures this bind's selectedPkg, so taps always update the package of the
        // row they came from.
        allProductsChildAdapter?.setonItemClickListener(   object  : ContentStreamingAllProductsChildAdapter.OnItemClickListener{
            override fun onProductClick(lastSelectedProduct: NewProduct, product: NewProduct) {

                // The previously selected product is collapsed first, so only one product in the
                // package stays expanded before the tapped one is toggled.
                lastSelectedProduct.let {
                    if(it.isExpanded =="1"){
                        it.isExpanded ="0"

                    }
                }

                product.let {
                    // Only "0" counts as collapsed. Any other value takes the else branch and is
                    // collapsed and removed.
                    if(it.isExpanded =="0"){
                        it.isExpanded ="1"
                        it.partner_name = selectedPkg?.partner?.name
                        // With no discount type the discount is "0". With "Percentage" it is
                        // discountValue times price over 100, so a value of 10 on a price of "250"
                        // gives "25.0". Any other type uses discountValue as it stands. A non-null
                        // type with a null discountValue throws at the !!.
                        if(selectedPkg?.discountType == null){
                            it.discount ="0"
                        }
                        else if(selectedPkg?.discountType=="Percentage" ) {
                            // percentage discounts are turned into an amount off the product price
                            val discountPrice = selectedPkg?.discountValue!!.toDouble()*product.price!!.toSafeDouble()/100
                            it.discount=discountPrice.toString()
                            Log.d(TAG, "onProductClick: ${ product.price!!}")
                            Log.d(TAG, "onProductClick: ${selectedPkg?.discountValue!!}")
                            Log.d(TAG, "onProductClick: ${(selectedPkg?.discountValue!!.toDouble()*product.price!!.toSafeDouble()/100)}")

                        }
                        else{
                            it.discount = selectedPkg?.discountValue!!.toString()
                        }
                        it.partner_logo = selectedPkg?.partner?.paymentPageLogo
                        it.partner_url = selectedPkg?.partner?.partnerUrl
                        // Storing under the package id replaces any product saved earlier for the
                        // same package.
                        selectedProductsHashmap[selectedPkg?.id!!] = product

                    }
                    else{
                        it.isExpanded="0"
                        selectedProductsHashmap.remove(selectedPkg!!.id)
                    }
                }


                // The same map instance is passed on every tap, so observers receive the live map
                // rather than a snapshot.
                sharedViewModelForContentStreamingList?.setHashMap(selectedProductsHashmap)

            }

            // This variant runs the same toggle, discount and map logic but does not collapse any
            // other product first.
            override fun onProductClick(product: NewProduct) {

                product.let {

                    if(it.isExpanded =="0"){
                        it.isExpanded ="1"
                        it.partner_name = selectedPkg?.partner?.name
                        if(selectedPkg?.discountType == null){
                            it.discount ="0"
                        }
                        else if(selectedPkg?.discountType=="Percentage" ) {
                            val discountPrice = selectedPkg?.discountValue!!.toDouble()*product.price!!.toSafeDouble()/100
                            it.discount=discountPrice.toString()
                        }
                        else{
                            it.discount = selectedPkg?.discountValue!!.toString()
                        }
                        it.partner_logo = selectedPkg?.partner?.paymentPageLogo
                        it.partner_url = selectedPkg?.partner?.partnerUrl
                        selectedProductsHashmap[selectedPkg?.id!!] = product

                    }
                    else{
                        it.isExpanded="0"
                        selectedProductsHashmap.remove(selectedPkg!!.id)
                    }
                }


                sharedViewModelForContentStreamingList?.setHashMap(selectedProductsHashmap)

            }

        })

        // The placeholder shows until the partner logo loads, and fit() scales the image to the
        // view's size.
        Picasso.get()
            .load(selectedPkg?.partner?.productsListLogo)
            .placeholder(R.drawable.image_placeholder_content_streaming)
            .fit()
            .into(holder.bundleImage)

    }

    override fun getItemCount(): Int {
        return contentStreamingPackage!!.size
    }

    override fun getItemId(position: Int): Long {
        // Ids follow position, so an item's id changes whenever the list is reordered.
        return position.toLong()
    }

    inner class ContentStreamingViewHolderForParentList(itemView: View):RecyclerView.ViewHolder(itemView){
        var bundleImage :ImageView = itemView.findViewById(R.id.bundleImage)
        var infoImage : ImageView = itemView.findViewById(R.id.infoImage)
        var bundleTitle : FontFitTextView = itemView.findViewById(R.id.bundleTitle)
        var gv_content_streaming_data_days : RecyclerView = itemView.findViewById(R.id.rv_gridItem)
          init {
                // The listener and the list are read when the click happens, so a listener set
                // after the holders are created still receives info taps for the row's current
                // package.
                infoImage.setOnClickListener {
                    listener?.onInfoClick(contentStreamingPackage?.get(bindingAdapterPosition))
                }
          }



    }
}
