/*
 * Builds NetworkConfigHelper from four HeaderConfig values, each read from its own provider and
 * handed to the constructor in a fixed order. Every get call reads all four providers again and
 * creates a new helper.
 */
package kr.solvavik.abouthere.base.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.core.remote.network.HeaderConfig;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"kr.solvavik.abouthere.base.di.qualifier.ConfigYeogi", "kr.solvavik.abouthere.base.di.qualifier.WebHeader", "kr.solvavik.abouthere.base.di.qualifier.ForeignWeb", "kr.solvavik.abouthere.base.di.qualifier.ConfigTicket"})
@DaggerGenerated
public final class NetworkConfigHelper_Factory implements Factory<NetworkConfigHelper> {
  // All four providers share the HeaderConfig type, so the compiler cannot catch two of them being
  // swapped; only field and parameter position keeps them apart.
  public final Provider<HeaderConfig> configYeogiProvider;

  public final Provider<HeaderConfig> webHeaderProvider;

  public final Provider<HeaderConfig> foreignWebProvider;

  public final Provider<HeaderConfig> configTicketProvider;

  public NetworkConfigHelper_Factory(Provider<HeaderConfig> configYeogiProvider,
      Provider<HeaderConfig> webHeaderProvider, Provider<HeaderConfig> foreignWebProvider,
      Provider<HeaderConfig> configTicketProvider) {
    this.configYeogiProvider = configYeogiProvider;
    this.webHeaderProvider = webHeaderProvider;
    this.foreignWebProvider = foreignWebProvider;
    this.configTicketProvider = configTicketProvider;
  }

  @Override
  public NetworkConfigHelper get() {
    // The argument order must match the constructor parameters configYeogi, webHeader, foreignWeb,
    // configTicket. Reordering them would still compile but would hand each config to the wrong
    // slot.
    return newInstance(configYeogiProvider.get(), webHeaderProvider.get(), foreignWebProvider.get(), configTicketProvider.get());
  }

  public static NetworkConfigHelper_Factory create(Provider<HeaderConfig> configYeogiProvider,
      Provider<HeaderConfig> webHeaderProvider, Provider<HeaderConfig> foreignWebProvider,
      Provider<HeaderConfig> configTicketProvider) {
    return new NetworkConfigHelper_Factory(configYeogiProvider, webHeaderProvider, foreignWebProvider, configTicketProvider);
  }

  // Direct construction path for callers that already hold the four configs, passed in the same
  // order as get uses.
  public static NetworkConfigHelper newInstance(HeaderConfig configYeogi, HeaderConfig webHeader,
      HeaderConfig foreignWeb, HeaderConfig configTicket) {
    return new NetworkConfigHelper(configYeogi, webHeader, foreignWeb, configTicket);
  }
}
