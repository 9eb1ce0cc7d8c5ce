/*
 * Shows the lounge widget of the cached home response as a horizontal list with an ARIndicatorView
 * attached, and opens MainActivity with an item's deeplink when it is tapped. onCreateView reads
 * the widget at the stored lounge index and sets its title before building the adapter. This
 * fragment is passed to the adapter as its click listener. Any failure during the lookup is
 * logged, and the view is returned without an adapter.
 */
package com.priteza.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arindicatorview.ARIndicatorView
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.adapter.LoungeAdapter
import com.priteza.interfaces.RecyclerViewAdapterItemClickHomeIconInterface
import com.priteza.model.get_home_widgets.LoungeData
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger
import com.priteza.util.FontFitTextView

class LoungeFragment : Fragment(), RecyclerViewAdapterItemClickHomeIconInterface {

    /**
     * Assigned only when the lookup in onCreateView succeeds, and setLoungeData runs only after
     * that.
     */
    private lateinit var loungelList: List<LoungeData>
    private var loungeAdapter: LoungeAdapter? = null
    var lounge_recycler: RecyclerView? = null
    private lateinit var arIndicatior: ARIndicatorView
    private lateinit var offerTitle: FontFitTextView
    //used for firebaselogger.
    lateinit var firebaseLogger: FirebaseLogger

    /**
     * Builds a new instance with an empty arguments bundle; the state of the receiving instance is
     * not used.
     */
    fun create(): LoungeFragment {
        val loungeFragment = LoungeFragment()

        val args = Bundle()


        loungeFragment.setArguments(args)

        return loungeFragment
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater!!.inflate(R.layout.fragment_lounge, container, false)
        lounge_recycler = view.findViewById(R.id.lounge_recycler)
        arIndicatior = view.findViewById(R.id.ar_indicator)
        offerTitle = view.findViewById(R.id.offerTitle)

        // The !! operators and get at the stored index throw when widgets or lounge_data is null
        // or the index is out of range. The catch logs the message and leaves the list unset and
        // the title unchanged.
        try {
            loungelList =
                SkiddoStroage.getHomeApiResponse().widgets!!.get(SkiddoStroage.getHomeLoungeIndex()).lounge_data!!
            // Uses safe calls, so a missing title passes null to setText.
            offerTitle.setText(SkiddoStroage.getHomeApiResponse().widgets?.get(SkiddoStroage.getHomeLoungeIndex())?.title)
            setLoungeData()
        } catch (e: Exception) {
            Log.d("LoungeFragment", e.message.toString())
        }
        return view
    }

    private fun setLoungeData() {
        loungeAdapter = LoungeAdapter(requireActivity(), loungelList, this)
        // Uses lounge_recycler, which onCreateView assigns before calling this method.
        lounge_recycler!!.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        lounge_recycler!!.adapter = loungeAdapter
        arIndicatior.attachTo(lounge_recycler, false)
    }

    override fun onRecyclerViewItemClick(
        position: Int,
        deeplink: String,
        link: String,
        url: String,
        title: String
    ) {
        // Spaces are stripped to form the event name, e.g. "Free Wifi" becomes
        // "lounge_home_FreeWifi". An empty or all-space title skips logging.
        val fireBase = title.replace(" ", "")
        if(fireBase != "") {
            firebaseLogger = FirebaseLogger(requireActivity())
            firebaseLogger.logEvent("lounge_home_$fireBase", "lounge_home_$fireBase")
        }
        val intent = Intent(requireActivity(), MainActivity::class.java)
        // The deeplink always goes under "data", while partnerId is added only when link is
        // non-empty.
        var b = Bundle()
        b.putString("data", deeplink)
        if (link != "")
            b.putString("partnerId", link)
        intent.putExtras(b)
        requireActivity().startActivity(intent)
    }

    companion object {
        /**
         * Returns a fresh instance with no arguments, whatever s holds.
         */
        fun newInstance(s: String?): LoungeFragment {
            return LoungeFragment()
        }

    }


}
