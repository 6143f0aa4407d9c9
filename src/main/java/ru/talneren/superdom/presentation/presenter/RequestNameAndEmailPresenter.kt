/*
 * Asks a signed-in user for a first and last name in a form that needs no loading. The listener is
 * registered in init. sendName checks the first name, shows progress and sends the trimmed names,
 * while refuse sends the refusal. Success or refusal clears the user's ask-again flag and closes
 * the screen. An error goes to BasePresenter.showError and leaves the flag set.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.request.UpdateCustomerNameData
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerData
import ru.talneren.superdom.domain.interactor.boundary.RequestNameAndEmailInteractor
import ru.talneren.superdom.domain.listener.RequestNameAndEmailListener
import ru.talneren.superdom.presentation.activity.boundary.RequestNameAndEmailView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * Asks a signed-in public-zone user for the name; the answer or the refusal is sent once and the
 * question is not asked again.
 */
class RequestNameAndEmailPresenter : BasePresenter<RequestNameAndEmailView>() {

    @Inject
    lateinit var interactor: RequestNameAndEmailInteractor

    init {
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : RequestNameAndEmailListener {
            override fun onNameSent(data: CurrentCustomerData) {
                // The names stored on the user come from the server's answer, not from the text
                // typed.
                val user = MyApplication.getInstance().getUser_2()
                user.firstName = data.firstName
                user.lastName = data.lastName
                // Cleared only after the server confirms; after a failed send the flag stays set,
                // so the question can come up again.
                user.setNeedRequestNameAndEmailInPublicZone(false)
                viewState.closeScreen()
            }

            override fun onRefusedSendName() {
                MyApplication.getInstance().getUser_2().setNeedRequestNameAndEmailInPublicZone(false)
                viewState.closeScreen()
            }

            override fun onLoadingError(title: String?, message: String?) {
                showError(title, message)
            }
        })
    }

    /**
     * Skips the base loadData, because nothing is fetched; the form is shown at once.
     */
    override fun loadData(withProgress: Boolean) {
        viewState.showContent()
    }

    fun sendName(firstName: String, lastName: String) {
        // A first name of only spaces is rejected with a field error and nothing is sent. The last
        // name may be blank.
        if (firstName.isBlank()) {
            viewState.showFieldError("Введите имя")
            return
        }
        viewState.showProgress()
        // Both names are trimmed: " Ann " and "" are sent as "Ann" and "".
        interactor.sendName(UpdateCustomerNameData(firstName = firstName.trim(), lastName = lastName.trim()))
    }

    fun refuse() {
        // The refusal goes to the server too; the flag is cleared only in onRefusedSendName.
        viewState.showProgress()
        interactor.refusedSendName()
    }
}
