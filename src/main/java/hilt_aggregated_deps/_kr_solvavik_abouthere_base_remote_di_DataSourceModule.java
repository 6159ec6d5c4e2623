/*
 * Empty marker telling Hilt to install DataSourceModule into the singleton component; it has no
 * members.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", modules = "kr.solvavik.abouthere.base.remote.di.DataSourceModule")
public class _kr_solvavik_abouthere_base_remote_di_DataSourceModule {}
