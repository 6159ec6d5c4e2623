/*
 * Supplies the UrlManager qualified with Search, with no inputs. The factory holds no state and is
 * shared through InstanceHolder. The Singleton scope recorded on it leaves keeping one UrlManager
 * to the component, because get itself calls the module every time.
 */
package kr.solvavik.abouthere.search.remote.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kr.solvavik.abouthere.core.remote.network.UrlManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.search.remote.di.qualifier.Search")
@DaggerGenerated
@SuppressWarnings({"unchecked","rawtypes"})
public final class SearchNetworkModule_ProvideSearchUrlManagerFactory implements Factory<UrlManager> {
  @Override
  public UrlManager get() {
    return provideSearchUrlManager();
  }

  public static SearchNetworkModule_ProvideSearchUrlManagerFactory create() {
    // Every create call returns the same shared factory, since the factory has no fields.
    return InstanceHolder.instance();
  }

  public static UrlManager provideSearchUrlManager() {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(SearchNetworkModule.INSTANCE.provideSearchUrlManager());
  }

  public static final class InstanceHolder {
    public static final SearchNetworkModule_ProvideSearchUrlManagerFactory INSTANCE = new SearchNetworkModule_ProvideSearchUrlManagerFactory();

    public static SearchNetworkModule_ProvideSearchUrlManagerFactory instance() {
      return INSTANCE;
    }
  }
}
