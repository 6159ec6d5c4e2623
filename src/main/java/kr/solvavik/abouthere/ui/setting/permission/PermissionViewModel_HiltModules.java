/*
 * Registers PermissionViewModel with Hilt's ViewModel lookup in two halves. KeyModule adds the
 * view model's fully qualified class name to the key set in the activity-retained component.
 * BindsModule maps the same string to the view model in the ViewModel component. The two strings
 * are identical, which is what pairs the key with the binding.
 */
package kr.solvavik.abouthere.ui.setting.permission;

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
    topLevelClass = PermissionViewModel.class
)
public final class PermissionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds character for character.
      return "kr.solvavik.abouthere.ui.setting.permission.PermissionViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds exposes PermissionViewModel as ViewModel without a provider method; the map value is
     * built through the view model's own injectable constructor.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.setting.permission.PermissionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PermissionViewModel vm);
  }
}
