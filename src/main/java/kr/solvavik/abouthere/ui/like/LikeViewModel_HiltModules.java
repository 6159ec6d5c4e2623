/*
 * Registers LikeViewModel with Hilt's view model lookup under its fully qualified class name.
 * KeyModule adds that name to the key set in the activity-retained component. BindsModule maps the
 * same name to LikeViewModel, typed as ViewModel, in the view model component.
 */
package kr.solvavik.abouthere.ui.like;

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
    topLevelClass = LikeViewModel.class
)
public final class LikeViewModel_HiltModules  {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule; the key set entry and the map entry are matched
      // by this string.
      return "kr.solvavik.abouthere.ui.like.LikeViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ui.like.LikeViewModel")
    public abstract ViewModel binds(LikeViewModel viewModel);
  }
}
