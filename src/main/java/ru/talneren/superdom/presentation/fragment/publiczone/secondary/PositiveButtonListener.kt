package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import ru.talneren.superdom.presentation.dialog.MyAlertDialog

/**
 * OK of the "form sent" message of a deal stage: the stage screen closes, since its form is done.
 */
class PositiveButtonListener(
    private val dialog: MyAlertDialog,
    private val fragment: DealStagesFragment,
    private val message: String
) : MyAlertDialog.OnPositiveButtonClicked {

    /**
     * Closing the stage screen is the only effect of OK.
     */
    override fun setOnPositiveButtonClicked() {
        fragment.closeScreen()
    }
}
