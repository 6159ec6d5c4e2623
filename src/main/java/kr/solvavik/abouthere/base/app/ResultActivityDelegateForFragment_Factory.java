package kr.solvavik.abouthere.base.app;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class ResultActivityDelegateForFragment_Factory<I, O> implements Factory<ResultActivityDelegateForFragment<I, O>> {
  public final Provider<Fragment> fragmentProvider;

  public final Provider<ActivityResultContract<I, O>> contractProvider;

  public ResultActivityDelegateForFragment_Factory(Provider<Fragment> fragmentProvider,
      Provider<ActivityResultContract<I, O>> contractProvider) {
    this.fragmentProvider = fragmentProvider;
    this.contractProvider = contractProvider;
  }

  @Override
  public ResultActivityDelegateForFragment<I, O> get() {
    // Nothing is cached: each call asks both providers again, fragment before contract, and
    // returns a new delegate.
    return newInstance(fragmentProvider.get(), contractProvider.get());
  }

  public static <I, O> ResultActivityDelegateForFragment_Factory<I, O> create(
      Provider<Fragment> fragmentProvider,
      Provider<ActivityResultContract<I, O>> contractProvider) {
    return new ResultActivityDelegateForFragment_Factory<I, O>(fragmentProvider, contractProvider);
  }

  /**
   * Useful when the fragment and contract are already in hand and no providers are involved.
   */
  public static <I, O> ResultActivityDelegateForFragment<I, O> newInstance(Fragment fragment,
      ActivityResultContract<I, O> contract) {
    return new ResultActivityDelegateForFragment<I, O>(fragment, contract);
  }
}
