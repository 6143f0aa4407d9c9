/*
 * Turns Retrofit HTTP interface types into working service objects for injection. Each method
 * receives a Retrofit from the graph and calls create(), which returns a dynamic proxy whose
 * method calls become HTTP requests. Methods with a plain Retrofit parameter and those with
 * @Named("retrofit_parking") bind to two different Retrofit bindings, since Dagger treats the
 * qualifier as part of the key. Each method is wrapped by a matching factory class named after the
 * method, and the repository factories consume these services through providers.
 */
package ru.talneren.superdom.di.module;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

import ru.talneren.superdom.data.http.service.AboutAppService;
import ru.talneren.superdom.data.http.service.AcceptanceService;
import ru.talneren.superdom.data.http.service.AdvertsService;
import ru.talneren.superdom.data.http.service.AutoPaymentService;
import ru.talneren.superdom.data.http.service.BannerInfoService;
import ru.talneren.superdom.data.http.service.BookingService;
import ru.talneren.superdom.data.http.service.BrendService;
import ru.talneren.superdom.data.http.service.CallbackBookingService;
import ru.talneren.superdom.data.http.service.CamerasService;
import ru.talneren.superdom.data.http.service.CarsService;
import ru.talneren.superdom.data.http.service.ChatService;
import ru.talneren.superdom.data.http.service.CompareService;
import ru.talneren.superdom.data.http.service.ContactsService;
import ru.talneren.superdom.data.http.service.CustomerRegistrationService;
import ru.talneren.superdom.data.http.service.CustomerService;
import ru.talneren.superdom.data.http.service.DefectsService;
import ru.talneren.superdom.data.http.service.EventService;
import ru.talneren.superdom.data.http.service.FaqService;
import ru.talneren.superdom.data.http.service.InvoicesService;
import ru.talneren.superdom.data.http.service.LoyaltyProgramService;
import ru.talneren.superdom.data.http.service.MainPlacementService;
import ru.talneren.superdom.data.http.service.MortgageService;
import ru.talneren.superdom.data.http.service.NewPlacementMainService;
import ru.talneren.superdom.data.http.service.NewsfeedDetailsService;
import ru.talneren.superdom.data.http.service.NewsfeedService;
import ru.talneren.superdom.data.http.service.ParkingService;
import ru.talneren.superdom.data.http.service.PayService;
import ru.talneren.superdom.data.http.service.PaymentsTypeService;
import ru.talneren.superdom.data.http.service.PlaceDetailService;
import ru.talneren.superdom.data.http.service.ProfileService;
import ru.talneren.superdom.data.http.service.PromotionService;
import ru.talneren.superdom.data.http.service.PublicZoneMyPlaceService;
import ru.talneren.superdom.data.http.service.PublicZoneService;
import ru.talneren.superdom.data.http.service.RefundService;
import ru.talneren.superdom.data.http.service.RegistrationSearchService;
import ru.talneren.superdom.data.http.service.RootAccessService;
import ru.talneren.superdom.data.http.service.SecurityService;
import ru.talneren.superdom.data.http.service.ServiceService;
import ru.talneren.superdom.data.http.service.ShowCaseService;
import ru.talneren.superdom.data.http.service.SipConnectionService;
import ru.talneren.superdom.data.http.service.SmarthomeService;
import ru.talneren.superdom.data.http.service.UjinAccessService;
import ru.talneren.superdom.data.http.service.UploadFileService;
import ru.talneren.superdom.data.http.service.UsefullContactsService;

/**
 * Builds every Retrofit service of the app. None is scoped, so each injection creates its service
 * anew. The registration, registration search, SIP connection and parking services use the
 * "retrofit_parking" client, the others the main one.
 */
@Module
public class RetrofitServicesModule {

    /**
     * Retrofit.create throws IllegalArgumentException if the given class is not an interface, so
     * each service type here must be declared as one.
     */
    @Provides
    public AboutAppService provideAboutAppService(Retrofit retrofit) {
        return retrofit.create(AboutAppService.class);
    }

    /**
     * Same pattern as every method below: one Retrofit in, one proxy out, with no state kept in
     * the module.
     */
    @Provides
    public AcceptanceService provideAcceptanceService(Retrofit retrofit) {
        return retrofit.create(AcceptanceService.class);
    }

    @Provides
    public AdvertsService provideAdvertsService(Retrofit retrofit) {
        return retrofit.create(AdvertsService.class);
    }

    @Provides
    public AutoPaymentService provideAutoPaymentService(Retrofit retrofit) {
        return retrofit.create(AutoPaymentService.class);
    }

    /**
     * Takes an unqualified Retrofit parameter, so this service talks to the main client's base URL
     * and settings.
     */
    @Provides
    public BannerInfoService provideBannerInfoService(Retrofit retrofit) {
        return retrofit.create(BannerInfoService.class);
    }

    /**
     * Like its neighbours, this service's network calls inherit whatever converters and call
     * adapters the main Retrofit was built with.
     */
    @Provides
    public BookingService provideBookingService(Retrofit retrofit) {
        return retrofit.create(BookingService.class);
    }

    @Provides
    public BrendService provideBrendService(Retrofit retrofit) {
        return retrofit.create(BrendService.class);
    }

    @Provides
    public CallbackBookingService provideCallbackBookingService(Retrofit retrofit) {
        return retrofit.create(CallbackBookingService.class);
    }

    @Provides
    public CamerasService provideCamerasService(Retrofit retrofit) {
        return retrofit.create(CamerasService.class);
    }

    @Provides
    public CarsService provideCarsService(Retrofit retrofit) {
        return retrofit.create(CarsService.class);
    }

    @Provides
    public ChatService provideChatService(Retrofit retrofit) {
        return retrofit.create(ChatService.class);
    }

    @Provides
    public CompareService provideCompareService(Retrofit retrofit) {
        return retrofit.create(CompareService.class);
    }

    @Provides
    public ContactsService provideContactsService(Retrofit retrofit) {
        return retrofit.create(ContactsService.class);
    }

    @Provides
    public CustomerService provideCustomerService(Retrofit retrofit) {
        return retrofit.create(CustomerService.class);
    }

    /**
     * There is no error handling here, so a failure in create() propagates straight to whoever
     * requested the service.
     */
    @Provides
    public DefectsService provideDefectsService(Retrofit retrofit) {
        return retrofit.create(DefectsService.class);
    }

    @Provides
    public EventService provideEventService(Retrofit retrofit) {
        return retrofit.create(EventService.class);
    }

    @Provides
    public FaqService provideFaqService(Retrofit retrofit) {
        return retrofit.create(FaqService.class);
    }

    /**
     * Each call of this method yields a separate proxy; nothing here shares one between injection
     * sites.
     */
    @Provides
    public InvoicesService provideInvoicesService(Retrofit retrofit) {
        return retrofit.create(InvoicesService.class);
    }

    @Provides
    public LoyaltyProgramService provideLoyaltyProgramService(Retrofit retrofit) {
        return retrofit.create(LoyaltyProgramService.class);
    }

    @Provides
    public MainPlacementService provideMainPlacementService(Retrofit retrofit) {
        return retrofit.create(MainPlacementService.class);
    }

    /**
     * The method name lacks the provide prefix. Its factory,
     * RetrofitServicesModule_MortgageCalculatorServiceFactory, calls it by this name, so a rename
     * must reach that class as well.
     */
    @Provides
    public MortgageService mortgageCalculatorService(Retrofit retrofit) {
        return retrofit.create(MortgageService.class);
    }

    @Provides
    public NewPlacementMainService provideNewPlacementMainService(Retrofit retrofit) {
        return retrofit.create(NewPlacementMainService.class);
    }

    @Provides
    public NewsfeedDetailsService provideNewsfeedDetailsService(Retrofit retrofit) {
        return retrofit.create(NewsfeedDetailsService.class);
    }

    @Provides
    public NewsfeedService provideNewsfeedService(Retrofit retrofit) {
        return retrofit.create(NewsfeedService.class);
    }

    @Provides
    public PayService providePayService(Retrofit retrofit) {
        return retrofit.create(PayService.class);
    }

    @Provides
    public PaymentsTypeService providePaymentsTypeService(Retrofit retrofit) {
        return retrofit.create(PaymentsTypeService.class);
    }

    @Provides
    public PlaceDetailService providePlaceDetailService(Retrofit retrofit) {
        return retrofit.create(PlaceDetailService.class);
    }

    /**
     * Repeating create() builds a new proxy each time. The service methods' annotations are parsed
     * when first invoked, unless the Retrofit validates eagerly.
     */
    @Provides
    public ProfileService provideProfileService(Retrofit retrofit) {
        return retrofit.create(ProfileService.class);
    }

    @Provides
    public PromotionService providePromotionService(Retrofit retrofit) {
        return retrofit.create(PromotionService.class);
    }

    @Provides
    public PublicZoneMyPlaceService providePublicZoneMyPlaceService(Retrofit retrofit) {
        return retrofit.create(PublicZoneMyPlaceService.class);
    }

    @Provides
    public PublicZoneService providePublicZoneService(Retrofit retrofit) {
        return retrofit.create(PublicZoneService.class);
    }

    /**
     * Takes no qualifier, like the others above, so changing the main Retrofit's base URL moves
     * this service too.
     */
    @Provides
    public RefundService provideRefundService(Retrofit retrofit) {
        return retrofit.create(RefundService.class);
    }

    /**
     * Consumed by the RootAccessRepository factory together with UploadFileService; both come from
     * the unqualified client.
     */
    @Provides
    public RootAccessService provideRootAccessService(Retrofit retrofit) {
        return retrofit.create(RootAccessService.class);
    }

    /**
     * Feeds the SecurityRepository factory through a provider, so each repository build asks for a
     * new proxy.
     */
    @Provides
    public SecurityService provideSecurityService(Retrofit retrofit) {
        return retrofit.create(SecurityService.class);
    }

    /**
     * Feeds the ServiceRepository factory in the same way.
     */
    @Provides
    public ServiceService provideServiceService(Retrofit retrofit) {
        return retrofit.create(ServiceService.class);
    }

    /**
     * Consumed by the ShowCaseRepository factory; unlike most methods here, the name has no
     * provide prefix.
     */
    @Provides
    public ShowCaseService showCaseService(Retrofit retrofit) {
        return retrofit.create(ShowCaseService.class);
    }

    /**
     * Consumed by both the SmarthomeRepository and ScenariosRepository factories, so both
     * repositories go through this interface.
     */
    @Provides
    public SmarthomeService provideSmarthomeService(Retrofit retrofit) {
        return retrofit.create(SmarthomeService.class);
    }

    /**
     * Paired in the UjinAccessRepository factory with SipConnectionService, which comes from the
     * parking-named client instead.
     */
    @Provides
    public UjinAccessService provideUjinAccessService(Retrofit retrofit) {
        return retrofit.create(UjinAccessService.class);
    }

    /**
     * Taken by the RootAccessRepository factory as its third dependency.
     */
    @Provides
    public UploadFileService provideUploadFileService(Retrofit retrofit) {
        return retrofit.create(UploadFileService.class);
    }

    /**
     * Feeds the UsefullContactsRepository factory.
     */
    @Provides
    public UsefullContactsService provideUsefullContactsService(Retrofit retrofit) {
        return retrofit.create(UsefullContactsService.class);
    }

    @Provides
    public CustomerRegistrationService provideRegService(@Named("retrofit_parking") Retrofit retrofit) {
        return retrofit.create(CustomerRegistrationService.class);
    }

    /**
     * Uses the parking-named client, like the other qualified methods at the end of this module.
     */
    @Provides
    public ParkingService provideParkingService(@Named("retrofit_parking") Retrofit retrofit) {
        return retrofit.create(ParkingService.class);
    }

    /**
     * Feeds the RegistrationSearchRepository factory, so that repository talks through the
     * parking-named client.
     */
    @Provides
    public RegistrationSearchService provideRegistrationSearchService(@Named("retrofit_parking") Retrofit retrofit) {
        return retrofit.create(RegistrationSearchService.class);
    }

    /**
     * Feeds the UjinAccessRepository factory, so that repository uses both clients at once.
     */
    @Provides
    public SipConnectionService provideSipConnectionService(@Named("retrofit_parking") Retrofit retrofit) {
        return retrofit.create(SipConnectionService.class);
    }
}
