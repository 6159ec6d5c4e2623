package kr.solvavik.abouthere.mypage.model.external

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MyPageResponse (

	@SerializedName("id")
	var id : Int? = null,
	@SerializedName("version")
	var version : String? = null,
	@SerializedName("modules")
	var modules : List<Module>? = null
) {
	/**
	 * Modules and components carry a seq field; the order in which they are shown is not fixed by
	 * this type.
	 */
	@Serializable
	@Keep
	data class Module(
		@SerializedName("id")
		var id : Int? = null,
		@SerializedName("seq")
		var seq : Int? = null,
		@SerializedName("components")
		var components : List<Component>? = null
	){
		@Serializable
		@Keep
		data class Component(
			@SerializedName("id")
			var id : Int? = null,
			@SerializedName("seq")
			var seq : Int? = null,
			@SerializedName("image")
			var image : Image? = null
		){

			/**
			 * imageRatio and viewTypeLabel stay raw strings, so any parsing or validation happens
			 * wherever they are used.
			 */
			@Serializable
			@Keep
			data class Image(
				@SerializedName("id")
				var id : Int? = null,
				@SerializedName("seq")
				var seq : Int? = null,
				@SerializedName("imageRatio")
				var imageRatio : String? = null,
				@SerializedName("viewType")
				var viewType : Int? = null,
				@SerializedName("viewTypeLabel")
				var viewTypeLabel : String? = null,
				@SerializedName("contents")
				var contents : List<Content>? = null
			)
		}
	}
}
