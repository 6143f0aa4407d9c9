/*
 * Edits the current user's names and customer type. The interactor delivers the customer types,
 * which are stored in customersTypes, and then the current customer's data, which is matched to a
 * type by id. Matching needs the types to arrive first; otherwise nothing matches and an error is
 * shown. Types are looked up by title, and the position of a type decides whether personal or
 * company name fields are used. After a successful save, the new names are copied into the
 * in-memory user and the screen closes.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.InjectViewState

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.db.User
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerData
import ru.talneren.superdom.data.http.model.response.item.CustomersTypeItem
import ru.talneren.superdom.domain.interactor.boundary.EditProfileInteractor
import ru.talneren.superdom.domain.listener.EditProfileListener
import ru.talneren.superdom.presentation.activity.boundary.EditProfileView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

@InjectViewState
class EditProfilePresenter : BasePresenter<EditProfileView>() {

    @Inject
    lateinit var interactor: EditProfileInteractor

    /**
     * Fetched once at construction; onSetProfileNamesData writes the saved names into this object.
     */
    private val userInstance: User = MyApplication.getInstance().getUser_2()

    /**
     * Stays empty until onCustomersTypesData fills it; every index lookup reads from this list.
     */
    private var customersTypes = listOf<CustomersTypeItem>()

    init {
        MyApplication.getAppComponent().inject(this)

        interactor.setListener(object : EditProfileListener {

            override fun onCustomersTypesData(types: List<CustomersTypeItem>) {
                customersTypes = types
                // Types with a null title are left out of the list passed to the view.
                viewState.setTypes(customersTypes.filter { it.title != null }.map { it.title!! })
            }

            override fun onCurrentCustomerData(data: CurrentCustomerData) {
                // The first type whose non-null id equals customerTypeId wins. The return leaves
                // onCurrentCustomerData entirely, because forEachIndexed is inline.
                customersTypes.forEachIndexed { index, customerTypesData ->
                    if (customerTypesData.id != null && customerTypesData.id == data.customerTypeId) {
                        viewState.setCurrentCustomerTypes(index)
                        viewState.showFullNamesContainer(checkTypeIndex(index))
                        viewState.setNamesData(
                            data.firstName,
                            data.lastName,
                            data.middleName,
                            data.fullName,
                            data.shortName
                        )

                        viewState.showContent()
                        return
                    }
                }

                // Reached when no type matches, including when the type list is still empty.
                viewState.showError()
            }

            override fun onSetProfileNamesData(data: CurrentCustomerData) {
                userInstance.firstName = data.firstName
                userInstance.lastName = data.lastName
                userInstance.middleName = data.middleName
                userInstance.shortName = data.shortName

                viewState.closeScreen()
            }

            override fun onLoadingError(title: String, message: String) {
                viewState.showErrorDialog(title, message)
            }
        })
    }

    override fun loadData(withProgress: Boolean) {
        // The base class handles the progress flag first, and then the customer data is requested.
        super.loadData(withProgress)
        interactor.getRequisites()
    }

    fun switchFieldContainer(selectedType: String) {
        val index = searchIndexType(selectedType)
        if (index != null) {
            viewState.showFullNamesContainer(checkTypeIndex(index))
        } else {
            viewState.showError()
        }
    }

    /**
     * A linear scan by title: with duplicate titles the first match wins, and an unknown title
     * returns null.
     */
    private fun searchIndexType(searchType: String): Int? {
        customersTypes.forEachIndexed { index, customerType ->
            if (customerType.title != null && customerType.title == searchType) {
                return index
            }
        }

        return null
    }

    fun sendDataForSave(selectedType: String, lastName: String, firstName: String, middleName: String, shortCompanyName: String, fullCompanyName: String) {
        // The save is sent only when the title is found and that type has a non-null id; every
        // other case falls through to showError.
        searchIndexType(selectedType)?.let { index ->
            customersTypes[index].id?.let { typeId ->
                if (checkTypeIndex(index)) {
                    interactor.sendPersonalNames(typeId.toInt(), lastName, firstName, middleName)
                } else {
                    interactor.sendCompanyNames(typeId.toInt(), shortCompanyName, fullCompanyName)
                }

                return
            }
        }

        viewState.showError()
    }

    /**
     * The result depends on the position in the list, not on the type id; for example, index 2
     * gives false.
     */
    private fun checkTypeIndex(index: Int): Boolean {
        return index == INDIVIDUAL_KEY || index == ENTITY_KEY
    }

    companion object {
        private const val INDIVIDUAL_KEY = 0
        private const val ENTITY_KEY = 1
    }
}
