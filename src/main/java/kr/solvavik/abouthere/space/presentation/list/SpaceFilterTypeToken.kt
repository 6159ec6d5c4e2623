/*
 * Supplies Gson with the SpaceFilter type used when parsing the stored JSON.
 */
package kr.solvavik.abouthere.space.presentation.list

import com.google.gson.reflect.TypeToken

import kr.solvavik.abouthere.space.presentation.list.filter.SpaceFilter

class SpaceFilterTypeToken : TypeToken<SpaceFilter>()
