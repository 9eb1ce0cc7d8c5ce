package com.priteza.forum

import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import com.priteza.R
import com.priteza.activity.HelpActivity
import com.priteza.activity.MainActivity
import com.priteza.activity.SeeGuidelinesWebViewActivity
import com.priteza.activity.WebViewActivity
import com.priteza.fragment.LoggedInOnStandIn
import com.priteza.storage.SkiddoStroage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The community forum's registration, from the help screen's "ask in forum": the username the
 * subscriber already holds checks as a free one, and with an e-mail it registers the subscriber at the
 * stand-in and the forum opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox LoggedInOnStandIn asks for
class ForumRegistrationTest {
    private lateinit var host: LoggedInOnStandIn

    @Before fun start() {
        host = LoggedInOnStandIn()
        host.logIn()
    }

    @After fun stop() = host.server.stop()

    @Test fun theSubscribersOwnUsernameChecksAsFreeAndRegistersWithAnEmail() {
        val operator = host.server.operator
        val subscriber = operator.subscriber(host.msisdn)
        operator.takeForumUsername(subscriber, "rafik")
        subscriber.gender = "OTHER"
        SkiddoStroage.setGender("OTHER") // as the login stores the profile
        // the home asks the stand-in which username the subscriber holds, and keeps it
        host.home()
        host.waitUntil { SkiddoStroage.getUsername() == "rafik" }

        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(host.context, MainActivity::class.java).putExtra("data", "Help")).setup().get()
        val help = Robolectric.buildActivity(HelpActivity::class.java, started(main, HelpActivity::class.java)).setup().get()
        host.tap(help.findViewById(R.id.btn_ask_in_forum))
        val screen = Robolectric.buildActivity(ForumRegistrationActivity::class.java,
            started(help, ForumRegistrationActivity::class.java)).setup().get()
        val name = screen.findViewById<EditText>(R.id.name)
        val email = screen.findViewById<EditText>(R.id.email)
        assertEquals("rafik", name.text.toString())

        // leaving the name's field asks the stand-in for the name
        touch(name)
        touch(email)
        val hint = screen.findViewById<TextView>(R.id.name_placeholder)
        host.waitUntil { hint.text.toString() == screen.getString(R.string.username_available) }
        // the guidelines link opens the guidelines, whose banner asks for the registration until its cross closes it
        host.tap(screen.findViewById(R.id.view_view))
        val guidelines = Robolectric.buildActivity(SeeGuidelinesWebViewActivity::class.java,
            started(screen, SeeGuidelinesWebViewActivity::class.java)).setup().get()
        host.tap(guidelines.findViewById(R.id.btn_cross))
        assertFalse(guidelines.findViewById<View>(R.id.notificationsection).isShown)
        email.setText("rafik@example.com")
        host.tap(screen.findViewById<CheckBox>(R.id.checkbox_for_agree))
        host.tap(screen.findViewById(R.id.btn_continue))

        started(screen, WebViewActivity::class.java)
        assertEquals("rafik" to "rafik@example.com", subscriber.forumUsername to subscriber.email)
        assertEquals("the registration keeps the subscriber's gender", "OTHER", subscriber.gender)
    }

    @Test fun aPickedBirthdayIsStoredYearFirst() {
        val operator = host.server.operator
        val subscriber = operator.subscriber(host.msisdn)
        operator.takeForumUsername(subscriber, "rafik")
        SkiddoStroage.setUsername("rafik") // as the home stores the username the stand-in holds
        val screen = Robolectric.buildActivity(ForumRegistrationActivity::class.java).setup().get()
        val name = screen.findViewById<EditText>(R.id.name)
        val email = screen.findViewById<EditText>(R.id.email)
        touch(name)
        touch(email)
        val hint = screen.findViewById<TextView>(R.id.name_placeholder)
        host.waitUntil { hint.text.toString() == screen.getString(R.string.username_available) }
        email.setText("rafik@example.com")

        // the birthday's field opens the date picker: 5 March 1999 is turned to on its spinners
        val birthday = screen.findViewById<EditText>(R.id.birthday)
        host.tap(birthday)
        val ok = host.dialogView<View>(android.R.id.button1)
        val spinners = ArrayList<NumberPicker>()
        fun collect(v: View) { if (v is NumberPicker) spinners += v else if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i)) }
        collect(ok.rootView)
        spinners[2].value = 1999
        spinners[1].value = 2 // the month spinner counts from 0
        spinners[0].value = 5
        host.tap(ok)
        host.idle()
        assertEquals("05-03-1999", birthday.text.toString())
        host.tap(screen.findViewById<CheckBox>(R.id.checkbox_for_agree))
        host.tap(screen.findViewById(R.id.btn_continue))

        started(screen, WebViewActivity::class.java)
        assertEquals("1999-03-05", synchronized(subscriber) { subscriber.dateOfBirth })
    }

    /** The activity of this class that [from] starts. */
    private fun started(from: android.app.Activity, screen: Class<*>): Intent {
        var next: Intent? = null
        host.waitUntil {
            next = shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == screen.name } ?: next
            next != null
        }
        return next!!
    }

    /** A finger's touch on the view, in its window: a text field takes the focus from the one before. */
    private fun touch(view: View) {
        host.idle()
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true) // scrolled to, as a user does
        host.idle()
        val seen = Rect()
        assertTrue("$view lies within its window", view.isShown && view.getGlobalVisibleRect(seen) &&
            seen.bottom <= view.rootView.height && seen.right <= view.rootView.width)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action,
                at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        host.idle()
        assertTrue("$view has the focus", view.isFocused)
    }
}
