package ru.talneren.superdom.presentation.fragment.publiczone.secondary

/**
 * A booking that still waits for the customer: its summary and the button that confirms it.
 */
class BookingFormFragment(bookingId: Int) : BookingConfirmFragment(bookingId)
