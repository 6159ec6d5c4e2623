/*
 * Adds Hilt injection to CategoryFragment on top of GCWebFragment, keeping its own context wrapper
 * and injected flag. It has no component manager of its own: inject() casts this to
 * GeneratedComponentManagerHolder and takes the component from there, so the runtime object must
 * implement that interface or the cast fails. Both onAttach overloads build the wrapper and then
 * call inject(). Because inject() overrides the parent method without calling super.inject(), only
 * the CategoryFragment injector runs on this path.
 */
package kr.solvavik.abouthere.ui.category;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kr.solvavik.abouthere.base.webview.GCWebFragment;

public abstract class Hilt_CategoryFragment extends GCWebFragment {
  /**
   * Holds the wrapper handed out by getContext(). It is created on first attach and reused
   * afterwards.
   */
  public ContextWrapper contextWrapper2;

  public boolean fragmentGetContextFixDisabled;

  public boolean injected2 = false;

  public Hilt_CategoryFragment() {
    super();
  }

  /**
   * Builds the wrapper and reads the fix flag only when no wrapper exists yet, so later contexts
   * do not replace them.
   */
  private void initContext() {
    if (contextWrapper2 == null) {
      contextWrapper2 = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached with the fix enabled, this returns null; otherwise it returns
    // contextWrapper2, creating it on first use.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContext();
    return contextWrapper2;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation uses a clone over a fragment wrapper, so inflated views receive the fragment-level
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
  }

  @Override
  public void inject() {
    if (!injected2) {
      injected2 = true;
      // The component is obtained through the GeneratedComponentManagerHolder cast and then cast
      // to CategoryFragment_GeneratedInjector; injected2 is set first, so the injection happens at
      // most once per instance.
      CategoryFragment_GeneratedInjector injector = ((CategoryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      CategoryFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.injectCategoryFragment(fragment);
    }
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper2 = this.contextWrapper2;
    // Rejects a second attach to a different activity once a wrapper exists by throwing
    // IllegalStateException, before the old wrapper would be reused.
    Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
