/*
 * Offers two navigation buttons. Each one tells the host listener to dismiss, posts a BusEvent on
 * the default EventBus, then closes this sheet. The screen change is left to whoever subscribes to
 * that event.
 */
package ru.talneren.superdom.presentation.dialog

import android.os.Bundle
import android.view.View
import org.greenrobot.eventbus.EventBus
import ru.talneren.superdom.R
import ru.talneren.superdom.databinding.MortgageCalculatorNavigationBottomSheetDialogBinding
import ru.talneren.superdom.domain.events.BusEvent
import ru.talneren.superdom.domain.events.BusEventType
import ru.talneren.superdom.presentation.dialog.base.BaseBottomSheetDialog

class MortgageCalculatorNavigationBottomSheetDialog: BaseBottomSheetDialog<MortgageCalculatorNavigationBottomSheetDialogBinding>(
    MortgageCalculatorNavigationBottomSheetDialogBinding::inflate
) {

    var actionListener: MortgageCalculatorNavigationDialogActionListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binder?.let {
            // Order per tap: host dismiss, then event post, then this sheet's own dismiss.
            it.selectBookingButton.setOnClickListener {
                actionListener?.dismiss()
                EventBus.getDefault().post(BusEvent(BusEventType.OPEN_MY_PLACES_PUBLIC_ZONE))
                dismiss()
            }

            // The same sequence as above, but it posts OPEN_CONSTRUCTION_MAIN.
            it.offersButton.setOnClickListener{
                actionListener?.dismiss()
                EventBus.getDefault().post(BusEvent(BusEventType.OPEN_CONSTRUCTION_MAIN))
                dismiss()
            }
        }
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    /**
     * Called before the event is posted, so the host can close before navigation starts.
     */
    interface MortgageCalculatorNavigationDialogActionListener {
        fun dismiss()
    }
}
