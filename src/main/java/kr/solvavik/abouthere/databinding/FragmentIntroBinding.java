package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.splash.intro.IntroViewModel;

public abstract class FragmentIntroBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDefault;

  @NonNull
  public final ImageView ivCopyright;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivServer;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; null until it is set.
   */
  public IntroViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes; the views arrive
   * already located and cast.
   */
  public FragmentIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDefault, ImageView ivCopyright, ImageView ivDefault, ImageView ivServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDefault = clDefault;
    this.ivCopyright = ivCopyright;
    this.ivDefault = ivDefault;
    this.ivServer = ivServer;
  }

  public abstract void setViewModel(@Nullable IntroViewModel viewModel);

  @Nullable
  public IntroViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentIntroBinding>inflateInternal(inflater, R.layout.fragment_intro, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentIntroBinding>inflateInternal(inflater, R.layout.fragment_intro, null, false, component);
  }

  public static FragmentIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that the binding for a view already inflated from fragment_intro is
    // returned.
    return (FragmentIntroBinding)bind(component, view, R.layout.fragment_intro);
  }
}
