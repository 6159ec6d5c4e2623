/*
 * Registers SignOutViewModel with Hilt's view-model lookup in two halves. KeyModule adds the
 * class's fully qualified name to the key set in the activity-retained component. BindsModule maps
 * that same name to the SignOutViewModel binding in the view-model component. Both literals must
 * match each other and the real class name, or the view model cannot be found.
 */
package kr.solvavik.abouthere.ui.myinfo.signout;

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
    topLevelClass = SignOutViewModel.class
)
public final class SignOutViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds below, and renaming or moving the class
      // requires updating both.
      return "kr.solvavik.abouthere.ui.myinfo.signout.SignOutViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ui.myinfo.signout.SignOutViewModel")
    public abstract ViewModel binds(SignOutViewModel vm);
  }
}
