/*
 * Registers QRCodeViewModel with Hilt's ViewModel support through two modules. BindsModule,
 * installed in the ViewModelComponent, adds QRCodeViewModel to the ViewModel map under its fully
 * qualified class name. KeyModule, installed in the ActivityRetainedComponent, adds that same name
 * to the key set. Both strings must stay identical so that the key-set entry and the map entry
 * line up.
 */
package kr.solvavik.abouthere.ui.qrcode;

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
    topLevelClass = QRCodeViewModel.class
)
public final class QRCodeViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ui.qrcode.QRCodeViewModel")
    public abstract ViewModel binds(QRCodeViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.qrcode.QRCodeViewModel";
    }
  }
}
