/*
 * Empty marker registering ImagePickerActivity_GeneratedInjector with Hilt as an entry point of
 * the activity component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "kr.solvavik.abouthere.base.ui.image.ImagePickerActivity_GeneratedInjector")
public class _kr_solvavik_abouthere_base_ui_image_ImagePickerActivity_GeneratedInjector {}
