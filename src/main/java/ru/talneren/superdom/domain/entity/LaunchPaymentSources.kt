package ru.talneren.superdom.domain.entity

/**
 * The screen a payment was started from, passed to the payment screen as "PAYMENT_LAUNCH_SOURCE".
 */
enum class LaunchPaymentSources {
    /**
     * Only two sources exist; no other entry point has a value here.
     */
    CARD_APPEAL_SCREEN, INVOICE_DETAIL_SCREEN
}
