/*
 * Registers ReviewListViewModel with Hilt in two halves, each keyed by the same fully qualified
 * class name. KeyModule adds the name to the key set in the activity-retained component.
 * BindsModule maps that name to the ViewModel in the ViewModel component. Both string literals
 * must stay identical, or the ViewModel ends up listed but not bound, or bound but not listed.
 */
package kr.solvavik.abouthere.review.presentation.ui.list;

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
    topLevelClass = ReviewListViewModel.class
)
public final class ReviewListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.review.presentation.ui.list.ReviewListViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.review.presentation.ui.list.ReviewListViewModel")
    public abstract ViewModel binds(ReviewListViewModel vm);
  }
}
