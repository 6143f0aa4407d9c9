package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.item.OrderItem
import ru.talneren.superdom.presentation.presenter.OrdersFilter

/**
 * View контракт для экрана с заказами
 */
@StateStrategyType(value = AddToEndStrategy::class)
interface OrdersView : NewBasePageView {
    /**
     * Показать заглушку-плейсхолдер
     */
    fun showPlaceholder()

    /**
     * Задание текста ошибки
     *
     * @param message - сообщение, которое нужно показать
     */
    fun setErrorText(message: String)

    /**
     * Донабрать итемы в рецайклере при пейджинации
     *
     * @param items - новые итемы для заполнения
     */
    fun addItems(items: ArrayList<OrderItem>)

    /**
     * Показать экран сортировки для указанного типа фильтра
     *
     * @param filterType - по какому типу фильтра будет происходить сортировка
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSortScreen(filterType: OrdersFilter)

    /**
     * Инициализация рецайклера с заказами
     *
     * @param items - список итемов, которые будут отображены в рецайклере
     */
    fun initRecycler(items: ArrayList<OrderItem>)

    /**
     * Показать прогресс подгрузки следующей страницы заказов
     */
    fun showPaginationProgress()
}
