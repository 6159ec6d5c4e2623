/*
 * Supplies the WebViewModel key string to Dagger: get and the static provide both read it from
 * WebViewModel_HiltModules.KeyModule.provide, and create hands out the one shared instance in
 * InstanceHolder, since the factory keeps no state.
 */
package kr.solvavik.abouthere.ui.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless provider for the WebViewModel key string.
 */
@DaggerGenerated
public final class WebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // A null from the module's provide throws here, so no null key is handed on.
    return Preconditions.checkNotNullFromProvides(WebViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final WebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebViewModel_HiltModules_KeyModule_ProvideFactory();

    public static WebViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
