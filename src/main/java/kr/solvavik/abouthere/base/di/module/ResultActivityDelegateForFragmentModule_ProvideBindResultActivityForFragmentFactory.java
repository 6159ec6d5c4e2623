/*
 * Produces an Intent-to-ActivityResult delegate for a Fragment, bound under the
 * ResultActivityForFragment qualifier. get() takes the fragment from the provider and passes it to
 * provideBindResultActivityForFragment on the module's INSTANCE. It returns the result after a
 * null check that throws NullPointerException on null.
 */
package kr.solvavik.abouthere.base.di.module;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.app.IResultActivityDelegate;

@QualifierMetadata("kr.solvavik.abouthere.base.di.module.ResultActivityForFragment")
@ScopeMetadata
@DaggerGenerated
public final class ResultActivityDelegateForFragmentModule_ProvideBindResultActivityForFragmentFactory implements Factory<IResultActivityDelegate<Intent, ActivityResult>> {
  public final Provider<Fragment> fragmentProvider;

  public ResultActivityDelegateForFragmentModule_ProvideBindResultActivityForFragmentFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IResultActivityDelegate<Intent, ActivityResult> get() {
    return provideBindResultActivityForFragment(fragmentProvider.get());
  }

  /**
   * Equivalent to the constructor; unlike the dispatcher factories, each call returns a new
   * factory because this one wraps a caller-supplied provider.
   */
  public static ResultActivityDelegateForFragmentModule_ProvideBindResultActivityForFragmentFactory create(
      Provider<Fragment> fragmentProvider) {
    return new ResultActivityDelegateForFragmentModule_ProvideBindResultActivityForFragmentFactory(fragmentProvider);
  }

  /**
   * Can be called directly with a fragment to skip the provider; every call reaches the module, so
   * repeated calls are not guaranteed to return the same delegate.
   */
  public static IResultActivityDelegate<Intent, ActivityResult> provideBindResultActivityForFragment(
      Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(ResultActivityDelegateForFragmentModule.INSTANCE.provideBindResultActivityForFragment(fragment));
  }
}
