package ru.talneren.superdom.presentation.model

import ru.talneren.superdom.data.http.model.response.item.DataPlaceholder
import ru.talneren.superdom.data.http.model.response.item.ProjectObjectItem

/**
 * What the favourites screen shows: the favourite offers and the placeholder for an empty list.
 */
class FavoritesViewModel(
    val placeholder: DataPlaceholder,
    val objectItems: ArrayList<ProjectObjectItem>
)
