package com.priteza.fragment.profileedit

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.activity.ProfileImageUpdateWebview
import com.priteza.activity.SplashActivity
import com.priteza.fragment.InterestsFragment
import com.priteza.fragment.LoggedInOnStandIn
import com.priteza.fragment.NewProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment

/**
 * The profile in a running MainActivity of a logged-in subscriber, against the API stand-in:
 * the profile page shows the details the stand-in holds, and the personal-info page's edit (its
 * gender too, further down the page) is stored there; so are the interests chosen on the
 * interests page, which the profile's row opens. The forum page that another row opens gives the
 * camera of its file chooser a content URI of the app's FileProvider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox LoggedInOnStandIn asks for
class ProfileEditTest {
    private val host = LoggedInOnStandIn()

    @Before fun start() = host.logIn()

    @After fun stop() = host.stop()

    /** MainActivity opened with an action key, as the drawer's items open it, and the page it shows. */
    private fun open(key: String, page: Class<out Fragment>): MainActivity {
        val activity = host.open(key)
        host.waitUntil("$key opens ${page.simpleName}") { page.isInstance(activity.supportFragmentManager.findFragmentById(R.id.frame)) }
        return activity
    }

    @Test fun theProfileShowsTheStandInsDetailsAndAnEditIsStoredThere() {
        val subscriber = host.server.operator.subscriber(host.msisdn)
        subscriber.firstName = "Rahim"
        subscriber.lastName = "Uddin"
        subscriber.dateOfBirth = "1995-04-12T00:00:00Z"

        val overview = open("profile_overview", NewProfileFragment::class.java)
        val name = overview.findViewById<TextView>(R.id.tv_name)
        host.waitUntil("the stand-in's name shown") { name.text.toString() == "Rahim" }
        assertEquals("12-04-1995", overview.findViewById<TextView>(R.id.tv_date_birthday).text.toString())

        val edit = open("profile-personal-info", ProfileEditFragment::class.java)
        val fullName = edit.findViewById<EditText>(R.id.name)
        assertEquals("Rahim Uddin", fullName.text.toString())
        fullName.setText("Karim Ahmed Khan")
        edit.findViewById<EditText>(R.id.email).setText("karim@example.com")
        // the gender boxes lie below the window: the page scrolls to them
        val female = edit.findViewById<CheckBox>(R.id.gendercheckBox_girl)
        host.tap(female)
        assertTrue(female.isChecked)
        host.tap(edit.findViewById(R.id.saveButton))
        // the stand-in stores an edit under the subscriber's lock: read it whole
        host.waitUntil("the edit stored") { synchronized(subscriber) { subscriber.firstName == "Karim" } }
        assertEquals(listOf("Ahmed Khan", "karim@example.com", "1995-04-12", "FEMALE"),
            synchronized(subscriber) { listOf(subscriber.lastName, subscriber.email, subscriber.dateOfBirth, subscriber.gender) })
    }

    @Test fun aProfileNotFoundDialogLogsOutToTheSplashOnce() {
        val overview = open("profile_overview", NewProfileFragment::class.java)
        overview.logoutFromApp("Profile not found") // as the profile page does on a 404
        host.tap(host.dialogView<View>(R.id.btn_apply_code))
        host.started(overview, SplashActivity::class.java)
        host.idle()
        val again = generateSequence { shadowOf(overview).nextStartedActivity }.count { it.component?.className == SplashActivity::class.java.name }
        assertEquals("SplashActivity started again", 0, again)
    }

    @Test fun theInterestsChosenAreStoredAtTheStandIn() {
        val subscriber = host.server.operator.subscriber(host.msisdn)
        subscriber.interests += "2" // Music, chosen before
        // the profile's "Things I like" row opens the interests page
        val overview = open("profile_overview", NewProfileFragment::class.java)
        host.tap(overview.findViewById(R.id.rl_things_i_like))
        val page = Robolectric.buildActivity(MainActivity::class.java, host.started(overview, MainActivity::class.java)).setup().get()
        host.waitUntil("the interests page shown") { page.supportFragmentManager.findFragmentById(R.id.frame) is InterestsFragment }
        val list = page.findViewById<RecyclerView>(R.id.rv_list)
        host.waitUntil("the stand-in's interests listed") { list.adapter?.itemCount == host.server.operator.catalog.interests.size }
        // a row as a user finds it: the list scrolled to it
        fun row(title: String): View {
            val at = host.server.operator.catalog.interests.indexOfFirst { it[1] == title }
            list.scrollToPosition(at)
            host.idle()
            return list.findViewHolderForAdapterPosition(at)!!.itemView
                .also { assertEquals(title, it.findViewById<TextView>(R.id.tv_title).text.toString()) }
        }

        host.tap(row("Sports")) // chosen
        host.tap(row("Music")) // no longer
        host.tap(page.findViewById(R.id.btn_save))
        val status = page.findViewById<TextView>(R.id.tv_status_of_update)
        host.waitUntil("saved") { status.text.toString() == "changes saved successfully" }
        assertEquals(listOf("3"), subscriber.interests)
    }

    @Test fun theForumPagesFileChooserHandsTheCameraAContentUriOfTheAppsProvider() {
        // the profile's forum row opens the forum page, which loads the forum and sets up its file
        // chooser two seconds later
        val overview = open("profile_overview", NewProfileFragment::class.java)
        host.tap(overview.findViewById(R.id.rl_forum_profile))
        val page = Robolectric.buildActivity(ProfileImageUpdateWebview::class.java,
            host.started(overview, ProfileImageUpdateWebview::class.java)).setup().get()
        val web = page.findViewById<WebView>(R.id.webview)
        host.waitUntil("the forum loaded") { shadowOf(web).lastLoadedUrl != null }
        // a device with a camera app, the page's permissions (API 33 and up) granted, and the public
        // Pictures directory inside the external storage, as a device has it (the host keeps them apart)
        shadowOf(host.context as Application).grantPermissions(CAMERA, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO)
        shadowOf(host.context.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.camera"; name = "Camera" } })
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())

        // the page's file input tapped: the WebView asks its client for a chooser
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        }
        assertTrue(shadowOf(web).webChromeClient.onShowFileChooser(web, ValueCallback<Array<Uri>> {}, params))
        val chooser = generateSequence { shadowOf(page).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        // the camera app writes the photo where EXTRA_OUTPUT says: another app can open only a content URI
        val camera = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!![0] as Intent
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content://com.priteza.provider", "${output.scheme}://${output.authority}")
    }
}
