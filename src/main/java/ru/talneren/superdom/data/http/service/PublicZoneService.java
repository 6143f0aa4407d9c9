/*
 * Declares the public-zone and showcase endpoints: the newsfeed, filter forms and their remote
 * value lists, offers with similar and recently viewed lists, compare and favorites, booking, deal
 * stages and invoices, acceptance, and saved searches. Booking calls made after creation take a
 * booking id in the path or the query. Every acceptance call is keyed by the offer id under
 * showcase/offers/{id}/acceptance.
 */
package ru.talneren.superdom.data.http.service;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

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

public interface PublicZoneService {

    @GET("publiczone/newsfeed")
    Single<BaseResponse<EventsData>> getEvents(@Query("fromRow") int fromRow);

    /**
     * filterType selects the filter form, and region is dropped when null. Each options entry
     * becomes an extra query parameter sent through toString; Retrofit rejects a null value in the
     * map when it builds the request.
     */
    @GET("showcase/filters/{filter_type}")
    Single<BaseResponse<NewPZFilterData>> getFilters(@Path("filter_type") String filterType, @Query("region") String region, @QueryMap Map<String, Object> options);

    /**
     * The whole relative path comes from remoteValueSource and is inserted unencoded, so slashes
     * in it stay path separators. influenceFormElementValue is also sent exactly as given, so the
     * caller must percent-encode any reserved characters first.
     */
    @GET("{remoteValueSource}")
    Single<BaseResponse<PZFiltersValuesData>> getFilterValueSource(@Path(value = "remoteValueSource", encoded = true) String path,
                                                                   @Query("formElementId") String id,
                                                                   @Query(value = "influenceFormElementValue", encoded = true) String data);

    /**
     * Posts the current form state and gets back NewPZFilterData. The path, region and options are
     * handled as in getFilters.
     */
    @POST("showcase/filters/{filter_type}")
    Single<BaseResponse<NewPZFilterData>> updateFilters(@Path("filter_type") String filter_type, @Body ServiceFormData body, @Query("region") String region, @QueryMap Map<String, Object> options);

    /**
     * Two overloads share this path. This one adds the fromOffer flag, sent as true or false; the
     * one below leaves the parameter out entirely.
     */
    @GET("publiczone/newsfeed/{id}/{entityName}")
    Single<BaseResponse<NewsfeedDetailsData>> loadNewsfeedDetails(@Path("id") String id,
                                                                  @Path("entityName") String entityName,
                                                                  @Query("fromOffer") boolean fromOffer);

    @GET("publiczone/newsfeed/{id}/{entityName}")
    Single<BaseResponse<NewsfeedDetailsData>> loadNewsfeedDetails(@Path("id") String id,
                                                                  @Path("entityName") String entityName);
    @GET("publiczone/booking/filters")
    Single<BaseResponse<FiltersData>> getBookingFilters();

    @GET("showcase/bookings/{booking_id}/renovations")
    Single<BaseResponse<RenovationData>> getBookingRenovations(@Path("booking_id") int id);
    /**
     * Each options entry becomes a query parameter. The non-authorized variant below takes the
     * same map under its own path.
     */
    @GET("publiczone/booking")
    Single<BaseResponse<ReservationData>> getReservationsAuthorized(@QueryMap Map<String, String> options);

    @GET("publiczone/booking/non-authorized")
    Single<BaseResponse<ReservationData>> getReservationsUnauthorized(@QueryMap Map<String, String> options);

    @GET("publiczone/favorites")
    Single<BaseResponse<FavoritesData>> getFavorite();
    /**
     * Leading-slash paths in this interface, such as this one, resolve from the host root rather
     * than under any base URL path.
     */
    @GET("/showcase/offers/{id}")
    Single<BaseResponse<OfferDetailsData>> getOfferDetails(@Path("id") int id);

    @GET("showcase/offers/{offerId}/similar")
    Single<BaseResponse<SimilarOffersData>> getSimilarOffers(@Path("offerId") int offerId, @Query("similarCriteria") int similarCriteria);

    @GET("showcase/offers/{offer_id}/renovations")
    Single<BaseResponse<RenovationData>> getOfferRenovations(@Path("offer_id") int offerId);

    /**
     * Takes a raw RequestBody, so the caller builds both the payload and its media type. Removing
     * from compare passes the offer id as a query value instead, and removing a favorite passes it
     * in the path.
     */
    @POST("showcase/offers/compare")
    Completable addOfferToCompare(@Body RequestBody body);

    @POST("showcase/favorites")
    Completable addOfferToFavorite(@Body RequestBody body);

    @DELETE("showcase/offers/compare")
    Completable removeOfferFromCompare(@Query("offerId") int offerId);

    @DELETE("showcase/favorites/{offerId}")
    Completable removeOfferFromFavorite(@Path("offerId") int offerId);

    /**
     * offerId is a String here, though the other offer calls take an int. A null value drops the
     * parameter.
     */
    @GET("showcase/booking-options")
    Single<BaseResponse<BookingRatesData>> getBookingRates(@Query("offerId") String offerId);

    /**
     * The int argument, named offerId, is sent as the bookingId query value.
     */
    @GET("showcase/booking-form")
    Single<BaseResponse<BookingFormData>> getBookingForm(@Query("bookingId") int offerId);

    @POST("showcase/booking-form")
    Single<BaseResponse<BookingErrorData>> sendBookingForm(@Query("bookingId") int bookingId,
                                                           @Body ServiceFormData body);

    /**
     * PATCHes the booking with this id, using the same RequestRatesConfirmData that
     * confirmBookingRates posts without an id. Only success or failure comes back.
     */
    @PATCH("showcase/bookings/{id}")
    Completable updateBookingRates(@Body RequestRatesConfirmData body, @Path("id") int id);

    @POST("showcase/bookings")
    Single<BaseResponse<BookingPlaceDetailData>> confirmBookingRates(@Body RequestRatesConfirmData body);

    /**
     * Confirms by booking id with a raw body the caller builds. It returns BookingPlaceDetailData,
     * the same type as confirmBookingRates and getDetailsAcceptance.
     */
    @POST("/showcase/bookings/{id}/confirm")
    Single<BaseResponse<BookingPlaceDetailData>> bookingConfirm(@Body RequestBody body, @Path("id") int id);

    @GET("showcase/bookings/{bookingId}/summary")
    Single<BaseResponse<BookingPageConfirmData>> getBookingConfirm(@Path("bookingId") int bookingId);

    /**
     * dealStageId travels in the query and the form values go in the body. The response is parsed
     * as DealStagesData, the type getDealStage also returns.
     */
    @POST("/showcase/deal-stage-form")
    Single<BaseResponse<DealStagesData>> sendDealData(@Query("dealStageId") String dealStageId, @Body ServiceFormData body);
    /**
     * The path placeholder contains a hyphen, which Retrofit accepts in path parameter names.
     */
    @GET("/showcase/deals/{deal-id}")
    Single<BaseResponse<DealResponse>> getDeal(@Path("deal-id") String dealId);

    @GET("/showcase/deal-stages/{deal-id}")
    Single<BaseResponse<DealStagesData>> getDealStage(@Path("deal-id") String dealId);

    @GET("/showcase/deal-invoices")
    Single<BaseResponse<PZBillsData>> getTransactionBills(@Query("dealId") String dealId);


    @GET("showcase/offers/{id}/acceptance/record")
    Single<BaseResponse<AcceptanceRecordData>> getDateAcceptance(@Path("id") int id);

    /**
     * date is an int query value; this interface does not fix its unit or epoch.
     */
    @GET("showcase/offers/{id}/acceptance/record/available-time-slots")
    Single<BaseResponse<AvailableTimes>> getTimeAcceptance(@Path("id") int id, @Query("date") int date);

    /**
     * Posts the request data for the offer's acceptance record and gets calendar event data back.
     * cancelAcceptance below needs only the offer id.
     */
    @POST("/showcase/offers/{id}/acceptance/record")
    Single<BaseResponse<AcceptanceCalendarEventData>> acceptanceRecord(@Path("id") int id, @Body AcceptanceRecordRequestData request);

    @GET("showcase/offers/{id}/acceptance")
    Single<BaseResponse<AcceptanceStatusData>> getAcceptanceStatus(@Path("id") int id);

    @GET("showcase/offers/{id}/acceptance/get")
    Single<BaseResponse<BookingPlaceDetailData>> getDetailsAcceptance(@Path("id") int id);

    @POST("showcase/offers/{id}/acceptance/record/cancel")
    Completable cancelAcceptance(@Path("id") int id);

    @GET("showcase/offers/{id}/acceptance/history")
    Single<BaseResponse<AcceptanceHistoryData>> getAcceptanceHistory(@Path("id") int id);

    @GET("showcase/offers/{id}/acceptance/documents")
    Single<BaseResponse<AcceptanceDocumentsData>> getAcceptanceDocuments(@Path("id") int id);

    @GET("showcase/offers/{id}/acceptance/form")
    Single<BaseResponse<AcceptanceFormData>> getAcceptanceForm(@Path("id") int id);

    /**
     * Defects are posted to the same form path that getAcceptanceForm reads. acceptanceFinished
     * posts a raw body to the /save sub-path, resolved from the host root.
     */
    @POST("showcase/offers/{id}/acceptance/form")
    Completable addDefect(@Path("id") int id, @Body AddDefectData request);

    @POST("/showcase/offers/{id}/acceptance/form/save")
    Completable acceptanceFinished(@Path("id") int id, @Body RequestBody body);

    @GET("construction/filter-favorites")
    Single<BaseResponse<SavedSearchData>> getSavedSearches();

    /**
     * Saved searches are listed and created under the relative path but deleted and patched under
     * the root-based one. updateSearch sends its map as the request body, serialized by the
     * configured converter.
     */
    @DELETE("/construction/filter-favorites/{id}")
    Completable deleteSearch(@Path("id") int id);

    @POST("construction/filter-favorites")
    Single<BaseResponse<SaveSearchSuccessData>> saveSearch(@Body SaveSearchRequestBody requestBody);

    @PATCH("/construction/filter-favorites/{id}")
    Completable updateSearch(@Path("id") int id, @Body Map<String, String> query);

    @GET("showcase/building-projects/{buildingId}/offers")
    Single<BaseResponse<ProjectOffersData>> getProjectByOffers(@Path("buildingId") int buildingId);

    /**
     * excludeId is an int, so it is always sent; the caller passes the offer id to exclude.
     */
    @GET("showcase/offers/recently-viewed")
    Single<BaseResponse<SimilarOffersData>> getRecentlyViewedOffers(@Query("excludeId") int id);

}
