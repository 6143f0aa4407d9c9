package ru.talneren.superdom.presentation.model

import ru.talneren.superdom.data.http.model.response.data.OrderData

/**
 * The order an order chat belongs to, for the chat header.
 */
class OrderViewModel(private val data: OrderData) {

    /**
     * For example, "a.jpg" becomes "a.jpg?fit=1&maxWidth=256". A null image stays null.
     */
    val image: String? get() = data.image?.let { "$it?fit=1&maxWidth=256" }
}
