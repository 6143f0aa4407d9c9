/*
 * Supplies Dagger with one factory method per domain interactor, each building the concrete
 * implementation from the data-layer repositories it needs. Dagger reads the @Provides methods at
 * compile time, keys each binding by its declared interface return type, and resolves every
 * parameter from the other bindings of the component that installs the module. A class that
 * injects an interactor interface therefore gets the implementation built here without naming it.
 * No method carries a scope annotation, so each request for an interactor runs its method again
 * and yields a new object. Many interactors are built over the same repository type, and a few
 * combine two or three repositories.
 */
package ru.talneren.superdom.di.module;

import dagger.Module;
import dagger.Provides;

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
import ru.talneren.superdom.domain.interactor.AboutAppInteractorImpl;
import ru.talneren.superdom.domain.interactor.AcceptanceInteractorImpl;
import ru.talneren.superdom.domain.interactor.AcceptanceListInteractorImpl;
import ru.talneren.superdom.domain.interactor.ActivationAccessInteractorImpl;
import ru.talneren.superdom.domain.interactor.AdvertDetailsInteractorImpl;
import ru.talneren.superdom.domain.interactor.AutoPaymentInteractorImpl;
import ru.talneren.superdom.domain.interactor.BannerInfoInteractorImpl;
import ru.talneren.superdom.domain.interactor.BookingInteractorImpl;
import ru.talneren.superdom.domain.interactor.BrendInteractorImpl;
import ru.talneren.superdom.domain.interactor.ButtonsConfigureInteractorImpl;
import ru.talneren.superdom.domain.interactor.CallbackBookingInteractorImpl;
import ru.talneren.superdom.domain.interactor.CamerasInteractorImpl;
import ru.talneren.superdom.domain.interactor.CancelBookingInteractorImpl;
import ru.talneren.superdom.domain.interactor.CarsInteractorImpl;
import ru.talneren.superdom.domain.interactor.ChatInteractorImpl;
import ru.talneren.superdom.domain.interactor.CompareInteractorImpl;
import ru.talneren.superdom.domain.interactor.ContactsInteractorImpl;
import ru.talneren.superdom.domain.interactor.CreateCarInteractorImpl;
import ru.talneren.superdom.domain.interactor.CreateDeviceInteractorImpl;
import ru.talneren.superdom.domain.interactor.CustomerInteractorImpl;
import ru.talneren.superdom.domain.interactor.CustomerRegistrationInteractorImpl;
import ru.talneren.superdom.domain.interactor.DealInteractorImpl;
import ru.talneren.superdom.domain.interactor.DefectsInteractorImpl;
import ru.talneren.superdom.domain.interactor.DeviceChartInteractorImpl;
import ru.talneren.superdom.domain.interactor.DeviceSettingsInteractorImpl;
import ru.talneren.superdom.domain.interactor.DevicesInteractorImpl;
import ru.talneren.superdom.domain.interactor.EditProfileInteractorImpl;
import ru.talneren.superdom.domain.interactor.EventEditDetailsInteractorImpl;
import ru.talneren.superdom.domain.interactor.EventsInteractorImpl;
import ru.talneren.superdom.domain.interactor.FaqInteractorImpl;
import ru.talneren.superdom.domain.interactor.FavoritesInteractorImpl;
import ru.talneren.superdom.domain.interactor.IKActivationInteractorImpl;
import ru.talneren.superdom.domain.interactor.InformationInteractorImpl;
import ru.talneren.superdom.domain.interactor.InvoicesInteractorImpl;
import ru.talneren.superdom.domain.interactor.LoyaltyCategoryInteractorImpl;
import ru.talneren.superdom.domain.interactor.LoyaltyPartnerInteractorImpl;
import ru.talneren.superdom.domain.interactor.LoyaltyProgramInteractorImpl;
import ru.talneren.superdom.domain.interactor.ManagmentInteractorImpl;
import ru.talneren.superdom.domain.interactor.MortgageApplicationInteractorImpl;
import ru.talneren.superdom.domain.interactor.MortgageApplicationsInteractorImpl;
import ru.talneren.superdom.domain.interactor.MortgageCalculatorInteractorImpl;
import ru.talneren.superdom.domain.interactor.MortgageProviderAuthInteractorImpl;
import ru.talneren.superdom.domain.interactor.NewChatInteractorImpl;
import ru.talneren.superdom.domain.interactor.NewPlacementMainInteractorImpl;
import ru.talneren.superdom.domain.interactor.NewsfeedDetailsInteractorImpl;
import ru.talneren.superdom.domain.interactor.NewsfeedInteractorImpl;
import ru.talneren.superdom.domain.interactor.NotificationsInteractorImpl;
import ru.talneren.superdom.domain.interactor.OfferApartmentInteractorImpl;
import ru.talneren.superdom.domain.interactor.OfferRenovationInteractorImpl;
import ru.talneren.superdom.domain.interactor.OffersInteractorImpl;
import ru.talneren.superdom.domain.interactor.OrdersInteractorImpl;
import ru.talneren.superdom.domain.interactor.PZFiltersInteractorImpl;
import ru.talneren.superdom.domain.interactor.PZTransactionBillsInteractorImpl;
import ru.talneren.superdom.domain.interactor.ParkingInteractorImpl;
import ru.talneren.superdom.domain.interactor.PaymentFormInteractorImpl;
import ru.talneren.superdom.domain.interactor.PaymentsTypeInteractorImpl;
import ru.talneren.superdom.domain.interactor.PlaceDetailInteractorImpl;
import ru.talneren.superdom.domain.interactor.ProjectDetailsInteractorImpl;
import ru.talneren.superdom.domain.interactor.ProjectObjectDetailsInteractorImpl;
import ru.talneren.superdom.domain.interactor.PromotionInteractorImpl;
import ru.talneren.superdom.domain.interactor.PublicZoneMyPlaceInteractorImpl;
import ru.talneren.superdom.domain.interactor.PublicZoneProfileInteractorImpl;
import ru.talneren.superdom.domain.interactor.RefundInteractorImpl;
import ru.talneren.superdom.domain.interactor.RegistrationSearchInteractorImpl;
import ru.talneren.superdom.domain.interactor.RequestNameAndEmailInteractorImpl;
import ru.talneren.superdom.domain.interactor.ReservationsInteractorImpl;
import ru.talneren.superdom.domain.interactor.RoomsInteractorImpl;
import ru.talneren.superdom.domain.interactor.RootAccessInteractorImpl;
import ru.talneren.superdom.domain.interactor.ScenariosInteractorImpl;
import ru.talneren.superdom.domain.interactor.SecurityInteractorImpl;
import ru.talneren.superdom.domain.interactor.ServiceDetailsInteractorImpl;
import ru.talneren.superdom.domain.interactor.SettingsCategoryInteractorImpl;
import ru.talneren.superdom.domain.interactor.SmarthomeInteractorImpl;
import ru.talneren.superdom.domain.interactor.SortingInteractorImpl;
import ru.talneren.superdom.domain.interactor.UjinAccessDetailsInteractorImpl;
import ru.talneren.superdom.domain.interactor.UjinAccessInteractorImpl;
import ru.talneren.superdom.domain.interactor.UsefullContactsInteractorImpl;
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
import ru.talneren.superdom.domain.interactor.boundary.ChatInteractor;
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

/**
 * The class keeps no fields and has only the implicit no-argument constructor, so Dagger can
 * create the module instance itself. The provider methods read nothing but their arguments, so the
 * instance used makes no difference to what they return.
 */
@Module
public class InteractorModule {

    @Provides
    AboutAppInteractor provideAboutAppInteractor(AboutAppRepository aboutAppRepository) {
        return new AboutAppInteractorImpl(aboutAppRepository);
    }

    /**
     * EditProfileInteractor, PublicZoneProfileInteractor, CustomerRegistrationInteractor and
     * RequestNameAndEmailInteractor are all built from ProfileRepository. A change to that
     * repository's binding or constructor reaches all four.
     */
    @Provides
    EditProfileInteractor provideEditProfileInteractor(ProfileRepository profileRepository) {
        return new EditProfileInteractorImpl(profileRepository);
    }

    /**
     * The repository argument comes from whatever binding the component holds for
     * CamerasRepository. If there is none, Dagger reports a missing binding at compile time
     * instead of passing null here.
     */
    @Provides
    CamerasInteractor provideCamerasInteractor(CamerasRepository camerasRepository) {
        return new CamerasInteractorImpl(camerasRepository);
    }

    /**
     * ContactsInteractor and UsefullContactsInteractor are built over two distinct repository
     * types, ContactsRepository here and UsefullContactsRepository below. This module gives them
     * no data source in common.
     */
    @Provides
    ContactsInteractor provideContactsInteractor(ContactsRepository contactsRepository) {
        return new ContactsInteractorImpl(contactsRepository);
    }

    /**
     * Like every method here, this one is unscoped. Two injection points asking for
     * BrendInteractor each receive their own BrendInteractorImpl, and each is handed whatever
     * Dagger supplies for BrendRepository.
     */
    @Provides
    BrendInteractor provideBrendInteractor(BrendRepository brendRepository) {
        return new BrendInteractorImpl(brendRepository);
    }

    /**
     * PublicZoneRepository is the most widely shared dependency in this module. Eleven providers
     * take it, ten as their only argument and NewsfeedDetailsInteractor as one of three. A change
     * to how that repository is bound affects all of them at once.
     */
    @Provides
    FavoritesInteractor provideFavoritesInteractor(PublicZoneRepository publicZoneRepository) {
        return new FavoritesInteractorImpl(publicZoneRepository);
    }

    /**
     * This is a single-repository binding: BannerInfoInteractorImpl receives only
     * BannerInfoRepository, so no other interactor here depends on that repository type.
     */
    @Provides
    BannerInfoInteractor provideBannerInfoInteractor(BannerInfoRepository bannerInfoRepository) {
        return new BannerInfoInteractorImpl(bannerInfoRepository);
    }

    /**
     * ReservationsInteractor and BookingInteractor both read through PublicZoneRepository, whereas
     * CancelBookingInteractor near the end uses BookingRepository. Booking and cancelling
     * therefore go through two different repository types.
     */
    @Provides
    ReservationsInteractor provideReservationInteractor(PublicZoneRepository publicZoneRepository) {
        return new ReservationsInteractorImpl(publicZoneRepository);
    }

    /**
     * ServiceDetailsInteractor is the only binding that consumes ServiceRepository. Removing this
     * method would leave any injection of ServiceDetailsInteractor without a binding, and Dagger
     * would fail the build.
     */
    @Provides
    ServiceDetailsInteractor provideServiceDetailsInteractor(ServiceRepository serviceRepository) {
        return new ServiceDetailsInteractorImpl(serviceRepository);
    }

    /**
     * The interface and implementation names follow the repository's own spelling. Dagger matches
     * the parameter type exactly, so this method depends on a binding for
     * UsefullContactsRepository specifically.
     */
    @Provides
    UsefullContactsInteractor provideUsefullContactsInteractor(UsefullContactsRepository usefullContactsRepository) {
        return new UsefullContactsInteractorImpl(usefullContactsRepository);
    }

    /**
     * The interactor is built from AdvertsRepository, the only provider in this module that takes
     * that type.
     */
    @Provides
    AdvertDetailsInteractor provideAdvertDetailsInteractor(AdvertsRepository advertsRepository) {
        return new AdvertDetailsInteractorImpl(advertsRepository);
    }

    /**
     * RegistrationSearchInteractor is built from RegistrationSearchRepository, not from
     * ProfileRepository, which feeds CustomerRegistrationInteractor further down.
     */
    @Provides
    RegistrationSearchInteractor provideRegistrationSearchInteractor(RegistrationSearchRepository registrationSearchRepository) {
        return new RegistrationSearchInteractorImpl(registrationSearchRepository);
    }

    /**
     * ChatInteractor and NewChatInteractor are separate bindings over separate repository types,
     * ChatRepository and NewChatRepository. Injecting one never yields the other.
     */
    @Provides
    ChatInteractor provideChatInteractor(ChatRepository chatRepository) {
        return new ChatInteractorImpl(chatRepository);
    }

    /**
     * The three arguments are passed positionally in the order NewsfeedDetailsInteractorImpl's
     * constructor declares. Because their types differ, Dagger resolves each one by type, and a
     * reordering of that constructor has to be mirrored in this call or it will not compile.
     * NewsfeedInteractor below takes the same NewsfeedRepository and NewsfeedDetailsRepository
     * pair, but in the opposite order.
     */
    @Provides
    NewsfeedDetailsInteractor provideNewsfeedDetailsInteractor(NewsfeedDetailsRepository detailsRepository,
                                                               PublicZoneRepository publicZoneRepository,
                                                               NewsfeedRepository newsfeedRepository) {
        return new NewsfeedDetailsInteractorImpl(detailsRepository, publicZoneRepository, newsfeedRepository);
    }

    /**
     * The binding is keyed by NewChatInteractor alone, so a class that asks for ChatInteractor
     * still gets the instance built from ChatRepository above.
     */
    @Provides
    NewChatInteractor provideNewChatInteractor(NewChatRepository newChatRepository) {
        return new NewChatInteractorImpl(newChatRepository);
    }

    /**
     * InformationInteractor and OrdersInteractor are both built over MainPlacementRepository. Each
     * request produces its own interactor, while the repository comes from its own binding.
     */
    @Provides
    InformationInteractor provideInformationInteractor(MainPlacementRepository mainPlacementRepository) {
        return new InformationInteractorImpl(mainPlacementRepository);
    }

    /**
     * EventsInteractor reads through PublicZoneRepository, whereas EventEditDetailsInteractor
     * below uses EventRepository. Listing events and editing one go through different repository
     * types.
     */
    @Provides
    EventsInteractor provideEventsInteractor(PublicZoneRepository publicZoneRepository) {
        return new EventsInteractorImpl(publicZoneRepository);
    }

    /**
     * This is the second consumer of MainPlacementRepository. Changing that repository's interface
     * affects both this interactor and InformationInteractor.
     */
    @Provides
    OrdersInteractor provideOrdersInteractor(MainPlacementRepository mainPlacementRepository) {
        return new OrdersInteractorImpl(mainPlacementRepository);
    }

    /**
     * AutoPaymentInteractor depends only on AutoPaymentRepository, separate from the PayRepository
     * and PaymentsTypeRepository used by the other payment-related interactors.
     */
    @Provides
    AutoPaymentInteractor provideAutoPaymentInteractor(AutoPaymentRepository autoPaymentRepository) {
        return new AutoPaymentInteractorImpl(autoPaymentRepository);
    }

    /**
     * UjinAccessInteractor and UjinAccessDetailsInteractor share UjinAccessRepository as their
     * single dependency. Dagger keys this binding by the returned interface, whatever the method
     * is called.
     */
    @Provides
    UjinAccessInteractor provideUjinAccessIntetactor(UjinAccessRepository ujinAccessRepository) {
        return new UjinAccessInteractorImpl(ujinAccessRepository);
    }

    /**
     * This is the second provider over UjinAccessRepository. For example, a class injecting both
     * Ujin interactors receives two distinct objects, each constructed with the repository Dagger
     * resolves for that type.
     */
    @Provides
    UjinAccessDetailsInteractor provideUjinAccessDetailsInteractor(UjinAccessRepository ujinAccessRepository) {
        return new UjinAccessDetailsInteractorImpl(ujinAccessRepository);
    }

    /**
     * CarsRepository feeds three interactors: CarsInteractor here, CreateCarInteractor next, and
     * ParkingInteractor together with ParkingRepository.
     */
    @Provides
    CarsInteractor provideCarsInteractor(CarsRepository carsRepository) {
        return new CarsInteractorImpl(carsRepository);
    }

    /**
     * CreateCarInteractor is a separate binding from CarsInteractor even though both wrap
     * CarsRepository. Injecting one type never satisfies a request for the other.
     */
    @Provides
    CreateCarInteractor provideCreateCarInteractor(CarsRepository carsRepository) {
        return new CreateCarInteractorImpl(carsRepository);
    }

    /**
     * PromotionInteractor is built from PromotionRepository alone. No other provider here takes
     * that type.
     */
    @Provides
    PromotionInteractor providePromotionInteractor(PromotionRepository promotionRepository) {
        return new PromotionInteractorImpl(promotionRepository);
    }

    /**
     * CallbackBookingInteractor uses its own CallbackBookingRepository, distinct from both
     * PublicZoneRepository, which BookingInteractor uses, and BookingRepository, which
     * CancelBookingInteractor uses.
     */
    @Provides
    CallbackBookingInteractor provideCallbackBookingInteractor(CallbackBookingRepository callbackBookingRepository) {
        return new CallbackBookingInteractorImpl(callbackBookingRepository);
    }

    /**
     * RootAccessInteractor and ActivationAccessInteractor are both constructed over
     * RootAccessRepository. Each gets a new implementation instance per request.
     */
    @Provides
    RootAccessInteractor provideRootAccessInteractor(RootAccessRepository rootAccessRepository) {
        return new RootAccessInteractorImpl(rootAccessRepository);
    }

    /**
     * This is the second consumer of RootAccessRepository. A change to that repository's binding
     * affects this interactor and RootAccessInteractor alike.
     */
    @Provides
    ActivationAccessInteractor provideActivationAccessInteractor(RootAccessRepository rootAccessRepository) {
        return new ActivationAccessInteractorImpl(rootAccessRepository);
    }

    /**
     * The argument order must match ParkingInteractorImpl's constructor: the parking repository
     * first, then the cars repository. Because the two types differ, Dagger fills each from its
     * own binding.
     */
    @Provides
    ParkingInteractor provideParkingInteractor(ParkingRepository parkingRepository, CarsRepository carsRepository) {
        return new ParkingInteractorImpl(parkingRepository, carsRepository);
    }

    /**
     * FaqInteractor takes only FaqRepository. As with every method here, the returned interface is
     * the injection key.
     */
    @Provides
    FaqInteractor provideFaqInteractor(FaqRepository faqRepository) {
        return new FaqInteractorImpl(faqRepository);
    }

    /**
     * Dagger binds PublicZoneProfileInteractor by return type, so the method name plays no part in
     * resolution. The implementation is built over ProfileRepository, not over
     * PublicZoneRepository.
     */
    @Provides
    PublicZoneProfileInteractor provideProfileInteractor(ProfileRepository profileRepository) {
        return new PublicZoneProfileInteractorImpl(profileRepository);
    }

    /**
     * PublicZoneMyPlaceRepository is a different type from PublicZoneRepository. This interactor
     * does not share the eleven-way PublicZoneRepository dependency.
     */
    @Provides
    PublicZoneMyPlaceInteractor providePublicZoneMyPlaceInteractor(PublicZoneMyPlaceRepository publicZoneMyPlaceRepository) {
        return new PublicZoneMyPlaceInteractorImpl(publicZoneMyPlaceRepository);
    }

    /**
     * PZTransactionBillsInteractor reads through PublicZoneRepository like the favourites, events
     * and booking interactors.
     */
    @Provides
    PZTransactionBillsInteractor providePZTransactionBillsInteractor(PublicZoneRepository publicZoneRepository) {
        return new PZTransactionBillsInteractorImpl(publicZoneRepository);
    }

    /**
     * SmarthomeRepository is the second most widely shared dependency. Eleven providers from here
     * to IKActivationInteractor take it as their only argument, and ScenariosInteractor in the
     * middle of that run is the exception.
     */
    @Provides
    SmarthomeInteractor provideSmarthomeInteractor(SmarthomeRepository smarthomeRepository) {
        return new SmarthomeInteractorImpl(smarthomeRepository);
    }

    /**
     * NotificationsInteractor is built over SmarthomeRepository, not over a notification-specific
     * repository.
     */
    @Provides
    NotificationsInteractor provideNotificationsInteractor(SmarthomeRepository smarthomeRepository) {
        return new NotificationsInteractorImpl(smarthomeRepository);
    }

    /**
     * RoomsInteractor also wraps SmarthomeRepository. For example, injecting RoomsInteractor and
     * DevicesInteractor into one class runs this method and the next, giving two separate
     * interactor objects.
     */
    @Provides
    RoomsInteractor provideRoomsInteractor(SmarthomeRepository smarthomeRepository) {
        return new RoomsInteractorImpl(smarthomeRepository);
    }

    /**
     * DevicesInteractor, CreateDeviceInteractor, DeviceSettingsInteractor and
     * DeviceChartInteractor are four separate bindings, all built on SmarthomeRepository.
     */
    @Provides
    DevicesInteractor provideDevicesInteractor(SmarthomeRepository smarthomeRepository) {
        return new DevicesInteractorImpl(smarthomeRepository);
    }

    /**
     * CreateDeviceInteractor is kept apart from DevicesInteractor as its own interface. A class
     * must request this exact type to receive CreateDeviceInteractorImpl.
     */
    @Provides
    CreateDeviceInteractor provideCreateDeviceInteractor(SmarthomeRepository smarthomeRepository) {
        return new CreateDeviceInteractorImpl(smarthomeRepository);
    }

    /**
     * ManagmentInteractor is keyed by its interface as spelled. Any injection point must use that
     * same type name for Dagger to match it.
     */
    @Provides
    ManagmentInteractor provideManagmentInteractor(SmarthomeRepository smarthomeRepository) {
        return new ManagmentInteractorImpl(smarthomeRepository);
    }

    /**
     * DeviceSettingsInteractor follows the same single-argument pattern over SmarthomeRepository.
     */
    @Provides
    DeviceSettingsInteractor provideDeviceSettingsInteractor(SmarthomeRepository smarthomeRepository) {
        return new DeviceSettingsInteractorImpl(smarthomeRepository);
    }

    /**
     * ScenariosInteractor uses its own ScenariosRepository instead of SmarthomeRepository, even
     * though it sits among the smart-home providers.
     */
    @Provides
    ScenariosInteractor provideScenariosInteractor(ScenariosRepository scenariosRepository) {
        return new ScenariosInteractorImpl(scenariosRepository);
    }

    /**
     * ButtonsConfigureInteractor returns to SmarthomeRepository as its only dependency.
     */
    @Provides
    ButtonsConfigureInteractor provideButtonsConfigureInteractor(SmarthomeRepository smarthomeRepository) {
        return new ButtonsConfigureInteractorImpl(smarthomeRepository);
    }

    /**
     * SettingsCategoryInteractor is another SmarthomeRepository consumer, built anew on each
     * request.
     */
    @Provides
    SettingsCategoryInteractor provideSettingsCategoryInteractor(SmarthomeRepository smarthomeRepository) {
        return new SettingsCategoryInteractorImpl(smarthomeRepository);
    }

    /**
     * DeviceChartInteractor gets no separate chart repository; it is constructed from
     * SmarthomeRepository like the other device interactors.
     */
    @Provides
    DeviceChartInteractor provideDeviceChartInteractor(SmarthomeRepository smarthomeRepository) {
        return new DeviceChartInteractorImpl(smarthomeRepository);
    }

    /**
     * IKActivationInteractor is the last SmarthomeRepository consumer in this module.
     */
    @Provides
    IKActivationInteractor provideIKActivationInteractor(SmarthomeRepository smarthomeRepository) {
        return new IKActivationInteractorImpl(smarthomeRepository);
    }

    /**
     * PlaceDetailInteractor is built from PlaceDetailRepository alone.
     */
    @Provides
    PlaceDetailInteractor providePlaceDetailInteractor(PlaceDetailRepository placeDetailRepository) {
        return new PlaceDetailInteractorImpl(placeDetailRepository);
    }

    /**
     * LoyaltyProgramRepository feeds three interactors, for the program, its categories and its
     * partners. A change to that repository affects all three.
     */
    @Provides
    LoyaltyProgramInteractor provideLoyaltyProgramInteractor(LoyaltyProgramRepository loyaltyProgramRepository) {
        return new LoyaltyProgramInteractorImpl(loyaltyProgramRepository);
    }

    /**
     * LoyaltyCategoryInteractor is a distinct binding over the same LoyaltyProgramRepository as
     * the program interactor.
     */
    @Provides
    LoyaltyCategoryInteractor provideLoyaltyCategoryInteractor(LoyaltyProgramRepository loyaltyProgramRepository) {
        return new LoyaltyCategoryInteractorImpl(loyaltyProgramRepository);
    }

    /**
     * LoyaltyPartnerInteractor is the third binding over LoyaltyProgramRepository.
     */
    @Provides
    LoyaltyPartnerInteractor provideLoyaltyPartnerInteractor(LoyaltyProgramRepository loyaltyProgramRepository) {
        return new LoyaltyPartnerInteractorImpl(loyaltyProgramRepository);
    }

    /**
     * BookingInteractor is built from PublicZoneRepository, not from BookingRepository, which only
     * CancelBookingInteractor uses.
     */
    @Provides
    BookingInteractor provideBookingInteractor(PublicZoneRepository publicZoneRepository) {
        return new BookingInteractorImpl(publicZoneRepository);
    }

    /**
     * PaymentFormInteractor is the only consumer of PayRepository in this module.
     */
    @Provides
    PaymentFormInteractor providePaymentFormInteractor(PayRepository payRepository) {
        return new PaymentFormInteractorImpl(payRepository);
    }

    /**
     * DealInteractor is keyed by its interface, so Dagger ignores the Impl suffix in the method
     * name. It reads through PublicZoneRepository.
     */
    @Provides
    DealInteractor provideDealInteractorImpl(PublicZoneRepository publicZoneRepository) {
        return new DealInteractorImpl(publicZoneRepository);
    }

    /**
     * PZFiltersInteractor also wraps PublicZoneRepository, so filters share that dependency with
     * the public-zone listings.
     */
    @Provides
    PZFiltersInteractor providePzFiltersInteractor(PublicZoneRepository publicZoneRepository){
        return new PZFiltersInteractorImpl(publicZoneRepository);
    }

    /**
     * EventEditDetailsInteractor is the only consumer of EventRepository here.
     */
    @Provides
    EventEditDetailsInteractor provideEventEditDetailsInteractor(EventRepository eventRepository) {
        return new EventEditDetailsInteractorImpl(eventRepository);
    }

    /**
     * RefundInteractor is built from RefundRepository alone.
     */
    @Provides
    RefundInteractor provideRefundInteractor(RefundRepository refundRepository) {
        return new RefundInteractorImpl(refundRepository);
    }

    /**
     * CustomerInteractor uses CustomerRepository, while CustomerRegistrationInteractor further
     * down uses ProfileRepository. The two interactors reach different repository types.
     */
    @Provides
    CustomerInteractor provideCustomerInteractor(CustomerRepository customerRepository) {
        return new CustomerInteractorImpl(customerRepository);
    }

    /**
     * OfferRenovationInteractor reads through PublicZoneRepository, whereas
     * OfferApartmentInteractor and OffersInteractor use ShowCaseRepository.
     */
    @Provides
    OfferRenovationInteractor provideOfferRenovationInteractor(PublicZoneRepository publicZoneRepository) {
        return new OfferRenovationInteractorImpl(publicZoneRepository);
    }

    /**
     * NewPlacementMainInteractor has its own NewPlacementMainRepository, separate from the
     * MainPlacementRepository used by the information and orders interactors.
     */
    @Provides
    NewPlacementMainInteractor provideNewPlacementMainInteractor(NewPlacementMainRepository newPlacementMainRepository) {
        return new NewPlacementMainInteractorImpl(newPlacementMainRepository);
    }

    /**
     * ProjectObjectDetailsInteractor uses PublicZoneRepository, while ProjectDetailsInteractor
     * below uses ShowCaseRepository.
     */
    @Provides
    ProjectObjectDetailsInteractor provideProjectObjectDetailsInteractor(PublicZoneRepository publicZoneRepository) {
        return new ProjectObjectDetailsInteractorImpl(publicZoneRepository);
    }

    /**
     * The arguments are passed in NewsfeedInteractorImpl's constructor order, NewsfeedRepository
     * first, which is the reverse of the order NewsfeedDetailsInteractorImpl expects above.
     */
    @Provides
    NewsfeedInteractor provideNewsfeedInteractor(NewsfeedRepository newsfeedRepository, NewsfeedDetailsRepository detailsRepository){
        return new NewsfeedInteractorImpl(newsfeedRepository, detailsRepository);
    }

    /**
     * AcceptanceInteractor is built over PublicZoneRepository, whereas AcceptanceListInteractor
     * near the end uses AcceptanceRepository.
     */
    @Provides
    AcceptanceInteractor provideAcceptanceInteractor(PublicZoneRepository publicZoneRepository){
        return new AcceptanceInteractorImpl(publicZoneRepository);
    }
  /**
   * DefectsInteractor is the only consumer of DefectsRepository.
   */
  @Provides
    DefectsInteractor provideDefectsInteractor(DefectsRepository defectsRepository){
        return new DefectsInteractorImpl(defectsRepository);
    }
    /**
     * Dagger resolves the argument by its declared type, ProfileRepository, not by the parameter
     * name. The instance passed is the one bound for ProfileRepository.
     */
    @Provides
    CustomerRegistrationInteractor provideRegistrationInteractor(ProfileRepository publicZoneRepository){
        return new CustomerRegistrationInteractorImpl(publicZoneRepository);
    }
    /**
     * InvoicesInteractor is built from InvoicesRepository alone.
     */
    @Provides
    InvoicesInteractor provideInvoicesInteractor(InvoicesRepository invoicesRepository){
        return new InvoicesInteractorImpl(invoicesRepository);
    }
    /**
     * CompareInteractor is built from CompareRepository alone.
     */
    @Provides
    CompareInteractor provideCompareInteractor(CompareRepository compareRepository){
        return new CompareInteractorImpl(compareRepository);
    }

    /**
     * SecurityInteractor is the only consumer of SecurityRepository.
     */
    @Provides
    SecurityInteractor provideSecurityInteractor(SecurityRepository securityRepository){
        return new SecurityInteractorImpl(securityRepository);
    }
    /**
     * MortgageRepository feeds four interactors: the calculator here, provider authentication, the
     * applications list and a single application. All four change together if that repository
     * does.
     */
    @Provides
    MortgageCalculatorInteractor provideMortgageInteractor(MortgageRepository calculatorRepository){
        return new MortgageCalculatorInteractorImpl(calculatorRepository);
    }
    /**
     * The binding is RequestNameAndEmailInteractor, whatever the method is called. It is one of
     * four interactors built over ProfileRepository.
     */
    @Provides
    RequestNameAndEmailInteractor provideChangeCustomerInteractor(ProfileRepository profileRepository){
        return new RequestNameAndEmailInteractorImpl(profileRepository);
    }
    /**
     * MortgageProviderAuthInteractor is the second consumer of MortgageRepository.
     */
    @Provides
    MortgageProviderAuthInteractor provideMortgageProviderAuthInteractor(MortgageRepository mortgageRepository){
        return new MortgageProviderAuthInteractorImpl(mortgageRepository);
    }
    /**
     * The plural MortgageApplicationsInteractor and the singular MortgageApplicationInteractor in
     * the next method are distinct keys, so injecting one never supplies the other.
     */
    @Provides
    MortgageApplicationsInteractor providerMortgageApplicationsInteractor(MortgageRepository mortgageRepository){
        return new MortgageApplicationsInteractorImpl(mortgageRepository);
    }
    /**
     * This is the fourth and last MortgageRepository consumer.
     */
    @Provides
    MortgageApplicationInteractor providerMortgageApplicationInteractor(MortgageRepository mortgageRepository){
        return new MortgageApplicationInteractorImpl(mortgageRepository);
    }

    /**
     * ShowCaseRepository feeds four interactors in a row: project details, apartment offer, offers
     * and sorting.
     */
    @Provides
    ProjectDetailsInteractor provideProjectDetailsInteractor(ShowCaseRepository showCaseRepository){
        return new ProjectDetailsInteractorImpl(showCaseRepository);
    }

    /**
     * OfferApartmentInteractor shares ShowCaseRepository with OffersInteractor but is a separate
     * binding and instance.
     */
    @Provides
    OfferApartmentInteractor provideOfferApartmentInteractor(ShowCaseRepository showCaseRepository){
        return new OfferApartmentInteractorImpl(showCaseRepository);
    }

    /**
     * OffersInteractor is the third ShowCaseRepository consumer.
     */
    @Provides
    OffersInteractor provideOffersInteractor(ShowCaseRepository showCaseRepository){
        return new OffersInteractorImpl(showCaseRepository);
    }

    /**
     * SortingInteractor is also built over ShowCaseRepository, not over a repository of its own.
     */
    @Provides
    SortingInteractor provideSortingInteractor(ShowCaseRepository showCaseRepository){
        return new SortingInteractorImpl(showCaseRepository);
    }
    /**
     * AcceptanceListInteractor is the only consumer of AcceptanceRepository, separate from the
     * PublicZoneRepository behind AcceptanceInteractor.
     */
    @Provides
    AcceptanceListInteractor provideAcceptanceListInteractor(AcceptanceRepository acceptanceRepository){
        return new AcceptanceListInteractorImpl(acceptanceRepository);
    }
    /**
     * CancelBookingInteractor is the only consumer of BookingRepository in this module.
     */
    @Provides
    CancelBookingInteractor provideCancelBookingInteractor(BookingRepository  bookingRepository){
        return new CancelBookingInteractorImpl(bookingRepository);
    }

    /**
     * PaymentsTypeInteractor is built from PaymentsTypeRepository alone, apart from PayRepository
     * and AutoPaymentRepository.
     */
    @Provides
    PaymentsTypeInteractor providePaymentsTypeInteractor(PaymentsTypeRepository  paymentsTypeRepository){
        return new PaymentsTypeInteractorImpl(paymentsTypeRepository);
    }
}
