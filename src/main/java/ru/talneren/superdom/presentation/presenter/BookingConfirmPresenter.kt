/*
 * Runs the booking confirmation screen. It loads confirmation data, lazily loads renovation
 * options, and sends the confirmation as a JSON body. Booking results go to a separate listener
 * object built with this presenter. Renovation results come to an inline listener that stores them
 * in renovationData. That field is the shared state: openRenovation reuses it instead of
 * reloading, and confirmBooking reads the user's renovation choices from it. Renovation selections
 * are therefore sent only if the renovation data was loaded before confirmBooking is called.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import okhttp3.MediaType
import okhttp3.RequestBody

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.RenovationData
import ru.talneren.superdom.data.http.model.response.data.RenovationItem
import ru.talneren.superdom.domain.interactor.boundary.BookingInteractor
import ru.talneren.superdom.domain.interactor.boundary.OfferRenovationInteractor
import ru.talneren.superdom.domain.listener.OfferRenovationListener
import ru.talneren.superdom.presentation.activity.boundary.BookingConfirmView
import ru.talneren.superdom.presentation.model.SliderPhotoModel
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * The constructor bookingId is used only by loadData. The other methods take their own bookingId
 * argument.
 */
class BookingConfirmPresenter(private val bookingId: Int) : BasePresenter<BookingConfirmView>() {

    @Inject
    lateinit var interactor: BookingInteractor

    @Inject
    lateinit var offerRenovationInteractor: OfferRenovationInteractor

    /**
     * Stays null until the first successful renovation load. No shown code clears it afterwards.
     */
    private var renovationData: RenovationData? = null

    val mock = "{\"blocks\":[{\"title\":\"Инфо\",\"image\":null,\"sections\":[{\"title\":\"Оплатите" +
            " до 01.08.2021, 15:48\",\"type\":\"info\",\"layout\":\"parallel\",\"hint\":null," +
            "\"attributeName\":null,\"valueString\":\"Необходимо оплатить до 01.08.2021, " +
            "15:48\",\"values\":null,\"valueImages\":null}]},{\"title\":\"Характеристики\",\"image\":" +
            "\"https://uploads.example/0b042aa22ef247dbbe3c57dfe1fefd25.jpg\",\"sections\":" +
            "[{\"title\":\"ЖК\",\"type\":\"string\",\"layout\":\"parallel\",\"hint\":null," +
            "\"attributeName\":null,\"valueString\":\"ЖК Зелёный\",\"values\":null,\"valueImages\":null}," +
            "{\"title\":\"Категория объекта\",\"type\":\"string\",\"layout\":\"parallel\",\"hint\":null," +
            "\"attributeName\":null,\"valueString\":\"Квартира\",\"values\":null,\"valueImages\":null}," +
            "{\"title\":\"Корпус\",\"type\":\"string\",\"layout\":\"parallel\",\"hint\":null,\"attributeName\":" +
            "null,\"valueString\":\"ЖК Москва-Зеленоград\",\"values\":null,\"valueImages\":null},{\"title\":" +
            "\"Номер помещения\",\"type\":\"string\",\"layout\":\"parallel\",\"hint\":null,\"attributeName\":" +
            "null,\"valueString\":\"Номер помещения\",\"values\":null,\"valueImages\":null},{\"title\":\"Площадь\"," +
            "\"type\":\"string\",\"layout\":\"parallel\",\"hint\":null,\"attributeName\":null,\"valueString\":\"38,20" +
            " м²\",\"values\":null,\"valueImages\":null},{\"title\":\"Этаж\",\"type\":\"string\",\"layout\":\"parallel\"," +
            "\"hint\":null,\"attributeName\":null,\"valueString\":\"5\",\"values\":null,\"valueImages\":null},{\"title\"" +
            ":\"Количество комнат\",\"type\":\"string\",\"layout\":\"parallel\",\"hint\":null,\"attributeName\":null," +
            "\"valueString\":\"1\",\"values\":null,\"valueImages\":null},{\"title\":\"Срок сдачи\",\"type\":\"string\"," +
            "\"layout\":\"parallel\",\"hint\":null,\"attributeName\":null,\"valueString\":\"Сдан\",\"values\":null," +
            "\"valueImages\":null},{\"title\":\"Ремонт\",\"type\":\"string\",\"layout\":\"parallel\",\"hint\":null," +
            "\"attributeName\":null,\"valueString\":\"под ключ\",\"values\":null,\"valueImages\":null}]},{\"title\":" +
            "\"Условия бронирования\",\"image\":null,\"sections\":[{\"title\":\"Срок бронирования\",\"type\":\"string\"," +
            "\"layout\":\"vertical\",\"hint\":null,\"attributeName\":null,\"valueString\":\"На 7 дней с 01.08.2021 по " +
            "\",\"values\":null,\"valueImages\":null},{\"title\":\"Стоимость бронирования\",\"type\":\"string\",\"layout" +
            "\":\"vertical\",\"hint\":null,\"attributeName\":null,\"valueString\":\"2 000,78 ₽\",\"values\":null,\"valueImages\"" +
            ":null}]}],\"paymentEndAt\":1627807717}"

    /**
     * Injection must come first, since both interactors are lateinit and setListener uses them.
     */
    init {
        MyApplication.appComponent.inject(this)
        setListener()
    }

    private fun setListener() {
        interactor.setListener(BookingConfirmListener(this))
        offerRenovationInteractor.setListener(object : OfferRenovationListener {
            // The data is cached before the dialog is shown, so later openRenovation calls skip
            // the request.
            override fun onRenovationLoadSuccess(data: RenovationData) {
                renovationData = data
                viewState.hideProgressDialog()
                viewState.showRenovationDialog(data)
            }

            override fun onLoadingError(title: String?, message: String?) {
            }

        })
    }

    /**
     * On the first call it starts the request and shows a progress dialog, which the success
     * callback hides. Once data is cached, the dialog opens at once with no request.
     */
    fun openRenovation(bookingId: Int, attributeName: String) {
        renovationData?.let {
            viewState.showRenovationDialog(it)
        } ?: run {
            offerRenovationInteractor.getOfferRenovation(bookingId, false, attributeName)
            viewState.showProgressDialog()
        }
    }

    /**
     * The caller's requestMap is modified in place. When isConfirmRenovation is set, each selected
     * renovation with a non-null id is written under the data's attributeName. Because that key is
     * shared, the last one wins: selected ids 3 then 7 leave 7.
     */
    fun confirmBooking(bookingId: Int, requestMap: MutableMap<String, Int>) {
        viewState.showProgressDialog()
        renovationData?.let {
            if (it.isConfirmRenovation) {
                it.renovations.forEach { renovation: RenovationItem ->
                    if (renovation.isSelect) {
                        renovation.id?.let { id ->
                            requestMap.put(it.attributeName ?: "", id)
                        }
                    }
                }
            }
        }
        // Each map entry becomes a numeric JSON field, so {a=1, b=2} gives {"a":1,"b":2}. If put
        // throws JSONException, the stack trace is printed and that entry is skipped.
        val obj = JSONObject()
        for ((key, value) in requestMap) {
            try {
                obj.put(key, value)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // This uses the okhttp3 create(MediaType, String) overload, with the content type declared
        // as UTF-8 JSON.
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"), obj.toString()
        )
        // The progress dialog shown at the start of this method is left for the booking listener
        // to handle.
        interactor.bookingConfirm(body, bookingId)
    }

    /**
     * Null URLs are dropped, and the slider opens only if at least one remains. For example,
     * [null, "x"] opens with ["x"], while [null] opens nothing.
     */
    fun showImages(valueImages: List<String?>) {
        val listImage = ArrayList<String>()
        valueImages.forEach {
            it?.let {
                listImage.add(it)
            }
        }
        val images = SliderPhotoModel(0, listImage)
        if (listImage.isNotEmpty()) {
            viewState.openPhotos(images)
        }
    }

    /**
     * Unlike the acceptance presenter, this one calls super.loadData before starting the request.
     */
    override fun loadData(withProgress: Boolean) {
        super.loadData(withProgress)
        interactor.getBookingConfirm(bookingId)
    }

}
