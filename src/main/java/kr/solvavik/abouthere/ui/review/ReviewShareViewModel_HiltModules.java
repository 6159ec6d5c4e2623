/*
 * Registers ReviewShareViewModel with Hilt's view model lookup in two halves. BindsModule adds the
 * instance to the view model map in ViewModelComponent, keyed by its fully qualified class name.
 * KeyModule adds the same name to the key set in ActivityRetainedComponent.
 */
package kr.solvavik.abouthere.ui.review;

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
    topLevelClass = ReviewShareViewModel.class
)
public final class ReviewShareViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.review.ReviewShareViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReviewShareViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.review.ReviewShareViewModel";
    }
  }
}
