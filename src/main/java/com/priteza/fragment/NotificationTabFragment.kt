package com.priteza.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.priteza.R

class NotificationTabFragment : Fragment() {
     /**
      * Read from the arguments that newInstance sets, so a fragment re-created by the system has it too.
      */
     val nameOfFragment:String get() = requireArguments().getString("nameOfFragment")!!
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
                arguments = Bundle().apply { putString("nameOfFragment", s) }
            }
    }
}
