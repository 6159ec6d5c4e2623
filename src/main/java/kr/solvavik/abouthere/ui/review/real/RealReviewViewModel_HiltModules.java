/*
 * Registers RealReviewViewModel with Hilt's view-model lookup in two parts keyed by the same fully
 * qualified class name. KeyModule adds the name to a key set in the activity-retained component.
 * BindsModule maps that name to the instance in the view-model component. The two strings must
 * stay identical or the view model cannot be found.
 */
package kr.solvavik.abouthere.ui.review.real;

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
    topLevelClass = RealReviewViewModel.class
)
public final class RealReviewViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds.
      return "kr.solvavik.abouthere.ui.review.real.RealReviewViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.review.real.RealReviewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RealReviewViewModel vm);
  }
}
