package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment

/**
 * A mortgage application without a web page of its own: the bank handles it and reports its
 * status in the applications list.
 */
class MortgageApplicationFragment : BasePublicZoneFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        simplePage(
            inflater,
            "Заявка на ипотеку",
            "Заявка передана в банк. Статус рассмотрения отображается в списке ваших заявок."
        ) {
            actionListener?.onCloseClicked()
        }

    override fun backPressClicked() {
        actionListener?.onCloseClicked()
    }

    override fun updateData(data: Any?) {}
}
