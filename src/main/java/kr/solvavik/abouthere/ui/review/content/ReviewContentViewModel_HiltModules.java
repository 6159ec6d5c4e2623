/*
 * Registers ReviewContentViewModel for Hilt's ViewModel lookup in two places. KeyModule adds the
 * class-name string to the key set in the activity-retained component. BindsModule maps the same
 * string to the view model in the ViewModel component.
 */
package kr.solvavik.abouthere.ui.review.content;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = ReviewContentViewModel.class
)
public final class ReviewContentViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must exactly match the @StringKey below; otherwise the key has no matching map
      // entry.
      return "kr.solvavik.abouthere.ui.review.content.ReviewContentViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ui.review.content.ReviewContentViewModel")
    public abstract ViewModel binds(ReviewContentViewModel vm);
  }
}
