/*
 * Lets the Moxy library set and create the presenter of AcceptanceDocumentsFragment.
 * getPresenterFields returns one PresenterBinder, which assigns the presenter to the fragment's
 * presenter field. Creation goes through the fragment's providePresenter, so the presenter
 * receives that fragment's offerId.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.AcceptanceDocumentsPresenter;

// Generated code. Do not modify!
public class AcceptanceDocumentsFragment$$PresentersBinder extends moxy.PresenterBinder<AcceptanceDocumentsFragment> {
  @Override
  public List<PresenterField<? super AcceptanceDocumentsFragment>> getPresenterFields() {
    List<PresenterField<? super AcceptanceDocumentsFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<AcceptanceDocumentsFragment> {
    public PresenterBinder() {
      // Registers the presenter under the tag "presenter", with no presenter id, as an
      // AcceptanceDocumentsPresenter.
      super("presenter", null, AcceptanceDocumentsPresenter.class);
    }

    @Override
    public void bind(AcceptanceDocumentsFragment target, MvpPresenter presenter) {
      // Without this assignment, the lateinit presenter in the fragment would throw on first use.
      target.presenter = (AcceptanceDocumentsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(AcceptanceDocumentsFragment delegated) {
      // The fragment's @ProvidePresenter method builds the presenter with its constructor arguments.
      return delegated.providePresenter();
    }
  }
}
