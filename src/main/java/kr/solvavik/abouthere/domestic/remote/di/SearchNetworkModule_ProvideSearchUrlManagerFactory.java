/*
 * Exposes the DomesticSearch-qualified UrlManager built by SearchNetworkModule. The module method
 * takes no arguments, so the factory holds no providers and one shared factory object serves every
 * create() call.
 */
package kr.solvavik.abouthere.domestic.remote.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kr.solvavik.abouthere.core.remote.network.UrlManager;

/**
 * Singleton scope is only recorded here; get() below still calls the module each time it runs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.domestic.remote.di.DomesticSearch")
@DaggerGenerated
public final class SearchNetworkModule_ProvideSearchUrlManagerFactory implements Factory<UrlManager> {
  @Override
  public UrlManager get() {
    return provideSearchUrlManager();
  }

  public static SearchNetworkModule_ProvideSearchUrlManagerFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static UrlManager provideSearchUrlManager() {
    return Preconditions.checkNotNullFromProvides(SearchNetworkModule.INSTANCE.provideSearchUrlManager());
  }

  /**
   * Holder class keeps the shared factory in a static field that is set up once, when the holder
   * class is first initialized.
   */
  public static final class InstanceHolder {
    public static final SearchNetworkModule_ProvideSearchUrlManagerFactory INSTANCE = new SearchNetworkModule_ProvideSearchUrlManagerFactory();

    public static SearchNetworkModule_ProvideSearchUrlManagerFactory getInstance() {
      return INSTANCE;
    }
  }
}
