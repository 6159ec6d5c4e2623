/*
 * Registers ForeignItemCardListViewModel with Hilt's ViewModel support through two modules that
 * share the same fully qualified class-name string as their key.
 */
package kr.solvavik.abouthere.foreign.presentation.room;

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
    topLevelClass = ForeignItemCardListViewModel.class
)
public final class ForeignItemCardListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Puts the ViewModel into the ViewModelComponent's ViewModel map under its class-name key.
     * That key must match the string KeyModule returns character for character.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.foreign.presentation.room.ForeignItemCardListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ForeignItemCardListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds the same key to the key set of the ActivityRetainedComponent.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.foreign.presentation.room.ForeignItemCardListViewModel";
    }
  }
}
