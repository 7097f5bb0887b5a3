/*
 * Wraps the item_neural_info layout, whose FrameLayout root holds one required NeuralStatistic
 * child. inflate builds the tree, and bind checks that the child exists before storing both views.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.views.custom.statistic.NeuralStatistic;

public final class ItemNeuralInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NeuralStatistic itemNeuralInfo;

  private ItemNeuralInfoBinding(@NonNull FrameLayout rootView,
      @NonNull NeuralStatistic itemNeuralInfo) {
    this.rootView = rootView;
    this.itemNeuralInfo = itemNeuralInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeuralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeuralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout parameters are resolved against parent, but the root is attached only when
    // attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_neural_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeuralInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one required child, a break can only leave itemNeuralInfo in id, so the thrown
    // message always names that view.
    missingId: {
      id = R.id.itemNeuralInfo;
      NeuralStatistic itemNeuralInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemNeuralInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the inflated layout is not a FrameLayout.
      return new ItemNeuralInfoBinding((FrameLayout) rootView, itemNeuralInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
