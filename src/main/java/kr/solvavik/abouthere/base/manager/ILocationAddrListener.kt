package kr.solvavik.abouthere.base.manager

import android.location.Location

interface ILocationAddrListener {
    /***
     * @param address
     * 검색된 주소
     */
    fun onSuccess(address: String?, location: Location?)

    /***
     *
     * @param address
     * 검색된 주소
     */
    fun onFail(address: String?)
}
