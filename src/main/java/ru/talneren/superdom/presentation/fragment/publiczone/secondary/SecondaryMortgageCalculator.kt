package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.content.Intent

import ru.talneren.superdom.R
import ru.talneren.superdom.presentation.activity.ProjectObjectsActivity
import ru.talneren.superdom.presentation.fragment.publiczone.base.BaseMortgageCalculatorFragment
import ru.talneren.superdom.presentation.model.OffersScreenModel

/**
 * The mortgage calculator opened over another page: a project's, an offer's or a booking's.
 */
class SecondaryMortgageCalculator(
    private val buildingProjectId: Int? = null,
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
     * A project's calculator opens the project's offers; an offer's or a booking's goes back to
     * its page.
     */
    override fun goToRoomSearch() {
        // Without a project there is no offer list to open, so the calculator closes and the
        // offer's or booking's page under it shows again.
        if (buildingProjectId == null) {
            actionListener?.onCloseClicked()
            return
        }
        // The project id travels as a string in OffersScreenModel, and the list opens titled with
        // the all-flats text.
        startActivity(
            Intent(requireContext(), ProjectObjectsActivity::class.java).putExtra(
                ProjectObjectsActivity.OFFERS_SCREEN_DATA_MODEL,
                OffersScreenModel(buildingProjectId = buildingProjectId.toString(), categoryId = 1, title = getString(R.string.offer_all_flats))
            )
        )
    }
}
