/*
 * Renders one title of the buy data validity slider and lets its owner highlight or dim it.
 * onCreateView takes titles from the stored bundle validities, or from a string array resource
 * when none are stored. It then reads the page number from the arguments and shows that title
 * shrunk. The middle page is instead colored and enlarged as the initial selection. Page number
 * and status live in companion fields shared by all instances, so every onCreateView overwrites
 * them. The changeColor methods restyle the title later and need the view to exist.
 */
package com.priteza.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.priteza.R
import com.priteza.activity.MyInterface
import com.priteza.util.StorageUtil

// A single validity title page of the buy data slider.
class BuydataSliderFragment : Fragment(),MyInterface {
    private var iconTittle: TextView? = null
    lateinit var iconTilleList_String: Array<String>
    var iconTilleList: ArrayList<String>? = null
    /**
     * Set in onAttach and passed to every StorageUtil read in onCreateView.
     */
    private var context: Context? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.buy_pager_item, container, false)
        iconTittle = rootView.findViewById<View>(R.id.iconTittle) as TextView
        Log.e("getValidity: ",StorageUtil.getSort(context).validity)
        // Stored validity titles take precedence over the resource array. The storage list is read
        // again for each index.
        if (StorageUtil.getBundleMapValidities(context) != null && StorageUtil.getBundleMapValidities(context).size > 0) {
            iconTilleList = ArrayList()
            for (i in 0 until StorageUtil.getBundleMapValidities(context).size) iconTilleList!!.add(StorageUtil.getBundleMapValidities(context)[i].title)
        } else iconTilleList_String = resources.getStringArray(R.array.buyDataSlider)
        if (pageNo == 22) {
            iconTittle!!.setTextColor(resources.getColor(R.color.Red))
        }
        // Folds the shared page number into 0..4 before the arguments replace it; for example, 17
        // becomes 7 and then 2.
        pageNo %= 10
        if (pageNo >= 5) pageNo -= 5
        val args = arguments
        if (args != null) {
            status = args.getBoolean(ARG_PAGE_Status)
            pageNo = args.getInt(ARG_PAGE_NUMBER)
            iconTittle!!.tag = pageNo
            // The text comes from the stored list when it was built and from the array otherwise.
            // In either case pageNo must be a valid index into that source.
            iconTittle!!.text = iconTilleList?.get(pageNo) ?: iconTilleList_String[pageNo]
            reScaleView()
            // Example: with 5 titles, page 2 (5/2) gets the buy data color and scale 1.3; the
            // other pages stay at 0.7.
            if (pageNo == (iconTilleList?.size ?: iconTilleList_String.size) / 2) {
                if (iconTilleList == null) {
                    iconTittle!!.text = iconTilleList_String[pageNo]
                    iconTittle!!.tag = pageNo
                    iconTittle!!.setTextColor(resources.getColor(R.color.buy_data_color))
                    magnifyView()
                } else {
                    iconTittle!!.text = iconTilleList!![pageNo]
                    iconTittle!!.tag = StorageUtil.getBundleMapValidities(context).size / 2
                    iconTittle!!.setTextColor(resources.getColor(R.color.buy_data_color))
                    magnifyView()
                }
            }
        }
        return rootView
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        context = activity
    }

    /**
     * Scale 1.3 marks the selected title, and reScaleView's 0.7 marks the unselected ones.
     */
    private fun magnifyView() {
        ViewCompat.setScaleX(iconTittle, 1.3f)
        ViewCompat.setScaleY(iconTittle, 1.3f)
    }

    private fun reScaleView() {
        ViewCompat.setScaleX(iconTittle, 0.7f)
        ViewCompat.setScaleY(iconTittle, 0.7f)
    }

    override fun myAction(pos: Int) {

    }

    /**
     * pos is ignored by all three restyling methods; each changes only this page's title.
     */
    fun changeColor(pos: Int) {
        iconTittle!!.setTextColor(resources.getColor(R.color.buy_data_color))
        magnifyView()
    }

    fun changeColorPrivious(pos: Int) {
        iconTittle!!.setTextColor(resources.getColor(R.color.White))
        reScaleView()
    }

    fun changeColorNext(pos: Int) {
        iconTittle!!.setTextColor(resources.getColor(R.color.White))
        reScaleView()
    }

    companion object {
        private const val ARG_PAGE_NUMBER = "pageNumber"
        private const val ARG_PAGE_Status = "status"
        private var pageNo = 0
        private var status = false

        // Creates a new instance for the given page number and status
        @JvmStatic
        fun create(pageNumber: Int, status: Boolean): BuydataSliderFragment {
            val fragment = BuydataSliderFragment()
            val args = Bundle()
            args.putInt(ARG_PAGE_NUMBER, pageNumber)
            args.putBoolean(ARG_PAGE_Status, status)
            fragment.arguments = args
            return fragment
        }
    }
}
