/*
 * Inflates the FAQ layout and holds its FrameLayout root and its single RecyclerView. inflate
 * builds the view tree and passes it to bind, which fails with a NullPointerException naming the
 * id if the recycler is absent.
 */
package com.fenralor.andrey.owlsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenralor.andrey.owlsight.R;

public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView faqFragmentExpandableRecycler;

  private FragmentFaqBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView faqFragmentExpandableRecycler) {
    this.rootView = rootView;
    this.faqFragmentExpandableRecycler = faqFragmentExpandableRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the layout root is what gets bound. A true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    int id;
    // Success returns from inside this block, so the code after it runs only when the recycler
    // lookup returned null.
    missingId: {
      id = R.id.faqFragmentExpandableRecycler;
      RecyclerView faqFragmentExpandableRecycler = ViewBindings.findChildViewById(rootView, id);
      if (faqFragmentExpandableRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentFaqBinding((FrameLayout) rootView, faqFragmentExpandableRecycler);
    }
    // The message ends with :id/faqFragmentExpandableRecycler, because that is the only id
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
