/*
 * Wraps the activity_map layout in typed fields: its ConstraintLayout root and the
 * FragmentContainerView with id nav_host_map_fragment. The inflate overloads inflate the layout
 * and pass its root to bind, which fails with a NullPointerException naming the id if that child
 * is missing.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.solvavik.abouthere.foreign.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostMapFragment;

  public ActivityMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostMapFragment) {
    this.rootView = rootView;
    this.navHostMapFragment = navHostMapFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflated view, not the parent, comes back for bind;
    // attaching is done separately below when requested.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the error path below instead of reaching the
    // constructor.
    missingId: {
      id = R.id.nav_host_map_fragment;
      FragmentContainerView navHostMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostMapFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ActivityMapBinding((ConstraintLayout) rootView, navHostMapFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
