/*
 * Factory that supplies the key-set string from KeyModule. Every get call delegates to the static
 * provide method. It holds no state, so one shared instance, created lazily through the holder
 * class, serves all callers.
 */
package kr.solvavik.abouthere.ui.review.policy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReviewPolicyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReviewPolicyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Wraps the module call in a null check, so a null return fails right here rather than
    // entering the key set.
    return Preconditions.checkNotNullFromProvides(ReviewPolicyViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ReviewPolicyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewPolicyViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ReviewPolicyViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
