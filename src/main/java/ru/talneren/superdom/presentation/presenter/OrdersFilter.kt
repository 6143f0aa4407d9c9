/*
 * Sort choices for the orders list, each carrying the display title that getTitle returns.
 */
package ru.talneren.superdom.presentation.presenter

enum class OrdersFilter(private val title: String) {
    NOT_READ("Сначала непрочитанные"),
    NEW("Сначала новые"),
    OLD("Сначала старые");

    /**
     * @return A filter title
     */
    fun getTitle(): String {
        return title
    }

}
