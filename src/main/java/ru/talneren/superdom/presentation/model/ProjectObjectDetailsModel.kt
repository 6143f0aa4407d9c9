package ru.talneren.superdom.presentation.model

/**
 * Offer details screen model; holds the callback of adding an offer to the comparison list.
 */
class ProjectObjectDetailsModel {

    /**
     * Neither callback carries a payload; the caller learns only which of the two fired.
     */
    interface OnCompareAddedCompleteListener {
        fun onComplete()
        fun onError()
    }
}
