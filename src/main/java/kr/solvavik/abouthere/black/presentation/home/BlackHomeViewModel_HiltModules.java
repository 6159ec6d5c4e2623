/*
 * Registers BlackHomeViewModel with Hilt's view model lookup. KeyModule adds its class name to the
 * key set in ActivityRetainedComponent, and BindsModule maps that same name to the instance in
 * ViewModelComponent.
 */
package kr.solvavik.abouthere.black.presentation.home;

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
        topLevelClass = BlackHomeViewModel.class
)
public final class BlackHomeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Must equal the StringKey on binds character for character, or the key in the set will have
      // no matching map entry.
      return "kr.solvavik.abouthere.black.presentation.home.BlackHomeViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.black.presentation.home.BlackHomeViewModel")
    public abstract ViewModel binds(BlackHomeViewModel vm);
  }
}
