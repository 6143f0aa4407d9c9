/*
 * Sets the interactor field of a ScenarioDeviceConfigurationPresenter from a Provider of
 * ScenariosInteractor. A caller builds the injector with create or the constructor and then calls
 * injectMembers for each presenter, which asks the provider for a value and passes it to
 * injectInteractor.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.ScenariosInteractor;

public final class ScenarioDeviceConfigurationPresenter_MembersInjector
    implements MembersInjector<ScenarioDeviceConfigurationPresenter> {
  private final Provider<ScenariosInteractor> interactorProvider;

  public ScenarioDeviceConfigurationPresenter_MembersInjector(
      Provider<ScenariosInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ScenarioDeviceConfigurationPresenter> create(
      Provider<ScenariosInteractor> interactorProvider) {
    return new ScenarioDeviceConfigurationPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ScenarioDeviceConfigurationPresenter instance) {
    // The provider is queried on every injection, so whether presenters share one interactor
    // depends on how that provider is bound.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      ScenarioDeviceConfigurationPresenter instance, ScenariosInteractor interactor) {
    // The field is written directly, so it must not be private in the presenter.
    instance.interactor = interactor;
  }
}
