/*
 * Gives each screen one overridable answer, which its MainActivity host receives on every resume.
 */
package com.priteza.fragment

import androidx.fragment.app.Fragment
import com.priteza.activity.MainActivity

/**
 * Base of the screens MainActivity shows in its frame that say whether the bottom navigation stays
 * visible while they are shown; MainActivity is told so each time one resumes.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Defaults to false, so subclasses that don't override it pass false.
     */
    open fun shouldShowBottomNavigation(): Boolean = false

    /**
     * The safe cast skips hosts other than MainActivity and a null activity.
     */
    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.methodForShowingBottomNavigationView(shouldShowBottomNavigation())
    }
}
