/*
 * Runs the help screen: a notification panel with an unseen-count badge, entry points to the
 * forum, "what's new", the FAQ and a customer-care live chat. onCreate binds the views, builds the
 * notification pager and list fragment, and acts on launch extras. It then observes the live chat
 * ViewModel, wires the click listeners and refreshes the badge. SkiddoStroage holds the profile
 * and live chat session state, and DatabaseHelper holds the notification rows. Fragments call the
 * public methods to toggle the panel, spinner and badge, so every lateinit view must be bound
 * before any of them runs.
 */
package com.priteza.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.nex3z.notificationbadge.NotificationBadge
import com.priteza.R
import com.priteza.data.common.Resource
import com.priteza.forum.ForumRegistrationActivity
import com.priteza.fragment.NotificationListFragment
import com.priteza.interfaces.NotificationResponse
import com.priteza.livechat.domain.model.LiveChatDomainModel
import com.priteza.livechat.viewmodel.LiveChatViewModel
import com.priteza.state.STATE
import com.priteza.storage.DatabaseHelper
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger
import com.priteza.util.runInDebug
import com.priteza.util.NotificationUtil
import com.priteza.util.SetEmailFragmentAndGoToMainActivity
import com.priteza.util.SetUserName
import com.priteza.util.ViewPagerInstantiateClass
import com.wang.avi.AVLoadingIndicatorView
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

/**
 * The Hilt entry point makes the generated base class fill setUserName during super.onCreate,
 * before it is used further down in onCreate.
 */
@AndroidEntryPoint
class HelpActivity : Hilt_HelpActivity(), NotificationResponse {
    lateinit var tabLayout: TabLayout
    lateinit var badge: NotificationBadge
    val TAG: String = "HelpActivity"
    lateinit var tv_faq2: TextView
    lateinit var notificationViewPager: ViewPager
    lateinit var rl_notification: RelativeLayout
    lateinit var avi_notification: AVLoadingIndicatorView
    lateinit var notifbutton: ImageButton
    /**
     * These three lists are rebuilt on every checkNotificationList call. Titles and links skip
     * null values, but a description is always added. Three rows with one null message give 2
     * titles and 3 descriptions.
     */
    var notificationData: ArrayList<String> = ArrayList()
    var notificationdescription: ArrayList<String> = ArrayList()
    var notificationLink: ArrayList<String> = ArrayList()
    /**
     * Only assigned by notificationItemInitializerFragment.
     */
    private lateinit var noticiation: NotificationUtil
    /**
     * Set to this in onCreate and passed to every DatabaseHelper.getInstance call.
     */
    private lateinit var context: Context
    lateinit var notificationLayouthelp: RelativeLayout
    lateinit var tv_ask: TextView
    lateinit var tv_question: TextView
    lateinit var tv_community_guidelines: TextView
    lateinit var btn_ask_in_forum: Button
    lateinit var btn_whats_new: Button
    lateinit var btn_chat: ImageView
    lateinit var fullFrame: FrameLayout
    lateinit var avi_load_indicator:AVLoadingIndicatorView
    lateinit var liveChatViewModel: LiveChatViewModel
    lateinit var btn_back:ImageButton

    @Inject
    lateinit var setUserName: SetUserName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any lookup or listener below that reads context.
        context=this
        setContentView(R.layout.activity_help)

        notificationViewPager = findViewById<ViewPager>(R.id.notificationViewPager)
        tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        rl_notification=findViewById<RelativeLayout>(R.id.rl_notification)
        avi_notification=findViewById<AVLoadingIndicatorView>(R.id.avi_notification)
        avi_load_indicator = findViewById(R.id.avi_load_indicator)

        notificationLayouthelp=findViewById<RelativeLayout>(R.id.notificationLayouthelp)
        tv_question = findViewById(R.id.tv_question)
        btn_ask_in_forum = findViewById(R.id.btn_ask_in_forum)
        btn_back = findViewById(R.id.btn_back)
        notifbutton = findViewById(R.id.notifbutton)
        btn_whats_new = findViewById(R.id.btn_whats_new)
        btn_chat = findViewById(R.id.btn_chat)
        tv_ask = findViewById(R.id.tv_ask)
        fullFrame = findViewById(R.id.fullFrame)

        tv_community_guidelines = findViewById(R.id.tv_community_guidelines)
        tv_faq2 = findViewById(R.id.tv_faq2)
        badge = findViewById(R.id.badge)

        // Sets up the tabbed notification pager and hands it the badge so it can update the count.
        ViewPagerInstantiateClass.createViewPager(context, notificationViewPager, supportFragmentManager, tabLayout, badge)
        // Shows the notification list filtered by the stored category inside the notification
        // frame.
        supportFragmentManager.beginTransaction().replace(R.id.notification_framelayout, NotificationListFragment.newInstance(SkiddoStroage.getCategory())).commit()

        val name = getName()

        // Registers a username only when none is stored, sending the stored msisdn and the name
        // chosen by getName.
        if (SkiddoStroage.getUsername() == "") {
            val msisdn = SkiddoStroage.getMsisdn()
            setUserName.networkCallSetUserNameMethod(context, msisdn, name)
        }

        FirebaseLogger(context).logEvent("help_home", "visited help page")

        val typeface_tv_question_bold = ResourcesCompat.getFont(context,R.font.app_font_bold)
        val typeface_tv_ask = ResourcesCompat.getFont(context,R.font.app_font)

        tv_question.setTypeface(typeface_tv_question_bold)
        // The two-argument overload adds the bold style on top of the loaded font. The later calls
        // reuse tv_question's resulting typeface, so those views get the same bold face.
        tv_question.setTypeface(tv_question.typeface, Typeface.BOLD)

        tv_ask.setTypeface(typeface_tv_ask)
        tv_ask.setTypeface(Typeface.create(tv_ask.typeface, Typeface.NORMAL))
        btn_ask_in_forum.setTypeface(typeface_tv_question_bold)
        btn_ask_in_forum.setTypeface(tv_question.typeface, Typeface.BOLD)
        btn_whats_new.setTypeface(typeface_tv_question_bold)
        btn_whats_new.setTypeface(tv_question.typeface, Typeface.BOLD)
        tv_community_guidelines.setTypeface(typeface_tv_question_bold)
        tv_community_guidelines.setTypeface(tv_question.typeface, Typeface.BOLD)
        tv_faq2.setTypeface(typeface_tv_question_bold)
        tv_faq2.setTypeface(tv_question.typeface, Typeface.BOLD)

        // typed as the SDK declares them (@Nullable), so that the null-safe equals below is called
        val data: String? = intent.getStringExtra("which_btn2")
        val data2: String? = intent.getStringExtra("data")
        // A launch with this which_btn2 value skips the help screen's buttons and opens forum
        // registration straight away.
        if(data.equals("click _for_email")){
            callingForumRegistrationActivity("btn_ask_in_forum")
        }

        // A launch with this data value takes the same route as tapping "Ask in forum".
        if(data2.equals("btn_ask_in_forum")){
            callingOnClick("btn_ask_in_forum")
        }

        // The ViewModel is scoped to this activity, so its LiveData outlives configuration
        // changes.
        liveChatViewModel = ViewModelProvider(this).get(LiveChatViewModel::class.java)

        val liveChatInitResponse = liveChatViewModel.liveChatInitResponse

        // The observer is tied to this activity's lifecycle and only receives states while the
        // activity is started.
        liveChatInitResponse.observe(this) { resource: Resource<LiveChatDomainModel> ->
            when (resource.state) {
                STATE.LOADING -> {
                    avi_load_indicator.visibility = View.VISIBLE
                    avi_load_indicator.show()

                    runInDebug {
                        Log.d("LiveChatViewModel", "Loading...")
                    }
                }

                STATE.SUCCESS -> {
                    Log.d(TAG, "onCreate: New Chat")
                    avi_load_indicator.hide()
                    val intent = Intent(this, CustomerCareActivity::class.java)
                    val bundle = Bundle()
                    SkiddoStroage.setLiveChatEpoch(resource.data?.expiration)
                    SkiddoStroage.setLiveChatToken(resource.data?.token)
                    SkiddoStroage.setLiveChatHeaderKey(resource.data?.headerKey)
                    SkiddoStroage.setLiveChatUrl(resource.data?.url)
                    bundle.putString("token", resource.data?.token)
                    bundle.putString("headerKey", resource.data?.headerKey)
                    // Only the copy passed to the chat screen is sanitized; the stored URL stays
                    // as received.
                    bundle.putString("url", sanitizeUrl(resource.data?.url))
                    intent.putExtra("liveChatData", bundle)
                    startActivity(intent)
                }

                STATE.ERROR -> {
                    avi_load_indicator.hide()
                    runInDebug {
                        Log.d("LiveChatViewModel", "error: ${resource.error?.reason}")
                    }
                    // Falls back to a generic message when the error or its reason is null.
                    val reason = resource.error?.reason ?: "An unknown error occurred"
                    failwareDialogue(reason, true,this@HelpActivity)
                }
            }
        }

        btn_chat.setOnClickListener {
            FirebaseLogger(this).logEvent("help_chat", "clicked on customer care chat")
            if (checkInternet(this)) {
                val token = SkiddoStroage.getLiveChatToken()
                // Reuses a stored session only while the token is non-empty and the current time
                // in whole seconds is before the stored expiration. The millisecond value is
                // truncated by integer division. With an expiration of 1000, a time of 999999 ms
                // gives 999 and reuses the session, while 1000000 ms gives 1000 and requests a new
                // one.
                if (token.isNotEmpty() && System.currentTimeMillis() / 1000 < SkiddoStroage.getLiveChatEpoch()) {
                    Log.d(TAG, "onCreate: Existing Chat, TTL: ${SkiddoStroage.getLiveChatEpoch()}")
                    val intent = Intent(this, CustomerCareActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("token", SkiddoStroage.getLiveChatToken())
                    bundle.putString("headerKey", SkiddoStroage.getLiveChatHeaderKey())
                    bundle.putString("url", sanitizeUrl(SkiddoStroage.getLiveChatUrl()))
                    intent.putExtra("liveChatData", bundle)
                    startActivity(intent)
                } else {
                    // Starts a new session request, which reaches the observer above. On SUCCESS
                    // that observer opens the chat screen.
                    liveChatViewModel.callLiveChatInit()
                }

            } else {
                internetConnectionDialog(this)
            }
        }

        // Toggles the panel, and does nothing without connectivity. If the panel is shown, it is
        // hidden and the loading spinner starts. Otherwise showNotificationLayout opens it.
        rl_notification.setOnClickListener {
            if(checkInternet(context)){
                if (notificationLayouthelp.visibility == View.VISIBLE) {
                    notificationLayouthelp.visibility = View.GONE
                    showNotificationLoading()
                } else {
                    runOnUiThread {
                        showNotificationLayout("")
                    }
                }
            }

        }

        tv_community_guidelines.setOnClickListener {
            SkiddoStroage.setFaqRedirectedFromHome("1")
            val intent = Intent(this, FaqActivity::class.java)
            // Replaces this activity's own intent with the FAQ intent, so later getIntent reads
            // here return it.
            setIntent(intent)
            startActivity(intent)
        }

        // Closes the notification panel first if it is open; only a tap with the panel closed
        // leaves for the home screen.
        btn_back.setOnClickListener {
            if (notificationLayouthelp.visibility == View.VISIBLE) {
                rl_notification.visibility = View.VISIBLE
                notificationLayouthelp.visibility = View.GONE
                showNotificationLoading()
            } else {
                callHamBurgerMenu()
            }

        }

        btn_ask_in_forum.setOnClickListener {
            FirebaseLogger(this).logEvent("help_forum", "clicked on \"ask in forum\"")
            callingOnClick("btn_ask_in_forum")
        }

        btn_whats_new.setOnClickListener {
            FirebaseLogger(this).logEvent("help_new", "clicked on \"see what's new\"")
            callingOnClick("btn_whats_new")
        }

        checkNotificationList()

    }

    /**
     * Marks every stored notification as seen by rewriting each row's layout fields to "1", "1"
     * while keeping its read flag. It then sets the badge to the count of rows still unseen ("0").
     * The loop runs once per history row and indexes the list from getAllNotification, which is
     * fetched again on each pass.
     */
    private fun showNotificationLayout(category: String?) {
        rl_notification.setVisibility(View.GONE)
        notificationLayouthelp.setVisibility(View.VISIBLE)

        if(DatabaseHelper.getInstance(context).getHistoryCount() !=0){
            for(i in 0..DatabaseHelper.getInstance(context).getHistoryCount()-1){
                DatabaseHelper.getInstance(context).updateNotificationLayout(DatabaseHelper.getInstance(context).getAllNotification()[i].notification_id,(DatabaseHelper.getInstance(context).getAllNotification()[i].read),"1","1")
            }
        }
        badge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"))
        notificationLayouthelp.visibility=View.VISIBLE
        hideNotifiationLoading()

        checkNotificationList()

    }

    /**
     * Picks the stored name first, then the family name, and "=" when both are empty.
     */
    private fun getName(): String {
        val name = if (SkiddoStroage.getName() == "") {
            if (SkiddoStroage.getFamilyName() == "") {
                "="
            } else {
                SkiddoStroage.getFamilyName()
            }
        } else {
            SkiddoStroage.getName()
        }
        return name
    }

    /**
     * Saves which button was used, then opens the web view only when both email and username are
     * stored. Otherwise it sends the user to forum registration with the same button value.
     */
    private fun callingOnClick(x: String) {
        SkiddoStroage.setAskForum(x)
        if(SkiddoStroage.getEmail()!="" && SkiddoStroage.getUsername()!=""){
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("which_btn", x)
            startActivity(intent)
        }else{
            Log.e("check","1" + SkiddoStroage.getEmail())
            Log.e("check","1" + SkiddoStroage.getUsername())
            callingForumRegistrationActivity(x)
        }
        android.os.Handler().postDelayed(Runnable {
        }, 2000)
    }



    /**
     * With connectivity, it makes fullFrame visible and sets the email-fragment flag to "2". The
     * registration screen opens whether or not there is a connection.
     */
    fun callingForumRegistrationActivity(x: String) {
        if (checkInternet(this)) {
            if (fullFrame.visibility == View.VISIBLE) {
                SkiddoStroage.setEmailFragment("2")
            } else {
                fullFrame.visibility = View.VISIBLE
                SkiddoStroage.setEmailFragment("2")
            }
        }
        val intent = Intent(this, ForumRegistrationActivity::class.java)
        intent.putExtra("which_btn", x)
        startActivity(intent)
    }

    // Strips zero-width characters and surrounding whitespace, defaulting to https when no scheme is given
    private fun sanitizeUrl(raw: String?): String {
        if (raw == null) return ""
        val withoutHidden = raw.replace(Regex("[\\u200B\\u200C\\u200D\\uFEFF\\u2060]"), "")
        val url = withoutHidden.trim { it <= ' ' }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url
        }
        return "https://$url"
    }

    /**
     * Runs on the UI thread, so it can be called from any thread. It resets the lists, shows the
     * current unseen count on the badge and re-enables the panel toggle when the notification list
     * is non-null.
     */
    fun checkNotificationList(){
        runOnUiThread {
            notificationData= ArrayList()
            notificationdescription= ArrayList()
            notificationLink= ArrayList()
            if(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0") !=0){
                badge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"))
            }
            else{
                badge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"))
            }
            if (DatabaseHelper.getInstance(context).getAllNotification() != null) {
                for (i in 0..DatabaseHelper.getInstance(context).getAllNotification().size - 1) {
                    val title= DatabaseHelper.getInstance(context).getAllNotification()[i].message
                    if(title !=null){
                        notificationData.add(title)
                    }

                    // The label comes from the row's position, not from a stored time: index 0
                    // gives "1 hours ago" and index 2 gives "3 hours ago".
                    notificationdescription.add((i+1).toString() + " hours ago")

                    val deepLink= DatabaseHelper.getInstance(context).getAllNotification()[i].deep_link
                    if(deepLink !=null){
                        notificationLink.add(deepLink)
                    }
                }
                makeNotificationLayoutEnableDisable()
            }
        }

    }

    /**
     * Restores the notification icon and makes the panel toggle clickable again.
     */
    private fun makeNotificationLayoutEnableDisable(){
        notifbutton.setImageResource(R.drawable.ic_action_ic_notification)
        rl_notification!!.isClickable = true
    }

    /**
     * Can be called by fragments; it does nothing when the panel is already hidden.
     */
    fun hideNotificationLayout() {
        if(notificationLayouthelp.visibility==View.VISIBLE){
            notificationLayouthelp.visibility= View.GONE
        }
    }

    fun showNotificationLoading(){
        avi_notification!!.visibility = View.VISIBLE
        avi_notification!!.show()
    }

    /**
     * Lets fragments refresh the badge after they change a notification's seen state.
     */
    fun updateNotificationCountFromTabs(){
        badge!!.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"))
    }

    /**
     * Posts to the UI thread so callers on other threads can stop the spinner.
     */
    fun hideNotifiationLoading(){
        runOnUiThread{
            avi_notification!!.hide()
        }
    }

    /**
     * Disables the view for 1000 ms to absorb repeated taps, then re-enables it.
     */
    private fun resetButton(v: View) {
        v.isEnabled = false
        android.os.Handler().postDelayed(Runnable { v.isEnabled = true }, 1000) // Set the delay to 1 second
    }

    /**
     * Left empty; the NotificationResponse interface requires it, and this activity is passed as
     * the listener in notificationItemInitializerFragment.
     */
    override fun onErrorGettingNotificationResponse(status: String?) {

    }

    override fun onGetNotificationResponse(status: String?, s: String?) {

    }

    /**
     * The superclass call finishes this activity, and then the home screen is opened.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        callHamBurgerMenu()
    }

    private fun callHamBurgerMenu() {
        SetEmailFragmentAndGoToMainActivity.gotoHome(this)
    }

    fun resetButtonFromFragment(){
        resetButton(rl_notification)
    }

    /**
     * Builds a new NotificationUtil on every call, with this activity as both context and response
     * listener, and keeps the latest one in noticiation.
     */
    fun notificationItemInitializerFragment(): NotificationUtil {
        noticiation= NotificationUtil(this,this)
        return noticiation
    }

    /**
     * Gives fragments the panel so they can change its visibility.
     */
    fun returnNotificationLayout() : RelativeLayout{
        return notificationLayouthelp
    }

    /**
     * Gives fragments the notification spinner so they can show or hide it.
     */
    fun returnAVINOtificationView() : AVLoadingIndicatorView{
        return avi_notification
    }

}
