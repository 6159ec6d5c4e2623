/*
 * Empty marker that has Hilt install ResultActivityDelegateForFragmentModule into the fragment
 * component, so its bindings exist per fragment.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", modules = "kr.solvavik.abouthere.base.di.module.ResultActivityDelegateForFragmentModule")
public class _kr_solvavik_abouthere_base_di_module_ResultActivityDelegateForFragmentModule {}
