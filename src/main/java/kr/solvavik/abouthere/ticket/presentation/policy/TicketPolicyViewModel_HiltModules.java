/*
 * Two Dagger modules that register TicketPolicyViewModel with Hilt's view-model lookup.
 * BindsModule puts the instance into a map in the view-model component, keyed by the class's full
 * name. KeyModule adds the same name to a key set in the activity-retained component.
 */
package kr.solvavik.abouthere.ticket.presentation.policy;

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
    topLevelClass = TicketPolicyViewModel.class
)
public final class TicketPolicyViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key is the exact text KeyModule.provide returns, so the map entry and the key-set
     * entry name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ticket.presentation.policy.TicketPolicyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TicketPolicyViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Runs in the activity-retained component, so the key is available there without creating the
     * view model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ticket.presentation.policy.TicketPolicyViewModel";
    }
  }
}
