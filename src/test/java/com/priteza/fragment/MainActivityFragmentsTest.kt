/*
 * Checks two things in a running MainActivity under Robolectric. First, that every fragment the
 * activity can show builds a view inside the container it belongs to. Second, that a balance reply
 * arriving after the SMS page's activity is destroyed does not throw. Before each activity is
 * built, a LoggedInOnStandIn host logs a subscriber in, and the host is stopped after each test.
 * The first test pairs container ids with fragment factories, swaps each fragment into its
 * container, drains the main looper, and collects every failure into one assertion message rather
 * than stopping at the first.
 */
package com.priteza.fragment

import android.os.Looper
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.priteza.R
import com.priteza.activity.BuyDataActivity
import com.priteza.activity.BuyFlashDealsActivity
import com.priteza.activity.CheckOtherBalanceActivity
import com.priteza.activity.MainActivity
import com.priteza.activity.ReloadRevampActivityFragment
import com.priteza.dealmerger.DealMergerFragment
import com.priteza.dealmerger.RecommendedFragment
import com.priteza.flexiplan.ui.FlexiPlanFragment
import com.priteza.fragment.contentstreaming.ContentStreamingList
import com.priteza.fragment.dpdp.DPDPFragment
import com.priteza.fragment.gifts.GiftsListFragment
import com.priteza.fragment.gifts.NoGiftsFragment
import com.priteza.fragment.profileedit.ProfileEditFragment
import com.priteza.fragment.referral.CampaignOverFragment
import com.priteza.fragment.referral.GenerateReferralFragment
import com.priteza.fragment.referral.InviteFriendsFragment
import com.priteza.fragment.referral.QuotaOverFragment
import com.priteza.fragment.referral.ReferralPendingFragment
import com.priteza.fragment.reward.RewardCookingFragment
import com.priteza.fragment.reward.RewardFragment
import com.priteza.fragment.reward.RewardShareFragment
import com.priteza.fragment.reward.RewardsHomeFragment
import com.priteza.fragment.service.CategoriesFragments
import com.priteza.helper.SkiddoConstants
import com.priteza.model.superhourdeals.GetSuperHoursResponseModel
import com.priteza.model.superhourdeals.SuperHour
import com.priteza.service.responsedto.referral.ReferralStatusResponse
import com.priteza.storage.SkiddoStroage
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import com.priteza.model.superhourdeals.Bundle as SuperHourBundle
import com.priteza.model.superhourdeals.Data as SuperHourData

/**
 * Each fragment that MainActivity, its bottom navigation or an action key opens is created in the
 * container MainActivity puts it in, in a running MainActivity of a logged-in subscriber whose
 * calls go to the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox LoggedInOnStandIn asks for
class MainActivityFragmentsTest {
    /**
     * JUnit builds a new test instance for each test method, so each test has a host of its own.
     */
    private val host = LoggedInOnStandIn()

    /**
     * Runs after every test, passed or failed, so the host is stopped even when an assertion
     * throws.
     */
    @After fun stop() = host.stop()

    /**
     * logIn comes before buildActivity so MainActivity starts with a subscriber logged in. setup()
     * takes the activity through create, start and resume. Idling the main looper then runs what
     * startup posted before the activity is handed back.
     */
    private fun loggedIn(): MainActivity {
        host.logIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test fun eachFragmentItOpensIsCreatedInItsContainer() {
        var activity = loggedIn()
        // The factories are lambdas, so each fragment is built only at its turn: after the storage
        // or constants it needs are set inside its lambda, and after a failed activity has been
        // replaced. They capture the var activity itself, so calls such as
        // ProfileEditFragment.create(2, activity) get whichever activity is current.
        val opened: List<Pair<Int, () -> Fragment>> = listOf(
            // home
            R.id.app_uppdate_fragment_container to { UpdateAppFragment() },
            R.id.balance_fragment_container to { BalanceFragment() },
            R.id.profile_balance_fragment_container to {
                ProfileBalanceFragment.create(activity, activity.supportFragmentManager.beginTransaction(), R.id.profile_balance_fragment_container)
            },
            R.id.dynamic_fragments_container to { BannerFragment() },
            R.id.dynamic_fragments_container to { DealForYouFragment() },
            R.id.dynamic_fragments_container to { HomeScreenFeaturesFragment() },
            R.id.dynamic_fragments_container to { WhatsHappenFragment() },
            R.id.dynamic_fragments_container to { RecommendedFragment() },
            R.id.dynamic_fragments_container to { HomeWebViewFragment() },
            R.id.dynamic_fragments_container to { LoungeFragment() },
            R.id.dynamic_fragments_container to { EmergencyLoanonHomeScreenFragment() },
            // bottom navigation
            R.id.frame to {
                // it logs its arguments through Gson, which can't walk the class loader that a Bundle holds
                // here (Robolectric's sandbox, not a device's boot loader)
                FlexiPlanFragment.newInstance(false).apply { requireArguments().classLoader = null }
            },
            R.id.frame to { DealMergerFragment() },
            R.id.frame to { ReloadRevampActivityFragment() },
            // action keys and buttons
            R.id.frame to { DataDetailsTabFragment() },
            R.id.frame to { CheckOtherBalanceActivity.create() },
            R.id.frame to { MinutePackBalanceFragment.create() },
            R.id.frame to { UsageHistoryFragment2.create() },
            R.id.frame to { EmergencyLoanInitialFragment.create() },
            R.id.frame to { EmergencyLoanFragment.create() },
            R.id.frame to { BalanceTransferFragmentNew() },
            R.id.frame to { DataTransferFragment() },
            R.id.frame to { DPDPFragment.newInstance("", "") },
            R.id.frame to { ContentStreamingList() },
            R.id.frame to { GiftsListFragment.newInstance("{}", "") },
            R.id.frame to { NoGiftsFragment.newInstance("", "") },
            R.id.frame to {
                // MainActivity opens it once the super-hour deals it fetched are stored
                val hour = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                // now is read once so both ends of the hour refer to the same instant. Adding and
                // subtracting 3_600_000 ms (one hour) makes the stored hour run from one hour ago
                // to one hour ahead.
                val now = System.currentTimeMillis()
                // The deals are stored inside the lambda, before newInstance, so they are in
                // storage when this fragment is created and shown.
                SkiddoStroage.setSuperHoursDealsList(GetSuperHoursResponseModel(SuperHourData(
                    listOf(SuperHourBundle("50", "SH1GB", "data", "1 GB for an hour", "40", 1, "1 day", "available")),
                    SuperHour(hour.format(Date(now + 3_600_000)), "data", hour.format(Date(now - 3_600_000)), 1)), true))
                SuperHoursDealsFragment.newInstance("", "")
            },
            R.id.frame to { NoSuperHoursDealsFragment.newInstance("", "") },
            R.id.frame to { BuyFlashDealsActivity.create() },
            R.id.frame to { NoFlashDealFragment.create() },
            R.id.frame to { RewardsHomeFragment() },
            R.id.frame to { NewProfileFragment.newInstance("", "") },
            R.id.frame to { ProfileEditFragment.create(2, activity) },
            R.id.frame to { InterestsFragment.newInstance("", "") },
            R.id.frame to { NotificationSettingFragment.create(2, activity) },
            R.id.frame to { PayAsYouGoSettingFragment.create(2, activity) },
            R.id.frame to { SecuritySettingFragment.create(2, activity) },
            R.id.frame to { ApplyPromoCodeSettingFragment.create(2, activity) },
            R.id.frame to { GenerateReferralFragment.newInstance() },
            R.id.frame to { InviteFriendsFragment.newInstance() },
            R.id.frame to {
                // MainActivity opens these once it holds the subscriber's referral status
                SkiddoConstants.referralStatusResponse = Gson().fromJson(
                    """{"status": true, "referral_status": "expired", "referral_count": 1, "eligible_date": "2027-01-01"}""",
                    ReferralStatusResponse::class.java)
                // referralStatusResponse is a shared field, and nothing here clears it, so the
                // expired status also stays set for the quota-over and campaign-over entries that
                // follow.
                ReferralPendingFragment.newInstance()
            },
            R.id.frame to { QuotaOverFragment.newInstance() },
            R.id.frame to { CampaignOverFragment.newInstance() },
            R.id.frame to { BuyDataActivity() },
            R.id.frame to { SecretDealsListFragment() },
            R.id.frame to { CategoriesFragments.newInstance("0") },
            R.id.frame to { ChillDealsListFragment() },
            // the full-screen frame
            R.id.fullFrame to { RewardFragment.create() },
            R.id.fullFrame to { RewardCookingFragment.create() },
            R.id.fullFrame to { RewardShareFragment.create(activity) },
            // the notification panel
            R.id.notification_framelayout to { NotificationListFragment.newInstance("0") },
        )
        // failures holds one line per broken fragment. failed holds the failure count at the
        // moment the activity was last replaced.
        val failures = mutableListOf<String>()
        var failed = 0
        for ((container, create) in opened) {
            // a new MainActivity for the rest once one has failed
            if (failures.isNotEmpty() && failed != failures.size) {
                // Example: the first entry fails, so size 1 differs from 0; failed becomes 1 and a
                // fresh logged-in activity is built. If the next entry then passes, both stay at 1
                // and the same activity is kept.
                failed = failures.size
                activity = loggedIn()
            }
            // create() runs before the try, so an exception thrown by a factory is not recorded
            // here and ends the test.
            val fragment = create()
            val name = fragment.javaClass.simpleName
            try {
                // commitNow runs the replace at once, so the view exists before the checks. The
                // idle that follows runs posted work, which can also throw inside the try.
                activity.supportFragmentManager.beginTransaction().replace(container, fragment).commitNow()
                shadowOf(Looper.getMainLooper()).idle()
                // The first check catches a fragment that made no view. The second catches a view
                // that is not a direct child of the container's ViewGroup (indexOfChild returns
                // -1).
                if (fragment.view == null) failures.add("$name: no view")
                else if (activity.findViewById<android.view.ViewGroup>(container).indexOfChild(fragment.view) < 0)
                    failures.add("$name: view not in its container")
            } catch (e: Throwable) {
                // Walks to the innermost cause so the report names the root exception, not its
                // wrappers.
                var cause: Throwable = e
                while (cause.cause != null) cause = cause.cause!!
                // Reports the first stack frame in the app's own package. If no frame matches,
                // firstOrNull yields null and the line reads "@ null".
                failures.add("$name: $cause @ ${cause.stackTrace.firstOrNull { it.className.startsWith("com.priteza") }}")
            }
        }
        // The message lists every failure, one per line, and the test passes only when there are
        // none.
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    @Test fun theSmsBalanceThatComesAfterTheUserLeftIsDropped() {
        host.logIn()
        // Keeps the controller, not just the activity, so the test can later pause, stop and
        // destroy it.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // the SMS page asks for the account's balances as it shows, after an SMS push
        SkiddoConstants.pushSMS = true
        // pushSMS is set before the fragment is created and shown, so the page takes the
        // after-push path, which requests the balances.
        screen.get().supportFragmentManager.beginTransaction().replace(R.id.frame, SmsFragment.create(2, screen.get())).commitNow()
        // the user leaves before they come
        screen.pause().stop().destroy()
        // The wait's condition depends only on the clock. The test therefore checks that the two
        // seconds after destruction pass while replies arrive, with no exception thrown.
        val left = System.currentTimeMillis()
        // they come (the stand-in answers within the second) to a page no longer on screen, which drops them
        waitInSteps("two seconds after leaving", Duration.ofMillis(100)) { System.currentTimeMillis() - left > 2_000 }
    }
}
