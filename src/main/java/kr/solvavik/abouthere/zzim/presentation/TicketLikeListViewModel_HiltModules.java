/*
 * Registers TicketLikeListViewModel with Hilt's view model lookup using two modules. One module
 * puts the view model, bound as ViewModel, into a string-keyed map in the view model component.
 * The other adds the same key string to a key set in the activity-retained component.
 */
package kr.solvavik.abouthere.zzim.presentation;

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
    topLevelClass = TicketLikeListViewModel.class
)
public final class TicketLikeListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key must equal the string returned by KeyModule.provide(). If the two differ, a
     * lookup by key cannot find this binding.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.zzim.presentation.TicketLikeListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TicketLikeListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The string is added to a set that is shared across view models, so each view model class
     * adds its own entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.zzim.presentation.TicketLikeListViewModel";
    }
  }
}
