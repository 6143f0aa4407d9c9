/*
 * Gives typed access to the four views of the fragment_defect_photos layout: a cancel image, a
 * fragment container, a header layout and a RecyclerView. inflate builds the layout and hands its
 * root to bind. bind looks each view up by id and either creates the binding or throws, naming the
 * first id it could not find.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class FragmentDefectPhotosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Reached only from bind, after all four lookups have returned non-null views.
   */
  private FragmentDefectPhotosBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelButton, @NonNull FrameLayout fragmentContainer,
      @NonNull RelativeLayout headLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.fragmentContainer = fragmentContainer;
    this.headLayout = headLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefectPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefectPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. That root is what bind
    // expects and casts.
    View root = inflater.inflate(R.layout.fragment_defect_photos, parent, false);
    // Attaching is done manually, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefectPhotosBinding bind(@NonNull View rootView) {
    int id;
    // On each failed lookup, break exits to the exception while id still holds that lookup's id.
    missingId: {
      id = R.id.cancelButton;
      ImageView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.headLayout;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casts the given root to RelativeLayout, so bind works only on the root of this layout or
      // another RelativeLayout with the same child ids.
      return new FragmentDefectPhotosBinding((RelativeLayout) rootView, cancelButton,
          fragmentContainer, headLayout, recyclerView);
    }
    // getResourceName changes the stored id into a package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
