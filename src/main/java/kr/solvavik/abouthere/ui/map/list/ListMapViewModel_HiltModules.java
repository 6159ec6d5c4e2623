/*
 * Registers ListMapViewModel with Hilt's view model lookup. KeyModule adds its class name to the
 * key set in ActivityRetainedComponent, and BindsModule maps the same name to the instance in
 * ViewModelComponent.
 */
package kr.solvavik.abouthere.ui.map.list;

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
    topLevelClass = ListMapViewModel.class
)
public final class ListMapViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule and the view model's fully qualified name; on a
      // mismatch the key has no matching map entry.
      return "kr.solvavik.abouthere.ui.map.list.ListMapViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ui.map.list.ListMapViewModel")
    public abstract ViewModel binds(ListMapViewModel vm);
  }
}
