/*
 * Gathers the public-zone endpoints of PublicZoneService behind one repository: favorites,
 * reservations, filters, booking rates and forms, deals and bills, offers, newsfeed, renovations,
 * acceptance, saved searches, and the favorite and compare lists. Most methods call a single
 * service method and compose its Single with apiCompose, or its Completable with
 * apiComposeCompletable. Both transformers come from BaseRemoteRepository, which is built with the
 * ApiErrorHandler passed to super. Two methods choose between two service endpoints by a boolean
 * flag, and file upload goes to a separate UploadFileService. The class holds only the two service
 * references, so its calls need no particular order.
 */
package ru.talneren.superdom.data.http.repository;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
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
import ru.talneren.superdom.data.http.repository.boundary.PublicZoneRepository;
import ru.talneren.superdom.data.http.service.PublicZoneService;
import ru.talneren.superdom.data.http.service.UploadFileService;

public class PublicZoneRepositoryImpl extends BaseRemoteRepository implements PublicZoneRepository {

    /**
     * Serves every method except uploadFiles.
     */
    private final PublicZoneService publicZoneService;
    /**
     * Used only by uploadFiles, which passes it the target URL supplied by the caller.
     */
    private final UploadFileService uploadFileService;

    /**
     * Sends one multipart part to filesApiUrl through UploadFileService and returns that Single as
     * is. Unlike every other method here, it is not composed with apiCompose, so whatever that
     * transformer does to the other responses is not applied to upload results.
     */
    @Override
    public Single<BaseResponse<ResponseUploadFileItems>> uploadFiles(String filesApiUrl, MultipartBody.Part file) {
        return uploadFileService.uploadFiles(filesApiUrl, file);
    }

    /**
     * Takes both services and forwards the ApiErrorHandler to BaseRemoteRepository before the two
     * fields are set.
     */
    public PublicZoneRepositoryImpl(ApiErrorHandler apiErrorHandler, PublicZoneService publicZoneService, UploadFileService uploadFileService) {
        super(apiErrorHandler);

        this.publicZoneService = publicZoneService;
        this.uploadFileService = uploadFileService;
    }

    /**
     * Calls the service method named getFavorite (singular) and passes its FavoritesData response
     * through apiCompose.
     */
    @Override
    public Single<BaseResponse<FavoritesData>> getFavorites() {
        return publicZoneService.getFavorite().compose(apiCompose());
    }

    /**
     * Chooses the endpoint by isAuthorized: true goes to getReservationsAuthorized and false to
     * getReservationsUnauthorized. Both paths receive the same params map and the same apiCompose
     * wrapping, so callers see one result type whichever path runs.
     */
    @Override
    public Single<BaseResponse<ReservationData>> getReservations(boolean isAuthorized, Map<String,String> params) {
        if (isAuthorized) {
            return publicZoneService.getReservationsAuthorized(params).compose(apiCompose());
        } else {
            return publicZoneService.getReservationsUnauthorized(params).compose(apiCompose());
        }
    }

    /**
     * Fetches the filter definitions for a category; filterOf and the params map are passed
     * through unchanged.
     */
    @Override
    public Single<BaseResponse<NewPZFilterData>> getFilters(String category, String filterOf, HashMap<String, Object> params) {
        return publicZoneService.getFilters(category, filterOf, params).compose(apiCompose());
    }

    /**
     * Sends the filled-in form to update the filter. The service method takes category first and
     * the form data second, so the arguments are reordered here instead of being passed in
     * declaration order.
     */
    @Override
    public Single<BaseResponse<NewPZFilterData>> updateFilter(ServiceFormData data, String category, String filterOf, HashMap<String, Object> params) {
        return publicZoneService.updateFilters(category, data, filterOf, params).compose(apiCompose());
    }

    /**
     * Loads the values for one filter field from a url given by the caller, with filterId and the
     * current fieldValue as inputs.
     */
    @Override
    public Single<BaseResponse<PZFiltersValuesData>> getFilterValueSource(String url, String filterId,
                                                                          String fieldValue) {
        return publicZoneService.getFilterValueSource(url, filterId, fieldValue)
                .compose(apiCompose());
    }

    /**
     * Submits the booking form for bookingId and returns the BookingErrorData response type that
     * the service declares.
     */
    @Override
    public Single<BaseResponse<BookingErrorData>> sendBookingForm(int bookingId, ServiceFormData data) {
        return publicZoneService.sendBookingForm(bookingId, data).compose(apiCompose());
    }

    /**
     * Unlike the other booking calls, this one takes bookingId as a String.
     */
    @Override
    public Single<BaseResponse<BookingRatesData>> getBookingRates(String bookingId) {
        return publicZoneService.getBookingRates(bookingId).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<BookingFormData>> getBookingForm(int bookingId) {
        return publicZoneService.getBookingForm(bookingId).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<BookingPageConfirmData>> getBookingConfirm(int bookingId) {
        return publicZoneService.getBookingConfirm(bookingId).compose(apiCompose());
    }

    /**
     * The parameter named bookingId is the whole RequestRatesConfirmData body sent to the service;
     * the reply is typed as BookingPlaceDetailData.
     */
    @Override
    public Single<BaseResponse<BookingPlaceDetailData>> confirmBookingRates(RequestRatesConfirmData bookingId) {
        return publicZoneService.confirmBookingRates(bookingId).compose(apiCompose());
    }

    /**
     * Updates the rate identified by bookingRateId with data. The call yields a Completable, so
     * apiComposeCompletable is used.
     */
    @Override
    public Completable updateBookingRates(RequestRatesConfirmData data, int bookingRateId) {
        return publicZoneService.updateBookingRates(data,bookingRateId)
                .compose(apiComposeCompletable());
    }

    /**
     * Takes a prebuilt okhttp RequestBody instead of a model object, so the caller decides how the
     * body is encoded. bookingId is passed to the service second.
     */
    @Override
    public Single<BaseResponse<BookingPlaceDetailData>> bookingConfirm(RequestBody data, int bookingId) {
        return publicZoneService.bookingConfirm(data,bookingId).compose(apiCompose());
    }

    /**
     * Loads the deal for an offer, keyed by a String offerId.
     */
    @Override
    public Single<BaseResponse<DealResponse>> getDeal(String offerId) {
        return publicZoneService.getDeal(offerId).compose(apiCompose());
    }

    /**
     * Delegates to the service method named getDealStage (singular) for the stages tied to
     * offerId.
     */
    @Override
    public Single<BaseResponse<DealStagesData>> getDealStages(String offerId) {
        return publicZoneService.getDealStage(offerId).compose(apiCompose());
    }

    /**
     * Posts the form data for dealId and receives the stage list as DealStagesData.
     */
    @Override
    public Single<BaseResponse<DealStagesData>> sendDealData(String dealId, ServiceFormData dataForm) {
        return publicZoneService.sendDealData(dealId, dataForm).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<PZBillsData>> getTransactionBills(String dealId) {
        return publicZoneService.getTransactionBills(dealId).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<OfferDetailsData>> getOfferDetails(int offerId){
        return publicZoneService.getOfferDetails(offerId).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<FiltersData>> getBookingFilters(){
        return publicZoneService.getBookingFilters().compose(apiCompose());
    }

    /**
     * fromRow goes to the service unchanged; no range check is made here.
     */
    @Override
    public Single<BaseResponse<EventsData>> getEvents(int fromRow){
        return publicZoneService.getEvents(fromRow).compose(apiCompose());
    }

    /**
     * This overload also forwards ignoreTypeCheck. The two-argument version below calls the
     * service overload that lacks that flag.
     */
    @Override
    public Single<BaseResponse<NewsfeedDetailsData>> loadNewsfeedDetails(String id, String entityName, boolean ignoreTypeCheck){
        return publicZoneService.loadNewsfeedDetails(id, entityName, ignoreTypeCheck).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<NewsfeedDetailsData>> loadNewsfeedDetails(String id, String entityName){
        return publicZoneService.loadNewsfeedDetails(id, entityName).compose(apiCompose());
    }

    /**
     * The flag picks the source: true reads renovations through getOfferRenovations and false
     * through getBookingRenovations, both with the same id.
     */
    @Override
    public Single<BaseResponse<RenovationData>> getRenovations(int offerId, boolean differentBooking){
        if (differentBooking) {
            return publicZoneService.getOfferRenovations(offerId).compose(apiCompose());
        } else {
            return publicZoneService.getBookingRenovations(offerId).compose(apiCompose());
        }
    }

    /**
     * Maps to the service method getDetailsAcceptance and returns the same BookingPlaceDetailData
     * type that the booking calls use.
     */
    @Override
    public Single<BaseResponse<BookingPlaceDetailData>> getAcceptanceDetails(int idOffer) {
        return publicZoneService.getDetailsAcceptance(idOffer).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<AcceptanceRecordData>> getDateAcceptance(int idOffer) {
        return publicZoneService.getDateAcceptance(idOffer).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<AcceptanceStatusData>> getAcceptanceStatus(int offerId) {
        return publicZoneService.getAcceptanceStatus(offerId).compose(apiCompose());
    }

    /**
     * Both ids go to getTimeAcceptance in the order offer, then day.
     */
    @Override
    public Single<BaseResponse<AvailableTimes>> getAcceptanceTimes(int idOffer,int idDay) {
        return publicZoneService.getTimeAcceptance(idOffer,idDay).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<AcceptanceFormData>> getAcceptanceForm(int offerId) {
        return publicZoneService.getAcceptanceForm(offerId).compose(apiCompose());
    }

    /**
     * Reports a defect for the given id. The call yields a Completable, so apiComposeCompletable
     * is used.
     */
    @Override
    public Completable addDefect(int id, AddDefectData data) {
        return publicZoneService.addDefect(id, data)
                .compose(apiComposeCompletable());
    }

    /**
     * Cancels the acceptance for offerId; completion or an error is the only signal the caller
     * gets.
     */
    @Override
    public Completable cancelAcceptance(int offerId) {
        return publicZoneService.cancelAcceptance(offerId)
                .compose(apiComposeCompletable());
    }

    /**
     * Sends the record request for offerId and returns the AcceptanceCalendarEventData the service
     * replies with.
     */
    @Override
    public Single<BaseResponse<AcceptanceCalendarEventData>> acceptanceRecord(int offerId,
                                                                              AcceptanceRecordRequestData data) {
        return publicZoneService.acceptanceRecord(offerId,data).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<AcceptanceDocumentsData>> getDocuments(int offerId) {
        return publicZoneService.getAcceptanceDocuments(offerId).compose(apiCompose());
    }

    /**
     * The acceptance result is sent as a raw RequestBody built by the caller; only completion or
     * an error comes back.
     */
    @Override
    public Completable acceptanceFinished(int offerId, RequestBody resultAcceptance) {
        return publicZoneService.acceptanceFinished(offerId, resultAcceptance)
                .compose(apiComposeCompletable());
    }

    @Override
    public Single<BaseResponse<AcceptanceHistoryData>> getAcceptanceHistory(int idOffer) {
        return publicZoneService.getAcceptanceHistory(idOffer).compose(apiCompose());
    }

    /**
     * The repository caches nothing, so each call asks the service again. That includes calls made
     * after saveSearch, deleteSearch or updateSearch.
     */
    @Override
    public Single<BaseResponse<SavedSearchData>> getSavedSearches() {
        return publicZoneService.getSavedSearches().compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<SaveSearchSuccessData>> saveSearch(SaveSearchRequestBody data) {
        return publicZoneService.saveSearch(data).compose(apiCompose());
    }

    @Override
    public Completable deleteSearch(int id) {
        return publicZoneService.deleteSearch(id).compose(apiComposeCompletable());
    }

    /**
     * Updates saved search id with a map of string parameters; the map goes to the service as
     * given.
     */
    @Override
    public Completable updateSearch(int id, Map<String, String> params) {
        return publicZoneService.updateSearch(id, params).compose(apiComposeCompletable());
    }

    @Override
    public Single<BaseResponse<ProjectOffersData>> getProjectByOffers(int offerId){
        return publicZoneService.getProjectByOffers(offerId).compose(apiCompose());
    }

    /**
     * from is forwarded as the second argument alongside offerId; no range check is made here.
     */
    @Override
    public Single<BaseResponse<SimilarOffersData>> getSimilarOffers(int offerId, int from){
        return publicZoneService.getSimilarOffers(offerId, from).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<SimilarOffersData>> getRecentlyViewedOffers(int dontIncludeId){
        return publicZoneService.getRecentlyViewedOffers(dontIncludeId).compose(apiCompose());
    }

    /**
     * Adding takes the offer id wrapped in a RequestBody, while removeOfferFromFavorite below
     * takes a plain int. Both return a Completable.
     */
    @Override
    public Completable addOfferToFavorite(RequestBody offerId) {
        return publicZoneService.addOfferToFavorite(offerId)
                .compose(apiComposeCompletable());
    }

    @Override
    public Completable removeOfferFromFavorite(int offerId) {
        return publicZoneService.removeOfferFromFavorite(offerId).compose(apiComposeCompletable());
    }

    /**
     * The compare list follows the same split as favorites: removal takes an int id, while
     * addOfferToCompare below takes a RequestBody.
     */
    @Override
    public Completable removeOfferFromCompare(int offerId) {
        return publicZoneService.removeOfferFromCompare(offerId).compose(apiComposeCompletable());
    }

    @Override
    public Completable addOfferToCompare(RequestBody offerId) {
        return publicZoneService.addOfferToCompare(offerId).compose(apiComposeCompletable());
    }
}
