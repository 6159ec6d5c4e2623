/*
 * Registers TicketHistoryViewModel with Hilt. BindsModule adds the view model to the
 * ViewModelComponent map of ViewModels under its class-name key. KeyModule adds the same string to
 * the HiltViewModelMap.KeySet set in ActivityRetainedComponent. The two strings must match
 * exactly.
 */
package kr.solvavik.abouthere.ticket.presentation.history;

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
    topLevelClass = TicketHistoryViewModel.class
)
public final class TicketHistoryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds has no body; it exposes the view model as a ViewModel, and IntoMap with StringKey
     * files it under the class name.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ticket.presentation.history.TicketHistoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TicketHistoryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * IntoSet adds this one string to the key set collection.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ticket.presentation.history.TicketHistoryViewModel";
    }
  }
}
