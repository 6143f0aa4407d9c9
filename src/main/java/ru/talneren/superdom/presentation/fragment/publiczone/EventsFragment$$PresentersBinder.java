/*
 * Tells Moxy which presenter EventsFragment holds. getPresenterFields returns a one-entry list
 * whose PresenterField is keyed by the name "presenter" with no tag. Its providePresenter builds a
 * fresh EventsPresenter, and bind writes the presenter Moxy hands back into the fragment's field.
 */
package ru.talneren.superdom.presentation.fragment.publiczone;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.EventsPresenter;

// Generated code. Do not modify!
public class EventsFragment$$PresentersBinder extends moxy.PresenterBinder<EventsFragment> {
  @Override
  public List<PresenterField<? super EventsFragment>> getPresenterFields() {
    List<PresenterField<? super EventsFragment>> list = new ArrayList<>(1);
    list.add(new PresenterBinder());
    return list;
  }

  /**
   * Presenter binder
   */
  public class PresenterBinder extends PresenterField<EventsFragment> {
    public PresenterBinder() {
      super("presenter", null, EventsPresenter.class);
    }

    @Override
    public void bind(EventsFragment target, MvpPresenter presenter) {
      // The cast assumes Moxy passes back the object that providePresenter made; any other
      // presenter type would throw ClassCastException.
      target.presenter = (EventsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(EventsFragment delegated) {
      return new EventsPresenter();
    }
  }
}
