/*
 * Holds typed references to the device-picking screen: a close button, a content area, a device
 * list, a fragment container and a status layout bound through its own binding. inflate builds the
 * layout and hands the root to bind. bind checks each id in turn and throws on the first view it
 * cannot find, so a returned object never has a null field.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class FragmentPickDeviceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView closeButton;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RecyclerView createDeviceItemList;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final StatusLayoutBinding statusLayout;

  /**
   * Only bind calls this, after all five lookups have succeeded.
   */
  private FragmentPickDeviceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView closeButton, @NonNull RelativeLayout content,
      @NonNull RecyclerView createDeviceItemList, @NonNull FrameLayout fragmentContainer,
      @NonNull StatusLayoutBinding statusLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.content = content;
    this.createDeviceItemList = createDeviceItemList;
    this.fragmentContainer = fragmentContainer;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. Attaching happens
    // separately below, and only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pick_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickDeviceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is updated before each lookup, so after a break it holds the id of the first missing
    // view. If closeButton is found but content is not, the message names content.
    missingId: {
      id = R.id.closeButton;
      CardView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createDeviceItemList;
      RecyclerView createDeviceItemList = rootView.findViewById(id);
      if (createDeviceItemList == null) {
        break missingId;
      }

      // This id is read from the ru.talneren.termodom R class; the lookup succeeds only if it
      // matches the id the layout assigns.
      id = ru.talneren.termodom.R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      View statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }
      // StatusLayoutBinding.bind validates the included status layout's own views and can throw
      // before this binding is built.
      StatusLayoutBinding binding_statusLayout = StatusLayoutBinding.bind(statusLayout);

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentPickDeviceItemBinding((RelativeLayout) rootView, closeButton, content,
          createDeviceItemList, fragmentContainer, binding_statusLayout);
    }
    // The numeric id is converted to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
