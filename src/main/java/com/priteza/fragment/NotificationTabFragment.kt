package com.priteza.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.priteza.R

class NotificationTabFragment : Fragment() {
     /**
      * Must be set before onCreateView reads it, or access throws. newInstance sets it.
      */
     lateinit var nameOfFragment:String
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        if(nameOfFragment=="promotions") {
            return inflater.inflate(R.layout.promotions_notification_layout, container, false)
        }else if(nameOfFragment=="forum"){
            return inflater.inflate(R.layout.forum_notification_layout, container, false)
        }else {
            return inflater.inflate(R.layout.bell_notification_layout, container, false)
        }
    }

    companion object {
        fun newInstance(s:String) =
            NotificationTabFragment().apply {
                this.nameOfFragment=s
            }
    }
}
