/*
 * Holds one process-wide, reassignable current Server that starts as Production.
 */
package kr.solvavik.abouthere.network

import kr.solvavik.abouthere.network.model.Server

/**
 * 서버를 관리한다.
 *
 */
object ServerManager {
    var server : Server = Server.Production()

}
