/*
 * Either adds a car when carId is null or shows a saved car. Loading runs in a chain: car types
 * first, then, when carId is set, the car itself. Both steps end in showTypes, which maps the
 * stored type list and the current car to titles and a selected index. createCar checks the input,
 * looks up the type by its index in the same list, and sends the request.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.request.item.CreateCarItem
import ru.talneren.superdom.data.http.model.response.data.CarTypesData
import ru.talneren.superdom.data.http.model.response.item.UserCarItem
import ru.talneren.superdom.domain.interactor.boundary.CreateCarInteractor
import ru.talneren.superdom.domain.listener.CreateCarListener
import ru.talneren.superdom.presentation.activity.boundary.CreateCarView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * Adding a car (carId null) or showing a saved one: loads the car types and sends the new car.
 */
class CreateCarPresenter(private val carId: Int?) : BasePresenter<CreateCarView>() {

    @Inject
    lateinit var interactor: CreateCarInteractor

    /**
     * The dropdown index given to the view refers to positions in this list, so createCar resolves
     * the chosen index against it.
     */
    private var carTypes: List<CarTypesData.CarTypeItem> = emptyList()
    private var car: UserCarItem? = null

    init {
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : CreateCarListener {
            override fun onCarTypesLoaded(data: CarTypesData) {
                // A null list becomes empty, and then no type can be chosen.
                carTypes = data.items ?: emptyList()
                showTypes()
                // The car is requested only after the types have arrived, so that showTypes in
                // onCarLoaded can find the car's type.
                if (carId != null) interactor.getCar(carId) else viewState.showContent()
            }

            override fun onCarLoaded(car: UserCarItem) {
                this@CreateCarPresenter.car = car
                showTypes()
                viewState.fillCar(car)
                viewState.showContent()
            }

            override fun onCarCreated(car: UserCarItem) {
                viewState.showContent()
                viewState.carCreated()
            }

            override fun onCreateCarError(title: String?, message: String?) {
                viewState.showContent()
                viewState.showErrorDialog(title ?: "", message ?: "")
            }

            override fun onLoadingError(title: String?, message: String?) {
                showError(title, message)
            }
        })
    }

    private fun showTypes() {
        // With no car the index is 0. If the car's type is missing from the list, indexOfFirst
        // gives -1 and the next line turns that into 0. For example, ids [3,5,7] with carTypeId 5
        // give 1.
        val selected = car?.let { c -> carTypes.indexOfFirst { it.id == c.carTypeId } } ?: 0
        viewState.setCarTypes(carTypes.map { it.title ?: "" }, if (selected < 0) 0 else selected)
    }

    override fun loadData(withProgress: Boolean) {
        super.loadData(withProgress)
        interactor.getCarTypes()
    }

    fun createCar(typeIndex: Int, carModel: String, regNumber: String, isRussianNumber: Boolean) {
        // An index outside the list gives null and leads to the error dialog instead of an
        // exception.
        val type = carTypes.getOrNull(typeIndex)
        if (type == null || carModel.isBlank() || regNumber.isBlank()) {
            viewState.showErrorDialog("Ошибка", "Укажите тип, марку и номер")
            return
        }
        viewState.showProgress()
        // Model and number are trimmed, so the blank check above also rules out inputs made only
        // of spaces.
        interactor.createCar(CreateCarItem(type.id, carModel.trim(), regNumber.trim(), isRussianNumber))
    }
}
