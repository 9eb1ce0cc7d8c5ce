/*
 * Shows a vertical list of gift packs parsed from a JSON string passed in the fragment arguments,
 * and opens a detail fragment when one is tapped. newInstance packs the JSON into the arguments,
 * onCreate reads it back, and onViewCreated parses param1 into a GetGiftsAPIResponseModel for
 * GiftRVAdaper. Taps are resolved against the response held in SkiddoStroage rather than the
 * parsed model, so both must list items in the same order. The chosen item is serialised back to
 * JSON and handed to GiftsMsisdnFragment, which is added over the list on the back stack.
 */
package com.priteza.fragment.gifts

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.adapter.GiftRVAdaper
import com.priteza.model.getgifts.GetGiftsAPIResponseModel
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger
import com.priteza.util.GsonUtil
import com.wang.avi.AVLoadingIndicatorView

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class GiftsListFragment : Fragment() {

    lateinit var listView: RecyclerView
    lateinit var avi: AVLoadingIndicatorView

    /**
     * Raw JSON of the gift response; null if the fragment was created without arguments.
     */
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_gifts, container, false)
        listView = view.findViewById(R.id.listView)
        avi = view.findViewById(R.id.avi)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val firebaseLogger = FirebaseLogger(activity)
        firebaseLogger.logEvent("visit_giftpack", "visit_giftpack")

        // The loader is hidden since no request is made here; the list comes from the arguments.
        avi.visibility = View.GONE
        var model = GsonUtil.fromJson(param1, GetGiftsAPIResponseModel::class.java)
        listView.adapter = GiftRVAdaper(activity as MainActivity, model, object : GiftRVAdaper.OnItemClickListener {
            override fun onItemClick(position: Int) {
                Log.d("gift_this_event: 11", SkiddoStroage.getGiftsAPIResponseModel().data!!.get(position).toString())

                var firebaseLogger = FirebaseLogger(activity)
                firebaseLogger.logEvent("click_giftpack", "click_giftpack")


                val fragment = GiftsMsisdnFragment.newInstance(GsonUtil.toJson(SkiddoStroage.getGiftsAPIResponseModel().data!!.get(position)),"")
                val transaction: FragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
                // add keeps this list underneath, so a back press pops the detail and shows the
                // list again.
                transaction.add(R.id.fullFrame, fragment).addToBackStack(null).commit()
            }
        })

        val layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
        listView.layoutManager = layoutManager

    }

    companion object {

        /**
         * param1 must be GetGiftsAPIResponseModel JSON; both strings go into the arguments Bundle
         * so they survive fragment recreation.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            GiftsListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
