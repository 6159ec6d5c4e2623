/*
 * Registers MotelCategoryHomeViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into the view-model-component map under its fully qualified class name. KeyModule adds
 * that same name to the key set held in the activity-retained component. The two strings must
 * match exactly for the view model factory to find the binding.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel;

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
    topLevelClass = MotelCategoryHomeViewModel.class
)
public final class MotelCategoryHomeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.MotelCategoryHomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MotelCategoryHomeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.MotelCategoryHomeViewModel";
    }
  }
}
