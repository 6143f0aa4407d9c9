/*
 * Maps the fragment_acceptance_history layout onto typed fields, so callers reach its scroll area,
 * its two lists, its fragment container, its header and its status view without repeating lookups.
 * Each inflate overload builds the view tree and hands its root to bind. bind does every lookup
 * and then calls the private constructor. bind can also be called directly on a tree that was
 * inflated elsewhere.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class FragmentAcceptanceHistoryBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts whatever root it receives to
   * RelativeLayout, so a root of another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final RecyclerView datesRv;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Holds the binding built from the included header's root view rather than the raw view, so
   * callers work through that binding type.
   */
  @NonNull
  public final BaseHeaderLayoutBinding header;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final StatusLayoutBinding statusView;

  private FragmentAcceptanceHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView content, @NonNull RecyclerView datesRv,
      @NonNull FrameLayout fragmentContainer, @NonNull BaseHeaderLayoutBinding header,
      @NonNull RecyclerView historyRv, @NonNull StatusLayoutBinding statusView) {
    this.rootView = rootView;
    this.content = content;
    this.datesRv = datesRv;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
    this.historyRv = historyRv;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcceptanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view below lets a parent still supply layout params,
    // while attachment depends only on attachToParent; when that flag is true, parent must be
    // non-null for addView to work.
    View root = inflater.inflate(R.layout.fragment_acceptance_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptanceHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is then reported.
    int id;
    // Lookups run in this order, so when several views are absent, the first one in the sequence
    // is the one reported.
    missingId: {
      id = R.id.content;
      ScrollView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.datesRv;
      RecyclerView datesRv = rootView.findViewById(id);
      if (datesRv == null) {
        break missingId;
      }

      id = ru.talneren.termodom.R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      BaseHeaderLayoutBinding binding_header = BaseHeaderLayoutBinding.bind(header);

      id = R.id.historyRv;
      RecyclerView historyRv = rootView.findViewById(id);
      if (historyRv == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }
      StatusLayoutBinding binding_statusView = StatusLayoutBinding.bind(statusView);

      // Reached only when every lookup has found its view.
      return new FragmentAcceptanceHistoryBinding((RelativeLayout) rootView, content, datesRv,
          fragmentContainer, binding_header, historyRv, binding_statusView);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so the exception
    // message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
