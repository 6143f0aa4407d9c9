/*
 * Tells Moxy how ProjectDetailsActivity gets its single presenter. The field is named "presenter"
 * and has type ProjectDetailsPresenter; the activity's provide method creates it, and setPresenter
 * hands it back. getPresenterFields builds a new list holding this one entry on each call.
 */
package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.ProjectDetailsPresenter;

/**
 * Moxy binder for ProjectDetailsActivity: its @InjectPresenter field, how each presenter is created and
 * assigned.
 */
public class ProjectDetailsActivity$$PresentersBinder extends moxy.PresenterBinder<ProjectDetailsActivity> {

    public class PresenterBinder extends PresenterField<ProjectDetailsActivity> {
        public PresenterBinder() {
            super("presenter", null, ProjectDetailsPresenter.class);
        }

        @Override
        public void bind(ProjectDetailsActivity target, MvpPresenter presenter) {
            target.setPresenter((ProjectDetailsPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(ProjectDetailsActivity delegated) {
            // The presenter instance comes from the activity itself, so its constructor arguments
            // can be taken from the activity's state.
            return delegated.provide();
        }
    }

    @Override
    public List<PresenterField<? super ProjectDetailsActivity>> getPresenterFields() {
        List<PresenterField<? super ProjectDetailsActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
