/*
 * Shows the signed-in user's profile from values cached in SkiddoStroage, then asks
 * ProfilEditViewModel for a fresh profile; on an "OK" response it writes the returned fields back
 * to storage and redraws the text views. Whether the stored username is empty decides whether the
 * forum join header, join button, plus sign and image clicks are offered. Clicks open MainActivity
 * with a "data" extra or ProfileImageUpdateWebview with a URL, each setting
 * SkiddoConstants.BACKTOFRAGMENT first. When SkiddoConstants.FROM_PROFILE_IMAGE is true, a forum
 * registration dialog opens over a dim layout.
 */
package com.priteza.fragment

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.activity.ProfileImageUpdateWebview
import com.priteza.fragment.profileedit.ProfilEditViewModel
import com.priteza.helper.SkiddoConstants
import com.priteza.storage.SkiddoStroage
import com.priteza.util.DateUtil
import com.priteza.util.FirebaseLogger
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Bundle keys that newInstance writes and onCreate reads back into param1 and param2.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

@AndroidEntryPoint
class NewProfileFragment : Hilt_NewProfileFragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Nullable because they are assigned only in onCreateView; populateUserInfo uses safe calls,
     * so calling it before inflation changes nothing.
     */
    private var tv_date_birthday: AppCompatTextView? = null
    private var tv_date_joined: AppCompatTextView? = null
    private var tv_name: AppCompatTextView? = null

    /**
     * Hilt injects this before onCreateView runs; it reformats the trimmed dob before it is
     * stored.
     */
    @Inject
    lateinit var dateUtil: DateUtil

    /**
     * Scoped to this fragment through ViewModelProvider(this) and assigned at the top of
     * onCreateView, before getMeProfile and the state collection use it.
     */
    lateinit var profileEditViewModel: ProfilEditViewModel

    /**
     * Assigned in onCreateView; callRegisterToForumAlert and its listeners read it, so the dialog
     * must not open before that assignment or access throws UninitializedPropertyAccessException.
     */
    lateinit var back_dim_relativeLaout: RelativeLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        profileEditViewModel = ViewModelProvider(this)[ProfilEditViewModel::class.java]
        val view = inflater.inflate(R.layout.profile_page_new, container, false)
        val profile_image_plus_sign = view.findViewById<CircleImageView>(R.id.profile_image_plus_sign)
        val profile_image = view.findViewById<CircleImageView>(R.id.profile_image)
        val btn_join_forum = view.findViewById<AppCompatButton>(R.id.btn_join_forum)
        val btn_edit = view.findViewById<AppCompatButton>(R.id.btn_edit)
        val btn_edit_birthday = view.findViewById<AppCompatButton>(R.id.btn_edit_birthday)
        val tv_join_forum_header = view.findViewById<AppCompatTextView>(R.id.tv_join_forum_header)
        tv_date_birthday = view.findViewById(R.id.tv_date_birthday)
        tv_date_joined = view.findViewById(R.id.tv_date_joined)
        tv_name = view.findViewById(R.id.tv_name)
        val rl_forum_profile = view.findViewById<RelativeLayout>(R.id.rl_forum_profile)
        back_dim_relativeLaout = view.findViewById(R.id.bac_dim_layout)
        val rl_personal_info = view.findViewById<RelativeLayout>(R.id.rl_personal_info)
        val rl_things_i_like = view.findViewById<RelativeLayout>(R.id.rl_things_i_like)
        FirebaseLogger(
            activity
        ).logEvent("profile_full_visit","profile_full_visit")
        // Fills the views from cached storage first, so the screen has content before the network
        // answer arrives; the "OK" branch below calls it again.
        populateUserInfo()
        profileEditViewModel.getMeProfile()
        // Collecting in viewLifecycleOwner's scope stops when the fragment's view is destroyed, so
        // later states do not reach detached views.
        viewLifecycleOwner.lifecycleScope.launch {
            profileEditViewModel.profileEditUIState.collect {
                // Only an "OK" response code updates storage; any other code falls through, and
                // the error check below runs independently of it.
                it.let { state ->
                    when (state.responseCode) {
                        "OK" -> {
                            SkiddoStroage.setName(state.givenName)
                            SkiddoStroage.setEmail(state.email)
                            SkiddoStroage.setFamilyName(state.familyName)
                            SkiddoStroage.setGender(state.gender)
                            SkiddoStroage.setUnivercity(state.university)
                            // Records the sync moment as the current epoch time in milliseconds.
                            SkiddoStroage.setProfileSyncTime(System.currentTimeMillis())
                            // Keeps the first 10 characters of dob, so "1995-04-12T00:00:00Z"
                            // becomes "1995-04-12". A shorter dob is passed on whole; a null dob
                            // passes null to getDayFirst.
                            val dob = state.dob?.take(10)
                            // Stores whatever getDayFirst returns for the trimmed dob, then the
                            // next line redraws the birthday view from storage.
                            SkiddoStroage.setDateOfBirth(dateUtil.getDayFirst(dob))
                            populateUserInfo()
                        }

                    }
                    // Comparing with true makes a null showError count as no error; only errorCode
                    // 404 acts, logging out through MainActivity with the state's message, and
                    // other codes are ignored here.
                    if (state.showError == true) {
                        when (state.errorCode) {
                            404 -> MainActivity.getInstance().logoutFromApp(state.errorMessage)
                        }
                    }
                }

            }
        }

        // Runs after back_dim_relativeLaout is assigned, which the dialog needs.
        if (SkiddoConstants.FROM_PROFILE_IMAGE) callRegisterToForumAlert()

        // The edit button, the birthday edit button and the personal info row all open the same
        // personal information screen.
        btn_edit.setOnClickListener { methodFromProfilePersonalInformation() }
        btn_edit_birthday.setOnClickListener { methodFromProfilePersonalInformation() }
        rl_personal_info.setOnClickListener { methodFromProfilePersonalInformation() }
        rl_forum_profile.setOnClickListener{
            // Uses mePageUrl, or an empty string when there is no stored user model or no URL.
            callProfilePageWebViewMethod(SkiddoStroage.getUserModel()?.mePageUrl?:"")
        }
        rl_things_i_like.setOnClickListener { methodFromThingsIlike() }
        methodForShowingTheStaticTextUnderProfilePicture(tv_join_forum_header)
        buttonJoinForumMethod(btn_join_forum)
        plusSignprofileUrlSettingMethod(profile_image_plus_sign, profile_image)
        return view
    }

    fun populateUserInfo() {
        tv_name?.setText(SkiddoStroage.getName())
        tv_date_joined?.setText(SkiddoStroage.getJoinedDate())
        tv_date_birthday?.setText(SkiddoStroage.getDateOfBirth())
    }

    /**
     * Starts MainActivity with "data" set to "profile-personal-info" after marking BACKTOFRAGMENT
     * as "interestBack".
     */
    private fun methodFromProfilePersonalInformation() {
        SkiddoConstants.BACKTOFRAGMENT = "interestBack"
        val intent = Intent(
            activity,
            MainActivity::class.java
        )
        intent.putExtra("data", "profile-personal-info")
        startActivity(intent)
    }

    /**
     * Same pattern as the personal info handler, but with "data" set to "interests".
     */
    private fun methodFromThingsIlike() {
        SkiddoConstants.BACKTOFRAGMENT = "interestBack"
        val intent = Intent(
            activity,
            MainActivity::class.java
        )
        intent.putExtra("data", "interests")
        startActivity(intent)
    }


    private fun methodForShowingTheStaticTextUnderProfilePicture(tv_join_forum_header: AppCompatTextView) {
        // Only an exact empty string counts as having no forum username; then the header is shown,
        // otherwise hidden.
        if (SkiddoStroage.getUsername() == "") {

            tv_join_forum_header.visibility = View.VISIBLE

        } else {
            tv_join_forum_header.visibility = View.GONE

        }


    }

    private fun buttonJoinForumMethod(btn_join_forum: AppCompatButton) {
        // The click listener is attached only when the button is visible; it opens the web view
        // with the default empty URL.
        if (SkiddoStroage.getUsername() == "") {

            btn_join_forum.visibility = View.VISIBLE
            btn_join_forum.setOnClickListener {
                callProfilePageWebViewMethod()
            }

        } else {
            btn_join_forum.visibility = View.GONE


        }


    }

    /***************** Profile Image Link Setting Method**********/
    private fun plusSignprofileUrlSettingMethod(
        profileImageAndAlsoPlusSign: CircleImageView, profile_image: CircleImageView
    ) {
        // A missing user model or photoUrl becomes "", which setImageUsingPicassoCaching turns
        // into the no_image placeholder.
        val profileUrl = SkiddoStroage.getUserModel()?.photoUrl ?: ""
        setImageUsingPicassoCaching(profileUrl, profile_image)
        // Without a username the plus sign is hidden and the image is disabled; with one, both
        // open profileUrl, which differs from the mePageUrl used by the forum row.
        if (SkiddoStroage.getUsername() == "") {

            profileImageAndAlsoPlusSign.visibility = View.GONE
            profile_image.isEnabled = false

        } else {

            profile_image.isEnabled = true
            profileImageAndAlsoPlusSign.visibility = View.VISIBLE
            profileImageAndAlsoPlusSign.setOnClickListener {
                // The URL is read at click time, so it reflects storage as it is then, not when
                // the view was built.
                val mePageUrl = SkiddoStroage.getUserModel()?.profileUrl ?: ""
                callProfilePageWebViewMethod(mePageUrl)
            }
            profile_image.setOnClickListener {
                val mePageUrl = SkiddoStroage.getUserModel()?.profileUrl ?: ""
                callProfilePageWebViewMethod(mePageUrl)
            }


        }


    }

    /**
     * The URL travels in the extras under "data"; activity?. means nothing starts while the
     * fragment is detached.
     */
    private fun callProfilePageWebViewMethod(url: String = "") {
        SkiddoConstants.BACKTOFRAGMENT = "interestBack"
        val bundle = Bundle()
        val intent = Intent(activity, ProfileImageUpdateWebview::class.java)
        bundle.putString("data", url)
        intent.putExtras(bundle)
        activity?.startActivity(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }


    private fun callRegisterToForumAlert() {


        val builder = android.app.AlertDialog.Builder(activity)
        val inflater = layoutInflater
        val dialogLayout =
            inflater.inflate(R.layout.alert_new_profile_forum_regsitration, null)
        builder.setView(dialogLayout)

        val crossBtn = dialogLayout.findViewById<ImageView>(R.id.crossBtn)
        val btn_register_to_forum =
            dialogLayout.findViewById<AppCompatButton>(R.id.btn_register_to_forum)
        val btn_take_back = dialogLayout.findViewById<AppCompatButton>(R.id.btn_take_back)


        val dialog: AlertDialog = builder.create()
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // With outside taps disabled, the three buttons and a cancel by the back key are the
        // dismiss paths, and each hides the dim layout.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnCancelListener { back_dim_relativeLaout.visibility = View.GONE }
        dialog.show()
        // The fragment's dim layout is shown only once the dialog is on screen.
        back_dim_relativeLaout.visibility = View.VISIBLE
        // The window is read after show(); dimAmount 0 with FLAG_DIM_BEHIND leaves the system dim
        // at zero, so only back_dim_relativeLaout darkens the screen.
        val params = dialog.window!!.attributes
        params.dimAmount = 0.0f
        dialog.window!!.attributes = params
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        crossBtn.setOnClickListener {
            dialog.dismiss()
            back_dim_relativeLaout.visibility = View.GONE
        }


        // Clears BACKTOFRAGMENT to "" and starts MainActivity with no "data" extra, after hiding
        // the dim layout and dismissing.
        btn_take_back.setOnClickListener {
            val intent = Intent(activity, MainActivity::class.java)

            SkiddoConstants.BACKTOFRAGMENT = ""
            back_dim_relativeLaout.visibility = View.GONE

            dialog.dismiss()
            startActivity(intent)
        }

        // Hides the dim layout and dismisses before opening the web view with the default empty
        // URL.
        btn_register_to_forum.setOnClickListener {

            back_dim_relativeLaout.visibility = View.GONE
            dialog.dismiss()

            //for setting the alertbox direct to Register to forum
            callProfilePageWebViewMethod()

        }

    }

    //************************ Setting Up Image using Picasso and Caching **********************//
    private fun setImageUsingPicassoCaching(image: String, iv_image: ImageView) {
        // An empty URL never reaches Picasso; the placeholder is set and the method returns.
        if (image.isEmpty()) {
            iv_image.setImageResource(R.drawable.no_image)
            return
        }

        // fetch downloads the image into Picasso's cache without a target; on success a second
        // load places it in the view from that cache. On error the view keeps whatever it showed
        // before.
        Picasso.get().load(image).fetch(object : Callback {
            override fun onSuccess() {
                Picasso.get().load(image).into(iv_image)
            }

            override fun onError(e: Exception) {}
        })
    }


    /**
     * Packs both strings into the arguments bundle under ARG_PARAM1 and ARG_PARAM2 so onCreate can
     * restore them, including after the fragment is recreated.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment NewProfileFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            NewProfileFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
