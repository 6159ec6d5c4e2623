/*
 * Empty marker telling Hilt to install UsersNetworkProvideModule into the singleton component; it
 * has no members.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", modules = "kr.solvavik.abouthere.auth.di.UsersNetworkProvideModule")
public class _kr_solvavik_abouthere_auth_di_UsersNetworkProvideModule {}
