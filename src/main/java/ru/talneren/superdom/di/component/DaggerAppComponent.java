package ru.talneren.superdom.di.component;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.repository.RootAccessRepositoryImpl;
import ru.talneren.superdom.data.http.repository.RootAccessRepositoryImpl_MembersInjector;
import ru.talneren.superdom.data.http.repository.SecurityRepositoryImpl;
import ru.talneren.superdom.data.http.repository.SecurityRepositoryImpl_MembersInjector;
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
import ru.talneren.superdom.di.module.AppModule;
import ru.talneren.superdom.di.module.AppModule_ProvideApplicationFactory;
import ru.talneren.superdom.di.module.AppModule_ProvideUserFactory;
import ru.talneren.superdom.di.module.AppModule_ProviderResourceMangerFactory;
import ru.talneren.superdom.di.module.DataSourceModule;
import ru.talneren.superdom.di.module.InteractorModule;
import ru.talneren.superdom.di.module.InteractorModule_ProvideAboutAppInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideAcceptanceInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideAcceptanceListInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideActivationAccessInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideAdvertDetailsInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideAutoPaymentInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideBannerInfoInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideBookingInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideBrendInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideButtonsConfigureInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideCallbackBookingInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideCamerasInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideCancelBookingInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideCarsInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideChangeCustomerInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideCompareInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideContactsInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideCreateCarInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideCreateDeviceInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideCustomerInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideDealInteractorImplFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideDefectsInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideDeviceChartInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideDeviceSettingsInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideDevicesInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideEditProfileInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideEventEditDetailsInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideEventsInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideFaqInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideFavoritesInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideIKActivationInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideInformationInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideInvoicesInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideLoyaltyCategoryInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideLoyaltyPartnerInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideLoyaltyProgramInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideManagmentInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideMortgageInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideMortgageProviderAuthInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideNewChatInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideNewPlacementMainInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideNewsfeedDetailsInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideNewsfeedInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideNotificationsInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideOfferApartmentInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideOfferRenovationInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideOffersInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideOrdersInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvidePZTransactionBillsInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideParkingInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvidePaymentFormInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvidePaymentsTypeInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvidePlaceDetailInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideProfileInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideProjectDetailsInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideProjectObjectDetailsInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvidePromotionInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvidePublicZoneMyPlaceInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvidePzFiltersInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideRefundInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideRegistrationInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideRegistrationSearchInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideReservationInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideRoomsInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideRootAccessInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideScenariosInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideSecurityInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideServiceDetailsInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideSettingsCategoryInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideSmarthomeInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideSortingInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideUjinAccessDetailsInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideUjinAccessIntetactorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProvideUsefullContactsInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProviderMortgageApplicationInteractorFactory;
import ru.talneren.superdom.di.module.InteractorModule_ProviderMortgageApplicationsInteractorFactory;
import ru.talneren.superdom.di.module.NavigationModule;
import ru.talneren.superdom.di.module.NavigationModule_ProvideNavigationHolderFactory;
import ru.talneren.superdom.di.module.NavigationModule_ProvideRouterFactory;
import ru.talneren.superdom.di.module.RepositoryModule;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideAboutAppRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideAcceptanceRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideAdvertsRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideAutoPaymentRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideBannerInfoRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideBookingRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideBrendRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideCallbackBookingRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideCamerasRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideCarsRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideCompareRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideContactsRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideCustomerRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideDefectsRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideEventRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideFaqRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideInvoicesRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideLoyaltyProgramRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideMainPlacementRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideMortgageCalculatorRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideNewChatRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideNewPlacementMainRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideNewsfeedDetailsRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideNewsfeedRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideParkingRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvidePayRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvidePaymentsTypeRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvidePlaceDetailRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideProfileRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvidePromotionRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvidePublicZoneMyPlaceRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvidePublicZoneRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideRefundRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideRegistrationSearchRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideRootAccessRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideScenarioRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideSecurityRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideServiceRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideShowCaseRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideSmarthomeRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideUjinAccessRepositoryFactory;
import ru.talneren.superdom.di.module.RepositoryModule_ProvideUsefullContactsRepositoryFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule;
import ru.talneren.superdom.di.module.RetrofitServicesModule_MortgageCalculatorServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideAboutAppServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideAcceptanceServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideAdvertsServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideAutoPaymentServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideBannerInfoServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideBookingServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideBrendServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideCallbackBookingServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideCamerasServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideCarsServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideChatServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideCompareServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideContactsServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideCustomerServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideDefectsServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideEventServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideFaqServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideInvoicesServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideLoyaltyProgramServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideMainPlacementServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideNewPlacementMainServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideNewsfeedDetailsServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideNewsfeedServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideParkingServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvidePayServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvidePaymentsTypeServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvidePlaceDetailServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideProfileServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvidePromotionServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvidePublicZoneMyPlaceServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvidePublicZoneServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideRefundServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideRegServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideRegistrationSearchServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideRootAccessServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideSecurityServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideServiceServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideSipConnectionServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideSmarthomeServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideUjinAccessServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideUploadFileServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ProvideUsefullContactsServiceFactory;
import ru.talneren.superdom.di.module.RetrofitServicesModule_ShowCaseServiceFactory;
import ru.talneren.superdom.di.module.RetrofitSetupModule;
import ru.talneren.superdom.di.module.RetrofitSetupModule_ProvideApiErrorHandlerFactory;
import ru.talneren.superdom.di.module.RetrofitSetupModule_ProvideInterceptorAuthorizationFactory;
import ru.talneren.superdom.di.module.RetrofitSetupModule_ProvideInterceptorAuthorizationForParkingFactory;
import ru.talneren.superdom.di.module.RetrofitSetupModule_ProvideOkHttpClientFactory;
import ru.talneren.superdom.di.module.RetrofitSetupModule_ProvideOkHttpClientForParkingFactory;
import ru.talneren.superdom.di.module.RetrofitSetupModule_ProvideRetrofitFactory;
import ru.talneren.superdom.di.module.RetrofitSetupModule_ProvideRetrofitForParkingFactory;
import ru.talneren.superdom.domain.interactor.boundary.AboutAppInteractor;
import ru.talneren.superdom.domain.interactor.boundary.AcceptanceInteractor;
import ru.talneren.superdom.domain.interactor.boundary.AcceptanceListInteractor;
import ru.talneren.superdom.domain.interactor.boundary.ActivationAccessInteractor;
import ru.talneren.superdom.domain.interactor.boundary.AdvertDetailsInteractor;
import ru.talneren.superdom.domain.interactor.boundary.AutoPaymentInteractor;
import ru.talneren.superdom.domain.interactor.boundary.BannerInfoInteractor;
import ru.talneren.superdom.domain.interactor.boundary.BookingInteractor;
import ru.talneren.superdom.domain.interactor.boundary.BrendInteractor;
import ru.talneren.superdom.domain.interactor.boundary.ButtonsConfigureInteractor;
import ru.talneren.superdom.domain.interactor.boundary.CallbackBookingInteractor;
import ru.talneren.superdom.domain.interactor.boundary.CamerasInteractor;
import ru.talneren.superdom.domain.interactor.boundary.CancelBookingInteractor;
import ru.talneren.superdom.domain.interactor.boundary.CarsInteractor;
import ru.talneren.superdom.domain.interactor.boundary.CompareInteractor;
import ru.talneren.superdom.domain.interactor.boundary.ContactsInteractor;
import ru.talneren.superdom.domain.interactor.boundary.CreateCarInteractor;
import ru.talneren.superdom.domain.interactor.boundary.CreateDeviceInteractor;
import ru.talneren.superdom.domain.interactor.boundary.CustomerInteractor;
import ru.talneren.superdom.domain.interactor.boundary.CustomerRegistrationInteractor;
import ru.talneren.superdom.domain.interactor.boundary.DealInteractor;
import ru.talneren.superdom.domain.interactor.boundary.DefectsInteractor;
import ru.talneren.superdom.domain.interactor.boundary.DeviceChartInteractor;
import ru.talneren.superdom.domain.interactor.boundary.DeviceSettingsInteractor;
import ru.talneren.superdom.domain.interactor.boundary.DevicesInteractor;
import ru.talneren.superdom.domain.interactor.boundary.EditProfileInteractor;
import ru.talneren.superdom.domain.interactor.boundary.EventEditDetailsInteractor;
import ru.talneren.superdom.domain.interactor.boundary.EventsInteractor;
import ru.talneren.superdom.domain.interactor.boundary.FaqInteractor;
import ru.talneren.superdom.domain.interactor.boundary.FavoritesInteractor;
import ru.talneren.superdom.domain.interactor.boundary.IKActivationInteractor;
import ru.talneren.superdom.domain.interactor.boundary.InformationInteractor;
import ru.talneren.superdom.domain.interactor.boundary.InvoicesInteractor;
import ru.talneren.superdom.domain.interactor.boundary.LoyaltyCategoryInteractor;
import ru.talneren.superdom.domain.interactor.boundary.LoyaltyPartnerInteractor;
import ru.talneren.superdom.domain.interactor.boundary.LoyaltyProgramInteractor;
import ru.talneren.superdom.domain.interactor.boundary.ManagmentInteractor;
import ru.talneren.superdom.domain.interactor.boundary.MortgageApplicationInteractor;
import ru.talneren.superdom.domain.interactor.boundary.MortgageApplicationsInteractor;
import ru.talneren.superdom.domain.interactor.boundary.MortgageCalculatorInteractor;
import ru.talneren.superdom.domain.interactor.boundary.MortgageProviderAuthInteractor;
import ru.talneren.superdom.domain.interactor.boundary.NewChatInteractor;
import ru.talneren.superdom.domain.interactor.boundary.NewPlacementMainInteractor;
import ru.talneren.superdom.domain.interactor.boundary.NewsfeedDetailsInteractor;
import ru.talneren.superdom.domain.interactor.boundary.NewsfeedInteractor;
import ru.talneren.superdom.domain.interactor.boundary.NotificationsInteractor;
import ru.talneren.superdom.domain.interactor.boundary.OfferApartmentInteractor;
import ru.talneren.superdom.domain.interactor.boundary.OfferRenovationInteractor;
import ru.talneren.superdom.domain.interactor.boundary.OffersInteractor;
import ru.talneren.superdom.domain.interactor.boundary.OrdersInteractor;
import ru.talneren.superdom.domain.interactor.boundary.PZFiltersInteractor;
import ru.talneren.superdom.domain.interactor.boundary.PZTransactionBillsInteractor;
import ru.talneren.superdom.domain.interactor.boundary.ParkingInteractor;
import ru.talneren.superdom.domain.interactor.boundary.PaymentFormInteractor;
import ru.talneren.superdom.domain.interactor.boundary.PaymentsTypeInteractor;
import ru.talneren.superdom.domain.interactor.boundary.PlaceDetailInteractor;
import ru.talneren.superdom.domain.interactor.boundary.ProjectDetailsInteractor;
import ru.talneren.superdom.domain.interactor.boundary.ProjectObjectDetailsInteractor;
import ru.talneren.superdom.domain.interactor.boundary.PromotionInteractor;
import ru.talneren.superdom.domain.interactor.boundary.PublicZoneMyPlaceInteractor;
import ru.talneren.superdom.domain.interactor.boundary.PublicZoneProfileInteractor;
import ru.talneren.superdom.domain.interactor.boundary.RefundInteractor;
import ru.talneren.superdom.domain.interactor.boundary.RegistrationSearchInteractor;
import ru.talneren.superdom.domain.interactor.boundary.RequestNameAndEmailInteractor;
import ru.talneren.superdom.domain.interactor.boundary.ReservationsInteractor;
import ru.talneren.superdom.domain.interactor.boundary.RoomsInteractor;
import ru.talneren.superdom.domain.interactor.boundary.RootAccessInteractor;
import ru.talneren.superdom.domain.interactor.boundary.ScenariosInteractor;
import ru.talneren.superdom.domain.interactor.boundary.SecurityInteractor;
import ru.talneren.superdom.domain.interactor.boundary.ServiceDetailsInteractor;
import ru.talneren.superdom.domain.interactor.boundary.SettingsCategoryInteractor;
import ru.talneren.superdom.domain.interactor.boundary.SmarthomeInteractor;
import ru.talneren.superdom.domain.interactor.boundary.SortingInteractor;
import ru.talneren.superdom.domain.interactor.boundary.UjinAccessDetailsInteractor;
import ru.talneren.superdom.domain.interactor.boundary.UjinAccessInteractor;
import ru.talneren.superdom.domain.interactor.boundary.UsefullContactsInteractor;
import ru.talneren.superdom.presentation.activity.ProjectObjectsActivity;
import ru.talneren.superdom.presentation.activity.ProjectObjectsActivity_MembersInjector;
import ru.talneren.superdom.presentation.activity.PublicZoneActivity;
import ru.talneren.superdom.presentation.activity.PublicZoneActivity_MembersInjector;
import ru.talneren.superdom.presentation.dialog.GateDetailsDialog;
import ru.talneren.superdom.presentation.dialog.GateDetailsDialog_MembersInjector;
import ru.talneren.superdom.presentation.fragment.publiczone.PZFiltersFragment;
import ru.talneren.superdom.presentation.fragment.publiczone.PZFiltersFragment_MembersInjector;
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.DetailsSelectFilterFragment;
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.DetailsSelectFilterFragment_MembersInjector;
import ru.talneren.superdom.presentation.presenter.AboutAppPresenter;
import ru.talneren.superdom.presentation.presenter.AboutAppPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.AcceptanceAddDefectPresenter;
import ru.talneren.superdom.presentation.presenter.AcceptanceAddDefectPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.AcceptanceDetailPresenter;
import ru.talneren.superdom.presentation.presenter.AcceptanceDetailPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.AcceptanceDocumentsPresenter;
import ru.talneren.superdom.presentation.presenter.AcceptanceDocumentsPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.AcceptanceFormPresenter;
import ru.talneren.superdom.presentation.presenter.AcceptanceFormPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.AcceptanceHistoryPresenter;
import ru.talneren.superdom.presentation.presenter.AcceptanceHistoryPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.AcceptanceListPresenter;
import ru.talneren.superdom.presentation.presenter.AcceptanceListPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.AcceptanceRecordPresenter;
import ru.talneren.superdom.presentation.presenter.AcceptanceRecordPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.AcceptanceStatusPresenter;
import ru.talneren.superdom.presentation.presenter.AcceptanceStatusPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.ActivationAccessPresenter;
import ru.talneren.superdom.presentation.presenter.ActivationAccessPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.AddDeviceLogoPassPresenter;
import ru.talneren.superdom.presentation.presenter.AddDeviceLogoPassPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.AddDevicePresenter;
import ru.talneren.superdom.presentation.presenter.AddDevicePresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.AdvertDetPresenter;
import ru.talneren.superdom.presentation.presenter.AdvertDetPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.AutoPaymentPresenter;
import ru.talneren.superdom.presentation.presenter.AutoPaymentPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.BannerInfoPresenter;
import ru.talneren.superdom.presentation.presenter.BannerInfoPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.BookingConfirmPresenter;
import ru.talneren.superdom.presentation.presenter.BookingConfirmPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.BookingFormPresenter;
import ru.talneren.superdom.presentation.presenter.BookingFormPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.BookingRatesPresenter;
import ru.talneren.superdom.presentation.presenter.BookingRatesPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.BrendPresenter;
import ru.talneren.superdom.presentation.presenter.BrendPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.ButtonsConfigurePresenter;
import ru.talneren.superdom.presentation.presenter.ButtonsConfigurePresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.CCTVCameraPlayerPresenter;
import ru.talneren.superdom.presentation.presenter.CCTVCameraPlayerPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.CallPresenter;
import ru.talneren.superdom.presentation.presenter.CallPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.CallbackBookingPresenter;
import ru.talneren.superdom.presentation.presenter.CallbackBookingPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.CamerasPresenter;
import ru.talneren.superdom.presentation.presenter.CamerasPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.CancelBookingPresenter;
import ru.talneren.superdom.presentation.presenter.CancelBookingPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.CarsPresenter;
import ru.talneren.superdom.presentation.presenter.CarsPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.ChangePasswordPresenter;
import ru.talneren.superdom.presentation.presenter.ChangePasswordPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.ChatPresenter;
import ru.talneren.superdom.presentation.presenter.ChatPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.ContactsPresenter;
import ru.talneren.superdom.presentation.presenter.ContactsPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.CounterDevicePresenter;
import ru.talneren.superdom.presentation.presenter.CounterDevicePresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.CreateCarPresenter;
import ru.talneren.superdom.presentation.presenter.CreateCarPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.CreateDevicePresenter;
import ru.talneren.superdom.presentation.presenter.CreateDevicePresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.CreateDeviceTypePresenter;
import ru.talneren.superdom.presentation.presenter.CreateDeviceTypePresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.CreateRoomPresenter;
import ru.talneren.superdom.presentation.presenter.CreateRoomPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.CustomerPresenter;
import ru.talneren.superdom.presentation.presenter.CustomerPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.DealListPresenter;
import ru.talneren.superdom.presentation.presenter.DealListPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.DealPresenter;
import ru.talneren.superdom.presentation.presenter.DealPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.DealStagesPresenter;
import ru.talneren.superdom.presentation.presenter.DealStagesPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.DefectsPresenter;
import ru.talneren.superdom.presentation.presenter.DefectsPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.DeviceDetailsPresenter;
import ru.talneren.superdom.presentation.presenter.DeviceDetailsPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.DeviceSettingsPresenter;
import ru.talneren.superdom.presentation.presenter.DeviceSettingsPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.DevicesPresenter;
import ru.talneren.superdom.presentation.presenter.DevicesPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.EditProfilePresenter;
import ru.talneren.superdom.presentation.presenter.EditProfilePresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.EditRoomPresenter;
import ru.talneren.superdom.presentation.presenter.EditRoomPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.EventEditDetailsPresenter;
import ru.talneren.superdom.presentation.presenter.EventEditDetailsPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.EventsPresenter;
import ru.talneren.superdom.presentation.presenter.EventsPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.FAQPresenter;
import ru.talneren.superdom.presentation.presenter.FAQPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.FavoritesPresenter;
import ru.talneren.superdom.presentation.presenter.FavoritesPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.FragmentAllOffersByTypePresenter;
import ru.talneren.superdom.presentation.presenter.FragmentAllOffersByTypePresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.FragmentCompareListPresenter;
import ru.talneren.superdom.presentation.presenter.FragmentCompareListPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.IKActivationPresenter;
import ru.talneren.superdom.presentation.presenter.IKActivationPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.InformationPresenter;
import ru.talneren.superdom.presentation.presenter.InformationPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.InputPasswordRegistrationPresenter;
import ru.talneren.superdom.presentation.presenter.LoyaltyCategoryPresenter;
import ru.talneren.superdom.presentation.presenter.LoyaltyCategoryPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.LoyaltyPartnerPresenter;
import ru.talneren.superdom.presentation.presenter.LoyaltyPartnerPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.LoyaltyProgramPresenter;
import ru.talneren.superdom.presentation.presenter.LoyaltyProgramPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.ManagmentPresenter;
import ru.talneren.superdom.presentation.presenter.ManagmentPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.MortgageAllOffersPresenter;
import ru.talneren.superdom.presentation.presenter.MortgageAllOffersPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.MortgageApplicationPresenter;
import ru.talneren.superdom.presentation.presenter.MortgageApplicationPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.MortgageApplicationsPresenter;
import ru.talneren.superdom.presentation.presenter.MortgageApplicationsPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.MortgageBanksSolutionsPresenter;
import ru.talneren.superdom.presentation.presenter.MortgageBanksSolutionsPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.MortgageCalculatorPresenter;
import ru.talneren.superdom.presentation.presenter.MortgageCalculatorPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.MortgageProviderInputCodeBottomSheetPresenter;
import ru.talneren.superdom.presentation.presenter.MortgageProviderInputCodeBottomSheetPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.NewCamerasPresenter;
import ru.talneren.superdom.presentation.presenter.NewCamerasPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.NewCodeRegistrationPresenter;
import ru.talneren.superdom.presentation.presenter.NewCodeRegistrationPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.NewCustomerRegistrationPresenter;
import ru.talneren.superdom.presentation.presenter.NewCustomerRegistrationPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.NewOrdersPresenter;
import ru.talneren.superdom.presentation.presenter.NewOrdersPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.NewPasswordRegistrationPresenter;
import ru.talneren.superdom.presentation.presenter.NewPasswordRegistrationPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.NewPlacementMainPresenter;
import ru.talneren.superdom.presentation.presenter.NewPlacementMainPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.NewRegistrationPresenter;
import ru.talneren.superdom.presentation.presenter.NewRegistrationPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.NewsfeedDetailsPresenter;
import ru.talneren.superdom.presentation.presenter.NewsfeedDetailsPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.NewsfeedPresenter;
import ru.talneren.superdom.presentation.presenter.NewsfeedPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.NotificationsPresenter;
import ru.talneren.superdom.presentation.presenter.NotificationsPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.OfferApartmentPresenter;
import ru.talneren.superdom.presentation.presenter.OfferApartmentPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.OfferComparePresenter;
import ru.talneren.superdom.presentation.presenter.OfferComparePresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.PZFiltersPresenter;
import ru.talneren.superdom.presentation.presenter.PZFiltersPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.PZTransactionBillsPresenter;
import ru.talneren.superdom.presentation.presenter.PZTransactionBillsPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.ParkingPresenter;
import ru.talneren.superdom.presentation.presenter.ParkingPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.PaymentFormPresenter;
import ru.talneren.superdom.presentation.presenter.PaymentFormPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.PaymentsTypePresenter;
import ru.talneren.superdom.presentation.presenter.PaymentsTypePresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.PlaceDetailPresenter;
import ru.talneren.superdom.presentation.presenter.PlaceDetailPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.ProfileReservationPresenter;
import ru.talneren.superdom.presentation.presenter.ProfileReservationPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.ProjectDetailsPresenter;
import ru.talneren.superdom.presentation.presenter.ProjectDetailsPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.ProjectObjectDetailsPresenter;
import ru.talneren.superdom.presentation.presenter.ProjectObjectDetailsPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.ProjectObjectsPresenter;
import ru.talneren.superdom.presentation.presenter.ProjectObjectsPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.PromotionActivityPresenter;
import ru.talneren.superdom.presentation.presenter.PromotionActivityPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.PublicZoneProfilePresenter;
import ru.talneren.superdom.presentation.presenter.PublicZoneProfilePresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.RecaptchaRegistrationPresenter;
import ru.talneren.superdom.presentation.presenter.RecaptchaRegistrationPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.RefundPresenter;
import ru.talneren.superdom.presentation.presenter.RefundPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.RegistrationSearchPresenter;
import ru.talneren.superdom.presentation.presenter.RegistrationSearchPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.RequestNameAndEmailPresenter;
import ru.talneren.superdom.presentation.presenter.RequestNameAndEmailPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.ReservationsPresenter;
import ru.talneren.superdom.presentation.presenter.ReservationsPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.RoomsPresenter;
import ru.talneren.superdom.presentation.presenter.RoomsPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.RootAccessPresenter;
import ru.talneren.superdom.presentation.presenter.RootAccessPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.ScenarioConfigurationPresenter;
import ru.talneren.superdom.presentation.presenter.ScenarioConfigurationPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.ScenarioDeviceConfigurationPresenter;
import ru.talneren.superdom.presentation.presenter.ScenarioDeviceConfigurationPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.ScenariosPresenter;
import ru.talneren.superdom.presentation.presenter.ScenariosPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.SearchSavedEditorPresenter;
import ru.talneren.superdom.presentation.presenter.SearchSavedEditorPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.SecurityPresenter;
import ru.talneren.superdom.presentation.presenter.SecurityPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.SelectPlacePresenter;
import ru.talneren.superdom.presentation.presenter.SelectPlacePresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.ServiceDetailsPresenter;
import ru.talneren.superdom.presentation.presenter.ServiceDetailsPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.SettingsCategoryPresenter;
import ru.talneren.superdom.presentation.presenter.SettingsCategoryPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.SignalChartPresenter;
import ru.talneren.superdom.presentation.presenter.SignalChartPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.SmarthomePresenter;
import ru.talneren.superdom.presentation.presenter.SmarthomePresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.UjinAccessPresenter;
import ru.talneren.superdom.presentation.presenter.UjinAccessPresenter_MembersInjector;
import ru.talneren.superdom.presentation.presenter.UsefullContactsPresenter;
import ru.talneren.superdom.presentation.presenter.UsefullContactsPresenter_MembersInjector;

/**
 * Implements AppComponent with all state held per instance: two components made by two separate
 * build calls each get their own cached application, user, HTTP stack, error handler, router and
 * navigator holder, even if they were built from the same module objects. The rawtypes and
 * unchecked suppression covers the provider fields and factory calls that pass generic providers
 * around without full type arguments.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Set in initialize to a DoubleCheck wrapper, so the first get() runs the AppModule method and
  // every later get() on this component returns that same MyApplication. The main interceptor and
  // the error handler receive this provider itself, while the parking interceptor chain calls
  // get() on it again each time that chain is rebuilt, which still yields the cached object.
  private Provider<MyApplication> provideApplicationProvider;

  // One User object per component once first requested. The main interceptor factory receives the
  // provider, and the parking interceptor, ReservationsPresenter, ChatPresenter and
  // SecurityRepositoryImpl all receive the result of get(), so every one of them holds the same
  // object and any state kept inside it is shared among them.
  private Provider<User> provideUserProvider;

  // Authorization interceptor for the main HTTP stack only. The parking stack gets its interceptor
  // from a different module method on every rebuild, so swapping or changing this provider leaves
  // the registration search, customer registration, SIP connection and parking services untouched.
  private Provider<Interceptor> provideInterceptorAuthorizationProvider;

  // Main OkHttpClient, built from the interceptor provider on first use. Besides backing
  // provideRetrofitProvider, it is set directly on RootAccessRepositoryImpl instances passed to
  // inject, so those instances hold the very client object that sits under the main Retrofit.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // Main Retrofit, read with get() by every service getter except the four that use
  // getNamedRetrofit. Because DoubleCheck caches it, all the service builds that happen during one
  // injection start from one Retrofit object, and only the first get() in the component's life
  // runs the interceptor, client and Retrofit module methods.
  private Provider<Retrofit> provideRetrofitProvider;

  // Error handler passed as the second argument to most repository factories and as the third to
  // the acceptance and booking ones. Its factory receives the application and Retrofit providers,
  // so it is built after those two provider fields have been assigned; it is one object per
  // component, shared by every repository built here.
  private Provider<ApiErrorHandler> provideApiErrorHandlerProvider;

  // Router shared by FavoritesPresenter, PlaceDetailPresenter, PublicZoneActivity,
  // PZFiltersFragment, DetailsSelectFilterFragment and ProjectObjectsPresenter; because it comes
  // from a DoubleCheck provider, all six receive the same object for the life of this component.
  private Provider<Router> provideRouterProvider;

  // Navigator holder shared by PublicZoneActivity and ProjectObjectsActivity, one instance per
  // component, made by NavigationModule on the first injection that needs it.
  private Provider<NavigatorHolder> provideNavigationHolderProvider;

  // Kept as a field because every interactor getter passes it to a static factory method on each
  // call; the module itself, not this component, decides whether the object it returns is new.
  private final InteractorModule interactorModule;

  // Passed to every repository getter on each call, together with the cached error handler and
  // freshly requested services.
  private final RepositoryModule repositoryModule;

  // Passed with a Retrofit to every service getter; the same module serves both the main and the
  // parking Retrofit, since the getter chooses which Retrofit to hand over.
  private final RetrofitServicesModule retrofitServicesModule;

  // Kept because the parking interceptor, client and Retrofit are requested from it directly on
  // every rebuild, unlike the main stack, which reaches this module only through the cached
  // providers.
  private final RetrofitSetupModule retrofitSetupModule;

  // Kept only for the resource manager, which is requested straight from this module at each
  // injection that needs it; the application and user reach it through the cached providers
  // instead.
  private final AppModule appModule;

  // Receives every module non-null, since Builder checks or creates each one. The NavigationModule
  // is used only inside initialize and so is not stored; the other five are stored for the
  // per-request getters. The field stores come before initialize, but initialize reads only its
  // parameters, so what matters is that both finish before any inject call.
  private DaggerAppComponent(
      AppModule appModuleParam,
      RepositoryModule repositoryModuleParam,
      InteractorModule interactorModuleParam,
      RetrofitSetupModule retrofitSetupModuleParam,
      RetrofitServicesModule retrofitServicesModuleParam,
      NavigationModule navigationModuleParam) {
    this.interactorModule = interactorModuleParam;
    this.repositoryModule = repositoryModuleParam;
    this.retrofitServicesModule = retrofitServicesModuleParam;
    this.retrofitSetupModule = retrofitSetupModuleParam;
    this.appModule = appModuleParam;
    initialize(
        appModuleParam,
        repositoryModuleParam,
        interactorModuleParam,
        retrofitSetupModuleParam,
        retrofitServicesModuleParam,
        navigationModuleParam);
  }

  // The only way to obtain a component, since the constructor is private; appModule must be set on
  // the returned Builder before build.
  public static Builder builder() {
    return new Builder();
  }

  // Requests a fresh service from the services module on each call, passing the cached main
  // Retrofit; nothing here keeps the result, so three camera presenters injected one after another
  // cause three separate calls.
  private CamerasService getCamerasService() {
    return RetrofitServicesModule_ProvideCamerasServiceFactory.provideCamerasService(
        retrofitServicesModule, provideRetrofitProvider.get());
  }

  // Argument order module, error handler, service is the pattern for most repository getters here;
  // getAcceptanceRepository and getBookingRepository pass the service before the handler, so a new
  // repository getter must follow its own factory's signature.
  private CamerasRepository getCamerasRepository() {
    return RepositoryModule_ProvideCamerasRepositoryFactory.provideCamerasRepository(
        repositoryModule, provideApiErrorHandlerProvider.get(), getCamerasService());
  }

  // Used by CamerasPresenter, NewCamerasPresenter and CCTVCameraPlayerPresenter; each injection
  // walks the whole interactor, repository and service chain again and shares only the cached
  // Retrofit and error handler.
  private CamerasInteractor getCamerasInteractor() {
    return InteractorModule_ProvideCamerasInteractorFactory.provideCamerasInteractor(
        interactorModule, getCamerasRepository());
  }

  private ContactsService getContactsService() {
    return RetrofitServicesModule_ProvideContactsServiceFactory.provideContactsService(
        retrofitServicesModule, provideRetrofitProvider.get());
  }

  // Same shape as the cameras chain: one call here makes one service request and one error-handler
  // lookup, and the handler lookup always returns the component's single handler.
  private ContactsRepository getContactsRepository() {
    return RepositoryModule_ProvideContactsRepositoryFactory.provideContactsRepository(
        repositoryModule, provideApiErrorHandlerProvider.get(), getContactsService());
  }

  private ContactsInteractor getContactsInteractor() {
    return InteractorModule_ProvideContactsInteractorFactory.provideContactsInteractor(
        interactorModule, getContactsRepository());
  }

  // Used only through getBrendRepository, which in turn is used only by getBrendInteractor for
  // BrendPresenter.
  private BrendService getBrendService() {
    return RetrofitServicesModule_ProvideBrendServiceFactory.provideBrendService(
        retrofitServicesModule, provideRetrofitProvider.get());
  }

  private BrendRepository getBrendRepository() {
    return RepositoryModule_ProvideBrendRepositoryFactory.provideBrendRepository(
        repositoryModule, provideApiErrorHandlerProvider.get(), getBrendService());
  }

  private BrendInteractor getBrendInteractor() {
    return InteractorModule_ProvideBrendInteractorFactory.provideBrendInteractor(
        interactorModule, getBrendRepository());
  }

  // Public zone endpoints on the main Retrofit; requested once for each getPublicZoneRepository
  // call.
  private PublicZoneService getPublicZoneService() {
    return RetrofitServicesModule_ProvidePublicZoneServiceFactory.providePublicZoneService(
        retrofitServicesModule, provideRetrofitProvider.get());
  }

  // Requested by four repository getters: public zone, profile, chat and root access. Each of
  // those builds requests its own upload service from the module, all made from the same cached
  // main Retrofit.
  private UploadFileService getUploadFileService() {
    return RetrofitServicesModule_ProvideUploadFileServiceFactory.provideUploadFileService(
        retrofitServicesModule, provideRetrofitProvider.get());
  }

  // The repository most widely shared by type here: favorites, reservations, events, deal,
  // booking, offer renovation, transaction bills, filters, project object details, acceptance and
  // newsfeed details interactors are all built on it. Each call makes one repository, one public
  // zone service and one upload service, with two Retrofit lookups and one error-handler lookup
  // that return cached objects.
  private PublicZoneRepository getPublicZoneRepository() {
    return RepositoryModule_ProvidePublicZoneRepositoryFactory.providePublicZoneRepository(
        repositoryModule,
        provideApiErrorHandlerProvider.get(),
        getPublicZoneService(),
        getUploadFileService());
  }

  // Backs both FavoritesPresenter and SearchSavedEditorPresenter, each receiving an interactor
  // made over its own public zone repository build.
  private FavoritesInteractor getFavoritesInteractor() {
    return InteractorModule_ProvideFavoritesInteractorFactory.provideFavoritesInteractor(
        interactorModule, getPublicZoneRepository());
  }

  private BannerInfoService getBannerInfoService() {
    return RetrofitServicesModule_ProvideBannerInfoServiceFactory.provideBannerInfoService(
        retrofitServicesModule, provideRetrofitProvider.get());
  }

  // Reads the banner service from the main Retrofit; BannerInfoPresenter is the only target that
  // reaches this chain.
  private BannerInfoRepository getBannerInfoRepository() {
    return RepositoryModule_ProvideBannerInfoRepositoryFactory.provideBannerInfoRepository(
        repositoryModule, provideApiErrorHandlerProvider.get(), getBannerInfoService());
  }

  private BannerInfoInteractor getBannerInfoInteractor() {
    return InteractorModule_ProvideBannerInfoInteractorFactory.provideBannerInfoInteractor(
        interactorModule, getBannerInfoRepository());
  }

  // The factory method is named for a single reservation, but the result is typed
  // ReservationsInteractor and is built over the public zone repository, not over a
  // reservation-specific one.
  private ReservationsInteractor getReservationsInteractor() {
    return InteractorModule_ProvideReservationInteractorFactory.provideReservationInteractor(
        interactorModule, getPublicZoneRepository());
  }

  private ServiceService getServiceService() {
    return RetrofitServicesModule_ProvideServiceServiceFactory.provideServiceService(
        retrofitServicesModule, provideRetrofitProvider.get());
  }

  // Wraps the service-details endpoints; ServiceDetailsPresenter is its only consumer through
  // getServiceDetailsInteractor.
  private ServiceRepository getServiceRepository() {
    return RepositoryModule_ProvideServiceRepositoryFactory.provideServiceRepository(
        repositoryModule, provideApiErrorHandlerProvider.get(), getServiceService());
  }

  private ServiceDetailsInteractor getServiceDetailsInteractor() {
    return InteractorModule_ProvideServiceDetailsInteractorFactory.provideServiceDetailsInteractor(
        interactorModule, getServiceRepository());
  }

  private UsefullContactsService getUsefullContactsService() {
    return RetrofitServicesModule_ProvideUsefullContactsServiceFactory.provideUsefullContactsService(
        retrofitServicesModule, provideRetrofitProvider.get());
  }

  // Useful-contacts repository; its service comes from the main Retrofit and its only consumer is
  // UsefullContactsPresenter.
  private UsefullContactsRepository getUsefullContactsRepository() {
    return RepositoryModule_ProvideUsefullContactsRepositoryFactory
        .provideUsefullContactsRepository(
            repositoryModule, provideApiErrorHandlerProvider.get(), getUsefullContactsService());
  }

  private UsefullContactsInteractor getUsefullContactsInteractor() {
    return InteractorModule_ProvideUsefullContactsInteractorFactory
        .provideUsefullContactsInteractor(interactorModule, getUsefullContactsRepository());
  }

  private AdvertsService getAdvertsService() {
    return RetrofitServicesModule_ProvideAdvertsServiceFactory.provideAdvertsService(
        retrofitServicesModule, provideRetrofitProvider.get());
  }

  private AdvertsRepository getAdvertsRepository() {
    return RepositoryModule_ProvideAdvertsRepositoryFactory.provideAdvertsRepository(
        repositoryModule, provideApiErrorHandlerProvider.get(), getAdvertsService());
  }

  // The interactor type is AdvertDetailsInteractor while its repository is AdvertsRepository;
  // AdvertDetPresenter is the only injection target that reaches it.
  private AdvertDetailsInteractor getAdvertDetailsInteractor() {
    return InteractorModule_ProvideAdvertDetailsInteractorFactory.provideAdvertDetailsInteractor(
        interactorModule, getAdvertsRepository());
  }

  // First link of the parking stack, not cached: every call asks the setup module for a new
  // interceptor, passing the cached application and user from get(). Its users are the
  // registration search, customer registration, SIP connection and parking services, so one
  // profile repository build runs this method once.
  private Interceptor getNamedInterceptor() {
    return RetrofitSetupModule_ProvideInterceptorAuthorizationForParkingFactory
        .provideInterceptorAuthorizationForParking(
            retrofitSetupModule,
            provideApplicationProvider.get(),
            provideUserProvider.get());
  }

  // Builds a parking client around the interceptor just returned, so each call here runs two
  // module methods; the client never shares its interceptor with the main OkHttpClient.
  private OkHttpClient getNamedOkHttpClient() {
    return RetrofitSetupModule_ProvideOkHttpClientForParkingFactory
        .provideOkHttpClientForParking(retrofitSetupModule, getNamedInterceptor());
  }

  // Parking Retrofit, rebuilt on every call. One call runs three setup-module methods
  // (interceptor, client, Retrofit) and two cached-provider lookups; injecting ParkingPresenter
  // therefore builds one complete parking stack, while the main Retrofit used by the cars
  // repository in the same injection is the cached one.
  private Retrofit getNamedRetrofit() {
    return RetrofitSetupModule_ProvideRetrofitForParkingFactory.provideRetrofitForParking(
        retrofitSetupModule, getNamedOkHttpClient());
  }

  // One of four services made from getNamedRetrofit rather than the cached main Retrofit; each
  // call brings a full parking stack rebuild with it.
  private RegistrationSearchService getRegistrationSearchService() {
    return RetrofitServicesModule_ProvideRegistrationSearchServiceFactory
        .provideRegistrationSearchService(retrofitServicesModule, getNamedRetrofit());
  }

  // Its service rides on the parking stack but the error handler is the component's shared one,
  // built against the main Retrofit.
  private RegistrationSearchRepository getRegistrationSearchRepository() {
    return RepositoryModule_ProvideRegistrationSearchRepositoryFactory
        .provideRegistrationSearchRepository(
            repositoryModule, provideApiErrorHandlerProvider.get(), getRegistrationSearchService());
  }

  private RegistrationSearchInteractor getRegistrationSearchInteractor() {
    return InteractorModule_ProvideRegistrationSearchInteractorFactory
        .provideRegistrationSearchInteractor(interactorModule, getRegistrationSearchRepository());
  }

  // About-app chain on the main Retrofit; AboutAppPresenter is its only consumer.
  private AboutAppService getAboutAppService() {
    return RetrofitServicesModule_ProvideAboutAppServiceFactory.provideAboutAppService(
        retrofitServicesModule, provideRetrofitProvider.get());
  }

  private AboutAppRepository getAboutAppRepository() {
    return RepositoryModule_ProvideAboutAppRepositoryFactory.provideAboutAppRepository(
        repositoryModule, provideApiErrorHandlerProvider.get(), getAboutAppService());
  }

  private AboutAppInteractor getAboutAppInteractor() {
    return InteractorModule_ProvideAboutAppInteractorFactory.provideAboutAppInteractor(
        interactorModule, getAboutAppRepository());
  }

  // Profile endpoints on the main Retrofit; paired in getProfileRepository with a service that
  // uses the parking Retrofit.
  private ProfileService getProfileService() {
    return RetrofitServicesModule_ProvideProfileServiceFactory.provideProfileService(
        retrofitServicesModule, provideRetrofitProvider.get());
  }

  // Customer registration service made from the parking Retrofit through the module method named
  // provideRegService; each call rebuilds the interceptor, client and Retrofit of that stack.
  private CustomerRegistrationService getCustomerRegistrationService() {
    return RetrofitServicesModule_ProvideRegServiceFactory.provideRegService(
        retrofitServicesModule, getNamedRetrofit());
  }

  // Mixes both HTTP stacks: the profile and upload services come from the cached main Retrofit,
  // the customer registration service from a freshly built parking Retrofit. One call therefore
  // runs three service requests, two main Retrofit lookups and one full parking stack build. The
  // edit profile, public zone profile, customer registration and name-and-email interactors all
  // sit on this repository.
  private ProfileRepository getProfileRepository() {
    return RepositoryModule_ProvideProfileRepositoryFactory.provideProfileRepository(
        repositoryModule,
        provideApiErrorHandlerProvider.get(),
        getProfileService(),
        getUploadFileService(),
        getCustomerRegistrationService());
  }

  // EditProfilePresenter is the only target of this chain; it gets a profile repository built just
  // for it, parking stack included.
  private EditProfileInteractor getEditProfileInteractor() {
    return InteractorModule_ProvideEditProfileInteractorFactory.provideEditProfileInteractor(
        interactorModule, getProfileRepository());
  }

  private NewsfeedDetailsService getNewsfeedDetailsService() {
    return RetrofitServicesModule_ProvideNewsfeedDetailsServiceFactory
        .provideNewsfeedDetailsService(retrofitServicesModule, provideRetrofitProvider.get());
  }

  // Newsfeed details repository, used both by the details interactor and, as a second argument, by
  // getNewsfeedInteractor.
  private NewsfeedDetailsRepository getNewsfeedDetailsRepository() {
    return RepositoryModule_ProvideNewsfeedDetailsRepositoryFactory
        .provideNewsfeedDetailsRepository(
            repositoryModule, provideApiErrorHandlerProvider.get(), getNewsfeedDetailsService());
  }

  private NewsfeedService getNewsfeedService() {
    return RetrofitServicesModule_ProvideNewsfeedServiceFactory.provideNewsfeedService(
        retrofitServicesModule, provideRetrofitProvider.get());
  }

  // Newsfeed repository, passed to the details interactor as third argument and to the newsfeed
  // interactor as first.
  private NewsfeedRepository getNewsfeedRepository() {
    return RepositoryModule_ProvideNewsfeedRepositoryFactory.provideNewsfeedRepository(
        repositoryModule, provideApiErrorHandlerProvider.get(), getNewsfeedService());
  }

  // Takes three repositories, so injecting NewsfeedDetailsPresenter makes three repository builds,
  // requests four services (newsfeed details, public zone, upload, newsfeed) and reads the cached
  // error handler three times.
  private NewsfeedDetailsInteractor getNewsfeedDetailsInteractor() {
    return InteractorModule_ProvideNewsfeedDetailsInteractorFactory
        .provideNewsfeedDetailsInteractor(
            interactorModule,
            getNewsfeedDetailsRepository(),
            getPublicZoneRepository(),
            getNewsfeedRepository());
  }

  private MainPlacementService getMainPlacementService() {
    return RetrofitServicesModule_ProvideMainPlacementServiceFactory.provideMainPlacementService(
        retrofitServicesModule, provideRetrofitProvider.get());
  }

  // Shared by type between getInformationInteractor and getOrdersInteractor; each of them calls
  // this method separately.
  private MainPlacementRepository getMainPlacementRepository() {
    return RepositoryModule_ProvideMainPlacementRepositoryFactory.provideMainPlacementRepository(
        repositoryModule, provideApiErrorHandlerProvider.get(), getMainPlacementService());
  }

  private InformationInteractor getInformationInteractor() {
    return InteractorModule_ProvideInformationInteractorFactory.provideInformationInteractor(
        interactorModule, getMainPlacementRepository());
  }

  // Built over the public zone repository; the event repository below feeds a different
  // interactor, EventEditDetailsInteractor.
  private EventsInteractor getEventsInteractor() {
    return InteractorModule_ProvideEventsInteractorFactory.provideEventsInteractor(
        interactorModule, getPublicZoneRepository());
  }

  // Injected into NewOrdersPresenter; the interactor type is OrdersInteractor, built on the same
  // main placement repository type as the information interactor.
  private OrdersInteractor getOrdersInteractor() {
    return InteractorModule_ProvideOrdersInteractorFactory.provideOrdersInteractor(
        interactorModule, getMainPlacementRepository());
  }

  private AutoPaymentService getAutoPaymentService() {
    return RetrofitServicesModule_ProvideAutoPaymentServiceFactory.provideAutoPaymentService(
        retrofitServicesModule, provideRetrofitProvider.get());
  }

  // Auto-payment chain on the main Retrofit; AutoPaymentPresenter is its only target.
  private AutoPaymentRepository getAutoPaymentRepository() {
    return RepositoryModule_ProvideAutoPaymentRepositoryFactory.provideAutoPaymentRepository(
        repositoryModule, provideApiErrorHandlerProvider.get(), getAutoPaymentService());
  }

  private AutoPaymentInteractor getAutoPaymentInteractor() {
    return InteractorModule_ProvideAutoPaymentInteractorFactory.provideAutoPaymentInteractor(
        interactorModule, getAutoPaymentRepository());
  }

  // Access service on the main Retrofit, paired with a parking-stack service inside
  // getUjinAccessRepository.
  private UjinAccessService getUjinAccessService() {
    return RetrofitServicesModule_ProvideUjinAccessServiceFactory.provideUjinAccessService(
        retrofitServicesModule, provideRetrofitProvider.get());
  }

  // Made from the parking Retrofit, so each call rebuilds the parking interceptor, client and
  // Retrofit; the main access service beside it does not.
  private SipConnectionService getSipConnectionService() {
    return RetrofitServicesModule_ProvideSipConnectionServiceFactory.provideSipConnectionService(
        retrofitServicesModule, getNamedRetrofit());
  }

  // Combines one main-stack service and one parking-stack service. Both the access interactor and
  // the access details interactor are built over it, each calling this method separately.
  private UjinAccessRepository getUjinAccessRepository() {
    return RepositoryModule_ProvideUjinAccessRepositoryFactory.provideUjinAccessRepository(
        repositoryModule,
        provideApiErrorHandlerProvider.get(),
        getUjinAccessService(),
        getSipConnectionService());
  }

  private UjinAccessInteractor getUjinAccessInteractor() {
    return InteractorModule_ProvideUjinAccessIntetactorFactory.provideUjinAccessIntetactor(
        interactorModule, getUjinAccessRepository());
  }

  // Shared by type between GateDetailsDialog and CallPresenter; a dialog and a presenter each get
  // their own built interactor.
  private UjinAccessDetailsInteractor getUjinAccessDetailsInteractor() {
    return InteractorModule_ProvideUjinAccessDetailsInteractorFactory
        .provideUjinAccessDetailsInteractor(interactorModule, getUjinAccessRepository());
  }

  private CarsService getCarsService() {
    return RetrofitServicesModule_ProvideCarsServiceFactory.provideCarsService(
        retrofitServicesModule, provideRetrofitProvider.get());
  }

  // Cars repository, reached by the cars and create-car interactors and by getParkingInteractor as
  // its second repository.
  private CarsRepository getCarsRepository() {
    return RepositoryModule_ProvideCarsRepositoryFactory.provideCarsRepository(
        repositoryModule, provideApiErrorHandlerProvider.get(), getCarsService());
  }

  private CarsInteractor getCarsInteractor() {
    return InteractorModule_ProvideCarsInteractorFactory.provideCarsInteractor(
        interactorModule, getCarsRepository());
  }

  // CreateCarPresenter receives this interactor; it wraps the same repository type as
  // CarsInteractor but comes from a different module method.
  private CreateCarInteractor getCreateCarInteractor() {
    return InteractorModule_ProvideCreateCarInteractorFactory.provideCreateCarInteractor(
        interactorModule, getCarsRepository());
  }

  // Chat service on the main Retrofit; the chat repository pairs it with an upload service.
  private ChatService getChatService() {
    return RetrofitServicesModule_ProvideChatServiceFactory.provideChatService(
        retrofitServicesModule, provideRetrofitProvider.get());
  }

  // Builds the chat repository over two services from the main Retrofit, so one call reads the
  // cached Retrofit twice and the error handler once.
  private NewChatRepository getNewChatRepository() {
    return RepositoryModule_ProvideNewChatRepositoryFactory.provideNewChatRepository(
        repositoryModule,
        provideApiErrorHandlerProvider.get(),
        getChatService(),
        getUploadFileService());
  }

  // Set on ChatPresenter through injectNewChatInteractor, alongside the shared User.
  private NewChatInteractor getNewChatInteractor() {
    return InteractorModule_ProvideNewChatInteractorFactory.provideNewChatInteractor(
        interactorModule, getNewChatRepository());
  }

  private PromotionService getPromotionService() {
    return RetrofitServicesModule_ProvidePromotionServiceFactory.providePromotionService(
        retrofitServicesModule, provideRetrofitProvider.get());
  }

  // Promotion repository; PromotionActivityPresenter is its only consumer through
  // getPromotionInteractor.
  private PromotionRepository getPromotionRepository() {
    return RepositoryModule_ProvidePromotionRepositoryFactory.providePromotionRepository(
        repositoryModule, provideApiErrorHandlerProvider.get(), getPromotionService());
  }

  private PromotionInteractor getPromotionInteractor() {
    return InteractorModule_ProvidePromotionInteractorFactory.providePromotionInteractor(
        interactorModule, getPromotionRepository());
  }

  private CallbackBookingService getCallbackBookingService() {
    return RetrofitServicesModule_ProvideCallbackBookingServiceFactory
        .provideCallbackBookingService(retrofitServicesModule, provideRetrofitProvider.get());
  }

  // Callback booking repository, unrelated to getBookingRepository and to the public zone booking
  // interactor.
  private CallbackBookingRepository getCallbackBookingRepository() {
    return RepositoryModule_ProvideCallbackBookingRepositoryFactory
        .provideCallbackBookingRepository(
            repositoryModule, provideApiErrorHandlerProvider.get(), getCallbackBookingService());
  }

  private CallbackBookingInteractor getCallbackBookingInteractor() {
    return InteractorModule_ProvideCallbackBookingInteractorFactory
        .provideCallbackBookingInteractor(interactorModule, getCallbackBookingRepository());
  }

  // Root access service on the main Retrofit.
  private RootAccessService getRootAccessService() {
    return RetrofitServicesModule_ProvideRootAccessServiceFactory.provideRootAccessService(
        retrofitServicesModule, provideRetrofitProvider.get());
  }

  // Adds the upload service to the root access service. This getter's result is not routed through
  // inject(RootAccessRepositoryImpl); that entry point only sets the client on an instance its
  // caller supplies.
  private RootAccessRepository getRootAccessRepository() {
    return RepositoryModule_ProvideRootAccessRepositoryFactory.provideRootAccessRepository(
        repositoryModule,
        provideApiErrorHandlerProvider.get(),
        getRootAccessService(),
        getUploadFileService());
  }

  private RootAccessInteractor getRootAccessInteractor() {
    return InteractorModule_ProvideRootAccessInteractorFactory.provideRootAccessInteractor(
        interactorModule, getRootAccessRepository());
  }

  // Built over the same repository type as the root access interactor but by a separate module
  // method; ActivationAccessPresenter receives it.
  private ActivationAccessInteractor getActivationAccessInteractor() {
    return InteractorModule_ProvideActivationAccessInteractorFactory
        .provideActivationAccessInteractor(interactorModule, getRootAccessRepository());
  }

  // Parking service on the parking Retrofit, so every call rebuilds that stack.
  private ParkingService getParkingService() {
    return RetrofitServicesModule_ProvideParkingServiceFactory.provideParkingService(
        retrofitServicesModule, getNamedRetrofit());
  }

  private ParkingRepository getParkingRepository() {
    return RepositoryModule_ProvideParkingRepositoryFactory.provideParkingRepository(
        repositoryModule, provideApiErrorHandlerProvider.get(), getParkingService());
  }

  // Combines a parking-stack repository with the main-stack cars repository. One call makes two
  // repositories, two services, one parking stack rebuild, one main Retrofit lookup and two
  // error-handler lookups.
  private ParkingInteractor getParkingInteractor() {
    return InteractorModule_ProvideParkingInteractorFactory.provideParkingInteractor(
        interactorModule, getParkingRepository(), getCarsRepository());
  }

  private FaqService getFaqService() {
    return RetrofitServicesModule_ProvideFaqServiceFactory.provideFaqService(
        retrofitServicesModule, provideRetrofitProvider.get());
  }

  // FAQ repository on the main Retrofit; FAQPresenter is the only target.
  private FaqRepository getFaqRepository() {
    return RepositoryModule_ProvideFaqRepositoryFactory.provideFaqRepository(
        repositoryModule, provideApiErrorHandlerProvider.get(), getFaqService());
  }

  private FaqInteractor getFaqInteractor() {
    return InteractorModule_ProvideFaqInteractorFactory.provideFaqInteractor(
        interactorModule, getFaqRepository());
  }

  // Obtained from the module method provideProfileInteractor over the profile repository, so each
  // PublicZoneProfilePresenter injection also rebuilds the parking stack through the customer
  // registration service.
  private PublicZoneProfileInteractor getPublicZoneProfileInteractor() {
    return InteractorModule_ProvideProfileInteractorFactory.provideProfileInteractor(
        interactorModule, getProfileRepository());
  }

  private PublicZoneMyPlaceService getPublicZoneMyPlaceService() {
    return RetrofitServicesModule_ProvidePublicZoneMyPlaceServiceFactory
        .providePublicZoneMyPlaceService(retrofitServicesModule, provideRetrofitProvider.get());
  }

  // My-place repository; its interactor is injected into DealListPresenter rather than
  // DealPresenter.
  private PublicZoneMyPlaceRepository getPublicZoneMyPlaceRepository() {
    return RepositoryModule_ProvidePublicZoneMyPlaceRepositoryFactory
        .providePublicZoneMyPlaceRepository(
            repositoryModule, provideApiErrorHandlerProvider.get(), getPublicZoneMyPlaceService());
  }

  private PublicZoneMyPlaceInteractor getPublicZoneMyPlaceInteractor() {
    return InteractorModule_ProvidePublicZoneMyPlaceInteractorFactory
        .providePublicZoneMyPlaceInteractor(interactorModule, getPublicZoneMyPlaceRepository());
  }

  private PlaceDetailService getPlaceDetailService() {
    return RetrofitServicesModule_ProvidePlaceDetailServiceFactory.providePlaceDetailService(
        retrofitServicesModule, provideRetrofitProvider.get());
  }

  // Place detail repository; both PlaceDetailPresenter and ProfileReservationPresenter get an
  // interactor over their own build of it.
  private PlaceDetailRepository getPlaceDetailRepository() {
    return RepositoryModule_ProvidePlaceDetailRepositoryFactory.providePlaceDetailRepository(
        repositoryModule, provideApiErrorHandlerProvider.get(), getPlaceDetailService());
  }

  private PlaceDetailInteractor getPlaceDetailInteractor() {
    return InteractorModule_ProvidePlaceDetailInteractorFactory.providePlaceDetailInteractor(
        interactorModule, getPlaceDetailRepository());
  }

  private SmarthomeService getSmarthomeService() {
    return RetrofitServicesModule_ProvideSmarthomeServiceFactory.provideSmarthomeService(
        retrofitServicesModule, provideRetrofitProvider.get());
  }

  // Smart home repository, the base of eleven interactors here: smart home, notifications, rooms,
  // devices, management, device settings, buttons configuration, create device, settings category,
  // device chart and IK activation. Each interactor getter calls this separately.
  private SmarthomeRepository getSmarthomeRepository() {
    return RepositoryModule_ProvideSmarthomeRepositoryFactory.provideSmarthomeRepository(
        repositoryModule, provideApiErrorHandlerProvider.get(), getSmarthomeService());
  }

  private SmarthomeInteractor getSmarthomeInteractor() {
    return InteractorModule_ProvideSmarthomeInteractorFactory.provideSmarthomeInteractor(
        interactorModule, getSmarthomeRepository());
  }

  private NotificationsInteractor getNotificationsInteractor() {
    return InteractorModule_ProvideNotificationsInteractorFactory.provideNotificationsInteractor(
        interactorModule, getSmarthomeRepository());
  }

  // Shared by type among RoomsPresenter, EditRoomPresenter and CreateRoomPresenter.
  private RoomsInteractor getRoomsInteractor() {
    return InteractorModule_ProvideRoomsInteractorFactory.provideRoomsInteractor(
        interactorModule, getSmarthomeRepository());
  }

  // Shared by type between DevicesPresenter and DeviceDetailsPresenter.
  private DevicesInteractor getDevicesInteractor() {
    return InteractorModule_ProvideDevicesInteractorFactory.provideDevicesInteractor(
        interactorModule, getSmarthomeRepository());
  }

  private ManagmentInteractor getManagmentInteractor() {
    return InteractorModule_ProvideManagmentInteractorFactory.provideManagmentInteractor(
        interactorModule, getSmarthomeRepository());
  }

  private DeviceSettingsInteractor getDeviceSettingsInteractor() {
    return InteractorModule_ProvideDeviceSettingsInteractorFactory.provideDeviceSettingsInteractor(
        interactorModule, getSmarthomeRepository());
  }

  // Built directly from the smart home service through provideScenarioRepository, not from a
  // SmarthomeRepository, so scenario requests go through the same service interface as the smart
  // home repository.
  private ScenariosRepository getScenariosRepository() {
    return RepositoryModule_ProvideScenarioRepositoryFactory.provideScenarioRepository(
        repositoryModule, provideApiErrorHandlerProvider.get(), getSmarthomeService());
  }

  // Used by three presenters: ScenariosPresenter, ScenarioConfigurationPresenter and
  // ScenarioDeviceConfigurationPresenter.
  private ScenariosInteractor getScenariosInteractor() {
    return InteractorModule_ProvideScenariosInteractorFactory.provideScenariosInteractor(
        interactorModule, getScenariosRepository());
  }

  private ButtonsConfigureInteractor getButtonsConfigureInteractor() {
    return InteractorModule_ProvideButtonsConfigureInteractorFactory
        .provideButtonsConfigureInteractor(interactorModule, getSmarthomeRepository());
  }

  // Shared by type among four presenters: CreateDevicePresenter, CreateDeviceTypePresenter,
  // AddDevicePresenter and AddDeviceLogoPassPresenter.
  private CreateDeviceInteractor getCreateDeviceInteractor() {
    return InteractorModule_ProvideCreateDeviceInteractorFactory.provideCreateDeviceInteractor(
        interactorModule, getSmarthomeRepository());
  }

  private SettingsCategoryInteractor getSettingsCategoryInteractor() {
    return InteractorModule_ProvideSettingsCategoryInteractorFactory
        .provideSettingsCategoryInteractor(interactorModule, getSmarthomeRepository());
  }

  // Injected into SignalChartPresenter under the name injectDeviceChartInteractor and into
  // CounterDevicePresenter as its plain interactor.
  private DeviceChartInteractor getDeviceChartInteractor() {
    return InteractorModule_ProvideDeviceChartInteractorFactory.provideDeviceChartInteractor(
        interactorModule, getSmarthomeRepository());
  }

  private IKActivationInteractor getIKActivationInteractor() {
    return InteractorModule_ProvideIKActivationInteractorFactory.provideIKActivationInteractor(
        interactorModule, getSmarthomeRepository());
  }

  private LoyaltyProgramService getLoyaltyProgramService() {
    return RetrofitServicesModule_ProvideLoyaltyProgramServiceFactory
        .provideLoyaltyProgramService(retrofitServicesModule, provideRetrofitProvider.get());
  }

  // Loyalty repository; program, category and partner interactors are each built over a separate
  // call to this method.
  private LoyaltyProgramRepository getLoyaltyProgramRepository() {
    return RepositoryModule_ProvideLoyaltyProgramRepositoryFactory
        .provideLoyaltyProgramRepository(
            repositoryModule, provideApiErrorHandlerProvider.get(), getLoyaltyProgramService());
  }

  private LoyaltyProgramInteractor getLoyaltyProgramInteractor() {
    return InteractorModule_ProvideLoyaltyProgramInteractorFactory
        .provideLoyaltyProgramInteractor(interactorModule, getLoyaltyProgramRepository());
  }

  private LoyaltyCategoryInteractor getLoyaltyCategoryInteractor() {
    return InteractorModule_ProvideLoyaltyCategoryInteractorFactory
        .provideLoyaltyCategoryInteractor(interactorModule, getLoyaltyProgramRepository());
  }

  private LoyaltyPartnerInteractor getLoyaltyPartnerInteractor() {
    return InteractorModule_ProvideLoyaltyPartnerInteractorFactory
        .provideLoyaltyPartnerInteractor(interactorModule, getLoyaltyProgramRepository());
  }

  private PayService getPayService() {
    return RetrofitServicesModule_ProvidePayServiceFactory.providePayService(
        retrofitServicesModule, provideRetrofitProvider.get());
  }

  // Pay repository; PaymentFormPresenter is the only target through getPaymentFormInteractor.
  private PayRepository getPayRepository() {
    return RepositoryModule_ProvidePayRepositoryFactory.providePayRepository(
        repositoryModule, provideApiErrorHandlerProvider.get(), getPayService());
  }

  private PaymentFormInteractor getPaymentFormInteractor() {
    return InteractorModule_ProvidePaymentFormInteractorFactory.providePaymentFormInteractor(
        interactorModule, getPayRepository());
  }

  private SecurityService getSecurityService() {
    return RetrofitServicesModule_ProvideSecurityServiceFactory.provideSecurityService(
        retrofitServicesModule, provideRetrofitProvider.get());
  }

  // Built from the module here; the SecurityRepositoryImpl inject entry point only sets the User
  // on an instance its caller passes in and does not reach this getter.
  private SecurityRepository getSecurityRepository() {
    return RepositoryModule_ProvideSecurityRepositoryFactory.provideSecurityRepository(
        repositoryModule, provideApiErrorHandlerProvider.get(), getSecurityService());
  }

  // Shared by type among six presenters: new registration, new code registration, new password
  // registration, recaptcha registration, security and change password.
  private SecurityInteractor getSecurityInteractor() {
    return InteractorModule_ProvideSecurityInteractorFactory.provideSecurityInteractor(
        interactorModule, getSecurityRepository());
  }

  // Comes from provideDealInteractorImpl over the public zone repository; DealPresenter and
  // DealStagesPresenter receive it.
  private DealInteractor getDealInteractor() {
    return InteractorModule_ProvideDealInteractorImplFactory.provideDealInteractorImpl(
        interactorModule, getPublicZoneRepository());
  }

  // Built over the public zone repository, not getBookingRepository, which serves only the cancel
  // booking interactor; used by the booking rates, form and confirm presenters.
  private BookingInteractor getBookingInteractor() {
    return InteractorModule_ProvideBookingInteractorFactory.provideBookingInteractor(
        interactorModule, getPublicZoneRepository());
  }

  // Second interactor for BookingConfirmPresenter and ProjectObjectDetailsPresenter, each time
  // over its own public zone repository build.
  private OfferRenovationInteractor getOfferRenovationInteractor() {
    return InteractorModule_ProvideOfferRenovationInteractorFactory
        .provideOfferRenovationInteractor(interactorModule, getPublicZoneRepository());
  }

  private PZTransactionBillsInteractor getPZTransactionBillsInteractor() {
    return InteractorModule_ProvidePZTransactionBillsInteractorFactory
        .providePZTransactionBillsInteractor(interactorModule, getPublicZoneRepository());
  }

  // Filters interactor over the public zone repository; PZFiltersPresenter is its only target,
  // while the filter fragments receive only the router.
  private PZFiltersInteractor getPZFiltersInteractor() {
    return InteractorModule_ProvidePzFiltersInteractorFactory.providePzFiltersInteractor(
        interactorModule, getPublicZoneRepository());
  }

  private EventService getEventService() {
    return RetrofitServicesModule_ProvideEventServiceFactory.provideEventService(
        retrofitServicesModule, provideRetrofitProvider.get());
  }

  // Event repository; only the event edit details interactor uses it.
  private EventRepository getEventRepository() {
    return RepositoryModule_ProvideEventRepositoryFactory.provideEventRepository(
        repositoryModule, provideApiErrorHandlerProvider.get(), getEventService());
  }

  private EventEditDetailsInteractor getEventEditDetailsInteractor() {
    return InteractorModule_ProvideEventEditDetailsInteractorFactory
        .provideEventEditDetailsInteractor(interactorModule, getEventRepository());
  }

  private RefundService getRefundService() {
    return RetrofitServicesModule_ProvideRefundServiceFactory.provideRefundService(
        retrofitServicesModule, provideRetrofitProvider.get());
  }

  // Refund chain on the main Retrofit; RefundPresenter is its only consumer.
  private RefundRepository getRefundRepository() {
    return RepositoryModule_ProvideRefundRepositoryFactory.provideRefundRepository(
        repositoryModule, provideApiErrorHandlerProvider.get(), getRefundService());
  }

  private RefundInteractor getRefundInteractor() {
    return InteractorModule_ProvideRefundInteractorFactory.provideRefundInteractor(
        interactorModule, getRefundRepository());
  }

  // Obtained through the module method named showCaseService, which takes the same module and main
  // Retrofit arguments as the other service getters.
  private ShowCaseService getShowCaseService() {
    return RetrofitServicesModule_ShowCaseServiceFactory.showCaseService(retrofitServicesModule,
        provideRetrofitProvider.get());
  }

  // Show case repository, the base for the offers, sorting, project details and offer apartment
  // interactors.
  private ShowCaseRepository getShowCaseRepository() {
    return RepositoryModule_ProvideShowCaseRepositoryFactory.provideShowCaseRepository(
        repositoryModule, provideApiErrorHandlerProvider.get(), getShowCaseService());
  }

  private OffersInteractor getOffersInteractor() {
    return InteractorModule_ProvideOffersInteractorFactory.provideOffersInteractor(
        interactorModule, getShowCaseRepository());
  }

  private SortingInteractor getSortingInteractor() {
    return InteractorModule_ProvideSortingInteractorFactory.provideSortingInteractor(
        interactorModule, getShowCaseRepository());
  }

  private CustomerService getCustomerService() {
    return RetrofitServicesModule_ProvideCustomerServiceFactory.provideCustomerService(
        retrofitServicesModule, provideRetrofitProvider.get());
  }

  // Customer repository; CustomerPresenter is its only consumer.
  private CustomerRepository getCustomerRepository() {
    return RepositoryModule_ProvideCustomerRepositoryFactory.provideCustomerRepository(
        repositoryModule, provideApiErrorHandlerProvider.get(), getCustomerService());
  }

  private CustomerInteractor getCustomerInteractor() {
    return InteractorModule_ProvideCustomerInteractorFactory.provideCustomerInteractor(
        interactorModule, getCustomerRepository());
  }

  private NewPlacementMainService getNewPlacementMainService() {
    return RetrofitServicesModule_ProvideNewPlacementMainServiceFactory
        .provideNewPlacementMainService(retrofitServicesModule, provideRetrofitProvider.get());
  }

  // New placement repository; NewPlacementMainPresenter is its only consumer.
  private NewPlacementMainRepository getNewPlacementMainRepository() {
    return RepositoryModule_ProvideNewPlacementMainRepositoryFactory
        .provideNewPlacementMainRepository(
            repositoryModule, provideApiErrorHandlerProvider.get(), getNewPlacementMainService());
  }

  private NewPlacementMainInteractor getNewPlacementMainInteractor() {
    return InteractorModule_ProvideNewPlacementMainInteractorFactory
        .provideNewPlacementMainInteractor(interactorModule, getNewPlacementMainRepository());
  }

  // Built over the public zone repository; ProjectObjectDetailsPresenter and
  // FragmentAllOffersByTypePresenter receive it.
  private ProjectObjectDetailsInteractor getProjectObjectDetailsInteractor() {
    return InteractorModule_ProvideProjectObjectDetailsInteractorFactory
        .provideProjectObjectDetailsInteractor(interactorModule, getPublicZoneRepository());
  }

  // Takes the newsfeed and newsfeed details repositories in that order, the reverse of their
  // positions in getNewsfeedDetailsInteractor, which also adds the public zone repository.
  private NewsfeedInteractor getNewsfeedInteractor() {
    return InteractorModule_ProvideNewsfeedInteractorFactory.provideNewsfeedInteractor(
        interactorModule, getNewsfeedRepository(), getNewsfeedDetailsRepository());
  }

  private DefectsService getDefectsService() {
    return RetrofitServicesModule_ProvideDefectsServiceFactory.provideDefectsService(
        retrofitServicesModule, provideRetrofitProvider.get());
  }

  // Defects repository; DefectsPresenter is its only consumer.
  private DefectsRepository getDefectsRepository() {
    return RepositoryModule_ProvideDefectsRepositoryFactory.provideDefectsRepository(
        repositoryModule, provideApiErrorHandlerProvider.get(), getDefectsService());
  }

  private DefectsInteractor getDefectsInteractor() {
    return InteractorModule_ProvideDefectsInteractorFactory.provideDefectsInteractor(
        interactorModule, getDefectsRepository());
  }

  // Built over the public zone repository and shared by type among seven presenters: detail,
  // record, status, form, add defect, documents and history; AcceptanceListPresenter uses a
  // different interactor over the acceptance repository.
  private AcceptanceInteractor getAcceptanceInteractor() {
    return InteractorModule_ProvideAcceptanceInteractorFactory.provideAcceptanceInteractor(
        interactorModule, getPublicZoneRepository());
  }

  // Obtained through mortgageCalculatorService, yet it is the only mortgage service here and feeds
  // every mortgage interactor.
  private MortgageService getMortgageService() {
    return RetrofitServicesModule_MortgageCalculatorServiceFactory
        .mortgageCalculatorService(retrofitServicesModule, provideRetrofitProvider.get());
  }

  // Mortgage repository made by provideMortgageCalculatorRepository; the calculator, provider
  // auth, applications and application interactors are each built on a separate call.
  private MortgageRepository getMortgageRepository() {
    return RepositoryModule_ProvideMortgageCalculatorRepositoryFactory
        .provideMortgageCalculatorRepository(
            repositoryModule, provideApiErrorHandlerProvider.get(), getMortgageService());
  }

  // Typed MortgageCalculatorInteractor but obtained from provideMortgageInteractor;
  // MortgageCalculatorPresenter and MortgageAllOffersPresenter receive it.
  private MortgageCalculatorInteractor getMortgageCalculatorInteractor() {
    return InteractorModule_ProvideMortgageInteractorFactory.provideMortgageInteractor(
        interactorModule, getMortgageRepository());
  }

  // Comes from provideRegistrationInteractor over the profile repository, so each
  // NewCustomerRegistrationPresenter injection rebuilds the parking stack once.
  private CustomerRegistrationInteractor getCustomerRegistrationInteractor() {
    return InteractorModule_ProvideRegistrationInteractorFactory.provideRegistrationInteractor(
        interactorModule, getProfileRepository());
  }

  private InvoicesService getInvoicesService() {
    return RetrofitServicesModule_ProvideInvoicesServiceFactory.provideInvoicesService(
        retrofitServicesModule, provideRetrofitProvider.get());
  }

  private InvoicesRepository getInvoicesRepository() {
    return RepositoryModule_ProvideInvoicesRepositoryFactory.provideInvoicesRepository(
        repositoryModule, provideApiErrorHandlerProvider.get(), getInvoicesService());
  }

  // Invoices interactor; its target is SelectPlacePresenter.
  private InvoicesInteractor getInvoicesInteractor() {
    return InteractorModule_ProvideInvoicesInteractorFactory.provideInvoicesInteractor(
        interactorModule, getInvoicesRepository());
  }

  private CompareService getCompareService() {
    return RetrofitServicesModule_ProvideCompareServiceFactory.provideCompareService(
        retrofitServicesModule, provideRetrofitProvider.get());
  }

  private CompareRepository getCompareRepository() {
    return RepositoryModule_ProvideCompareRepositoryFactory.provideCompareRepository(
        repositoryModule, provideApiErrorHandlerProvider.get(), getCompareService());
  }

  // Shared by type between FragmentCompareListPresenter and OfferComparePresenter.
  private CompareInteractor getCompareInteractor() {
    return InteractorModule_ProvideCompareInteractorFactory.provideCompareInteractor(
        interactorModule, getCompareRepository());
  }

  // Obtained from provideChangeCustomerInteractor over the profile repository;
  // RequestNameAndEmailPresenter receives it.
  private RequestNameAndEmailInteractor getRequestNameAndEmailInteractor() {
    return InteractorModule_ProvideChangeCustomerInteractorFactory
        .provideChangeCustomerInteractor(interactorModule, getProfileRepository());
  }

  private PaymentsTypeService getPaymentsTypeService() {
    return RetrofitServicesModule_ProvidePaymentsTypeServiceFactory
        .providePaymentsTypeService(retrofitServicesModule, provideRetrofitProvider.get());
  }

  // Payments type repository; PaymentsTypePresenter is its only consumer.
  private PaymentsTypeRepository getPaymentsTypeRepository() {
    return RepositoryModule_ProvidePaymentsTypeRepositoryFactory
        .providePaymentsTypeRepository(repositoryModule, provideApiErrorHandlerProvider.get(), getPaymentsTypeService());
  }

  private PaymentsTypeInteractor getPaymentsTypeInteractor() {
    return InteractorModule_ProvidePaymentsTypeInteractorFactory
        .providePaymentsTypeInteractor(interactorModule, getPaymentsTypeRepository());
  }

  // Mortgage provider auth interactor for the input code bottom sheet presenter, built over its
  // own mortgage repository.
  private MortgageProviderAuthInteractor getMortgageProviderAuthInteractor() {
    return InteractorModule_ProvideMortgageProviderAuthInteractorFactory
        .provideMortgageProviderAuthInteractor(interactorModule, getMortgageRepository());
  }

  private MortgageApplicationsInteractor getMortgageApplicationsInteractor() {
    return InteractorModule_ProviderMortgageApplicationsInteractorFactory
        .providerMortgageApplicationsInteractor(interactorModule, getMortgageRepository());
  }

  // Shared by type between MortgageApplicationPresenter and MortgageBanksSolutionsPresenter.
  private MortgageApplicationInteractor getMortgageApplicationInteractor() {
    return InteractorModule_ProviderMortgageApplicationInteractorFactory
        .providerMortgageApplicationInteractor(interactorModule, getMortgageRepository());
  }

  private ProjectDetailsInteractor getProjectDetailsInteractor() {
    return InteractorModule_ProvideProjectDetailsInteractorFactory
        .provideProjectDetailsInteractor(interactorModule, getShowCaseRepository());
  }

  private OfferApartmentInteractor getOfferApartmentInteractor() {
    return InteractorModule_ProvideOfferApartmentInteractorFactory
        .provideOfferApartmentInteractor(interactorModule, getShowCaseRepository());
  }

  private AcceptanceService getAcceptanceService() {
    return RetrofitServicesModule_ProvideAcceptanceServiceFactory.provideAcceptanceService(
        retrofitServicesModule, provideRetrofitProvider.get());
  }

  // Service comes before the error handler in this factory call, the reverse of most repository
  // getters; the order must follow this factory's parameter list.
  private AcceptanceRepository getAcceptanceRepository() {
    return RepositoryModule_ProvideAcceptanceRepositoryFactory.provideAcceptanceRepository(
        repositoryModule, getAcceptanceService(), provideApiErrorHandlerProvider.get());
  }

  // AcceptanceListPresenter is the only consumer; this interactor is separate from the one the
  // other acceptance presenters share.
  private AcceptanceListInteractor getAcceptanceListInteractor() {
    return InteractorModule_ProvideAcceptanceListInteractorFactory
        .provideAcceptanceListInteractor(interactorModule, getAcceptanceRepository());
  }

  private BookingService getBookingService() {
    return RetrofitServicesModule_ProvideBookingServiceFactory.provideBookingService(
        retrofitServicesModule, provideRetrofitProvider.get());
  }

  // Same swapped argument order as getAcceptanceRepository: service first, then error handler.
  private BookingRepository getBookingRepository() {
    return RepositoryModule_ProvideBookingRepositoryFactory.provideBookingRepository(
        repositoryModule, getBookingService(), provideApiErrorHandlerProvider.get());
  }

  // Cancel booking interactor over the booking repository; CancelBookingPresenter is its target.
  private CancelBookingInteractor getCancelBookingInteractor() {
    return InteractorModule_ProvideCancelBookingInteractorFactory
        .provideCancelBookingInteractor(interactorModule, getBookingRepository());
  }

  // Creates the eight cached providers without building anything: DoubleCheck only records the
  // factory, and the first get() runs it. Each create call receives provider fields assigned on
  // earlier lines, so the order here is a dependency order; moving a line above a provider it
  // reads would hand that factory a null provider and fail on first use.
  private void initialize(
      final AppModule appModuleParam,
      final RepositoryModule repositoryModuleParam,
      final InteractorModule interactorModuleParam,
      final RetrofitSetupModule retrofitSetupModuleParam,
      final RetrofitServicesModule retrofitServicesModuleParam,
      final NavigationModule navigationModuleParam) {
    // Application first, since both the main interceptor and the error handler take this provider.
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
    // User before the interceptor, which needs it alongside the application.
    this.provideUserProvider =
        DoubleCheck.provider(AppModule_ProvideUserFactory.create(appModuleParam));
    // Takes both providers, not their values; the first get() on the Retrofit provider reaches
    // this and then the application and user in turn.
    this.provideInterceptorAuthorizationProvider =
        DoubleCheck.provider(
            RetrofitSetupModule_ProvideInterceptorAuthorizationFactory.create(
                retrofitSetupModuleParam, provideApplicationProvider, provideUserProvider));
    // Main client over the interceptor provider; also read directly by the
    // RootAccessRepositoryImpl injection.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            RetrofitSetupModule_ProvideOkHttpClientFactory.create(
                retrofitSetupModuleParam, provideInterceptorAuthorizationProvider));
    // Main Retrofit over the client provider. The first get() here triggers four module calls in
    // order of need: interceptor inputs (application, user), then interceptor, client and
    // Retrofit; later calls run none of them.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            RetrofitSetupModule_ProvideRetrofitFactory.create(
                retrofitSetupModuleParam, provideOkHttpClientProvider));
    // Assigned last among the HTTP providers because it reads both the application and Retrofit
    // providers.
    this.provideApiErrorHandlerProvider =
        DoubleCheck.provider(
            RetrofitSetupModule_ProvideApiErrorHandlerFactory.create(
                retrofitSetupModuleParam, provideApplicationProvider, provideRetrofitProvider));
    // Navigation providers depend on nothing else here, so their position after the HTTP chain
    // only needs to come after nothing.
    this.provideRouterProvider =
        DoubleCheck.provider(NavigationModule_ProvideRouterFactory.create(navigationModuleParam));
    this.provideNavigationHolderProvider =
        DoubleCheck.provider(
            NavigationModule_ProvideNavigationHolderFactory.create(navigationModuleParam));
  }

  // Each public inject method forwards to a private helper that sets fields through the members
  // injector classes and returns the same instance; the returned value is dropped here.
  @Override
  public void inject(CamerasPresenter presenter) {
    injectCamerasPresenter(presenter);
  }

  @Override
  public void inject(ContactsPresenter presenter) {
    injectContactsPresenter(presenter);
  }

  @Override
  public void inject(BrendPresenter presenter) {
    injectBrendPresenter(presenter);
  }

  @Override
  public void inject(FavoritesPresenter presenter) {
    injectFavoritesPresenter(presenter);
  }

  @Override
  public void inject(BannerInfoPresenter presenter) {
    injectBannerInfoPresenter(presenter);
  }

  @Override
  public void inject(ReservationsPresenter presenter) {
    injectReservationsPresenter(presenter);
  }

  @Override
  public void inject(ServiceDetailsPresenter presenter) {
    injectServiceDetailsPresenter(presenter);
  }

  @Override
  public void inject(UsefullContactsPresenter presenter) {
    injectUsefullContactsPresenter(presenter);
  }

  @Override
  public void inject(AdvertDetPresenter presenter) {
    injectAdvertDetPresenter(presenter);
  }

  @Override
  public void inject(RegistrationSearchPresenter presenter) {
    injectRegistrationSearchPresenter(presenter);
  }

  @Override
  public void inject(AboutAppPresenter presenter) {
    injectAboutAppPresenter(presenter);
  }

  @Override
  public void inject(EditProfilePresenter presenter) {
    injectEditProfilePresenter(presenter);
  }

  @Override
  public void inject(NewsfeedDetailsPresenter presenter) {
    injectNewsfeedDetailsPresenter(presenter);
  }

  @Override
  public void inject(InformationPresenter presenter) {
    injectInformationPresenter(presenter);
  }

  @Override
  public void inject(EventsPresenter presenter) {
    injectEventsPresenter(presenter);
  }

  @Override
  public void inject(NewOrdersPresenter presenter) {
    injectNewOrdersPresenter(presenter);
  }

  @Override
  public void inject(AutoPaymentPresenter presenter) {
    injectAutoPaymentPresenter(presenter);
  }

  @Override
  public void inject(UjinAccessPresenter presenter) {
    injectUjinAccessPresenter(presenter);
  }

  // Fills a dialog rather than a presenter; it gets the access details interactor, the same type
  // CallPresenter receives.
  @Override
  public void inject(GateDetailsDialog detailsDialog) {
    injectGateDetailsDialog(detailsDialog);
  }

  @Override
  public void inject(CallPresenter presenter) {
    injectCallPresenter(presenter);
  }

  @Override
  public void inject(CarsPresenter presenter) {
    injectCarsPresenter(presenter);
  }

  @Override
  public void inject(CreateCarPresenter presenter) {
    injectCreateCarPresenter(presenter);
  }

  @Override
  public void inject(ChatPresenter presenter) {
    injectChatPresenter(presenter);
  }

  @Override
  public void inject(PromotionActivityPresenter presenter) {
    injectPromotionActivityPresenter(presenter);
  }

  @Override
  public void inject(CallbackBookingPresenter presenter) {
    injectCallbackBookingPresenter(presenter);
  }

  @Override
  public void inject(RootAccessPresenter presenter) {
    injectRootAccessPresenter(presenter);
  }

  @Override
  public void inject(ActivationAccessPresenter presenter) {
    injectActivationAccessPresenter(presenter);
  }

  // Entry point for a repository object made outside this component; only its OkHttpClient is set.
  @Override
  public void inject(RootAccessRepositoryImpl presenter) {
    injectRootAccessRepositoryImpl(presenter);
  }

  @Override
  public void inject(ParkingPresenter presenter) {
    injectParkingPresenter(presenter);
  }

  @Override
  public void inject(FAQPresenter presenter) {
    injectFAQPresenter(presenter);
  }

  @Override
  public void inject(PublicZoneProfilePresenter presenter) {
    injectPublicZoneProfilePresenter(presenter);
  }

  @Override
  public void inject(DealListPresenter presenter) {
    injectDealListPresenter(presenter);
  }

  @Override
  public void inject(PlaceDetailPresenter presenter) {
    injectPlaceDetailPresenter(presenter);
  }

  @Override
  public void inject(ProfileReservationPresenter presenter) {
    injectProfileReservationPresenter(presenter);
  }

  @Override
  public void inject(SmarthomePresenter presenter) {
    injectSmarthomePresenter(presenter);
  }

  @Override
  public void inject(NotificationsPresenter presenter) {
    injectNotificationsPresenter(presenter);
  }

  @Override
  public void inject(RoomsPresenter presenter) {
    injectRoomsPresenter(presenter);
  }

  @Override
  public void inject(EditRoomPresenter presenter) {
    injectEditRoomPresenter(presenter);
  }

  @Override
  public void inject(CreateRoomPresenter presenter) {
    injectCreateRoomPresenter(presenter);
  }

  @Override
  public void inject(DevicesPresenter presenter) {
    injectDevicesPresenter(presenter);
  }

  @Override
  public void inject(DeviceDetailsPresenter presenter) {
    injectDeviceDetailsPresenter(presenter);
  }

  @Override
  public void inject(ManagmentPresenter presenter) {
    injectManagmentPresenter(presenter);
  }

  @Override
  public void inject(DeviceSettingsPresenter presenter) {
    injectDeviceSettingsPresenter(presenter);
  }

  @Override
  public void inject(ScenariosPresenter presenter) {
    injectScenariosPresenter(presenter);
  }

  @Override
  public void inject(ScenarioConfigurationPresenter presenter) {
    injectScenarioConfigurationPresenter(presenter);
  }

  @Override
  public void inject(ScenarioDeviceConfigurationPresenter presenter) {
    injectScenarioDeviceConfigurationPresenter(presenter);
  }

  @Override
  public void inject(ButtonsConfigurePresenter presenter) {
    injectButtonsConfigurePresenter(presenter);
  }

  @Override
  public void inject(CreateDevicePresenter presenter) {
    injectCreateDevicePresenter(presenter);
  }

  @Override
  public void inject(CreateDeviceTypePresenter presenter) {
    injectCreateDeviceTypePresenter(presenter);
  }

  @Override
  public void inject(AddDevicePresenter presenter) {
    injectAddDevicePresenter(presenter);
  }

  @Override
  public void inject(AddDeviceLogoPassPresenter presenter) {
    injectAddDeviceLogoPassPresenter(presenter);
  }

  @Override
  public void inject(SettingsCategoryPresenter presenter) {
    injectSettingsCategoryPresenter(presenter);
  }

  @Override
  public void inject(SignalChartPresenter presenter) {
    injectSignalChartPresenter(presenter);
  }

  @Override
  public void inject(CounterDevicePresenter presenter) {
    injectCounterDevicePresenter(presenter);
  }

  @Override
  public void inject(NewCamerasPresenter presenter) {
    injectNewCamerasPresenter(presenter);
  }

  @Override
  public void inject(CCTVCameraPlayerPresenter presenter) {
    injectCCTVCameraPlayerPresenter(presenter);
  }

  @Override
  public void inject(IKActivationPresenter signalChartPresenter) {
    injectIKActivationPresenter(signalChartPresenter);
  }

  @Override
  public void inject(LoyaltyProgramPresenter presenter) {
    injectLoyaltyProgramPresenter(presenter);
  }

  @Override
  public void inject(LoyaltyCategoryPresenter presenter) {
    injectLoyaltyCategoryPresenter(presenter);
  }

  @Override
  public void inject(LoyaltyPartnerPresenter presenter) {
    injectLoyaltyPartnerPresenter(presenter);
  }

  @Override
  public void inject(PaymentFormPresenter presenter) {
    injectPaymentFormPresenter(presenter);
  }

  @Override
  public void inject(NewRegistrationPresenter presenter) {
    injectNewRegistrationPresenter(presenter);
  }

  @Override
  public void inject(NewCodeRegistrationPresenter presenter) {
    injectNewCodeRegistrationPresenter(presenter);
  }

  @Override
  public void inject(NewPasswordRegistrationPresenter presenter) {
    injectNewPasswordRegistrationPresenter(presenter);
  }

  @Override
  public void inject(RecaptchaRegistrationPresenter presenter) {
    injectRecaptchaRegistrationPresenter(presenter);
  }

  @Override
  public void inject(DealPresenter presenter) {
    injectDealPresenter(presenter);
  }

  @Override
  public void inject(BookingRatesPresenter presenter) {
    injectBookingRatesPresenter(presenter);
  }

  @Override
  public void inject(BookingFormPresenter presenter) {
    injectBookingFormPresenter(presenter);
  }

  @Override
  public void inject(BookingConfirmPresenter presenter) {
    injectBookingConfirmPresenter(presenter);
  }

  @Override
  public void inject(DealStagesPresenter presenter) {
    injectDealStagesPresenter(presenter);
  }

  @Override
  public void inject(PZTransactionBillsPresenter presenter) {
    injectPZTransactionBillsPresenter(presenter);
  }

  @Override
  public void inject(PZFiltersPresenter presenter) {
    injectPZFiltersPresenter(presenter);
  }

  // Activity injection; sets only the router and navigator holder, no interactor.
  @Override
  public void inject(PublicZoneActivity activity) {
    injectPublicZoneActivity(activity);
  }

  @Override
  public void inject(EventEditDetailsPresenter presenter) {
    injectEventEditDetailsPresenter(presenter);
  }

  @Override
  public void inject(RefundPresenter presenter) {
    injectRefundPresenter(presenter);
  }

  // Fragment injection; only the router is set, which is the same router the public zone activity
  // and several presenters hold.
  @Override
  public void inject(PZFiltersFragment fragment) {
    injectPZFiltersFragment(fragment);
  }

  @Override
  public void inject(DetailsSelectFilterFragment fragment) {
    injectDetailsSelectFilterFragment(fragment);
  }

  @Override
  public void inject(ProjectObjectsActivity activity) {
    injectProjectObjectsActivity(activity);
  }

  @Override
  public void inject(ProjectObjectsPresenter presenter) {
    injectProjectObjectsPresenter(presenter);
  }

  @Override
  public void inject(CustomerPresenter presenter) {
    injectCustomerPresenter(presenter);
  }

  @Override
  public void inject(NewPlacementMainPresenter presenter) {
    injectNewPlacementMainPresenter(presenter);
  }

  @Override
  public void inject(ProjectObjectDetailsPresenter presenter) {
    injectProjectObjectDetailsPresenter(presenter);
  }

  @Override
  public void inject(NewsfeedPresenter presenter) {
    injectNewsfeedPresenter(presenter);
  }

  @Override
  public void inject(DefectsPresenter presenter) {
    injectDefectsPresenter(presenter);
  }

  @Override
  public void inject(AcceptanceDetailPresenter presenter) {
    injectAcceptanceDetailPresenter(presenter);
  }

  @Override
  public void inject(AcceptanceRecordPresenter presenter) {
    injectAcceptanceRecordPresenter(presenter);
  }

  @Override
  public void inject(AcceptanceStatusPresenter presenter) {
    injectAcceptanceStatusPresenter(presenter);
  }

  @Override
  public void inject(AcceptanceFormPresenter presenter) {
    injectAcceptanceFormPresenter(presenter);
  }

  @Override
  public void inject(AcceptanceAddDefectPresenter presenter) {
    injectAcceptanceAddDefectPresenter(presenter);
  }

  @Override
  public void inject(AcceptanceDocumentsPresenter presenter) {
    injectAcceptanceDocumentsPresenter(presenter);
  }

  @Override
  public void inject(AcceptanceHistoryPresenter presenter) {
    injectAcceptanceHistoryPresenter(presenter);
  }

  @Override
  public void inject(MortgageCalculatorPresenter presenter) {
    injectMortgageCalculatorPresenter(presenter);
  }

  @Override
  public void inject(MortgageAllOffersPresenter mortgageAllOffersPresenter) {
    injectMortgageAllOffersPresenter(mortgageAllOffersPresenter);
  }

  @Override
  public void inject(NewCustomerRegistrationPresenter presenter) {
    injectNewCustomerRegistrationPresenter(presenter);
  }

  // Entry point for a security repository made outside this component; only the User is set.
  @Override
  public void inject(SecurityRepositoryImpl repository) {
    injectSecurityRepositoryImpl(repository);
  }

  @Override
  public void inject(SelectPlacePresenter presenter) {
    injectSelectPlacePresenter(presenter);
  }

  @Override
  public void inject(FragmentCompareListPresenter presenter) {
    injectFragmentCompareListPresenter(presenter);
  }

  @Override
  public void inject(OfferComparePresenter presenter) {
    injectOfferComparePresenter(presenter);
  }

  @Override
  public void inject(RequestNameAndEmailPresenter presenter) {
    injectRequestNameAndEmailPresenter(presenter);
  }

  @Override
  public void inject(SecurityPresenter presenter) {
    injectSecurityPresenter(presenter);
  }

  @Override
  public void inject(ChangePasswordPresenter presenter) {
    injectChangePasswordPresenter(presenter);
  }

  @Override
  public void inject(SearchSavedEditorPresenter searchSavedEditorPresenter) {
    injectSearchSavedEditorPresenter(searchSavedEditorPresenter);
  }

  @Override
  public void inject(PaymentsTypePresenter presenter) {
    injectPaymentsTypePresenter(presenter);
  }

  @Override
  public void inject(MortgageProviderInputCodeBottomSheetPresenter presenter) {
    injectMortgageProviderInputCodeBottomSheetPresenter(presenter);
  }

  @Override
  public void inject(MortgageApplicationsPresenter presenter) {
    injectMortgageApplicationsPresenter(presenter);
  }

  @Override
  public void inject(MortgageApplicationPresenter presenter) {
    injectMortgageApplicationPresenter(presenter);
  }

  @Override
  public void inject(MortgageBanksSolutionsPresenter presenter) {
    injectMortgageBanksSolutionsPresenter(presenter);
  }

  @Override
  public void inject(ProjectDetailsPresenter presenter) {
    injectProjectDetailsPresenter(presenter);
  }

  @Override
  public void inject(OfferApartmentPresenter presenter) {
    injectOfferApartmentPresenter(presenter);
  }

  @Override
  public void inject(FragmentAllOffersByTypePresenter presenter) {
    injectFragmentAllOffersByTypePresenter(presenter);
  }

  @Override
  public void inject(AcceptanceListPresenter presenter) {
    injectAcceptanceListPresenter(presenter);
  }

  @Override
  public void inject(CancelBookingPresenter presenter) {
    injectCancelBookingPresenter(presenter);
  }

  // The pattern for every helper below: for each field, build or look up the value, then hand it
  // to the static members injector method, which sets it on the instance. One call here builds one
  // cameras interactor, repository and service.
  private CamerasPresenter injectCamerasPresenter(CamerasPresenter instance) {
    CamerasPresenter_MembersInjector.injectInteractor(instance, getCamerasInteractor());
    return instance;
  }

  private ContactsPresenter injectContactsPresenter(ContactsPresenter instance) {
    ContactsPresenter_MembersInjector.injectInteractor(instance, getContactsInteractor());
    return instance;
  }

  private BrendPresenter injectBrendPresenter(BrendPresenter instance) {
    BrendPresenter_MembersInjector.injectInteractor(instance, getBrendInteractor());
    return instance;
  }

  // Sets two fields: a freshly built favorites interactor and the component's single router, so
  // favorites navigation goes through the same router as the public zone activity.
  private FavoritesPresenter injectFavoritesPresenter(FavoritesPresenter instance) {
    FavoritesPresenter_MembersInjector.injectInteractor(instance, getFavoritesInteractor());
    FavoritesPresenter_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  private BannerInfoPresenter injectBannerInfoPresenter(BannerInfoPresenter instance) {
    BannerInfoPresenter_MembersInjector.injectInteractor(instance, getBannerInfoInteractor());
    return instance;
  }

  // Besides the interactor, receives the cached User, the same object the interceptors and
  // ChatPresenter see.
  private ReservationsPresenter injectReservationsPresenter(ReservationsPresenter instance) {
    ReservationsPresenter_MembersInjector.injectInteractor(instance, getReservationsInteractor());
    ReservationsPresenter_MembersInjector.injectUser(instance, provideUserProvider.get());
    return instance;
  }

  private ServiceDetailsPresenter injectServiceDetailsPresenter(
      ServiceDetailsPresenter instance) {
    ServiceDetailsPresenter_MembersInjector.injectInteractor(instance, getServiceDetailsInteractor());
    return instance;
  }

  private UsefullContactsPresenter injectUsefullContactsPresenter(
      UsefullContactsPresenter instance) {
    UsefullContactsPresenter_MembersInjector.injectInteractor(instance, getUsefullContactsInteractor());
    return instance;
  }

  private AdvertDetPresenter injectAdvertDetPresenter(AdvertDetPresenter instance) {
    AdvertDetPresenter_MembersInjector.injectInteractor(instance, getAdvertDetailsInteractor());
    return instance;
  }

  private RegistrationSearchPresenter injectRegistrationSearchPresenter(
      RegistrationSearchPresenter instance) {
    // One call here builds a full parking stack through the registration search service.
    RegistrationSearchPresenter_MembersInjector.injectInteractor(instance,
        getRegistrationSearchInteractor());
    return instance;
  }

  private AboutAppPresenter injectAboutAppPresenter(AboutAppPresenter instance) {
    AboutAppPresenter_MembersInjector.injectInteractor(instance, getAboutAppInteractor());
    return instance;
  }

  private EditProfilePresenter injectEditProfilePresenter(EditProfilePresenter instance) {
    EditProfilePresenter_MembersInjector.injectInteractor(instance, getEditProfileInteractor());
    return instance;
  }

  private NewsfeedDetailsPresenter injectNewsfeedDetailsPresenter(
      NewsfeedDetailsPresenter instance) {
    // The most repository-heavy single-interactor injection: one call builds three repositories
    // over four services.
    NewsfeedDetailsPresenter_MembersInjector.injectInteractor(instance,
        getNewsfeedDetailsInteractor());
    return instance;
  }

  private InformationPresenter injectInformationPresenter(InformationPresenter instance) {
    InformationPresenter_MembersInjector.injectInteractor(instance, getInformationInteractor());
    return instance;
  }

  private EventsPresenter injectEventsPresenter(EventsPresenter instance) {
    EventsPresenter_MembersInjector.injectInteractor(instance, getEventsInteractor());
    return instance;
  }

  private NewOrdersPresenter injectNewOrdersPresenter(NewOrdersPresenter instance) {
    NewOrdersPresenter_MembersInjector.injectInteractor(instance, getOrdersInteractor());
    return instance;
  }

  private AutoPaymentPresenter injectAutoPaymentPresenter(AutoPaymentPresenter instance) {
    AutoPaymentPresenter_MembersInjector.injectInteractor(instance, getAutoPaymentInteractor());
    return instance;
  }

  private UjinAccessPresenter injectUjinAccessPresenter(UjinAccessPresenter instance) {
    UjinAccessPresenter_MembersInjector.injectInteractor(instance, getUjinAccessInteractor());
    return instance;
  }

  // The dialog and CallPresenter each get their own access details interactor, and each build also
  // rebuilds the parking stack through the SIP connection service.
  private GateDetailsDialog injectGateDetailsDialog(GateDetailsDialog instance) {
    GateDetailsDialog_MembersInjector.injectInteractor(instance, getUjinAccessDetailsInteractor());
    return instance;
  }

  private CallPresenter injectCallPresenter(CallPresenter instance) {
    CallPresenter_MembersInjector.injectInteractor(instance, getUjinAccessDetailsInteractor());
    return instance;
  }

  private CarsPresenter injectCarsPresenter(CarsPresenter instance) {
    CarsPresenter_MembersInjector.injectInteractor(instance, getCarsInteractor());
    return instance;
  }

  private CreateCarPresenter injectCreateCarPresenter(CreateCarPresenter instance) {
    CreateCarPresenter_MembersInjector.injectInteractor(instance, getCreateCarInteractor());
    return instance;
  }

  // Sets the chat interactor and the shared User in that order; the two do not depend on each
  // other.
  private ChatPresenter injectChatPresenter(ChatPresenter instance) {
    ChatPresenter_MembersInjector.injectNewChatInteractor(instance, getNewChatInteractor());
    ChatPresenter_MembersInjector.injectUser(instance, provideUserProvider.get());
    return instance;
  }

  private PromotionActivityPresenter injectPromotionActivityPresenter(
      PromotionActivityPresenter instance) {
    PromotionActivityPresenter_MembersInjector.injectPromotionInteractor(instance,
        getPromotionInteractor());
    return instance;
  }

  private CallbackBookingPresenter injectCallbackBookingPresenter(CallbackBookingPresenter instance) {
    CallbackBookingPresenter_MembersInjector.injectCallbackBookingInteractor(instance,
        getCallbackBookingInteractor());
    return instance;
  }

  private RootAccessPresenter injectRootAccessPresenter(RootAccessPresenter instance) {
    RootAccessPresenter_MembersInjector.injectInteractor(instance, getRootAccessInteractor());
    return instance;
  }

  private ActivationAccessPresenter injectActivationAccessPresenter(
      ActivationAccessPresenter instance) {
    ActivationAccessPresenter_MembersInjector.injectInteractor(instance,
        getActivationAccessInteractor());
    return instance;
  }

  // Only the main OkHttpClient is set, so this instance shares the client and its authorization
  // interceptor with the main Retrofit rather than with the parking stack.
  private RootAccessRepositoryImpl injectRootAccessRepositoryImpl(RootAccessRepositoryImpl instance) {
    RootAccessRepositoryImpl_MembersInjector.injectOkHttpClient(instance,
        provideOkHttpClientProvider.get());
    return instance;
  }

  // One call builds one parking stack and one cars repository on the main stack.
  private ParkingPresenter injectParkingPresenter(ParkingPresenter instance) {
    ParkingPresenter_MembersInjector.injectInteractor(instance, getParkingInteractor());
    return instance;
  }

  private FAQPresenter injectFAQPresenter(FAQPresenter instance) {
    FAQPresenter_MembersInjector.injectInteractor(instance, getFaqInteractor());
    return instance;
  }

  private PublicZoneProfilePresenter injectPublicZoneProfilePresenter(
      PublicZoneProfilePresenter instance) {
    PublicZoneProfilePresenter_MembersInjector.injectProfileInteractor(instance,
        getPublicZoneProfileInteractor());
    return instance;
  }

  // Gets the my-place interactor, not the deal interactor that DealPresenter receives.
  private DealListPresenter injectDealListPresenter(DealListPresenter instance) {
    DealListPresenter_MembersInjector.injectInteractor(instance, getPublicZoneMyPlaceInteractor());
    return instance;
  }

  // Sets the place detail interactor and the shared router, so this presenter can navigate through
  // the same router as the activity.
  private PlaceDetailPresenter injectPlaceDetailPresenter(PlaceDetailPresenter instance) {
    PlaceDetailPresenter_MembersInjector.injectInteractor(instance, getPlaceDetailInteractor());
    PlaceDetailPresenter_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  // Uses the place detail interactor under the name injectPlaceDetailInteractor; it receives no
  // router, unlike PlaceDetailPresenter.
  private ProfileReservationPresenter injectProfileReservationPresenter(
      ProfileReservationPresenter instance) {
    ProfileReservationPresenter_MembersInjector.injectPlaceDetailInteractor(instance,
        getPlaceDetailInteractor());
    return instance;
  }

  private SmarthomePresenter injectSmarthomePresenter(SmarthomePresenter instance) {
    SmarthomePresenter_MembersInjector.injectInteractor(instance, getSmarthomeInteractor());
    return instance;
  }

  private NotificationsPresenter injectNotificationsPresenter(NotificationsPresenter instance) {
    NotificationsPresenter_MembersInjector.injectInteractor(instance, getNotificationsInteractor());
    return instance;
  }

  private RoomsPresenter injectRoomsPresenter(RoomsPresenter instance) {
    RoomsPresenter_MembersInjector.injectInteractor(instance, getRoomsInteractor());
    return instance;
  }

  // Edit and create room presenters reuse the rooms interactor type; each gets its own built
  // chain.
  private EditRoomPresenter injectEditRoomPresenter(EditRoomPresenter instance) {
    EditRoomPresenter_MembersInjector.injectInteractor(instance, getRoomsInteractor());
    return instance;
  }

  private CreateRoomPresenter injectCreateRoomPresenter(CreateRoomPresenter instance) {
    CreateRoomPresenter_MembersInjector.injectInteractor(instance, getRoomsInteractor());
    return instance;
  }

  private DevicesPresenter injectDevicesPresenter(DevicesPresenter instance) {
    DevicesPresenter_MembersInjector.injectInteractor(instance, getDevicesInteractor());
    return instance;
  }

  // Receives the devices interactor type used by DevicesPresenter.
  private DeviceDetailsPresenter injectDeviceDetailsPresenter(DeviceDetailsPresenter instance) {
    DeviceDetailsPresenter_MembersInjector.injectInteractor(instance, getDevicesInteractor());
    return instance;
  }

  private ManagmentPresenter injectManagmentPresenter(ManagmentPresenter instance) {
    ManagmentPresenter_MembersInjector.injectInteractor(instance, getManagmentInteractor());
    return instance;
  }

  private DeviceSettingsPresenter injectDeviceSettingsPresenter(DeviceSettingsPresenter instance) {
    DeviceSettingsPresenter_MembersInjector.injectInteractor(instance,
        getDeviceSettingsInteractor());
    return instance;
  }

  private ScenariosPresenter injectScenariosPresenter(ScenariosPresenter instance) {
    ScenariosPresenter_MembersInjector.injectScenariosInteractor(instance,
        getScenariosInteractor());
    return instance;
  }

  private ScenarioConfigurationPresenter injectScenarioConfigurationPresenter(
      ScenarioConfigurationPresenter instance) {
    ScenarioConfigurationPresenter_MembersInjector.injectScenariosInteractor(instance,
        getScenariosInteractor());
    return instance;
  }

  private ScenarioDeviceConfigurationPresenter injectScenarioDeviceConfigurationPresenter(
      ScenarioDeviceConfigurationPresenter instance) {
    // Scenario device configuration uses injectInteractor while the other two scenario presenters
    // use injectScenariosInteractor; the value is the same interactor type.
    ScenarioDeviceConfigurationPresenter_MembersInjector.injectInteractor(instance,
        getScenariosInteractor());
    return instance;
  }

  private ButtonsConfigurePresenter injectButtonsConfigurePresenter(
      ButtonsConfigurePresenter instance) {
    ButtonsConfigurePresenter_MembersInjector.injectInteractor(instance,
        getButtonsConfigureInteractor());
    return instance;
  }

  private CreateDevicePresenter injectCreateDevicePresenter(CreateDevicePresenter instance) {
    CreateDevicePresenter_MembersInjector.injectInteractor(instance, getCreateDeviceInteractor());
    return instance;
  }

  private CreateDeviceTypePresenter injectCreateDeviceTypePresenter(
      CreateDeviceTypePresenter instance) {
    CreateDeviceTypePresenter_MembersInjector.injectInteractor(instance,
        getCreateDeviceInteractor());
    return instance;
  }

  private AddDevicePresenter injectAddDevicePresenter(AddDevicePresenter instance) {
    AddDevicePresenter_MembersInjector.injectInteractor(instance, getCreateDeviceInteractor());
    return instance;
  }

  private AddDeviceLogoPassPresenter injectAddDeviceLogoPassPresenter(
      AddDeviceLogoPassPresenter instance) {
    AddDeviceLogoPassPresenter_MembersInjector.injectInteractor(instance,
        getCreateDeviceInteractor());
    return instance;
  }

  private SettingsCategoryPresenter injectSettingsCategoryPresenter(
      SettingsCategoryPresenter instance) {
    SettingsCategoryPresenter_MembersInjector.injectInteractor(instance,
        getSettingsCategoryInteractor());
    return instance;
  }

  private SignalChartPresenter injectSignalChartPresenter(SignalChartPresenter instance) {
    SignalChartPresenter_MembersInjector.injectDeviceChartInteractor(instance,
        getDeviceChartInteractor());
    return instance;
  }

  private CounterDevicePresenter injectCounterDevicePresenter(CounterDevicePresenter instance) {
    CounterDevicePresenter_MembersInjector.injectInteractor(instance, getDeviceChartInteractor());
    return instance;
  }

  private NewCamerasPresenter injectNewCamerasPresenter(NewCamerasPresenter instance) {
    NewCamerasPresenter_MembersInjector.injectInteractor(instance, getCamerasInteractor());
    return instance;
  }

  private CCTVCameraPlayerPresenter injectCCTVCameraPlayerPresenter(
      CCTVCameraPlayerPresenter instance) {
    // Camera player gets the cameras interactor through injectCameraInteractor.
    CCTVCameraPlayerPresenter_MembersInjector.injectCameraInteractor(instance,
        getCamerasInteractor());
    return instance;
  }

  private IKActivationPresenter injectIKActivationPresenter(IKActivationPresenter instance) {
    IKActivationPresenter_MembersInjector.injectInteractor(instance, getIKActivationInteractor());
    return instance;
  }

  private LoyaltyProgramPresenter injectLoyaltyProgramPresenter(LoyaltyProgramPresenter instance) {
    LoyaltyProgramPresenter_MembersInjector.injectInteractor(instance,
        getLoyaltyProgramInteractor());
    return instance;
  }

  private LoyaltyCategoryPresenter injectLoyaltyCategoryPresenter(
      LoyaltyCategoryPresenter instance) {
    LoyaltyCategoryPresenter_MembersInjector.injectInteractor(instance,
        getLoyaltyCategoryInteractor());
    return instance;
  }

  private LoyaltyPartnerPresenter injectLoyaltyPartnerPresenter(LoyaltyPartnerPresenter instance) {
    LoyaltyPartnerPresenter_MembersInjector.injectInteractor(instance,
        getLoyaltyPartnerInteractor());
    return instance;
  }

  private PaymentFormPresenter injectPaymentFormPresenter(PaymentFormPresenter instance) {
    PaymentFormPresenter_MembersInjector.injectInteractor(instance, getPaymentFormInteractor());
    return instance;
  }

  // The four registration presenters and the two security presenters each get a separately built
  // security interactor.
  private NewRegistrationPresenter injectNewRegistrationPresenter(NewRegistrationPresenter instance) {
    NewRegistrationPresenter_MembersInjector.injectInteractor(instance, getSecurityInteractor());
    return instance;
  }

  private NewCodeRegistrationPresenter injectNewCodeRegistrationPresenter(
      NewCodeRegistrationPresenter instance) {
    NewCodeRegistrationPresenter_MembersInjector.injectInteractor(instance, getSecurityInteractor());
    return instance;
  }

  private NewPasswordRegistrationPresenter injectNewPasswordRegistrationPresenter(
      NewPasswordRegistrationPresenter instance) {
    NewPasswordRegistrationPresenter_MembersInjector.injectInteractor(instance,
        getSecurityInteractor());
    return instance;
  }

  private RecaptchaRegistrationPresenter injectRecaptchaRegistrationPresenter(
      RecaptchaRegistrationPresenter instance) {
    RecaptchaRegistrationPresenter_MembersInjector.injectInteractor(instance,
        getSecurityInteractor());
    return instance;
  }

  private DealPresenter injectDealPresenter(DealPresenter instance) {
    DealPresenter_MembersInjector.injectInteractor(instance, getDealInteractor());
    return instance;
  }

  private BookingRatesPresenter injectBookingRatesPresenter(BookingRatesPresenter instance) {
    BookingRatesPresenter_MembersInjector.injectInteractor(instance, getBookingInteractor());
    return instance;
  }

  private BookingFormPresenter injectBookingFormPresenter(BookingFormPresenter instance) {
    BookingFormPresenter_MembersInjector.injectInteractor(instance, getBookingInteractor());
    return instance;
  }

  // Two public zone repositories are built for one call: one for the booking interactor and one
  // for the offer renovation interactor. That is two public zone services, two upload services,
  // four main Retrofit lookups and two error-handler lookups, all cached objects.
  private BookingConfirmPresenter injectBookingConfirmPresenter(BookingConfirmPresenter instance) {
    BookingConfirmPresenter_MembersInjector.injectInteractor(instance, getBookingInteractor());
    BookingConfirmPresenter_MembersInjector.injectOfferRenovationInteractor(instance,
        getOfferRenovationInteractor());
    return instance;
  }

  private DealStagesPresenter injectDealStagesPresenter(DealStagesPresenter instance) {
    DealStagesPresenter_MembersInjector.injectInteractor(instance, getDealInteractor());
    return instance;
  }

  private PZTransactionBillsPresenter injectPZTransactionBillsPresenter(
      PZTransactionBillsPresenter instance) {
    PZTransactionBillsPresenter_MembersInjector.injectInteractor(instance,
        getPZTransactionBillsInteractor());
    return instance;
  }

  private PZFiltersPresenter injectPZFiltersPresenter(PZFiltersPresenter instance) {
    PZFiltersPresenter_MembersInjector.injectInteractor(instance, getPZFiltersInteractor());
    return instance;
  }

  // Router and navigator holder come from the component's single instances, so the activity shares
  // them with the fragments and presenters injected later.
  private PublicZoneActivity injectPublicZoneActivity(PublicZoneActivity instance) {
    PublicZoneActivity_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    PublicZoneActivity_MembersInjector.injectNavigatorHolder(instance,
        provideNavigationHolderProvider.get());
    return instance;
  }

  private EventEditDetailsPresenter injectEventEditDetailsPresenter(
      EventEditDetailsPresenter instance) {
    EventEditDetailsPresenter_MembersInjector.injectInteractor(instance,
        getEventEditDetailsInteractor());
    return instance;
  }

  private RefundPresenter injectRefundPresenter(RefundPresenter instance) {
    RefundPresenter_MembersInjector.injectInteractor(instance, getRefundInteractor());
    return instance;
  }

  private PZFiltersFragment injectPZFiltersFragment(PZFiltersFragment instance) {
    PZFiltersFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  private DetailsSelectFilterFragment injectDetailsSelectFilterFragment(
      DetailsSelectFilterFragment instance) {
    DetailsSelectFilterFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  // Gets only the navigator holder, unlike PublicZoneActivity, which also receives the router.
  private ProjectObjectsActivity injectProjectObjectsActivity(ProjectObjectsActivity instance) {
    ProjectObjectsActivity_MembersInjector.injectNavigatorHolder(instance,
        provideNavigationHolderProvider.get());
    return instance;
  }

  // Sets three fields: the shared router and two interactors, each over its own show case
  // repository build, so one call makes two show case services.
  private ProjectObjectsPresenter injectProjectObjectsPresenter(ProjectObjectsPresenter instance) {
    ProjectObjectsPresenter_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    ProjectObjectsPresenter_MembersInjector.injectOffersInteractor(instance, getOffersInteractor());
    ProjectObjectsPresenter_MembersInjector
        .injectSortingInteractor(instance, getSortingInteractor());
    return instance;
  }

  private CustomerPresenter injectCustomerPresenter(CustomerPresenter instance) {
    CustomerPresenter_MembersInjector.injectInteractor(instance, getCustomerInteractor());
    return instance;
  }

  private NewPlacementMainPresenter injectNewPlacementMainPresenter(
      NewPlacementMainPresenter instance) {
    NewPlacementMainPresenter_MembersInjector.injectInteractor(instance,
        getNewPlacementMainInteractor());
    return instance;
  }

  // Two interactors, each over its own public zone repository build: four services per call in
  // total.
  private ProjectObjectDetailsPresenter injectProjectObjectDetailsPresenter(
      ProjectObjectDetailsPresenter instance) {
    ProjectObjectDetailsPresenter_MembersInjector.injectInteractor(instance,
        getProjectObjectDetailsInteractor());
    ProjectObjectDetailsPresenter_MembersInjector.injectRenovationInteractor(instance,
        getOfferRenovationInteractor());
    return instance;
  }

  private NewsfeedPresenter injectNewsfeedPresenter(NewsfeedPresenter instance) {
    NewsfeedPresenter_MembersInjector.injectInteractor(instance, getNewsfeedInteractor());
    return instance;
  }

  private DefectsPresenter injectDefectsPresenter(DefectsPresenter instance) {
    DefectsPresenter_MembersInjector.injectInteractor(instance, getDefectsInteractor());
    return instance;
  }

  private AcceptanceDetailPresenter injectAcceptanceDetailPresenter(
      AcceptanceDetailPresenter instance) {
    AcceptanceDetailPresenter_MembersInjector.injectInteractor(instance, getAcceptanceInteractor());
    return instance;
  }

  private AcceptanceRecordPresenter injectAcceptanceRecordPresenter(
      AcceptanceRecordPresenter instance) {
    AcceptanceRecordPresenter_MembersInjector.injectInteractor(instance, getAcceptanceInteractor());
    return instance;
  }

  private AcceptanceStatusPresenter injectAcceptanceStatusPresenter(
      AcceptanceStatusPresenter instance) {
    AcceptanceStatusPresenter_MembersInjector.injectInteractor(instance,
        getAcceptanceInteractor());
    return instance;
  }

  private AcceptanceFormPresenter injectAcceptanceFormPresenter(AcceptanceFormPresenter instance) {
    AcceptanceFormPresenter_MembersInjector.injectInteractor(instance, getAcceptanceInteractor());
    return instance;
  }

  private AcceptanceAddDefectPresenter injectAcceptanceAddDefectPresenter(
      AcceptanceAddDefectPresenter instance) {
    AcceptanceAddDefectPresenter_MembersInjector.injectInteractor(instance,
        getAcceptanceInteractor());
    return instance;
  }

  private AcceptanceDocumentsPresenter injectAcceptanceDocumentsPresenter(
      AcceptanceDocumentsPresenter instance) {
    AcceptanceDocumentsPresenter_MembersInjector.injectInteractor(instance,
        getAcceptanceInteractor());
    return instance;
  }

  private AcceptanceHistoryPresenter injectAcceptanceHistoryPresenter(
      AcceptanceHistoryPresenter instance) {
    AcceptanceHistoryPresenter_MembersInjector.injectInteractor(instance,
        getAcceptanceInteractor());
    return instance;
  }

  // The resource manager is requested from the app module at each such injection; no field here
  // caches it, so whether presenters share one depends on that module method.
  private MortgageCalculatorPresenter injectMortgageCalculatorPresenter(
      MortgageCalculatorPresenter instance) {
    MortgageCalculatorPresenter_MembersInjector.injectInteractor(instance,
        getMortgageCalculatorInteractor());
    MortgageCalculatorPresenter_MembersInjector.injectResourceManager(instance,
        AppModule_ProviderResourceMangerFactory.providerResourceManger(appModule));
    return instance;
  }

  private MortgageAllOffersPresenter injectMortgageAllOffersPresenter(
      MortgageAllOffersPresenter instance) {
    MortgageAllOffersPresenter_MembersInjector.injectInteractor(instance,
        getMortgageCalculatorInteractor());
    return instance;
  }

  private NewCustomerRegistrationPresenter injectNewCustomerRegistrationPresenter(
      NewCustomerRegistrationPresenter instance) {
    NewCustomerRegistrationPresenter_MembersInjector.injectInteractor(instance,
        getCustomerRegistrationInteractor());
    return instance;
  }

  // Only the shared User is set; the same object reaches ReservationsPresenter and ChatPresenter.
  private SecurityRepositoryImpl injectSecurityRepositoryImpl(SecurityRepositoryImpl instance) {
    SecurityRepositoryImpl_MembersInjector.injectUser(instance, provideUserProvider.get());
    return instance;
  }

  private SelectPlacePresenter injectSelectPlacePresenter(SelectPlacePresenter instance) {
    SelectPlacePresenter_MembersInjector.injectInteractor(instance, getInvoicesInteractor());
    return instance;
  }

  private FragmentCompareListPresenter injectFragmentCompareListPresenter(
      FragmentCompareListPresenter instance) {
    FragmentCompareListPresenter_MembersInjector.injectInteractor(instance,
        getCompareInteractor());
    return instance;
  }

  private OfferComparePresenter injectOfferComparePresenter(OfferComparePresenter instance) {
    OfferComparePresenter_MembersInjector.injectInteractor(instance, getCompareInteractor());
    return instance;
  }

  private RequestNameAndEmailPresenter injectRequestNameAndEmailPresenter(
      RequestNameAndEmailPresenter instance) {
    RequestNameAndEmailPresenter_MembersInjector.injectInteractor(instance,
        getRequestNameAndEmailInteractor());
    return instance;
  }

  private SecurityPresenter injectSecurityPresenter(SecurityPresenter instance) {
    SecurityPresenter_MembersInjector.injectInteractor(instance, getSecurityInteractor());
    return instance;
  }

  private ChangePasswordPresenter injectChangePasswordPresenter(ChangePasswordPresenter instance) {
    ChangePasswordPresenter_MembersInjector.injectInteractor(instance, getSecurityInteractor());
    return instance;
  }

  private SearchSavedEditorPresenter injectSearchSavedEditorPresenter(
      SearchSavedEditorPresenter instance) {
    // Receives the favorites interactor, the same type FavoritesPresenter gets, but without a
    // router.
    SearchSavedEditorPresenter_MembersInjector.injectInteractor(instance,
        getFavoritesInteractor());
    return instance;
  }

  private PaymentsTypePresenter injectPaymentsTypePresenter(PaymentsTypePresenter instance) {
    PaymentsTypePresenter_MembersInjector.injectInteractor(instance, getPaymentsTypeInteractor());
    return instance;
  }

  private MortgageProviderInputCodeBottomSheetPresenter injectMortgageProviderInputCodeBottomSheetPresenter(
      MortgageProviderInputCodeBottomSheetPresenter instance) {
    MortgageProviderInputCodeBottomSheetPresenter_MembersInjector.injectInteractor(instance,
        getMortgageProviderAuthInteractor());
    return instance;
  }

  private MortgageApplicationsPresenter injectMortgageApplicationsPresenter(
      MortgageApplicationsPresenter instance) {
    MortgageApplicationsPresenter_MembersInjector.injectInteractor(instance,
        getMortgageApplicationsInteractor());
    MortgageApplicationsPresenter_MembersInjector.injectResourceManager(instance,
        AppModule_ProviderResourceMangerFactory.providerResourceManger(appModule));
    return instance;
  }

  // Sets the resource manager before the interactor, the reverse of the other mortgage presenters;
  // neither value depends on the other.
  private MortgageApplicationPresenter injectMortgageApplicationPresenter(
      MortgageApplicationPresenter instance) {
    MortgageApplicationPresenter_MembersInjector.injectResourceManager(instance,
        AppModule_ProviderResourceMangerFactory.providerResourceManger(appModule));
    MortgageApplicationPresenter_MembersInjector.injectInteractor(instance,
        getMortgageApplicationInteractor());
    return instance;
  }

  private MortgageBanksSolutionsPresenter injectMortgageBanksSolutionsPresenter(
      MortgageBanksSolutionsPresenter instance) {
    MortgageBanksSolutionsPresenter_MembersInjector.injectInteractor(instance,
        getMortgageApplicationInteractor());
    MortgageBanksSolutionsPresenter_MembersInjector.injectResourceManager(instance,
        AppModule_ProviderResourceMangerFactory.providerResourceManger(appModule));
    return instance;
  }

  private ProjectDetailsPresenter injectProjectDetailsPresenter(ProjectDetailsPresenter instance) {
    ProjectDetailsPresenter_MembersInjector.injectInteractor(instance,
        getProjectDetailsInteractor());
    return instance;
  }

  private OfferApartmentPresenter injectOfferApartmentPresenter(OfferApartmentPresenter instance) {
    OfferApartmentPresenter_MembersInjector.injectInteractor(instance,
        getOfferApartmentInteractor());
    return instance;
  }

  // Gets the project object details interactor over the public zone repository, plus the resource
  // manager through injectResourceManger.
  private FragmentAllOffersByTypePresenter injectFragmentAllOffersByTypePresenter(
      FragmentAllOffersByTypePresenter instance) {
    FragmentAllOffersByTypePresenter_MembersInjector.injectInteractor(instance,
        getProjectObjectDetailsInteractor());
    FragmentAllOffersByTypePresenter_MembersInjector.injectResourceManger(instance,
        AppModule_ProviderResourceMangerFactory.providerResourceManger(appModule));
    return instance;
  }

  // Gets the list interactor over the acceptance repository, unlike the other acceptance
  // presenters, and also a resource manager from the app module.
  private AcceptanceListPresenter injectAcceptanceListPresenter(AcceptanceListPresenter instance) {
    AcceptanceListPresenter_MembersInjector.injectInteractor(instance,
        getAcceptanceListInteractor());
    AcceptanceListPresenter_MembersInjector.injectResourceManager(instance,
        AppModule_ProviderResourceMangerFactory.providerResourceManger(appModule));
    return instance;
  }

  private CancelBookingPresenter injectCancelBookingPresenter(CancelBookingPresenter instance) {
    CancelBookingPresenter_MembersInjector.injectInteractor(instance,
        getCancelBookingInteractor());
    return instance;
  }

  @Override
  public void inject(InputPasswordRegistrationPresenter presenter) {}

  // Holds the modules until build; each setter checks its argument for null, and build fills in
  // the defaults.
  public static final class Builder {
    /**
     * Required; build fails if it was never set, since there is no default for it.
     */
    private AppModule appModule;

    private RepositoryModule repositoryModule;

    private InteractorModule interactorModule;

    private RetrofitServicesModule retrofitServicesModule;

    private RetrofitSetupModule retrofitSetupModule;

    private NavigationModule navigationModule;

    /**
     * Private so that the only way to get a Builder is DaggerAppComponent.builder().
     */
    private Builder() {}

    /**
     * Throws NullPointerException through checkNotNull when given null, so a null module never
     * reaches build.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional; when never called, build makes a new RepositoryModule.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Optional; build makes a new InteractorModule when this was not called.
     */
    public Builder interactorModule(InteractorModule interactorModule) {
      this.interactorModule = Preconditions.checkNotNull(interactorModule);
      return this;
    }

    /**
     * Optional; the given module is used for both the main and the parking HTTP stacks.
     */
    public Builder retrofitSetupModule(RetrofitSetupModule retrofitSetupModule) {
      this.retrofitSetupModule = Preconditions.checkNotNull(retrofitSetupModule);
      return this;
    }

    /**
     * Optional; one module serves all service getters on both Retrofits.
     */
    public Builder retrofitServicesModule(RetrofitServicesModule retrofitServicesModule) {
      this.retrofitServicesModule = Preconditions.checkNotNull(retrofitServicesModule);
      return this;
    }

    @Deprecated
    public Builder dataSourceModule(DataSourceModule dataSourceModule) {
      Preconditions.checkNotNull(dataSourceModule);
      return this;
    }

    /**
     * Optional; the module supplies the router and navigator holder that become single per
     * component.
     */
    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    /**
     * Checks the app module first, throwing IllegalStateException if it is missing, then fills
     * each other missing module with a new instance. Defaults are stored in the Builder's fields,
     * so calling build twice reuses those module objects, yet each call makes a new component with
     * its own cached providers.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      if (retrofitSetupModule == null) {
        this.retrofitSetupModule = new RetrofitSetupModule();
      }
      if (retrofitServicesModule == null) {
        this.retrofitServicesModule = new RetrofitServicesModule();
      }
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      // Argument order matches the constructor: app, repository, interactor, setup, services,
      // navigation.
      return new DaggerAppComponent(
          appModule,
          repositoryModule,
          interactorModule,
          retrofitSetupModule,
          retrofitServicesModule,
          navigationModule);
    }
  }
}
