package ru.talneren.superdom.presentation.screens.public_zone

import android.content.Intent

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.talneren.superdom.domain.model.public_zone.filter.SelectFilterModel
import ru.talneren.superdom.presentation.activity.ProjectObjectsActivity
import ru.talneren.superdom.presentation.fragment.publiczone.PZFiltersFragment
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.DetailsSelectFilterFragment
import ru.talneren.superdom.presentation.model.OffersScreenModel

/**
 * Cicerone screens of the public zone: the filters, the picker of one filter's values and the
 * offers list.
 */
object PZScreens {

    fun Filters(region: String?, typeQuery: String?, request: HashMap<String, Any>?) = FragmentScreen {
        PZFiltersFragment.getNewInstance(region, typeQuery, request)
    }

    /**
     * Added over the filters (not replacing them), so the filter form stays as the user left it.
     */
    fun DetailSelectFilters(filter: SelectFilterModel) = FragmentScreen(clearContainer = false) {
        DetailsSelectFilterFragment.getNewInstance(filter)
    }

    fun OfferList(model: OffersScreenModel) = ActivityScreen {
        Intent(it, ProjectObjectsActivity::class.java).putExtra(ProjectObjectsActivity.OFFERS_SCREEN_DATA_MODEL, model)
    }
}
