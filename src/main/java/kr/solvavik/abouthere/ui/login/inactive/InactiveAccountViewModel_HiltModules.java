/*
 * Registers InactiveAccountViewModel with Hilt's view model lookup through two modules that share
 * one class-name key.
 */
package kr.solvavik.abouthere.ui.login.inactive;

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
    topLevelClass = InactiveAccountViewModel.class
)
public final class InactiveAccountViewModel_HiltModules {
  /**
   * In the view model component the class is bound as a ViewModel into a string-keyed map, so a
   * lookup by that key yields it.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ui.login.inactive.InactiveAccountViewModel")
    public abstract ViewModel binds(InactiveAccountViewModel vm);
  }

  /**
   * In the activity-retained component the same key joins a key set; the string matches the map
   * key above character for character.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.login.inactive.InactiveAccountViewModel";
    }
  }
}
