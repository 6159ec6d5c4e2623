/*
 * Registers TicketBundleViewModel with Hilt through two modules. BindsModule places the instance
 * into the ViewModelComponent's view-model map, keyed by the class's fully qualified name.
 * KeyModule adds that same name to the key set in the activity-retained component, which tells
 * Hilt's factory which view models it may build.
 */
package kr.solvavik.abouthere.ticket.presentation.bundle;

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
    topLevelClass = TicketBundleViewModel.class
)
public final class TicketBundleViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ticket.presentation.bundle.TicketBundleViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TicketBundleViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The returned string must match the @StringKey in BindsModule character for character;
      // otherwise the key set and the map disagree on this view model.
      return "kr.solvavik.abouthere.ticket.presentation.bundle.TicketBundleViewModel";
    }
  }
}
