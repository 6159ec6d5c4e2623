package kr.solvavik.abouthere.base.model.external.response

private object SearchGtmItemTag: (SellerCardsResponse.Item.Place.Favorite) -> String{
    override fun invoke(it: SellerCardsResponse.Item.Place.Favorite): String {
        // If the name is null, this returns the literal text null.
        return it.name.toString()
    }
}
