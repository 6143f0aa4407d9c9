package ru.talneren.superdom.domain.interactor.boundary

import okhttp3.MultipartBody
import ru.talneren.superdom.data.http.model.request.item.RequestUpdateAvatarProfile
import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for the public zone profile: the profile, the avatar, the bootstrap data and the
 * user's places.
 */
interface PublicZoneProfileInteractor : BaseInteractorProtocol {
    fun loadProfile()

    /**
     * file is non-null here, unlike in NewChatInteractor.uploadFile; the target is given as
     * uploadUrl.
     */
    fun uploadAvatarPhoto(uploadUrl: String, file: MultipartBody.Part)

    fun updateCustomerAvatar(requestUpdateAvatarProfile: RequestUpdateAvatarProfile)

    fun bootstrap()

    fun getCurrentCustomerPlacesData()
}
