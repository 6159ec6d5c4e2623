/*
 * Produces a delegate typed on Intent input and ActivityResult output, bound under the
 * ResultActivityForActivity qualifier. get() obtains the host FragmentActivity from the injected
 * provider, passes it to the module's INSTANCE and checks the returned delegate for null. No scope
 * is recorded and nothing is cached, so every get() asks the module again, using the activity the
 * provider yields at that moment.
 */
package kr.solvavik.abouthere.base.di.module;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.app.IResultActivityDelegate;

@QualifierMetadata("kr.solvavik.abouthere.base.di.module.ResultActivityForActivity")
@ScopeMetadata
@DaggerGenerated
public final class ResultActivityDelegateForActivityModule_ProvideResultActivityForActivityFactory implements Factory<IResultActivityDelegate<Intent, ActivityResult>> {
  /**
   * Read in get() rather than in the constructor, so an activity is needed only when a delegate is
   * requested, not when the factory is created.
   */
  public final Provider<FragmentActivity> activityProvider;

  public ResultActivityDelegateForActivityModule_ProvideResultActivityForActivityFactory(
      Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public IResultActivityDelegate<Intent, ActivityResult> get() {
    return provideResultActivityForActivity(activityProvider.get());
  }

  public static ResultActivityDelegateForActivityModule_ProvideResultActivityForActivityFactory create(
      Provider<FragmentActivity> activityProvider) {
    return new ResultActivityDelegateForActivityModule_ProvideResultActivityForActivityFactory(activityProvider);
  }

  public static IResultActivityDelegate<Intent, ActivityResult> provideResultActivityForActivity(
      FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(ResultActivityDelegateForActivityModule.INSTANCE.provideResultActivityForActivity(activity));
  }
}
