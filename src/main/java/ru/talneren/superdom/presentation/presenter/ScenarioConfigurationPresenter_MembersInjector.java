/*
 * Gives a ScenarioConfigurationPresenter its ScenariosInteractor. The constructor or create keeps
 * a Provider, injectMembers pulls one value from it per call, and injectScenariosInteractor does
 * the field write, so a caller with a ready interactor can use it alone.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.ScenariosInteractor;

public final class ScenarioConfigurationPresenter_MembersInjector implements MembersInjector<ScenarioConfigurationPresenter> {
  private final Provider<ScenariosInteractor> scenariosInteractorProvider;

  public ScenarioConfigurationPresenter_MembersInjector(
      Provider<ScenariosInteractor> scenariosInteractorProvider) {
    this.scenariosInteractorProvider = scenariosInteractorProvider;
  }

  public static MembersInjector<ScenarioConfigurationPresenter> create(
      Provider<ScenariosInteractor> scenariosInteractorProvider) {
    return new ScenarioConfigurationPresenter_MembersInjector(scenariosInteractorProvider);
  }

  @Override
  public void injectMembers(ScenarioConfigurationPresenter instance) {
    // An exception from the provider escapes before the field is touched, leaving the presenter
    // unchanged.
    injectScenariosInteractor(instance, scenariosInteractorProvider.get());
  }

  public static void injectScenariosInteractor(ScenarioConfigurationPresenter instance,
      ScenariosInteractor scenariosInteractor) {
    instance.scenariosInteractor = scenariosInteractor;
  }
}
