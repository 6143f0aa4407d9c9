package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.ProjectObjectDetailsPresenter;

/**
 * Moxy binder for ProjectObjectDetailsActivity: its @InjectPresenter field, how each presenter is created and
 * assigned.
 */
public class ProjectObjectDetailsActivity$$PresentersBinder extends moxy.PresenterBinder<ProjectObjectDetailsActivity> {

    public class PresenterBinder extends PresenterField<ProjectObjectDetailsActivity> {
        public PresenterBinder() {
            super("presenter", null, ProjectObjectDetailsPresenter.class);
        }

        @Override
        public void bind(ProjectObjectDetailsActivity target, MvpPresenter presenter) {
            target.setPresenter((ProjectObjectDetailsPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(ProjectObjectDetailsActivity delegated) {
            return delegated.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super ProjectObjectDetailsActivity>> getPresenterFields() {
        List<PresenterField<? super ProjectObjectDetailsActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
