package kr.seltara.report.network.consts

class ConnectionConsts {

    companion object {
        /**
         * 연결 최대 대기 시간
         */
        const val CONNECT_TIMEOUT = 3000L
    }

}
