// Stand-in for the Naver login SDK's logger (com.navercorp.nid.log.NidLog), which no registry serves.
package com.navercorp.nid.log

object NidLog {
    fun init() = Unit
}
