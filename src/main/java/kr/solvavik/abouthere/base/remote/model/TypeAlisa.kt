/*
 * Gives short names for nullable RemoteBasicResponse types, one per payload. RemoteRecommendList
 * and RemotePlaceList name the same type, so values pass between them freely.
 */
package kr.solvavik.abouthere.base.remote.model

typealias RemoteBigDeal         = RemoteBasicResponse<BigDeal>?


typealias RemoteSearch          = RemoteBasicResponse<Search>?
typealias RemoteLocalAreas      = RemoteBasicResponse<LocalAreas>?
typealias RemoteRecommendList   = RemoteBasicResponse<PlaceList>?
typealias RemotePlaceList       = RemoteBasicResponse<PlaceList>?
typealias RemotePlaceDetail     = RemoteBasicResponse<PlaceDetails>?
typealias RemoteCityKeyword     = RemoteBasicResponse<List<PlaceCityKeyword>>?
typealias RemotePlaceShareMall  = RemoteBasicResponse<MallDetails>?
