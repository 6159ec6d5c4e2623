/*
 * Registers ReviewWriteViewModel with Hilt's view-model lookup. BindsModule, in the ViewModel
 * component, maps the view model under its fully qualified class name. KeyModule, in the
 * activity-retained component, contributes that same name to the key set. The two strings must
 * match exactly, or lookup for this view model fails.
 */
package kr.solvavik.abouthere.review.presentation.ui.write;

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
    topLevelClass = ReviewWriteViewModel.class
)
public final class ReviewWriteViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.review.presentation.ui.write.ReviewWriteViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReviewWriteViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.review.presentation.ui.write.ReviewWriteViewModel";
    }
  }
}
