/*
 * Binds each repository interface of the HTTP data layer to an implementation for Dagger. Each
 * implementation is built from the shared ApiErrorHandler and the HTTP service types it calls.
 * Dagger matches every provider's parameters by type, so an injection site that names a repository
 * interface reaches the method returning that type, and that method's arguments come from other
 * bindings. Some services feed several repositories: ChatService goes to both chat repositories,
 * SmarthomeService to the smart home and scenarios repositories, and UploadFileService to five
 * repositories. No method carries a scope annotation, so every injection runs the method again and
 * gets a new object.
 */
package ru.talneren.superdom.di.module;

import dagger.Module;
import dagger.Provides;

import ru.talneren.superdom.data.device.boundary.GalleryDataSource;
import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.repository.AboutAppRepositoryImpl;
import ru.talneren.superdom.data.http.repository.AcceptanceRepositoryImpl;
import ru.talneren.superdom.data.http.repository.AdvertsRepositoryImpl;
import ru.talneren.superdom.data.http.repository.AutoPaymentRepositoryImpl;
import ru.talneren.superdom.data.http.repository.BannerInfoRepositoryImpl;
import ru.talneren.superdom.data.http.repository.BookingRepositoryImpl;
import ru.talneren.superdom.data.http.repository.BrendRepositoryImpl;
import ru.talneren.superdom.data.http.repository.CallbackBookingRepositoryImpl;
import ru.talneren.superdom.data.http.repository.CamerasRepositoryImpl;
import ru.talneren.superdom.data.http.repository.CarsRepositoryImpl;
import ru.talneren.superdom.data.http.repository.ChatRepositoryImpl;
import ru.talneren.superdom.data.http.repository.CompareRepositoryImpl;
import ru.talneren.superdom.data.http.repository.ContactsRepositoryImpl;
import ru.talneren.superdom.data.http.repository.CustomerRepositoryImpl;
import ru.talneren.superdom.data.http.repository.DefectsRepositoryImpl;
import ru.talneren.superdom.data.http.repository.EventRepositoryImpl;
import ru.talneren.superdom.data.http.repository.FaqRepositoryImpl;
import ru.talneren.superdom.data.http.repository.InvoicesRepositoryImpl;
import ru.talneren.superdom.data.http.repository.LoyaltyProgramRepositoryImpl;
import ru.talneren.superdom.data.http.repository.MainPlacementRepositoryImpl;
import ru.talneren.superdom.data.http.repository.MortgageRepositoryImpl;
import ru.talneren.superdom.data.http.repository.NewChatRepositoryImpl;
import ru.talneren.superdom.data.http.repository.NewPlacementMainRepositoryImpl;
import ru.talneren.superdom.data.http.repository.NewsfeedDetailsRepositoryImpl;
import ru.talneren.superdom.data.http.repository.NewsfeedRepositoryImpl;
import ru.talneren.superdom.data.http.repository.ParkingRepositoryImpl;
import ru.talneren.superdom.data.http.repository.PayRepositoryImpl;
import ru.talneren.superdom.data.http.repository.PaymentsTypeRepositoryImpl;
import ru.talneren.superdom.data.http.repository.PlaceDetailRepositoryImpl;
import ru.talneren.superdom.data.http.repository.ProfileRepositoryImpl;
import ru.talneren.superdom.data.http.repository.PromotionRepositoryImpl;
import ru.talneren.superdom.data.http.repository.PublicZoneMyPlaceRepositoryImpl;
import ru.talneren.superdom.data.http.repository.PublicZoneRepositoryImpl;
import ru.talneren.superdom.data.http.repository.RefundRepositoryImpl;
import ru.talneren.superdom.data.http.repository.RegistrationSearchRepositoryImpl;
import ru.talneren.superdom.data.http.repository.RootAccessRepositoryImpl;
import ru.talneren.superdom.data.http.repository.ScenariosRepositoryImpl;
import ru.talneren.superdom.data.http.repository.SecurityRepositoryImpl;
import ru.talneren.superdom.data.http.repository.ServiceRepositoryImpl;
import ru.talneren.superdom.data.http.repository.ShowCaseRepositoryImpl;
import ru.talneren.superdom.data.http.repository.SmarthomeRepositoryImpl;
import ru.talneren.superdom.data.http.repository.UjinAccessRepositoryImpl;
import ru.talneren.superdom.data.http.repository.UsefullContactsRepositoryImpl;
import ru.talneren.superdom.data.http.repository.boundary.AboutAppRepository;
import ru.talneren.superdom.data.http.repository.boundary.AcceptanceRepository;
import ru.talneren.superdom.data.http.repository.boundary.AdvertsRepository;
import ru.talneren.superdom.data.http.repository.boundary.AutoPaymentRepository;
import ru.talneren.superdom.data.http.repository.boundary.BannerInfoRepository;
import ru.talneren.superdom.data.http.repository.boundary.BookingRepository;
import ru.talneren.superdom.data.http.repository.boundary.BrendRepository;
import ru.talneren.superdom.data.http.repository.boundary.CallbackBookingRepository;
import ru.talneren.superdom.data.http.repository.boundary.CamerasRepository;
import ru.talneren.superdom.data.http.repository.boundary.CarsRepository;
import ru.talneren.superdom.data.http.repository.boundary.ChatRepository;
import ru.talneren.superdom.data.http.repository.boundary.CompareRepository;
import ru.talneren.superdom.data.http.repository.boundary.ContactsRepository;
import ru.talneren.superdom.data.http.repository.boundary.CustomerRepository;
import ru.talneren.superdom.data.http.repository.boundary.DefectsRepository;
import ru.talneren.superdom.data.http.repository.boundary.EventRepository;
import ru.talneren.superdom.data.http.repository.boundary.FaqRepository;
import ru.talneren.superdom.data.http.repository.boundary.InvoicesRepository;
import ru.talneren.superdom.data.http.repository.boundary.LoyaltyProgramRepository;
import ru.talneren.superdom.data.http.repository.boundary.MainPlacementRepository;
import ru.talneren.superdom.data.http.repository.boundary.MortgageRepository;
import ru.talneren.superdom.data.http.repository.boundary.NewChatRepository;
import ru.talneren.superdom.data.http.repository.boundary.NewPlacementMainRepository;
import ru.talneren.superdom.data.http.repository.boundary.NewsfeedDetailsRepository;
import ru.talneren.superdom.data.http.repository.boundary.NewsfeedRepository;
import ru.talneren.superdom.data.http.repository.boundary.ParkingRepository;
import ru.talneren.superdom.data.http.repository.boundary.PayRepository;
import ru.talneren.superdom.data.http.repository.boundary.PaymentsTypeRepository;
import ru.talneren.superdom.data.http.repository.boundary.PlaceDetailRepository;
import ru.talneren.superdom.data.http.repository.boundary.ProfileRepository;
import ru.talneren.superdom.data.http.repository.boundary.PromotionRepository;
import ru.talneren.superdom.data.http.repository.boundary.PublicZoneMyPlaceRepository;
import ru.talneren.superdom.data.http.repository.boundary.PublicZoneRepository;
import ru.talneren.superdom.data.http.repository.boundary.RefundRepository;
import ru.talneren.superdom.data.http.repository.boundary.RegistrationSearchRepository;
import ru.talneren.superdom.data.http.repository.boundary.RootAccessRepository;
import ru.talneren.superdom.data.http.repository.boundary.ScenariosRepository;
import ru.talneren.superdom.data.http.repository.boundary.SecurityRepository;
import ru.talneren.superdom.data.http.repository.boundary.ServiceRepository;
import ru.talneren.superdom.data.http.repository.boundary.ShowCaseRepository;
import ru.talneren.superdom.data.http.repository.boundary.SmarthomeRepository;
import ru.talneren.superdom.data.http.repository.boundary.UjinAccessRepository;
import ru.talneren.superdom.data.http.repository.boundary.UsefullContactsRepository;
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
 * Holds no fields, so each provider depends only on its arguments. The factory classes in this
 * package call these methods on a module instance handed to them and throw if one returns null.
 */
@Module
public class RepositoryModule {
    /**
     * Each call builds a new AboutAppRepositoryImpl.
     * RepositoryModule_ProvideAboutAppRepositoryFactory fetches both arguments from their
     * providers and calls this method on every get.
     */
    @Provides
    AboutAppRepository provideAboutAppRepository(ApiErrorHandler apiErrorHandler,
                                                AboutAppService aboutAppService) {
        return new AboutAppRepositoryImpl(apiErrorHandler, aboutAppService);
    }

    /**
     * The handler comes first at the call because that is the order the CamerasRepositoryImpl
     * constructor takes. Dagger itself matches this method's parameters by type, not by position.
     */
    @Provides
    CamerasRepository provideCamerasRepository(ApiErrorHandler apiErrorHandler,
                                               CamerasService camerasService) {
        return new CamerasRepositoryImpl(apiErrorHandler, camerasService);
    }

    /**
     * ContactsRepository is a separate binding from UsefullContactsRepository further down; the
     * two take different service types.
     */
    @Provides
    ContactsRepository provideContactsRepository(ApiErrorHandler apiErrorHandler,
                                                ContactsService contactsService) {
        return new ContactsRepositoryImpl(apiErrorHandler, contactsService);
    }

    /**
     * Pairs BrendService with the handler in constructor order; no other repository in this module
     * receives BrendService.
     */
    @Provides
    BrendRepository provideBrendRepository(ApiErrorHandler apiErrorHandler,
                                           BrendService brendService) {
        return new BrendRepositoryImpl(apiErrorHandler, brendService);
    }

    /**
     * Takes UploadFileService as a third dependency. It is one of five repositories here that do,
     * and one binding supplies that type to all five.
     */
    @Provides
    PublicZoneRepository providePublicZoneRepository(ApiErrorHandler apiErrorHandler,
                                                     PublicZoneService publicZoneService,
                                                     UploadFileService uploadFileService) {
        return new PublicZoneRepositoryImpl(apiErrorHandler, publicZoneService, uploadFileService);
    }

    /**
     * BannerInfoRepository gets only the handler and BannerInfoService, with no file or gallery
     * dependency.
     */
    @Provides
    BannerInfoRepository provideBannerInfoRepository(ApiErrorHandler apiErrorHandler,
                                                     BannerInfoService bannerInfoService) {
        return new BannerInfoRepositoryImpl(apiErrorHandler, bannerInfoService);
    }

    /**
     * ServiceService is injected by type, so the short parameter name has no effect on which
     * binding Dagger picks.
     */
    @Provides
    ServiceRepository provideServiceRepository(ApiErrorHandler apiErrorHandler,
                                               ServiceService service) {
        return new ServiceRepositoryImpl(apiErrorHandler, service);
    }

    /**
     * PayRepository is built from PayService alone. AutoPaymentRepository and
     * PaymentsTypeRepository, bound elsewhere in this class, take their own services.
     */
    @Provides
    PayRepository providePayRepository(ApiErrorHandler apiErrorHandler,
                                       PayService service) {
        return new PayRepositoryImpl(apiErrorHandler, service);
    }

    /**
     * Must stay a distinct provider from ContactsRepository's, since Dagger allows only one
     * binding per type in a component.
     */
    @Provides
    UsefullContactsRepository provideUsefullContactsRepository(ApiErrorHandler apiErrorHandler,
                                                               UsefullContactsService service) {
        return new UsefullContactsRepositoryImpl(apiErrorHandler, service);
    }

    /**
     * Follows the common two-argument shape: the handler first, then the feature's service.
     */
    @Provides
    AdvertsRepository provideAdvertsRepository(ApiErrorHandler apiErrorHandler,
                                               AdvertsService service) {
        return new AdvertsRepositoryImpl(apiErrorHandler, service);
    }

    /**
     * Uses RegistrationSearchService, not CustomerRegistrationService; only the profile repository
     * receives the latter.
     */
    @Provides
    RegistrationSearchRepository provideRegistrationSearchRepository(ApiErrorHandler apiErrorHandler,
                                                                     RegistrationSearchService service) {
        return new RegistrationSearchRepositoryImpl(apiErrorHandler, service);
    }

    /**
     * Entry details come from NewsfeedDetailsService. NewsfeedRepository is provided separately
     * near the end of the class with its own service.
     */
    @Provides
    NewsfeedDetailsRepository provideNewsfeedDetailsRepository(ApiErrorHandler apiErrorHandler,
                                                               NewsfeedDetailsService service) {
        return new NewsfeedDetailsRepositoryImpl(apiErrorHandler, service);
    }

    /**
     * MainPlacementRepository and NewPlacementMainRepository are independent bindings with
     * different services, so callers pick one by the interface they inject.
     */
    @Provides
    MainPlacementRepository provideMainPlacementRepository(ApiErrorHandler apiErrorHandler,
                                                           MainPlacementService service) {
        return new MainPlacementRepositoryImpl(apiErrorHandler, service);
    }

    /**
     * If this method is removed, every injection site of AutoPaymentRepository is left without a
     * binding, and Dagger reports that when it builds the component.
     */
    @Provides
    AutoPaymentRepository provideAutoPaymentRepository(ApiErrorHandler apiErrorHandler,
                                                       AutoPaymentService service) {
        return new AutoPaymentRepositoryImpl(apiErrorHandler, service);
    }

    /**
     * The only repository here that receives SipConnectionService. It is passed as the third
     * constructor argument, after UjinAccessService.
     */
    @Provides
    UjinAccessRepository provideUjinAccessRepository(ApiErrorHandler apiErrorHandler,
                                                     UjinAccessService service,
                                                     SipConnectionService sipConnectionService) {
        return new UjinAccessRepositoryImpl(apiErrorHandler, service, sipConnectionService);
    }

    /**
     * Returns the interface type, so injection sites name only CarsRepository and never the
     * implementation class.
     */
    @Provides
    CarsRepository provideCarsRepository(ApiErrorHandler apiErrorHandler,
                                         CarsService service) {
        return new CarsRepositoryImpl(apiErrorHandler, service);
    }

    /**
     * PromotionRepository is built from the handler and PromotionService only.
     */
    @Provides
    PromotionRepository providePromotionRepository(ApiErrorHandler apiErrorHandler,
                                                   PromotionService service) {
        return new PromotionRepositoryImpl(apiErrorHandler, service);
    }

    /**
     * Like PublicZoneRepository, also takes UploadFileService, which is passed last after
     * RootAccessService.
     */
    @Provides
    RootAccessRepository provideRootAccessRepository(ApiErrorHandler apiErrorHandler,
                                                     RootAccessService service,
                                                     UploadFileService uploadFileService) {
        return new RootAccessRepositoryImpl(apiErrorHandler, service, uploadFileService);
    }

    /**
     * ParkingRepository is built from the handler and ParkingService only.
     */
    @Provides
    ParkingRepository provideParkingRepository(ApiErrorHandler apiErrorHandler,
                                               ParkingService service) {
        return new ParkingRepositoryImpl(apiErrorHandler, service);
    }

    @Provides
    CallbackBookingRepository provideCallbackBookingRepository(ApiErrorHandler apiErrorHandler,
                                                               CallbackBookingService callbackBookingService) {
        // CallbackBookingRepositoryImpl takes the service before the handler, the reverse of this
        // method's parameters. The order at the call must follow the constructor, while this
        // method's own parameter order is free.
        return new CallbackBookingRepositoryImpl(callbackBookingService, apiErrorHandler);
    }

    /**
     * The only repository that also receives GalleryDataSource from the device data layer. It gets
     * it besides ChatService and UploadFileService, and all four arguments go to the constructor
     * in parameter order.
     */
    @Provides
    ChatRepository provideChatRepository(ApiErrorHandler apiErrorHandler, ChatService chatService,
                                         GalleryDataSource galleryDataSource,
                                         UploadFileService uploadFileService) {
        return new ChatRepositoryImpl(apiErrorHandler, chatService, galleryDataSource, uploadFileService);
    }

    /**
     * Shares the ChatService binding with ChatRepository above. NewChatRepositoryImpl gets no
     * GalleryDataSource, only the service and the upload service.
     */
    @Provides
    NewChatRepository provideNewChatRepository(ApiErrorHandler apiErrorHandler,
                                               ChatService service,
                                               UploadFileService fileService) {
        return new NewChatRepositoryImpl(apiErrorHandler, service, fileService);
    }

    @Provides
    FaqRepository provideFaqRepository(ApiErrorHandler apiErrorHandler,
                                       FaqService service) {
        return new FaqRepositoryImpl(apiErrorHandler, service);
    }

    @Provides
    ProfileRepository provideProfileRepository(ApiErrorHandler apiErrorHandler,
                                               ProfileService service,
                                               UploadFileService uploadFileService,
                                               CustomerRegistrationService customerRegistrationService) {
        // Takes four dependencies, tied with ChatRepository for the most in this module. It hands
        // CustomerRegistrationService to the constructor before UploadFileService, the reverse of
        // this method's parameter order.
        return new ProfileRepositoryImpl(apiErrorHandler, service, customerRegistrationService,
                uploadFileService);
    }

    /**
     * The same SmarthomeService binding also feeds ScenariosRepository just below.
     */
    @Provides
    SmarthomeRepository provideSmarthomeRepository(ApiErrorHandler apiErrorHandler,
                                               SmarthomeService service) {
        return new SmarthomeRepositoryImpl(apiErrorHandler, service);
    }

    /**
     * Builds ScenariosRepository from SmarthomeService, since no scenarios-specific service is
     * imported here. The method name reads Scenario while the type reads Scenarios; Dagger keys
     * the binding on the return type, so only the factory class name follows the method name.
     */
    @Provides
    ScenariosRepository provideScenarioRepository(ApiErrorHandler apiErrorHandler,
                                                  SmarthomeService service) {
        return new ScenariosRepositoryImpl(apiErrorHandler, service);
    }

    /**
     * Unlike PublicZoneRepository, this one gets no UploadFileService, only
     * PublicZoneMyPlaceService.
     */
    @Provides
    PublicZoneMyPlaceRepository providePublicZoneMyPlaceRepository(ApiErrorHandler apiErrorHandler,
                                                                   PublicZoneMyPlaceService service) {
        return new PublicZoneMyPlaceRepositoryImpl(apiErrorHandler, service);
    }

    /**
     * PlaceDetailRepository is built from the handler and PlaceDetailService in constructor order.
     */
    @Provides
    PlaceDetailRepository providePlaceDetailRepository(ApiErrorHandler apiErrorHandler, PlaceDetailService service) {
        return new PlaceDetailRepositoryImpl(apiErrorHandler, service);
    }

    /**
     * LoyaltyProgramRepository takes the handler and LoyaltyProgramService only.
     */
    @Provides
    LoyaltyProgramRepository provideLoyaltyProgramRepository(ApiErrorHandler apiErrorHandler, LoyaltyProgramService service) {
        return new LoyaltyProgramRepositoryImpl(apiErrorHandler, service);
    }

    /**
     * EventRepository takes the handler and EventService only.
     */
    @Provides
    EventRepository provideEventRepository(ApiErrorHandler apiErrorHandler, EventService service) {
        return new EventRepositoryImpl(apiErrorHandler, service);
    }

    /**
     * RefundRepository takes the handler and RefundService only.
     */
    @Provides
    RefundRepository provideRefundRepository(ApiErrorHandler apiErrorHandler, RefundService service) {
        return new RefundRepositoryImpl(apiErrorHandler, service);
    }

    /**
     * NewPlacementMainRepository is independent of MainPlacementRepository and gets its own
     * NewPlacementMainService.
     */
    @Provides
    NewPlacementMainRepository provideNewPlacementMainRepository(ApiErrorHandler apiErrorHandler, NewPlacementMainService service) {
        return new NewPlacementMainRepositoryImpl(apiErrorHandler,service);
    }

    /**
     * CustomerRepository takes CustomerService only; CustomerRegistrationService goes to the
     * profile repository instead.
     */
    @Provides
    CustomerRepository provideCustomerRepository(ApiErrorHandler apiErrorHandler,
                                                 CustomerService service) {
        return new CustomerRepositoryImpl(apiErrorHandler, service);
    }

    /**
     * NewsfeedRepository takes NewsfeedService; entry details are bound separately through
     * NewsfeedDetailsRepository.
     */
    @Provides
    NewsfeedRepository provideNewsfeedRepository(ApiErrorHandler apiErrorHandler,
                                                 NewsfeedService service) {
        return new NewsfeedRepositoryImpl(apiErrorHandler, service);
    }

    @Provides
    DefectsRepository provideDefectsRepository(ApiErrorHandler apiErrorHandler,
                                               DefectsService service) {
        // DefectsRepositoryImpl's constructor takes the service first, so the arguments are
        // reversed relative to this method's parameters.
        return new DefectsRepositoryImpl(service, apiErrorHandler);
    }

    /**
     * InvoicesRepository takes the handler and InvoicesService only.
     */
    @Provides
    InvoicesRepository provideInvoicesRepository(ApiErrorHandler apiErrorHandler,
                                                 InvoicesService service) {
        return new InvoicesRepositoryImpl(apiErrorHandler, service);
    }

    /**
     * SecurityRepository takes the handler and SecurityService only.
     */
    @Provides
    SecurityRepository provideSecurityRepository(ApiErrorHandler apiErrorHandler,
                                                 SecurityService service) {
        return new SecurityRepositoryImpl(apiErrorHandler, service);
    }

    @Provides
    CompareRepository provideCompareRepository(ApiErrorHandler errorHandler,
                                               CompareService compareService) {
        // Here the handler parameter is named errorHandler, which does not matter to Dagger. The
        // constructor again takes the service first.
        return new CompareRepositoryImpl(compareService, errorHandler);
    }

    /**
     * The method name says MortgageCalculator while the return type is MortgageRepository.
     * Renaming the method renames its factory class but not the binding Dagger resolves.
     */
    @Provides
    MortgageRepository provideMortgageCalculatorRepository(ApiErrorHandler apiErrorHandler,
                                                           MortgageService service) {
        return new MortgageRepositoryImpl(apiErrorHandler, service);
    }

    /**
     * ShowCaseRepository takes the handler and ShowCaseService only.
     */
    @Provides
    ShowCaseRepository provideShowCaseRepository(ApiErrorHandler apiErrorHandler,
                                                 ShowCaseService service) {
        return new ShowCaseRepositoryImpl(apiErrorHandler, service);
    }

    /**
     * Declares the service before the handler and passes them to AcceptanceRepositoryImpl in that
     * same order.
     */
    @Provides
    AcceptanceRepository provideAcceptanceRepository(AcceptanceService service,
                                                     ApiErrorHandler errorHandler) {
        return new AcceptanceRepositoryImpl(service, errorHandler);
    }

    /**
     * BookingRepository is separate from CallbackBookingRepository; each is built from its own
     * service, with the service passed first here.
     */
    @Provides
    BookingRepository provideBookingRepository(BookingService service,
                                               ApiErrorHandler errorHandler) {
        return new BookingRepositoryImpl(service, errorHandler);
    }

    /**
     * PaymentsTypeRepository takes the handler and PaymentsTypeService, apart from PayRepository
     * and AutoPaymentRepository.
     */
    @Provides
    PaymentsTypeRepository providePaymentsTypeRepository(ApiErrorHandler apiErrorHandler,
                                                         PaymentsTypeService service) {
        return new PaymentsTypeRepositoryImpl(apiErrorHandler, service);
    }


}
