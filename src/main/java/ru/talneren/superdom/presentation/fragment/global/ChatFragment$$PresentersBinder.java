/*
 * Connects the chat fragment to its chat presenter for Moxy through one field binder named
 * chatPresenter. Its providePresenter lets the fragment build the presenter, and its bind writes
 * the result into the fragment's chatPresenter field.
 */
package ru.talneren.superdom.presentation.fragment.global;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.ChatPresenter;

// Generated code. Do not modify!
public class ChatFragment$$PresentersBinder extends moxy.PresenterBinder<ChatFragment> {
  @Override
  public List<PresenterField<? super ChatFragment>> getPresenterFields() {
    List<PresenterField<? super ChatFragment>> presenters = new ArrayList<>(1);
    presenters.add(new ChatPresenterBinder());
    return presenters;
  }

  public class ChatPresenterBinder extends PresenterField<ChatFragment> {
    public ChatPresenterBinder() {
      // The tag is the name of the fragment field that bind assigns.
      super("chatPresenter", null, ChatPresenter.class);
    }

    @Override
    public void bind(ChatFragment target, MvpPresenter presenter) {
      target.chatPresenter = (ChatPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ChatFragment delegated) {
      // The fragment's @ProvidePresenter method builds the presenter with its constructor arguments.
      return delegated.providePresenter();
    }
  }
}
