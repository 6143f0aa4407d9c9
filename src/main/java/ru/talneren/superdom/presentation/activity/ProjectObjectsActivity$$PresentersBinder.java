/*
 * Lets Moxy create and assign ProjectObjectsActivity's presenter. getPresenterFields returns one
 * PresenterField. Its providePresenter asks the activity to build the presenter, and its bind
 * hands the created instance back through setPresenter.
 */
package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.ProjectObjectsPresenter;

/**
 * Moxy binder for ProjectObjectsActivity: its @InjectPresenter field, how each presenter is created and
 * assigned.
 */
public class ProjectObjectsActivity$$PresentersBinder extends moxy.PresenterBinder<ProjectObjectsActivity> {

    public class PresenterBinder extends PresenterField<ProjectObjectsActivity> {
        public PresenterBinder() {
            super("presenter", null, ProjectObjectsPresenter.class);
        }

        @Override
        public void bind(ProjectObjectsActivity target, MvpPresenter presenter) {
            // The cast relies on Moxy passing back the same ProjectObjectsPresenter that
            // providePresenter built for this field.
            target.setPresenter((ProjectObjectsPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(ProjectObjectsActivity delegated) {
            // Delegates to the activity's @ProvidePresenter method, so the presenter is built from
            // the activity's screenModel as it stands at that moment.
            return delegated.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super ProjectObjectsActivity>> getPresenterFields() {
        List<PresenterField<? super ProjectObjectsActivity>> presenterFields = new ArrayList<>(1);
        // One field, matching the single @InjectPresenter property of the activity.
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
