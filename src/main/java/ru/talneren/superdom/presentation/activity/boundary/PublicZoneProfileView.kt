/*
 * Declares the calls a presenter makes on the public-zone profile screen, and its strategy
 * annotations set how Moxy's view state queues each call. PublicZoneProfileView$$State implements
 * this interface and repeats each method's strategy in its command class. A strategy changed here
 * must be changed there too.
 */
package ru.talneren.superdom.presentation.activity.boundary

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerRegistrationData
import ru.talneren.superdom.data.http.model.response.data.ProfileData
import ru.talneren.superdom.data.http.model.response.item.ButtonsItem

/**
 * Methods use AddToEndSingleStrategy by default, so the view state keeps only the latest call of each
 * method and replays it when a view attaches again. Navigation calls such as goLogin and openBooking,
 * and the avatar editor, run once and are not replayed.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface PublicZoneProfileView : MvpView {

    fun fillProfile(profileData: ProfileData)

    fun setEditAvatarIcon(resource: Int, isVisible: Boolean)

    fun setAvatar(imageUrl: String)

    /**
     * One-execution, so the photo edit dialog is not shown again when the view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAvatarEditor(photoEditDialogActions: Array<String>)

    fun settingBtnVisibility(isVisible: Boolean)

    fun editProfileBtnVisibility(isVisible: Boolean)

    fun updateBootstrapDataSuccess()

    fun showContent()

    /**
     * Content and progress visibility each use a show and a hide method, which the view state
     * keeps side by side; the later call is replayed last.
     */
    fun hideContent()

    fun showProgressLayout()

    fun hideProgressLayout()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openBooking()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openFavorites()

    fun fillShortName(shortName: String?)

    fun fillPhoneNumber(phoneNumber: String?)

    fun fillMoreText(text: String?)

    fun fillAuthButton(authButton: ButtonsItem, moreDetailsText: String?)

    /**
     * Navigation with a payload: the list travels in the command and is delivered once.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goOrderRequest(registrations: List<CurrentCustomerRegistrationData>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goDetail(moreDetailText: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goLogin()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goPersonalArea()

    fun hideActionButton()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openCompare()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMortgageApplications()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAcceptanceListScreen()
}
