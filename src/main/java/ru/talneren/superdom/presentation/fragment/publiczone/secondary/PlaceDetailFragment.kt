package ru.talneren.superdom.presentation.fragment.publiczone.secondary

/**
 * Details of a booked place. Opened from "my places" it only shows the booking, without the
 * confirm button.
 */
class PlaceDetailFragment(bookingId: Int) : BookingConfirmFragment(bookingId) {

    var openFromMyPlaces: Boolean = false

    override fun showConfirmButton(): Boolean = !openFromMyPlaces
}
