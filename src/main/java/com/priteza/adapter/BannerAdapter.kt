/*
 * Feeds a card slider with banner images, each of which may carry a live countdown to an offer end
 * time. bindVH loads the image with Picasso and wires its click to the supplied callback. When the
 * item's timer flag is 1, it also colours the timer strip and starts a java.util.Timer that ticks
 * once a second. Each tick parses the end time and the current time, splits the difference into
 * days, hours, minutes and seconds, writes both text variants and shows either the days layout or
 * the hours layout. The running Timer is stored as a tag on the holder's days text view, so
 * rebinding that holder can cancel it first.
 */
package com.priteza.adapter

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.github.islamkhsh.CardSliderAdapter
import com.priteza.R
import com.priteza.fragment.BannerFragment
import com.priteza.interfaces.RecyclerViewAdapterItemClickBanner
import com.priteza.model.get_home_widgets.ImageV2
import com.priteza.util.FontFitTextView
import com.squareup.picasso.Picasso

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class BannerAdapter(private val images: ArrayList<ImageV2>, private val recyclerViewAdapterItemClick: RecyclerViewAdapterItemClickBanner) : CardSliderAdapter<BannerAdapter.MovieViewHolder>() {
    override fun getItemCount(): Int {
        return images.size
    }

    /**
     * Set to the end time of the most recently bound timed item; each timer receives its own copy
     * as a parameter, so ticks do not read this field.
     */
    private var endTime: String? =null
    /**
     * These four text pieces are shared by every running countdown; each tick writes them and then
     * reads them back within the same run on the UI thread.
     */
    var minute : String? =null
    var second : String? =null
    var hour : String? =null
    var day : String? =null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_card_content, parent, false)
        return MovieViewHolder(v)
    }

    override fun bindVH(holder: MovieViewHolder, position: Int) {


        // Picasso rejects an empty path string, while a null path skips the request and shows the
        // placeholder, so an empty url is turned into null.
        val link= if (images[position].url.isEmpty()) null else images[position].url

        Picasso.get().load(link).placeholder(R.drawable.default_thumnail).error(R.drawable.default_thumnail).fit().into(holder.offerImage)

        holder.offerImage.setOnClickListener {
            recyclerViewAdapterItemClick.onRecyclerViewItemImageClick(position,images.get(position).deeplink_type,images.get(position).getSplit_deeplink(),images.get(position).getLink(),images.get(position).url,images.get(position).title)
        }
        (holder.tv_timer_with_days.getTag(R.id.tv_timer_with_days) as? Timer)?.cancel()
        holder.tv_timer_with_days.setTag(R.id.tv_timer_with_days, null)
        if (images[position].timer==1)
        {
            holder.lv_bg_timer.visibility = View.VISIBLE
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, and
            // nothing in bindVH catches it.
            holder.lv_bg_timer.setBackgroundColor(Color.parseColor(images[position].timer_bg_color))
            holder.iv_timer.setColorFilter(Color.parseColor(images[position].timer_txt_color))
            holder.tv_timer_with_days.setTextColor(Color.parseColor(images[position].timer_txt_color))
            holder.tv_timer_with_hours.setTextColor(Color.parseColor(images[position].timer_txt_color))

            endTime =(images[position].timer_end_time)
            // A null end time becomes an empty string, which fails to parse inside each tick and
            // is logged there.
            updateTimerEveryMoment(holder.tv_timer_with_days,holder.tv_timer_with_hours,holder.lv_hours_minutes_seconds,holder.lv_days_hours, endTime?:"")

        }else{
            holder.lv_bg_timer.visibility =View.GONE
        }



    }

    class MovieViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var  iv_timer :ImageView
        var offerImage: ImageView
        var lv_bg_timer: LinearLayout
        var tv_timer_with_days : FontFitTextView
        var tv_timer_with_hours : FontFitTextView
        var lv_days_hours : LinearLayout
        var lv_hours_minutes_seconds : LinearLayout
        init{
            iv_timer =itemView.findViewById(R.id.iv_timer)
            offerImage = itemView.findViewById(R.id.banner_poster)
            lv_bg_timer = itemView.findViewById(R.id.lv_bg_timer)
            tv_timer_with_days = itemView.findViewById(R.id.tv_timer_with_days)
            tv_timer_with_hours = itemView.findViewById(R.id.tv_timer_with_hours)
            lv_days_hours = itemView.findViewById(R.id.lv_days_hours)
            lv_hours_minutes_seconds = itemView.findViewById(R.id.lv_hours_minutes_seconds)
        }

    }


    private fun updateTimerEveryMoment(
        tv_timer_with_days: FontFitTextView,
        tv_timer_with_hours: FontFitTextView,
        lv_hours_minutes_seconds: LinearLayout,
        lv_days_hours: LinearLayout,
        endTime : String
    ) {

        // The tag key R.id.tv_timer_with_days is the same key bindVH reads to find and cancel this
        // Timer on the next bind.
        val updateTimer = Timer()
        tv_timer_with_days.setTag(R.id.tv_timer_with_days, updateTimer)

        // The first tick runs 200 ms after binding, then every 1000 ms until the countdown reaches
        // zero or the holder is rebound.
        updateTimer.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask.run executes on the Timer's background thread, so view updates are
                // posted to the UI thread of the activity held in BannerFragment.contextt.
                BannerFragment.contextt!!.runOnUiThread {
                    try {
                        val (end1, currentTimeStamp) = methodForGettingCurrentTimeAndEndTime(endTime)
                        // If either date is null, milli is 0, so every field becomes "00" and the
                        // timer cancels itself below.
                        val milli: Long =
                            if (end1 != null && currentTimeStamp != null)  end1.time - currentTimeStamp.time else 0
                        // For example, 90,061,000 ms gives days 1, hours 1, minute 1 and seconds
                        // 1.
                        var days = (milli / (1000 * 60 * 60 * 24)).toInt() % 365
                        var hours = (milli / (1000 * 60 * 60)).toInt() % 24
                        var miniute = (milli / (1000 * 60)).toInt() % 60
                        var seconds = (milli / (1000)).toInt() % 60
                        val diff = end1!!.time - currentTimeStamp!!.time
                        val duration = Date(diff)
                        val cal = Calendar.getInstance()
                        cal.time = duration

                        minute = if (miniute > 0) if (miniute < 10) "0$miniute" else "$miniute" else "00"
                        // Hours are left unpadded when days are shown and padded to two digits
                        // otherwise, so the example above yields "1 days, 1 hrs" and "1:01:01".
                        hour = if (hours > 0) if (hours < 10) if (days > 0) "$hours" else "0$hours" else "$hours" else "00"
                        day = if (days > 0) if (days < 10) "$days" else "$days" else "00"
                        second = if (seconds > 0) if (seconds < 10) "0$seconds" else "$seconds" else "00"

                        tv_timer_with_days.text = "$day days, $hour hrs"
                        tv_timer_with_hours.text = "$hour:$minute:$second"


                        // Any remaining whole day selects the days-and-hours layout; under 24
                        // hours the hours:minutes:seconds layout is shown.
                        if (day!="00") {
                            showDayLinearView(lv_days_hours, lv_hours_minutes_seconds)
                        }
                        else {
                            showHoursLinearView(lv_hours_minutes_seconds, lv_days_hours)
                        }
                        // Once the end time has passed, milli is negative, no part is above zero,
                        // and every piece reads "00", so the countdown stops here; purge drops the
                        // cancelled task from the Timer's queue.
                        if(day=="00" && hour=="00" && minute=="00" && second=="00"){
                            updateTimer.cancel()
                            updateTimer.purge()
                        }


                    } catch (ex: Exception) {
                        // A tick that fails, for example on an unparseable end time, is logged and
                        // leaves the previous text on screen while the Timer keeps running.
                        val messagege = ex.message
                        Log.e("error sd", messagege!!)
                    }
                }
            }
        }, 200, 1000)


    }

    //it will be fetching the current time and end time of offer
    private fun methodForGettingCurrentTimeAndEndTime(endTime: String?): Pair<Date?, Date?> {
        var currentTimeStamp: Date?
        var endTimeStamp : Date? = null
        // Both the stored end time and "now" are read with this pattern in the device's default
        // time zone.
        val simpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        if (endTime !=null)
            endTimeStamp = simpleDateFormat.parse(endTime)
        // Formatting the current time and parsing it back drops the milliseconds, so the
        // difference counts whole seconds.
        currentTimeStamp = simpleDateFormat.parse(simpleDateFormat.format(Calendar.getInstance().time))
        return Pair(endTimeStamp, currentTimeStamp)
    }

    //it will be shows the hours minute and seconds of offer if under 24hrs
    private fun showHoursLinearView(lv_hours_minutes_seconds: LinearLayout, lv_days_hours: LinearLayout) {
        lv_days_hours.visibility = View.GONE
        lv_hours_minutes_seconds.visibility = View.VISIBLE
    }

    //it will be shows the number of days in the left
    private fun showDayLinearView(lv_days_hours: LinearLayout, lv_hours_minutes_seconds: LinearLayout) {
        lv_days_hours.visibility = View.VISIBLE
        lv_hours_minutes_seconds.visibility = View.GONE
    }

}
