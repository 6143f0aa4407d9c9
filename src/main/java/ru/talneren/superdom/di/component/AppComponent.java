/*
 * Declares the Dagger object graph that supplies dependencies to the app's repositories, screens
 * and presenters. Dagger generates an implementation of the interface below at compile time and
 * wires it from the bindings in the listed modules. Each single-argument void method is a
 * members-injection entry point: it fills the @Inject fields and methods of an instance that was
 * created elsewhere. Bindings scoped @Singleton are created once per component instance and shared
 * by every object injected through it, so callers must share one component to share those objects.
 * A target must call its overload before it reads any injected member, or that member is still
 * null.
 */
package ru.talneren.superdom.di.component;

import dagger.Component;

import javax.inject.Singleton;

import ru.talneren.superdom.data.http.repository.RootAccessRepositoryImpl;
import ru.talneren.superdom.data.http.repository.SecurityRepositoryImpl;
import ru.talneren.superdom.di.module.AppModule;
import ru.talneren.superdom.di.module.DataSourceModule;
import ru.talneren.superdom.di.module.InteractorModule;
import ru.talneren.superdom.di.module.NavigationModule;
import ru.talneren.superdom.di.module.RepositoryModule;
import ru.talneren.superdom.di.module.RetrofitServicesModule;
import ru.talneren.superdom.di.module.RetrofitSetupModule;
import ru.talneren.superdom.presentation.activity.ProjectObjectsActivity;
import ru.talneren.superdom.presentation.activity.PublicZoneActivity;
import ru.talneren.superdom.presentation.dialog.GateDetailsDialog;
import ru.talneren.superdom.presentation.fragment.publiczone.PZFiltersFragment;
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.DetailsSelectFilterFragment;
import ru.talneren.superdom.presentation.presenter.AboutAppPresenter;
import ru.talneren.superdom.presentation.presenter.AcceptanceAddDefectPresenter;
import ru.talneren.superdom.presentation.presenter.AcceptanceDetailPresenter;
import ru.talneren.superdom.presentation.presenter.AcceptanceDocumentsPresenter;
import ru.talneren.superdom.presentation.presenter.AcceptanceFormPresenter;
import ru.talneren.superdom.presentation.presenter.AcceptanceHistoryPresenter;
import ru.talneren.superdom.presentation.presenter.AcceptanceListPresenter;
import ru.talneren.superdom.presentation.presenter.AcceptanceRecordPresenter;
import ru.talneren.superdom.presentation.presenter.AcceptanceStatusPresenter;
import ru.talneren.superdom.presentation.presenter.ActivationAccessPresenter;
import ru.talneren.superdom.presentation.presenter.AddDeviceLogoPassPresenter;
import ru.talneren.superdom.presentation.presenter.AddDevicePresenter;
import ru.talneren.superdom.presentation.presenter.AdvertDetPresenter;
import ru.talneren.superdom.presentation.presenter.AutoPaymentPresenter;
import ru.talneren.superdom.presentation.presenter.BannerInfoPresenter;
import ru.talneren.superdom.presentation.presenter.BookingConfirmPresenter;
import ru.talneren.superdom.presentation.presenter.BookingFormPresenter;
import ru.talneren.superdom.presentation.presenter.BookingRatesPresenter;
import ru.talneren.superdom.presentation.presenter.BrendPresenter;
import ru.talneren.superdom.presentation.presenter.ButtonsConfigurePresenter;
import ru.talneren.superdom.presentation.presenter.CCTVCameraPlayerPresenter;
import ru.talneren.superdom.presentation.presenter.CallPresenter;
import ru.talneren.superdom.presentation.presenter.CallbackBookingPresenter;
import ru.talneren.superdom.presentation.presenter.CamerasPresenter;
import ru.talneren.superdom.presentation.presenter.CancelBookingPresenter;
import ru.talneren.superdom.presentation.presenter.CarsPresenter;
import ru.talneren.superdom.presentation.presenter.ChangePasswordPresenter;
import ru.talneren.superdom.presentation.presenter.ChatPresenter;
import ru.talneren.superdom.presentation.presenter.ContactsPresenter;
import ru.talneren.superdom.presentation.presenter.CounterDevicePresenter;
import ru.talneren.superdom.presentation.presenter.CreateCarPresenter;
import ru.talneren.superdom.presentation.presenter.CreateDevicePresenter;
import ru.talneren.superdom.presentation.presenter.CreateDeviceTypePresenter;
import ru.talneren.superdom.presentation.presenter.CreateRoomPresenter;
import ru.talneren.superdom.presentation.presenter.CustomerPresenter;
import ru.talneren.superdom.presentation.presenter.DealListPresenter;
import ru.talneren.superdom.presentation.presenter.DealPresenter;
import ru.talneren.superdom.presentation.presenter.DealStagesPresenter;
import ru.talneren.superdom.presentation.presenter.DefectsPresenter;
import ru.talneren.superdom.presentation.presenter.DeviceDetailsPresenter;
import ru.talneren.superdom.presentation.presenter.DeviceSettingsPresenter;
import ru.talneren.superdom.presentation.presenter.DevicesPresenter;
import ru.talneren.superdom.presentation.presenter.EditProfilePresenter;
import ru.talneren.superdom.presentation.presenter.EditRoomPresenter;
import ru.talneren.superdom.presentation.presenter.EventEditDetailsPresenter;
import ru.talneren.superdom.presentation.presenter.EventsPresenter;
import ru.talneren.superdom.presentation.presenter.FAQPresenter;
import ru.talneren.superdom.presentation.presenter.FavoritesPresenter;
import ru.talneren.superdom.presentation.presenter.FragmentAllOffersByTypePresenter;
import ru.talneren.superdom.presentation.presenter.FragmentCompareListPresenter;
import ru.talneren.superdom.presentation.presenter.IKActivationPresenter;
import ru.talneren.superdom.presentation.presenter.InformationPresenter;
import ru.talneren.superdom.presentation.presenter.InputPasswordRegistrationPresenter;
import ru.talneren.superdom.presentation.presenter.LoyaltyCategoryPresenter;
import ru.talneren.superdom.presentation.presenter.LoyaltyPartnerPresenter;
import ru.talneren.superdom.presentation.presenter.LoyaltyProgramPresenter;
import ru.talneren.superdom.presentation.presenter.ManagmentPresenter;
import ru.talneren.superdom.presentation.presenter.MortgageAllOffersPresenter;
import ru.talneren.superdom.presentation.presenter.MortgageApplicationPresenter;
import ru.talneren.superdom.presentation.presenter.MortgageApplicationsPresenter;
import ru.talneren.superdom.presentation.presenter.MortgageBanksSolutionsPresenter;
import ru.talneren.superdom.presentation.presenter.MortgageCalculatorPresenter;
import ru.talneren.superdom.presentation.presenter.MortgageProviderInputCodeBottomSheetPresenter;
import ru.talneren.superdom.presentation.presenter.NewCamerasPresenter;
import ru.talneren.superdom.presentation.presenter.NewCodeRegistrationPresenter;
import ru.talneren.superdom.presentation.presenter.NewCustomerRegistrationPresenter;
import ru.talneren.superdom.presentation.presenter.NewOrdersPresenter;
import ru.talneren.superdom.presentation.presenter.NewPasswordRegistrationPresenter;
import ru.talneren.superdom.presentation.presenter.NewPlacementMainPresenter;
import ru.talneren.superdom.presentation.presenter.NewRegistrationPresenter;
import ru.talneren.superdom.presentation.presenter.NewsfeedDetailsPresenter;
import ru.talneren.superdom.presentation.presenter.NewsfeedPresenter;
import ru.talneren.superdom.presentation.presenter.NotificationsPresenter;
import ru.talneren.superdom.presentation.presenter.OfferApartmentPresenter;
import ru.talneren.superdom.presentation.presenter.OfferComparePresenter;
import ru.talneren.superdom.presentation.presenter.PZFiltersPresenter;
import ru.talneren.superdom.presentation.presenter.PZTransactionBillsPresenter;
import ru.talneren.superdom.presentation.presenter.ParkingPresenter;
import ru.talneren.superdom.presentation.presenter.PaymentFormPresenter;
import ru.talneren.superdom.presentation.presenter.PaymentsTypePresenter;
import ru.talneren.superdom.presentation.presenter.PlaceDetailPresenter;
import ru.talneren.superdom.presentation.presenter.ProfileReservationPresenter;
import ru.talneren.superdom.presentation.presenter.ProjectDetailsPresenter;
import ru.talneren.superdom.presentation.presenter.ProjectObjectDetailsPresenter;
import ru.talneren.superdom.presentation.presenter.ProjectObjectsPresenter;
import ru.talneren.superdom.presentation.presenter.PromotionActivityPresenter;
import ru.talneren.superdom.presentation.presenter.PublicZoneProfilePresenter;
import ru.talneren.superdom.presentation.presenter.RecaptchaRegistrationPresenter;
import ru.talneren.superdom.presentation.presenter.RefundPresenter;
import ru.talneren.superdom.presentation.presenter.RegistrationSearchPresenter;
import ru.talneren.superdom.presentation.presenter.RequestNameAndEmailPresenter;
import ru.talneren.superdom.presentation.presenter.ReservationsPresenter;
import ru.talneren.superdom.presentation.presenter.RoomsPresenter;
import ru.talneren.superdom.presentation.presenter.RootAccessPresenter;
import ru.talneren.superdom.presentation.presenter.ScenarioConfigurationPresenter;
import ru.talneren.superdom.presentation.presenter.ScenarioDeviceConfigurationPresenter;
import ru.talneren.superdom.presentation.presenter.ScenariosPresenter;
import ru.talneren.superdom.presentation.presenter.SearchSavedEditorPresenter;
import ru.talneren.superdom.presentation.presenter.SecurityPresenter;
import ru.talneren.superdom.presentation.presenter.SelectPlacePresenter;
import ru.talneren.superdom.presentation.presenter.ServiceDetailsPresenter;
import ru.talneren.superdom.presentation.presenter.SettingsCategoryPresenter;
import ru.talneren.superdom.presentation.presenter.SignalChartPresenter;
import ru.talneren.superdom.presentation.presenter.SmarthomePresenter;
import ru.talneren.superdom.presentation.presenter.UjinAccessPresenter;
import ru.talneren.superdom.presentation.presenter.UsefullContactsPresenter;

@Component(modules = {
        AppModule.class,
        RepositoryModule.class,
        InteractorModule.class,
        RetrofitSetupModule.class,
        RetrofitServicesModule.class,
        DataSourceModule.class,
        NavigationModule.class})
@Singleton
public interface AppComponent {

    // This is members injection, not constructor injection. The repository instance already exists
    // when this is called, and Dagger only assigns its @Inject fields and calls its @Inject
    // methods. Until that call returns, repository code that reads those fields sees them unset.
    void inject(RootAccessRepositoryImpl rootAccessRepository);

    // Because the component carries @Singleton, a singleton-scoped binding this repository
    // receives is the same object that any presenter below gets for that type from the same
    // component instance.
    void inject(SecurityRepositoryImpl securityRepository);

    // Android instantiates activities, dialogs and fragments itself, so Dagger cannot construct
    // them. Each such controller must call its matching overload after it is created and before it
    // uses any injected member.
    void inject(ProjectObjectsActivity controller);
    void inject(PublicZoneActivity controller);
    void inject(GateDetailsDialog controller);
    // Java picks the overload by the argument's static type at compile time. If a subclass is
    // passed through a reference typed as one of these classes, only the members declared on that
    // class and its supertypes are injected. A new subclass with its own @Inject fields therefore
    // needs its own overload here.
    void inject(PZFiltersFragment controller);
    void inject(DetailsSelectFilterFragment controller);
    // Presenter entry points start here. The methods return void and change the passed presenter
    // in place, so the caller keeps using its own reference afterwards.
    void inject(ProjectObjectDetailsPresenter presenter);
    void inject(ProjectObjectsPresenter presenter);
    void inject(ProjectDetailsPresenter presenter);
    // Each call is independent. Calling inject twice on the same presenter assigns its fields
    // again: unscoped bindings then produce fresh objects, while singleton ones hand back the same
    // instance.
    void inject(InputPasswordRegistrationPresenter presenter);
    void inject(PZTransactionBillsPresenter presenter);
    void inject(PZFiltersPresenter presenter);

    void inject(NewOrdersPresenter presenter);
    void inject(ServiceDetailsPresenter presenter);
    void inject(ContactsPresenter presenter);
    void inject(AdvertDetPresenter presenter);
    void inject(LoyaltyPartnerPresenter presenter);
    void inject(MortgageAllOffersPresenter presenter);
    void inject(MortgageCalculatorPresenter presenter);
    void inject(MortgageApplicationsPresenter presenter);
    void inject(MortgageApplicationPresenter presenter);
    void inject(MortgageBanksSolutionsPresenter presenter);
    // Removing an overload breaks compilation at each call site that passes that presenter type,
    // unless the type also fits another overload here through a supertype.
    void inject(AcceptanceDetailPresenter presenter);
    void inject(AcceptanceRecordPresenter presenter);
    void inject(ProfileReservationPresenter presenter);
    void inject(CancelBookingPresenter presenter);
    void inject(BookingFormPresenter presenter);
    void inject(BookingRatesPresenter presenter);
    void inject(OfferComparePresenter presenter);
    void inject(FragmentCompareListPresenter presenter);
    void inject(FragmentAllOffersByTypePresenter presenter);
    void inject(OfferApartmentPresenter presenter);
    void inject(PublicZoneProfilePresenter presenter);
    void inject(SelectPlacePresenter presenter);
    void inject(SettingsCategoryPresenter presenter);
    void inject(AboutAppPresenter presenter);
    void inject(AcceptanceListPresenter presenter);
    void inject(AcceptanceFormPresenter presenter);
    void inject(PlaceDetailPresenter presenter);
    void inject(AcceptanceAddDefectPresenter presenter);
    void inject(CreateRoomPresenter presenter);
    void inject(ParkingPresenter presenter);
    void inject(AutoPaymentPresenter presenter);
    void inject(AcceptanceHistoryPresenter presenter);
    void inject(AcceptanceStatusPresenter presenter);
    void inject(PromotionActivityPresenter presenter);
    void inject(AcceptanceDocumentsPresenter presenter);
    void inject(FAQPresenter presenter);
    void inject(DeviceDetailsPresenter presenter);
    void inject(DefectsPresenter presenter);
    void inject(MortgageProviderInputCodeBottomSheetPresenter presenter);
    void inject(AddDeviceLogoPassPresenter presenter);
    void inject(RoomsPresenter presenter);
    void inject(DealPresenter presenter);
    void inject(ChatPresenter presenter);

    // These overloads name their parameter differently from those above. The generated code keys
    // only on the parameter type, so the name has no effect on which members are injected.
    void inject(SmarthomePresenter libraryPresenter);

    void inject(UsefullContactsPresenter libraryPresenter);

    void inject(DevicesPresenter libraryPresenter);

    void inject(AddDevicePresenter libraryPresenter);

    void inject(CreateDeviceTypePresenter libraryPresenter);

    void inject(CreateDevicePresenter libraryPresenter);

    void inject(DeviceSettingsPresenter libraryPresenter);

    void inject(ScenariosPresenter libraryPresenter);

    void inject(ScenarioConfigurationPresenter libraryPresenter);

    void inject(CamerasPresenter libraryPresenter);

    void inject(ButtonsConfigurePresenter libraryPresenter);

    void inject(EditRoomPresenter libraryPresenter);

    void inject(CustomerPresenter libraryPresenter);

    void inject(CarsPresenter libraryPresenter);

    void inject(CreateCarPresenter libraryPresenter);

    void inject(ScenarioDeviceConfigurationPresenter libraryPresenter);

    void inject(SignalChartPresenter libraryPresenter);

    void inject(NotificationsPresenter libraryPresenter);

    void inject(RequestNameAndEmailPresenter libraryPresenter);

    void inject(EventsPresenter libraryPresenter);

    // RootAccessPresenter and SecurityPresenter share this graph with the two repository
    // implementations injected at the top. Any singleton-scoped type that both a presenter and a
    // repository ask for resolves to one shared instance.
    void inject(RootAccessPresenter libraryPresenter);

    void inject(SecurityPresenter libraryPresenter);

    void inject(UjinAccessPresenter libraryPresenter);

    void inject(ActivationAccessPresenter libraryPresenter);

    void inject(CounterDevicePresenter libraryPresenter);

    void inject(DealStagesPresenter libraryPresenter);

    void inject(DealListPresenter libraryPresenter);

    // The order of methods within the interface carries no meaning for Dagger or for Java overload
    // resolution, so new targets can be added at any position.
    void inject(NewsfeedPresenter presenter);
    void inject(NewsfeedDetailsPresenter presenter);
    void inject(EventEditDetailsPresenter presenter);
    void inject(FavoritesPresenter presenter);

    void inject(NewCamerasPresenter libraryPresenter);

    // Only one overload per parameter type may exist in the interface. A second method with the
    // same parameter type is a duplicate signature and does not compile, even if its parameter
    // name differs.
    void inject(CallPresenter libraryPresenter);
    void inject(CCTVCameraPlayerPresenter libraryPresenter);

    void inject(BrendPresenter presenter);

    // Every dependency these payment presenters declare with @Inject must resolve from the listed
    // modules or through an @Inject constructor. This is checked for each overload when the
    // component is compiled.
    void inject(PaymentsTypePresenter paymentsTypePresenter);
    void inject(PaymentFormPresenter paymentFormPresenter);


    // Adding a presenter to the graph takes two steps: an overload here, and a call to it from
    // that presenter or its creator. Declaring @Inject fields alone does nothing.
    void inject(IKActivationPresenter presenter);
    void inject(BookingConfirmPresenter presenter);
    void inject(CallbackBookingPresenter callbackBookingPresenter);

    //Activation
    void inject(NewCodeRegistrationPresenter presenter);
    // Injection targets an existing presenter. If a presenter reads an injected field inside its
    // own constructor, the inject call must come earlier in that same constructor.
    void inject(NewCustomerRegistrationPresenter presenter);
    void inject(RecaptchaRegistrationPresenter recaptchaRegistrationPresenter);
    void inject(NewPasswordRegistrationPresenter newPasswordRegistrationPresenter);

    void inject(NewRegistrationPresenter newRegistrationPresenter);
    // The parameter carries the same name as in the overload above but is typed
    // NewPlacementMainPresenter. Only that type decides that this overload is the one selected.
    void inject(NewPlacementMainPresenter newRegistrationPresenter);
    void inject(RegistrationSearchPresenter presenter);
    // Passing null here compiles, since the parameter is a reference type. Whether the generated
    // code accepts it is not declared in this interface, so callers should pass a constructed
    // presenter.
    void inject(LoyaltyProgramPresenter loyaltyProgramPresenter);
    void inject(LoyaltyCategoryPresenter loyaltyCategoryPresenter);


    // Scoping comes only from the @Singleton on this component. Bindings without a scope
    // annotation create a new object for each field that requests them, even within a single
    // inject call.
    void inject(RefundPresenter refundPresenter);

    void inject(SearchSavedEditorPresenter searchSavedEditorPresenter);

    // If a presenter's injected field type has no binding in any listed module, it is reported
    // against this component at build time. It does not surface as a runtime crash in the
    // presenter.
    void inject(BannerInfoPresenter bannerInfoPresenter);

    void inject(ManagmentPresenter managmentPresenter);

    void inject(InformationPresenter informationPresenter);

    // A presenter passed here receives its dependencies from the same component instance as every
    // other target. That holds only if callers reuse one component instead of building a new one.
    void inject(ChangePasswordPresenter changePasswordPresenter);

    void inject(ReservationsPresenter reservationsPresenter);

    // A presenter that declares @Inject fields but is never passed to one of these overloads keeps
    // those fields null, because the generated component never sees the instance.
    void inject(EditProfilePresenter editProfilePresenter);
}
