/*
 * Registers GCWebViewModel with Hilt's view model lookup through two modules keyed by the same
 * fully qualified class name. One module adds that name to the key set, and the other maps the
 * name to the view model binding.
 */
package kr.solvavik.abouthere.base.webview;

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
    topLevelClass = GCWebViewModel.class
)
public final class GCWebViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.base.webview.GCWebViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The string key must match KeyModule.provide() exactly, or the view model would be registered
     * with no matching map entry.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.base.webview.GCWebViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GCWebViewModel vm);
  }
}
