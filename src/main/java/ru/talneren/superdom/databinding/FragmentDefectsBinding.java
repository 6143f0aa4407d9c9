/*
 * Wraps the fragment_defects layout: a content container, two RecyclerViews, a fragment container
 * and two included layouts. The included layouts are exposed as their own BaseHeaderLayoutBinding
 * and StatusLayoutBinding objects. inflate creates the tree and passes its root to bind. bind
 * checks each id in turn and binds each included layout as soon as its view is found. The
 * constructor is private, so every instance has passed those checks.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class FragmentDefectsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView defectsRv;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A nested binding for the included header view rather than the View itself, so its children are
   * reached through this object.
   */
  @NonNull
  public final BaseHeaderLayoutBinding header;

  @NonNull
  public final StatusLayoutBinding statusView;

  @NonNull
  public final RecyclerView statusesRv;

  /**
   * Only bind calls this, after every lookup has returned a view and both nested bindings exist.
   */
  private FragmentDefectsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout content,
      @NonNull RecyclerView defectsRv, @NonNull FrameLayout fragmentContainer,
      @NonNull BaseHeaderLayoutBinding header, @NonNull StatusLayoutBinding statusView,
      @NonNull RecyclerView statusesRv) {
    this.rootView = rootView;
    this.content = content;
    this.defectsRv = defectsRv;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
    this.statusView = statusView;
    this.statusesRv = statusesRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, the view bind needs, while parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_defects, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefectsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the first view that returned
    // null.
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.defectsRv;
      RecyclerView defectsRv = rootView.findViewById(id);
      if (defectsRv == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found, before statusesRv is checked.
      // If statusesRv is then missing, the nested bindings already built are dropped and the
      // exception is thrown.
      BaseHeaderLayoutBinding binding_header = BaseHeaderLayoutBinding.bind(header);

      id = R.id.statusView;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }
      // Same pattern for the status view: look up as a plain View, fail on null, then bind it with
      // StatusLayoutBinding.
      StatusLayoutBinding binding_statusView = StatusLayoutBinding.bind(statusView);

      id = R.id.statusesRv;
      RecyclerView statusesRv = rootView.findViewById(id);
      if (statusesRv == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout. Passing a view of another type throws
      // ClassCastException.
      return new FragmentDefectsBinding((RelativeLayout) rootView, content, defectsRv,
          fragmentContainer, binding_header, binding_statusView, statusesRv);
    }
    // The failing id is resolved to its resource name so the thrown message shows which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
