/*
 * Registers TicketUsingViewModel with Hilt. BindsModule binds the class into the
 * ViewModelComponent map under its fully qualified name. KeyModule puts the same name into the
 * ActivityRetainedComponent key set, which marks the ViewModel as one that Hilt's factory builds.
 */
package kr.solvavik.abouthere.ticket.presentation.using;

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
    topLevelClass = TicketUsingViewModel.class
)
public final class TicketUsingViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key must stay equal to the KeyModule string; otherwise a lookup by the key-set name
     * would not find this binding.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ticket.presentation.using.TicketUsingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TicketUsingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds this ViewModel's name as one entry of the shared multibound set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ticket.presentation.using.TicketUsingViewModel";
    }
  }
}
