/*
 * Adapts the shared mortgage-calculator screen for the main fragment container by supplying its
 * container id, layout and a header title pushed slightly down. Room search does not navigate from
 * here; it posts an OPEN_CONSTRUCTION_MAIN event on the default EventBus and leaves the screen
 * change to whichever subscriber handles it.
 */
package ru.talneren.superdom.presentation.fragment.publiczone

import android.widget.RelativeLayout

import org.greenrobot.eventbus.EventBus

import ru.talneren.superdom.R
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.domain.events.BusEvent
import ru.talneren.superdom.domain.events.BusEventType
import ru.talneren.superdom.presentation.fragment.publiczone.base.BaseMortgageCalculatorFragment

class MainMortgageCalculatorFragment : BaseMortgageCalculatorFragment() {

    override val fragmentContainerId = R.id.mainFragmentContainer

    override fun initHeader(title: String?, rightButtonTitle: String?) {
        super.initHeader(title, rightButtonTitle)
        (headerTitle.layoutParams as RelativeLayout.LayoutParams).topMargin = ScreenUtil.toDP(11)
    }

    override fun goToRoomSearch() {
        EventBus.getDefault().post(BusEvent(BusEventType.OPEN_CONSTRUCTION_MAIN))
    }

    override fun getLayout(): Int = R.layout.main_fragment_mortgage

    override fun getHasPressed(): Boolean = false

}
