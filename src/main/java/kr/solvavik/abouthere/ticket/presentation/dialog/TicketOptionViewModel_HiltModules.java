/*
 * Registers TicketOptionViewModel with Hilt in two parts. BindsModule, installed in
 * ViewModelComponent, binds it into the HiltViewModelMap under its fully qualified class name.
 * KeyModule, installed in ActivityRetainedComponent, adds the same name to the key set.
 */
package kr.solvavik.abouthere.ticket.presentation.dialog;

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
    topLevelClass = TicketOptionViewModel.class
)

public final class TicketOptionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ticket.presentation.dialog.TicketOptionViewModel")
    public abstract ViewModel binds(TicketOptionViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly; a mismatch leaves a key with no view model
      // behind it.
      return "kr.solvavik.abouthere.ticket.presentation.dialog.TicketOptionViewModel";
    }
  }
}
