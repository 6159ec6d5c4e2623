/*
 * Supplies an OkHttpClient from NaverMapModule.INSTANCE with no inputs, so one shared factory
 * instance, held in a nested class, serves every create call.
 */
package kr.solvavik.abouthere.base.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NaverMapModule_ProvideNaverMapClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideNaverMapClient();
  }

  public static NaverMapModule_ProvideNaverMapClientFactory create() {
    return InstanceHolder.getInstance();
  }

  public static OkHttpClient provideNaverMapClient() {
    // Each call still asks the module anew: only the factory object is shared, not the client.
    return Preconditions.checkNotNullFromProvides(NaverMapModule.INSTANCE.provideNaverMapClient());
  }

  // The JVM initializes this nested class on first use, so INSTANCE is created lazily and exactly
  // once.
  public static final class InstanceHolder {
    public static final NaverMapModule_ProvideNaverMapClientFactory INSTANCE = new NaverMapModule_ProvideNaverMapClientFactory();

    public static NaverMapModule_ProvideNaverMapClientFactory getInstance() {
      return INSTANCE;
    }
  }
}
