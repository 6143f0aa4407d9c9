/*
 * Callback that receives the slider's current page when the slider is closed.
 */
package ru.talneren.superdom.presentation.fragment.global

interface OnPhotoSliderBackPressed {
    fun onBackPressed(currentPosition: Int)
}
