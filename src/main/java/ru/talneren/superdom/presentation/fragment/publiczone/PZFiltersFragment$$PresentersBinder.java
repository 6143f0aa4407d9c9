/*
 * Hooks PZFiltersFragment into Moxy. The one field listed here is filled with a PZFiltersPresenter
 * that Moxy either creates through the fragment or takes from those it has kept.
 */
package ru.talneren.superdom.presentation.fragment.publiczone;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.PZFiltersPresenter;

// Generated code. Do not modify!
public class PZFiltersFragment$$PresentersBinder extends moxy.PresenterBinder<PZFiltersFragment> {
  @Override
  public List<PresenterField<? super PZFiltersFragment>> getPresenterFields() {
    List<PresenterField<? super PZFiltersFragment>> presenters = new ArrayList<>(1);
    // The list has a single entry because the fragment injects a single presenter.
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<PZFiltersFragment> {
    public PresenterBinder() {
      // The tag "presenter" and the class PZFiltersPresenter identify this field to Moxy.
      super("presenter", null, PZFiltersPresenter.class);
    }

    @Override
    public void bind(PZFiltersFragment target, MvpPresenter presenter) {
      // A direct assignment, which needs the fragment's presenter field to be non-private.
      target.presenter = (PZFiltersPresenter) presenter;
    }

    /**
     * Only reached when Moxy holds no presenter for this field yet.
     */
    @Override
    public MvpPresenter<?> providePresenter(PZFiltersFragment delegated) {
      // The fragment's @ProvidePresenter method builds the presenter with its constructor arguments.
      return delegated.providePresenter();
    }
  }
}
