/*
 * Supplies ResultActivityDelegateForActivity objects to Dagger by pairing a FragmentActivity with
 * an ActivityResultContract. create() wraps the two providers, and get() pulls one value from each
 * and passes them to newInstance(), which calls the constructor directly. The scope metadata marks
 * the binding as activity scoped.
 */
package kr.solvavik.abouthere.base.app;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class ResultActivityDelegateForActivity_Factory<I, O> implements Factory<ResultActivityDelegateForActivity<I, O>> {
  public final Provider<FragmentActivity> activityProvider;

  public final Provider<ActivityResultContract<I, O>> contractProvider;

  public ResultActivityDelegateForActivity_Factory(Provider<FragmentActivity> activityProvider,
      Provider<ActivityResultContract<I, O>> contractProvider) {
    this.activityProvider = activityProvider;
    this.contractProvider = contractProvider;
  }

  @Override
  public ResultActivityDelegateForActivity<I, O> get() {
    // Keeps no cached instance: every call reads both providers afresh, activity first, and builds
    // a new delegate.
    return newInstance(activityProvider.get(), contractProvider.get());
  }

  public static <I, O> ResultActivityDelegateForActivity_Factory<I, O> create(
      Provider<FragmentActivity> activityProvider,
      Provider<ActivityResultContract<I, O>> contractProvider) {
    return new ResultActivityDelegateForActivity_Factory<I, O>(activityProvider, contractProvider);
  }

  /**
   * Lets a caller that already holds both objects skip the providers.
   */
  public static <I, O> ResultActivityDelegateForActivity<I, O> newInstance(
      FragmentActivity activity, ActivityResultContract<I, O> contract) {
    return new ResultActivityDelegateForActivity<I, O>(activity, contract);
  }
}
