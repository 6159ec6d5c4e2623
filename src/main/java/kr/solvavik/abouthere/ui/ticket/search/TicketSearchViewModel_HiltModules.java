/*
 * Registers TicketSearchViewModel with Hilt's ViewModel lookup in two parts. KeyModule adds the
 * fully qualified class name to the key set in the activity-retained component, and BindsModule
 * maps that same string to the ViewModel binding in the ViewModel component. Both strings must
 * stay identical, or the lookup will not find the ViewModel.
 */
package kr.solvavik.abouthere.ui.ticket.search;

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
    topLevelClass = TicketSearchViewModel.class
)
public final class TicketSearchViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.ticket.search.TicketSearchViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.ticket.search.TicketSearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TicketSearchViewModel vm);
  }
}
