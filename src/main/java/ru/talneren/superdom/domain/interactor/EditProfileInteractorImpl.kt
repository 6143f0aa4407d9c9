package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.request.UpdateCustomerNameData
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerData
import ru.talneren.superdom.data.http.model.response.data.CustomersTypeData
import ru.talneren.superdom.data.http.repository.boundary.ProfileRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.EditProfileInteractor
import ru.talneren.superdom.domain.listener.EditProfileListener

/**
 * Every request is added to the inherited disposable container, so clearing it drops all pending
 * replies; each reply and error is delivered to the listener on the Android main thread, and a
 * null listener silently drops it.
 */
class EditProfileInteractorImpl(private val repository: ProfileRepository) :
    BaseInteractor<EditProfileListener>(), EditProfileInteractor {

    /**
     * Метод загрузки данных с сервера и отправка соответсвующих ответов в [listener]
     * Возможные варианты ответов: [BaseErrorListener.onLoadingError], [EditProfileListener.onCurrentCustomerData],
     * [EditProfileListener.onCustomersTypesData]
     */
    override fun getRequisites() {
        // Запрос типов клиента
        disposable.add(
            repository.customersTypes
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(this::completeGetCustomersTypes)
                // Запрос данных о профиле: после типов, иначе тип клиента не с чем сравнить
                .flatMap { repository.currentCustomerData.observeOn(AndroidSchedulers.mainThread()) }
                .subscribe(this::completeGetCurrentCustomerData, this::error)
        )
    }

    /**
     * Метод отправки на сервер данных профиля с настроечными параметрами физика
     * В случае успешного ответа отправляет [CurrentCustomerData] в [EditProfileListener.onSetProfileNamesData]
     * [typeId] - id типа [CustomersTypes]
     * [lastName] - фамилия
     * [firstName] - имя
     * [middleName] - отчество
     */
    override fun sendPersonalNames(
        typeId: Int,
        lastName: String,
        firstName: String,
        middleName: String
    ) {
        // Only the personal name fields are set here; the company name fields keep whatever
        // defaults UpdateCustomerNameData gives them.
        disposable.add(
            repository.setProfileNamesData(
                UpdateCustomerNameData(
                    typeId,
                    firstName = firstName,
                    middleName = middleName,
                    lastName = lastName
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::completeSetProfileNamesData, this::error)
        )
    }

    /**
     * Метод отправки на сервер данных профиля с настроечными параметрами юрика
     * В случае успешного ответа отправляет [CurrentCustomerData] в [EditProfileListener.onSetProfileNamesData]
     * [typeId] - id типа [CustomersTypes]
     * [shortCompanyName] - короткое название юрлица
     * [fullCompanyName] - полное название юрлица
     */
    override fun sendCompanyNames(typeId: Int, shortCompanyName: String, fullCompanyName: String) {
        // Only the company name fields are set here; the personal name fields keep the defaults of
        // UpdateCustomerNameData. Both send methods report success through the same
        // onSetProfileNamesData.
        disposable.add(
            repository.setProfileNamesData(
                UpdateCustomerNameData(
                    typeId,
                    shortNameJur = shortCompanyName,
                    fullNameJur = fullCompanyName
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::completeSetProfileNamesData, this::error)
        )
    }

    /**
     * Метод, отправляющий данные об актуальном типе клиента в [EditProfileListener]
     * [response] - данные об типе, пришедшие с сервера
     */
    private fun completeGetCustomersTypes(response: BaseResponse<CustomersTypeData>) {
        // An absent item list is passed on as an empty list, so the listener never receives null;
        // an empty list means the server returned no types.
        listener?.onCustomersTypesData(response.data.items ?: listOf())
    }

    /**
     * Метод, отправляющий данные о данных клиента в [EditProfileListener]
     * [response] - данные о клиенте, пришедшие с сервера
     */
    private fun completeGetCurrentCustomerData(response: BaseResponse<CurrentCustomerData>) {
        // getRequisites asks for this only after onCustomersTypesData was delivered.
        listener?.onCurrentCustomerData(response.data)
    }

    /**
     * Метод, отправляющий данные об обновленных данных клиента в [EditProfileListener]
     * [response] - данные о клиенте, пришедшие с сервера
     */
    private fun completeSetProfileNamesData(response: BaseResponse<CurrentCustomerData>) {
        listener?.onSetProfileNamesData(response.data)
    }

    /**
     * This is the shared error path for all requests, so a failure of either load in getRequisites
     * reaches onLoadingError separately and may arrive twice.
     */
    private fun error(throwable: Throwable) {
        listener?.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
    }
}
