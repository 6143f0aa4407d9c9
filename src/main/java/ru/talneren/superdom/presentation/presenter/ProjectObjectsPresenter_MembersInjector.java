/*
 * Sets three dependencies on a ProjectObjectsPresenter: a Cicerone Router, an OffersInteractor and
 * a SortingInteractor. The three providers are passed to the constructor or to create in that
 * fixed order and kept in final fields. Each injectMembers call takes one value from each provider
 * and passes it to the matching static setter. Each setter writes one field and can also be used
 * alone with a ready value.
 */
package ru.talneren.superdom.presentation.presenter;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.OffersInteractor;
import ru.talneren.superdom.domain.interactor.boundary.SortingInteractor;

/**
 * Injects the router, offersInteractor and sortingInteractor fields of ProjectObjectsPresenter; the
 * target must keep them non-private so this class can assign them.
 */
public final class ProjectObjectsPresenter_MembersInjector implements MembersInjector<ProjectObjectsPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<OffersInteractor> offersInteractorProvider;

  private final Provider<SortingInteractor> sortingInteractorProvider;

  /**
   * The parameter order must match create and the field meanings; swapping two providers of
   * different types would not compile.
   */
  public ProjectObjectsPresenter_MembersInjector(Provider<Router> routerProvider,
      Provider<OffersInteractor> offersInteractorProvider,
      Provider<SortingInteractor> sortingInteractorProvider) {
    this.routerProvider = routerProvider;
    this.offersInteractorProvider = offersInteractorProvider;
    this.sortingInteractorProvider = sortingInteractorProvider;
  }

  public static MembersInjector<ProjectObjectsPresenter> create(Provider<Router> routerProvider,
      Provider<OffersInteractor> offersInteractorProvider,
      Provider<SortingInteractor> sortingInteractorProvider) {
    return new ProjectObjectsPresenter_MembersInjector(routerProvider, offersInteractorProvider,
        sortingInteractorProvider);
  }

  @Override
  public void injectMembers(ProjectObjectsPresenter instance) {
    // The router is set first, then the offers interactor, then the sorting one; each get() runs
    // once per presenter injected.
    injectRouter(instance, routerProvider.get());
    injectOffersInteractor(instance, offersInteractorProvider.get());
    injectSortingInteractor(instance, sortingInteractorProvider.get());
  }

  public static void injectRouter(ProjectObjectsPresenter instance, Router router) {
    // Writes straight into the field, so the target's router must not be private.
    instance.router = router;
  }

  public static void injectOffersInteractor(ProjectObjectsPresenter instance,
      OffersInteractor offersInteractor) {
    instance.offersInteractor = offersInteractor;
  }

  public static void injectSortingInteractor(ProjectObjectsPresenter instance,
      SortingInteractor sortingInteractor) {
    instance.sortingInteractor = sortingInteractor;
  }
}
