package com.priteza.forum

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.priteza.R
import com.priteza.activity.WebViewActivity
import com.priteza.fragment.LoggedInOnStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The community forum's registration (J32): a username another subscriber holds is refused, a free
 * one and an e-mail register the subscriber at the stand-in, and the forum opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox of MainActivityFragmentsTest, see LoggedInOnStandIn
class ForumRegistrationTest {
    private lateinit var host: LoggedInOnStandIn

    @Before fun start() {
        host = LoggedInOnStandIn()
        host.logIn()
    }

    @After fun stop() = host.server.stop()

    @Test fun aFreeUsernameAndAnEmailRegisterTheSubscriberAndOpenTheForum() {
        val operator = host.server.operator
        operator.takeForumUsername(operator.subscriber("01311111111"), "rafi")
        val screen = Robolectric.buildActivity(ForumRegistrationActivity::class.java).setup().get()
        val name = screen.findViewById<EditText>(R.id.name)
        val email = screen.findViewById<EditText>(R.id.email)
        val hint = screen.findViewById<TextView>(R.id.name_placeholder)
        val loader = screen.findViewById<View>(R.id.avi)
        host.waitUntil { loader.visibility != View.VISIBLE }
        fun check(username: String): String {
            name.requestFocus()
            name.setText(username)
            email.requestFocus() // leaving the field asks the stand-in for the name
            host.waitUntil { loader.visibility != View.VISIBLE }
            return hint.text.toString()
        }

        assertEquals(screen.getString(R.string.username_error), check("rafi"))
        assertEquals(screen.getString(R.string.username_available), check("rafik"))
        email.setText("rafik@example.com")
        screen.findViewById<CheckBox>(R.id.checkbox_for_agree).isChecked = true
        screen.findViewById<View>(R.id.btn_continue).performClick()

        host.waitUntil { shadowOf(screen).peekNextStartedActivity()?.component?.className == WebViewActivity::class.java.name }
        val subscriber = operator.subscriber(host.msisdn)
        assertEquals("rafik" to "rafik@example.com", subscriber.forumUsername to subscriber.email)
    }
}
