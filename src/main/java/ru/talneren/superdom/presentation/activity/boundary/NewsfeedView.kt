package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talneren.superdom.data.http.model.response.data.GeneralNewsFeedItemData
import ru.talneren.superdom.data.http.model.response.data.GeneralNewsFiltersTypeData
import ru.talneren.superdom.data.http.model.response.data.GeneralNewsPlaceholderData
import ru.talneren.superdom.data.http.model.response.data.ServiceNewsFeedItemData
import ru.talneren.superdom.presentation.presenter.NewsfeedPresenter

/**
 * View контракт для экрана новостей
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface NewsfeedView : NewBasePageView {
    /**
     * Обновить бейдж в UI для переданной вкладки
     *
     * @param generalBadge - данные для бейджика для вкладки Общие
     * @param serviceBadge - данные для бейджика для вкладки Сервиса
     * @param screenType - вкладка, которую нужно обновить
     */
    fun updateBadge(generalBadge: Int? = null, serviceBadge: Int? = null, screenType: NewsfeedPresenter.SCREEN_TYPE)

    /**
     * Сделать вкладку с общими новостями видимой и выбрать ее
     */
    fun enableGeneralTab()

    /**
     * Сделать вкладку с сервисными новостями видимой и выбрать ее
     */
    fun enableServiceTab()

    /**
     * Обновить фильтры на UI
     *
     * @param newsFeedTypes - новые доступные для фильтрации типы новостей
     */
    fun updateFilters(newsFeedTypes: ArrayList<GeneralNewsFiltersTypeData>)

    /**
     * The placeholder stays on screen until hidePlaceholderText is called, so the two are expected
     * to be used as a pair.
     */
    fun showPlaceholderText(placeholder: GeneralNewsPlaceholderData)
    fun hidePlaceholderText()
    /**
     * When resetData is true the list replaces what is shown, and when it is false the items are
     * added to it. Every call is kept in the view state, so after a re-attach all batches are
     * replayed in order.
     */
    @StateStrategyType(value = AddToEndStrategy::class)
    fun updateGeneralNewsFeed(generalNewsFeedItemData: ArrayList<GeneralNewsFeedItemData>, resetData: Boolean)
    @StateStrategyType(value = AddToEndStrategy::class)
    fun updateServiceNewsFeed(serviceNewsFeedItemData: ArrayList<ServiceNewsFeedItemData>, resetData: Boolean)
    /**
     * Updates a single feed item in place rather than resending the whole list.
     */
    fun updateGeneralItem(item: GeneralNewsFeedItemData)
}
