package ru.talneren.superdom.presentation.activity.boundary

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerRegistrationData
import ru.talneren.superdom.data.http.model.response.data.ProfileData
import ru.talneren.superdom.data.http.model.response.item.ButtonsItem

/**
 * Every method uses AddToEndSingleStrategy, so the view state keeps only the latest call of each
 * method and replays it when a view attaches again. This includes navigation calls such as goLogin
 * and openBooking.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface PublicZoneProfileView : MvpView {

    /**
     * The state class below keeps one command per method, so a later call to this method replaces
     * the earlier one rather than adding to it.
     */
    fun fillProfile(profileData: ProfileData)

    fun setEditAvatarIcon(resource: Int, isVisible: Boolean)

    fun setAvatar(imageUrl: String)

    fun showAvatarEditor(photoEditDialogActions: Array<String>)

    fun settingBtnVisibility(isVisible: Boolean)

    fun editProfileBtnVisibility(isVisible: Boolean)

    fun updateBootstrapDataSuccess()

    fun showContent()

    fun hideContent()

    fun showProgressLayout()

    fun hideProgressLayout()

    fun openBooking()

    fun openFavorites()

    fun fillShortName(shortName: String?)

    fun fillPhoneNumber(phoneNumber: String?)

    fun fillMoreText(text: String?)

    fun fillAuthButton(authButton: ButtonsItem, moreDetailsText: String?)

    fun goOrderRequest(registrations: List<CurrentCustomerRegistrationData>)

    fun goDetail(moreDetailText: String?)

    fun goLogin()

    fun goPersonalArea()

    fun hideActionButton()

    fun openCompare()

    fun showMortgageApplications()

    fun showAcceptanceListScreen()
}
