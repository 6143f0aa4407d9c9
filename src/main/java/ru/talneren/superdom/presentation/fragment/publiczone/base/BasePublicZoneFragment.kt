package ru.talneren.superdom.presentation.fragment.publiczone.base

import android.view.View
import ru.talneren.superdom.R
import ru.talneren.superdom.presentation.fragment.smarthome.base.BaseSmartHomeFragment

/**
 * Public-zone screen that can open one nested screen inside a container of its own layout.
 */
abstract class BasePublicZoneFragment : BaseSmartHomeFragment() {

    /**
     * The nested screen currently shown, or null when none is open.
     */
    var secondaryFragment: BaseSmartHomeFragment? = null

    /**
     * Lets the host push new data into the screen.
     */
    abstract fun updateData(data: Any?)

    /**
     * The container is made visible before the commit, and the field is set at once although the
     * transaction runs later. Replace drops any nested screen already in the container. Allowing
     * state loss keeps a call after the state is saved from throwing.
     */
    fun openSecondaryFragment(fragment: BaseSmartHomeFragment, containerLayout: View) {
        containerLayout.visibility = View.VISIBLE
        childFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.open_file_page, R.anim.null_anim)
            .replace(containerLayout.id, fragment)
            .commitAllowingStateLoss()
        secondaryFragment = fragment
    }

    fun closeSecondaryFragment() {
        secondaryFragment?.let {
            childFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.null_anim, R.anim.close_file_page)
                .remove(it)
                .commitAllowingStateLoss()
        }
        // Cleared even when nothing was open, so a second close is harmless. The container keeps
        // its visibility.
        secondaryFragment = null
    }
}
