package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.InjectViewState
import moxy.MvpPresenter

import okhttp3.MultipartBody

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.db.User
import ru.talneren.superdom.data.http.model.request.item.RequestUpdateAvatarProfile
import ru.talneren.superdom.data.http.model.response.data.BootstrapData
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerPlacesData
import ru.talneren.superdom.data.http.model.response.data.ProfileData
import ru.talneren.superdom.domain.interactor.boundary.PublicZoneProfileInteractor
import ru.talneren.superdom.domain.listener.PublicZoneProfileListener
import ru.talneren.superdom.presentation.activity.boundary.PublicZoneProfileView

/**
 * Moxy presenter for the public-zone profile screen; the interactor reports results through one
 * listener that is set up on first attach.
 */
@InjectViewState
class PublicZoneProfilePresenter : MvpPresenter<PublicZoneProfileView>() {

    @Inject
    lateinit var profileInteractor: PublicZoneProfileInteractor
    /**
     * A fresh User instance, separate from the application user; its token decides whether the
     * avatar edit icon is shown.
     */
    private val bdUser: User = User()
    private val userInstance: User

    private var photoEditDialogActions = arrayOf<String>()


    /**
     * Injection has to run before anything touches profileInteractor, which is lateinit and would
     * throw if read first.
     */
    init {
        MyApplication.getAppComponent().inject(this)
        userInstance = MyApplication.getInstance().getUser_2()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The load starts before the listener is registered, so results only reach the view if the
        // interactor delivers them after setListener has run.
        profileInteractor.loadProfile()
        profileInteractorInitListener()
    }

    private fun profileInteractorInitListener() {
        profileInteractor.setListener(object : PublicZoneProfileListener {
            override fun onProfileLoadSuccess(profileData: ProfileData) {
                viewState.fillProfile(profileData)
                viewState.fillShortName(profileData.user?.shortName)
                viewState.fillPhoneNumber(profileData.user?.phoneNumber)

                profileData.user?.buttons?.let {
                    if (it.isNotEmpty()) {
                        // Only the first button drives the auth button; an empty list or a null
                        // first element leaves it untouched.
                        it.first()?.let { btn ->
                            viewState.fillAuthButton(btn, profileData.user.moreDetailText)
                        }
                    }
                }
                profileData.user?.let {
                    // the avatar can be edited only when a token is stored
                    val isAuthorized = !bdUser.token.isNullOrEmpty()

                    it.buttons?.let { buttons ->
                        if (buttons.isNotEmpty()) {
                            // The setting button is hidden only when the first button is "login";
                            // an empty list hides the action button instead.
                            viewState.settingBtnVisibility(buttons.first()?.name != "login")
                        } else viewState.hideActionButton()
                    }

                    // The icon is updated only when both hasImage and image are present; otherwise
                    // the previous avatar and dialog actions stay in place.
                    if (it.hasImage != null && it.image != null)
                        setProfileIcon(it.hasImage!!, it.image!!, isAuthorized)
                }
                // The progress layout is cleared on success and also in onLoadingError.
                viewState.hideProgressLayout()
                viewState.showContent()
            }

            override fun onUpdateFileSuccess() {
                reloadProfile()
            }

            // Uploading gives back a URL, which is then saved as the avatar; a null URL ends the
            // flow with the progress layout still showing.
            override fun onUploadFileSuccess(imageUrl: String?) {
                imageUrl?.let {
                    profileInteractor.updateCustomerAvatar(
                        RequestUpdateAvatarProfile(it)
                    )
                }
            }

            override fun bootstrapLoaded(bootstrapData: BootstrapData) {
                // Bootstrap data is applied only when an unauthorized token is present; endpoints
                // without one are ignored.
                bootstrapData.unauthorizedToken?.let {
                    userInstance.unauthorizedToken = it
                    userInstance.needAuthOnFavorites = bootstrapData.settings?.needAuthOnFavorites
                        ?: false
                    viewState.updateBootstrapDataSuccess()
                    bootstrapData.endpoints?.let {
                        MyApplication.getInstance().socketUrl = it.websocket
                        MyApplication.getInstance().uploadsUrl = it.uploads
                    }
                }
            }

            override fun onCurrentCustomerPlacesData(data: CurrentCustomerPlacesData) {
                viewState.goOrderRequest(data.registrations)
            }

            override fun onLoadingError(errorTitle: String?, errorMessage: String?) {
                viewState.hideProgressLayout()
                viewState.showContent()
            }
        })
    }

    /**
     * The dialog options follow hasImage: with an image, "Open" and "Delete" are added to the two
     * capture choices.
     */
    private fun setProfileIcon(hasImage: Boolean, image: String, isAvatarEditVisible: Boolean) {
        viewState.setAvatar(image)
        if (hasImage) {
            photoEditDialogActions = arrayOf("Сделать снимок", "Загрузить из галереи", "Открыть", "Удалить")
            viewState.setEditAvatarIcon(R.drawable.ic_edit, isAvatarEditVisible)
        } else {
            photoEditDialogActions = arrayOf("Сделать снимок", "Загрузить из галереи")
            viewState.setEditAvatarIcon(R.mipmap.ic_placement_add, isAvatarEditVisible)
        }
    }

    /**
     * Used after the avatar is updated, so the screen shows the progress layout while the profile
     * is fetched again.
     */
    fun reloadProfile() {
        viewState.hideContent()
        viewState.showProgressLayout()
        profileInteractor.loadProfile()
    }

    fun showEditAvatarDialog() {
        viewState.showAvatarEditor(photoEditDialogActions)
    }

    fun uploadAvatarImage(uploadUrl: String, file: MultipartBody.Part) {
        viewState.hideContent()
        viewState.showProgressLayout()
        profileInteractor.uploadAvatarPhoto(uploadUrl, file)
    }

    /**
     * Clearing the avatar is sent as an update with an empty image URL.
     */
    fun deleteCustomerAvatar() {
        profileInteractor.updateCustomerAvatar(
            RequestUpdateAvatarProfile("")
        )
    }

    fun bootstrap() {
        viewState.hideContent()
        viewState.showProgressLayout()
        profileInteractor.bootstrap()
    }

    /**
     * Unknown or null auth types do nothing.
     */
    fun authButtonClick(authType: String?, moreDetailText: String?) {
        when (authType) {
            "login" -> viewState.goLogin()
            "personal" -> viewState.goPersonalArea()
            "orderRequest" -> profileInteractor.getCurrentCustomerPlacesData()
            "moreDetail" -> viewState.goDetail(moreDetailText)
        }
    }

    /**
     * "booking" and "myPlaces" open the same screen; unknown types are ignored.
     */
    fun clickProfileButton(buttonType: String) {
        when (buttonType) {
            "booking", "myPlaces" -> viewState.openBooking()
            "compare" -> viewState.openCompare()
            "favorites" -> viewState.openFavorites()
            "acceptance" -> viewState.showAcceptanceListScreen()
            "mortgage-applications" -> viewState.showMortgageApplications()
        }
    }
}
