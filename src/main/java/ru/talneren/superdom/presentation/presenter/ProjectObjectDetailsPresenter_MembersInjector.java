/*
 * Fills two interactor fields of a ProjectObjectDetailsPresenter from two Providers held since
 * construction. injectMembers reads each provider once per call and passes the values to the
 * matching static setter, which does a plain field write. The setters can also be used alone when
 * the values are already at hand.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.OfferRenovationInteractor;
import ru.talneren.superdom.domain.interactor.boundary.ProjectObjectDetailsInteractor;

public final class ProjectObjectDetailsPresenter_MembersInjector implements MembersInjector<ProjectObjectDetailsPresenter> {
  private final Provider<ProjectObjectDetailsInteractor> interactorProvider;

  private final Provider<OfferRenovationInteractor> renovationInteractorProvider;

  public ProjectObjectDetailsPresenter_MembersInjector(
      Provider<ProjectObjectDetailsInteractor> interactorProvider,
      Provider<OfferRenovationInteractor> renovationInteractorProvider) {
    this.interactorProvider = interactorProvider;
    this.renovationInteractorProvider = renovationInteractorProvider;
  }

  public static MembersInjector<ProjectObjectDetailsPresenter> create(
      Provider<ProjectObjectDetailsInteractor> interactorProvider,
      Provider<OfferRenovationInteractor> renovationInteractorProvider) {
    return new ProjectObjectDetailsPresenter_MembersInjector(interactorProvider, renovationInteractorProvider);
  }

  @Override
  public void injectMembers(ProjectObjectDetailsPresenter instance) {
    // The main interactor is set before the renovation one; a provider that throws ends the call
    // and leaves the second field untouched.
    injectInteractor(instance, interactorProvider.get());
    injectRenovationInteractor(instance, renovationInteractorProvider.get());
  }

  public static void injectInteractor(ProjectObjectDetailsPresenter instance,
      ProjectObjectDetailsInteractor interactor) {
    instance.interactor = interactor;
  }

  /**
   * Only the renovation field changes; the main interactor keeps its current value.
   */
  public static void injectRenovationInteractor(ProjectObjectDetailsPresenter instance,
      OfferRenovationInteractor renovationInteractor) {
    instance.renovationInteractor = renovationInteractor;
  }
}
