/*
 * Registers TwoFactorAuthViewModel with Hilt's view-model lookup. KeyModule puts the class's fully
 * qualified name into the key set of the activity-retained component. BindsModule maps that name
 * to the view model binding in the view-model component. Both strings must stay identical and
 * equal to the class's actual name for the lookup to resolve.
 */
package kr.solvavik.abouthere.ui.myinfo.twofactor;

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
    topLevelClass = TwoFactorAuthViewModel.class
)
public final class TwoFactorAuthViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds below character for character.
      return "kr.solvavik.abouthere.ui.myinfo.twofactor.TwoFactorAuthViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ui.myinfo.twofactor.TwoFactorAuthViewModel")
    public abstract ViewModel binds(TwoFactorAuthViewModel vm);
  }
}
