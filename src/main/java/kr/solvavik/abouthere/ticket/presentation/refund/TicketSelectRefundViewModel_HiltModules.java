/*
 * Registers TicketSelectRefundViewModel with Hilt's ViewModel lookup in two parts. BindsModule
 * puts the class into the ViewModel map of each ViewModelComponent under its fully qualified name.
 * KeyModule adds that same name to the key set held in ActivityRetainedComponent, so the factory
 * can tell that this ViewModel is one Hilt builds.
 */
package kr.solvavik.abouthere.ticket.presentation.refund;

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
    topLevelClass = TicketSelectRefundViewModel.class
)
public final class TicketSelectRefundViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key and the string from KeyModule.provide are the same text, so a lookup by the name
     * found in the key set reaches this binding.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ticket.presentation.refund.TicketSelectRefundViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TicketSelectRefundViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds one string to the shared key set; each ViewModel contributes its own entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ticket.presentation.refund.TicketSelectRefundViewModel";
    }
  }
}
