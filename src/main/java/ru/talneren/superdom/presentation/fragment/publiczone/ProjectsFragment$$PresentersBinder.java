/*
 * Hooks ProjectsFragment into Moxy, which fills the single field listed here with a
 * ProjectsPresenter, either created through the fragment or taken from those Moxy has kept.
 */
package ru.talneren.superdom.presentation.fragment.publiczone;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.ProjectsPresenter;

// Generated code. Do not modify!
public class ProjectsFragment$$PresentersBinder extends moxy.PresenterBinder<ProjectsFragment> {
  @Override
  public List<PresenterField<? super ProjectsFragment>> getPresenterFields() {
    List<PresenterField<? super ProjectsFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<ProjectsFragment> {
    public PresenterBinder() {
      // The tag "presenter" and the class ProjectsPresenter identify the field to Moxy.
      super("presenter", null, ProjectsPresenter.class);
    }

    @Override
    public void bind(ProjectsFragment target, MvpPresenter presenter) {
      // Writes the field directly, so it must stay non-private in the fragment.
      target.presenter = (ProjectsPresenter) presenter;
    }

    /**
     * Called only when Moxy has no presenter for this field yet; in this fragment the provider
     * method is named provide.
     */
    @Override
    public MvpPresenter<?> providePresenter(ProjectsFragment delegated) {
      // The fragment's @ProvidePresenter method builds the presenter with its constructor arguments.
      return delegated.provide();
    }
  }
}
