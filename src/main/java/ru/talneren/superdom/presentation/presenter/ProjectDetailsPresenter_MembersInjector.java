/*
 * Sets the interactor field of a ProjectDetailsPresenter. The Provider given at construction is
 * read each time injectMembers runs, and the value goes through injectInteractor, a static field
 * write that also works alone with an interactor already in hand.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.ProjectDetailsInteractor;

public final class ProjectDetailsPresenter_MembersInjector implements MembersInjector<ProjectDetailsPresenter> {
  private final Provider<ProjectDetailsInteractor> interactorProvider;

  public ProjectDetailsPresenter_MembersInjector(
      Provider<ProjectDetailsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ProjectDetailsPresenter> create(
      Provider<ProjectDetailsInteractor> interactorProvider) {
    return new ProjectDetailsPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ProjectDetailsPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(ProjectDetailsPresenter instance,
      ProjectDetailsInteractor interactor) {
    // Writes the field directly, so the presenter's field must be reachable from this package.
    instance.interactor = interactor;
  }
}
