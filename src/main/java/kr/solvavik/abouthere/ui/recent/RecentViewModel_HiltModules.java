/*
 * Registers RecentViewModel with Hilt's ViewModel lookup in two parts. BindsModule puts the
 * ViewModel into the ViewModelComponent map under its fully qualified class name, and KeyModule
 * adds the same string to the key set in ActivityRetainedComponent. The two strings must match
 * exactly, or the ViewModel cannot be looked up by its key.
 */
package kr.solvavik.abouthere.ui.recent;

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
    topLevelClass = RecentViewModel.class
)
public final class RecentViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.recent.RecentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RecentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule, character for character.
      return "kr.solvavik.abouthere.ui.recent.RecentViewModel";
    }
  }
}
