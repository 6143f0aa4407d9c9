package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import ru.talneren.superdom.R
import ru.talneren.superdom.presentation.fragment.publiczone.base.BaseMortgageCalculatorFragment

/**
 * The mortgage calculator opened over a project's details page for that project.
 */
class SecondaryMortgageCalculator(
    buildingProjectId: Int? = null,
    offerId: Int? = null,
    bookingId: Int? = null
) : BaseMortgageCalculatorFragment(offerId, bookingId, buildingProjectId) {

    override val fragmentContainerId = R.id.secondaryFragmentContainer

    override fun getLayout(): Int = R.layout.secondary_fragment_mortgage

    /**
     * Opened over another screen, so back and the header back button close it.
     */
    override fun getHasPressed(): Boolean = true

    /**
     * Room search closes the calculator and goes back to the project.
     */
    override fun goToRoomSearch() {
        actionListener?.onCloseClicked()
    }
}
