/*
 * Declares the remote operations behind the public zone: filters and saved searches, offer
 * details, favorites and comparison, booking and its rates, acceptance scheduling and defects,
 * deals, bills, renovations, reservations, newsfeed details and file upload. Calls that return
 * data give a Single of BaseResponse around a typed payload, and calls with nothing to read give a
 * Completable that signals only success or failure. Offers, preorders, orders and searches are
 * keyed by int, while deals, booking rates and bills take a String id, so callers must pass the
 * type each method declares.
 */
package ru.talneren.superdom.data.http.repository.boundary;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.request.AddDefectData;
import ru.talneren.superdom.data.http.model.request.RequestRatesConfirmData;
import ru.talneren.superdom.data.http.model.request.SaveSearchRequestBody;
import ru.talneren.superdom.data.http.model.request.ServiceFormData;
import ru.talneren.superdom.data.http.model.request.item.AcceptanceRecordRequestData;
import ru.talneren.superdom.data.http.model.response.data.AcceptanceCalendarEventData;
import ru.talneren.superdom.data.http.model.response.data.AcceptanceDocumentsData;
import ru.talneren.superdom.data.http.model.response.data.AcceptanceFormData;
import ru.talneren.superdom.data.http.model.response.data.AcceptanceHistoryData;
import ru.talneren.superdom.data.http.model.response.data.AcceptanceRecordData;
import ru.talneren.superdom.data.http.model.response.data.AcceptanceStatusData;
import ru.talneren.superdom.data.http.model.response.data.AvailableTimes;
import ru.talneren.superdom.data.http.model.response.data.BookingErrorData;
import ru.talneren.superdom.data.http.model.response.data.BookingFormData;
import ru.talneren.superdom.data.http.model.response.data.BookingPageConfirmData;
import ru.talneren.superdom.data.http.model.response.data.BookingPlaceDetailData;
import ru.talneren.superdom.data.http.model.response.data.BookingRatesData;
import ru.talneren.superdom.data.http.model.response.data.DealResponse;
import ru.talneren.superdom.data.http.model.response.data.DealStagesData;
import ru.talneren.superdom.data.http.model.response.data.EventsData;
import ru.talneren.superdom.data.http.model.response.data.FavoritesData;
import ru.talneren.superdom.data.http.model.response.data.FiltersData;
import ru.talneren.superdom.data.http.model.response.data.NewPZFilterData;
import ru.talneren.superdom.data.http.model.response.data.NewsfeedDetailsData;
import ru.talneren.superdom.data.http.model.response.data.OfferDetailsData;
import ru.talneren.superdom.data.http.model.response.data.PZBillsData;
import ru.talneren.superdom.data.http.model.response.data.PZFiltersValuesData;
import ru.talneren.superdom.data.http.model.response.data.ProjectOffersData;
import ru.talneren.superdom.data.http.model.response.data.RenovationData;
import ru.talneren.superdom.data.http.model.response.data.ReservationData;
import ru.talneren.superdom.data.http.model.response.data.SaveSearchSuccessData;
import ru.talneren.superdom.data.http.model.response.data.SavedSearchData;
import ru.talneren.superdom.data.http.model.response.data.SimilarOffersData;
import ru.talneren.superdom.data.http.model.response.item.ResponseUploadFileItems;

public interface PublicZoneRepository {

    /**
     * Filter options are a HashMap with Object values, unlike the String-to-String Map that
     * getReservations and updateSearch take.
     */
    Single<BaseResponse<NewPZFilterData>>
        getFilters(String objectId, String objectGroup,
                   HashMap<String, Object> options);

    Single<BaseResponse<RenovationData>>
        getRenovations(int id, boolean isDeleted);

    Single<BaseResponse<ReservationData>>
        getReservations(boolean isDeleted, Map<String, String> options);

    /**
     * Overloaded: this form adds an isRefreshing flag, and the two-argument form below takes only
     * type and id. Both forms return the same NewsfeedDetailsData payload.
     */
    Single<BaseResponse<NewsfeedDetailsData>>
        loadNewsfeedDetails(String type, String id, boolean isRefreshing);

    Single<BaseResponse<NewsfeedDetailsData>>
        loadNewsfeedDetails(String type, String id);

    /**
     * Requires both an offer id and a service id to get the available acceptance times.
     */
    Single<BaseResponse<AvailableTimes>>
        getAcceptanceTimes(int offerId, int serviceId);

    Single<BaseResponse<AcceptanceRecordData>> getDateAcceptance(int preorderId);

    /**
     * Sends an AcceptanceRecordRequestData body for a preorder and returns calendar event data,
     * where the preorder-keyed calls nearby return either nothing or form and record data.
     */
    Single<BaseResponse<AcceptanceCalendarEventData>>
        acceptanceRecord(int preorderId,
                         AcceptanceRecordRequestData body);

    /**
     * Returns a Completable, so the caller learns only whether cancellation finished or failed,
     * with no payload.
     */
    Completable cancelAcceptance(int preorderId);

    /**
     * Sends an AddDefectData body for a preorder and gives only completion or an error.
     */
    Completable addDefect(int preorderId,
                          AddDefectData body);

    Single<BaseResponse<AcceptanceFormData>> getAcceptanceForm(int preorderId);

    Single<BaseResponse<BookingFormData>> getBookingForm(int offerId);

    /**
     * The payload type for a submitted booking form is BookingErrorData, not the form data that
     * was sent.
     */
    Single<BaseResponse<BookingErrorData>>
        sendBookingForm(int offerId, ServiceFormData body);

    /**
     * This method and the three below are keyed by an int order id and differ only in the payload
     * they return.
     */
    Single<BaseResponse<EventsData>> getEvents(int orderId);

    Single<BaseResponse<AcceptanceStatusData>> getAcceptanceStatus(int orderId);

    Single<BaseResponse<AcceptanceHistoryData>> getAcceptanceHistory(int orderId);

    Single<BaseResponse<AcceptanceDocumentsData>> getDocuments(int orderId);

    Single<BaseResponse<OfferDetailsData>> getOfferDetails(int offerId);

    /**
     * Adding an offer to favorites or compare takes a caller-built OkHttp RequestBody, while
     * removal takes only the int offer id.
     */
    Completable addOfferToFavorite(RequestBody requestBody);

    Completable addOfferToCompare(RequestBody requestBody);

    Completable removeOfferFromFavorite(int offerId);

    Completable removeOfferFromCompare(int offerId);

    Single<BaseResponse<FavoritesData>> getFavorites();

    /**
     * Fetches the values for one named field of a filter, where the filter is identified by
     * objectId and objectGroup as in getFilters.
     */
    Single<BaseResponse<PZFiltersValuesData>>
        getFilterValueSource(String objectId,
                             String objectGroup, String field);

    /**
     * Uploads one caller-built multipart part, which carries its own headers and body, for the
     * given screenObjectId.
     */
    Single<BaseResponse<ResponseUploadFileItems>> uploadFiles(String screenObjectId, MultipartBody.Part file);


    /**
     * Takes an int limit alongside the offer id.
     */
    Single<BaseResponse<SimilarOffersData>> getSimilarOffers(int offerId, int limit);

    Single<BaseResponse<SavedSearchData>>
        getSavedSearches();

    Single<BaseResponse<SaveSearchSuccessData>>
        saveSearch(SaveSearchRequestBody body);

    /**
     * Saved searches are addressed by int searchId. Deleting returns only completion, and
     * updateSearch sends its changes as a String-to-String map.
     */
    Completable deleteSearch(int searchId);

    Completable updateSearch(int searchId,
                             Map<String, String> options);

    Single<BaseResponse<SimilarOffersData>> getRecentlyViewedOffers(int offerId);

    Single<BaseResponse<ProjectOffersData>> getProjectByOffers(int offerId);

    /**
     * Posts form data under a formId and objectId, with the same HashMap options as getFilters,
     * and returns the same NewPZFilterData type that getFilters does.
     */
    Single<BaseResponse<NewPZFilterData>> updateFilter(ServiceFormData body, String formId,
                                                       String objectId, HashMap<String, Object> options);

    Single<BaseResponse<BookingRatesData>> getBookingRates(String id);

    /**
     * This method and confirmBookingRates share the RequestRatesConfirmData body. Only this one
     * takes an offer id, and only confirm returns data.
     */
    Completable updateBookingRates(RequestRatesConfirmData body, int offerId);

    Single<BaseResponse<BookingPlaceDetailData>> confirmBookingRates(RequestRatesConfirmData body);

    Single<BaseResponse<BookingPlaceDetailData>> getAcceptanceDetails(int offerId);

    /**
     * Takes a raw RequestBody plus an int code and returns the same BookingPlaceDetailData as
     * confirmBookingRates.
     */
    Single<BaseResponse<BookingPlaceDetailData>> bookingConfirm(RequestBody body, int code);

    Single<BaseResponse<PZBillsData>> getTransactionBills(String id);

    /**
     * Both this method and sendDealData return DealStagesData for a String deal id, and
     * sendDealData also carries ServiceFormData.
     */
    Single<BaseResponse<DealStagesData>> getDealStages(String dealId);

    Single<BaseResponse<BookingPageConfirmData>> getBookingConfirm(int offerId);

    Single<BaseResponse<DealStagesData>> sendDealData(String dealId, ServiceFormData body);

    Single<BaseResponse<DealResponse>> getDeal(String dealId);

    Single<BaseResponse<FiltersData>> getBookingFilters();

    /**
     * Sends a raw RequestBody for an order and reports only success or failure.
     */
    Completable acceptanceFinished(int orderId, RequestBody body);
}
