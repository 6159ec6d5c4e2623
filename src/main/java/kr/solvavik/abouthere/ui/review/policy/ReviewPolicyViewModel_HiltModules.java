/*
 * Registers the ViewModel with Hilt in two places that must agree. One places its name in the key
 * set at the activity-retained level, and the other binds the instance into the ViewModel map
 * under the same string key.
 */
package kr.solvavik.abouthere.ui.review.policy;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
        topLevelClass = ReviewPolicyViewModel.class
)
public final class ReviewPolicyViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly, or Hilt's factory will not pair the key with
      // the binding.
      return "kr.solvavik.abouthere.ui.review.policy.ReviewPolicyViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds adds no construction logic; the map entry simply reuses the ViewModel's own binding.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.review.policy.ReviewPolicyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReviewPolicyViewModel vm);
  }
}
