/*
 * Binds item_player, which is inflated straight into a caller's container rather than under a root
 * of its own. inflate adds the layout's children to parent and then binds to parent itself, so
 * getRoot returns the container that was passed in. bind finds the camera name text, the player
 * view and the progress indicator by ID below that container.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.views.custom.OwlSightProgressIndicator;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ItemPlayerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView playerItemCameraName;

  @NonNull
  public final PlayerView playerItemMainPlayer;

  @NonNull
  public final OwlSightProgressIndicator playerItemProgress;

  private ItemPlayerBinding(@NonNull View rootView,
      @NonNull AppCompatTextView playerItemCameraName, @NonNull PlayerView playerItemMainPlayer,
      @NonNull OwlSightProgressIndicator playerItemProgress) {
    this.rootView = rootView;
    this.playerItemCameraName = playerItemCameraName;
    this.playerItemMainPlayer = playerItemMainPlayer;
    this.playerItemProgress = playerItemProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate form, because the layout needs a container to receive its children. A
   * null parent is rejected with a NullPointerException naming "parent" before anything is
   * inflated.
   */
  @NonNull
  public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, so no separate
    // addView step is needed.
    inflater.inflate(R.layout.item_player, parent);
    // Lookups search below parent, which now holds the new children. If parent already contained
    // views with the same IDs, the first match found is the one bound.
    return bind(parent);
  }

  @NonNull
  public static ItemPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.playerItemCameraName;
      AppCompatTextView playerItemCameraName = ViewBindings.findChildViewById(rootView, id);
      if (playerItemCameraName == null) {
        break missingId;
      }

      id = R.id.playerItemMainPlayer;
      PlayerView playerItemMainPlayer = ViewBindings.findChildViewById(rootView, id);
      if (playerItemMainPlayer == null) {
        break missingId;
      }

      id = R.id.playerItemProgress;
      OwlSightProgressIndicator playerItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (playerItemProgress == null) {
        break missingId;
      }

      // rootView is stored as a plain View without a cast, so any container type is accepted as
      // the root.
      return new ItemPlayerBinding(rootView, playerItemCameraName, playerItemMainPlayer,
          playerItemProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
