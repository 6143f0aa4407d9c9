/*
 * Connects FavoritesFragment to Moxy's presenter handling. Moxy reads the presenter fields listed
 * here, creates a presenter or takes one it has kept, and writes it into the fragment.
 */
package ru.talneren.superdom.presentation.fragment.publiczone;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.FavoritesPresenter;

// Generated code. Do not modify!
public class FavoritesFragment$$PresentersBinder extends moxy.PresenterBinder<FavoritesFragment> {
  @Override
  public List<PresenterField<? super FavoritesFragment>> getPresenterFields() {
    // Sized for the fragment's single injected presenter field.
    List<PresenterField<? super FavoritesFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<FavoritesFragment> {
    public PresenterBinder() {
      // The tag "presenter" names the field to Moxy, and FavoritesPresenter is the type bound to
      // it.
      super("presenter", null, FavoritesPresenter.class);
    }

    @Override
    public void bind(FavoritesFragment target, MvpPresenter presenter) {
      // Assigns the field directly, so the fragment must keep it non-private.
      target.presenter = (FavoritesPresenter) presenter;
    }

    /**
     * Moxy calls this only when it has no presenter kept for this field yet.
     */
    @Override
    public MvpPresenter<?> providePresenter(FavoritesFragment delegated) {
      // The fragment's @ProvidePresenter method builds the presenter with its constructor arguments.
      return delegated.providePresenter();
    }
  }
}
