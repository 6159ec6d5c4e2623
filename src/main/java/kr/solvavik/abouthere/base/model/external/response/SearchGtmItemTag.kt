/*
 * Labels a place's favorite entry with its name, converted to a string through toString.
 */
package kr.solvavik.abouthere.base.model.external.response

private object SearchGtmItemTag: (SellerCardsResponse.Item.Place.Favorite) -> String{
    override fun invoke(favorite: SellerCardsResponse.Item.Place.Favorite): String {
        return favorite.name.toString()
    }
}
