/*
 * Maps numeric reservation state codes to named states, with a lookup table from each code back to
 * its constant that is built on first use.
 */
package kr.solvavik.abouthere.model;

import java.util.HashMap;
import java.util.Map;

public enum ReservationDropState {	
	STANDBY(2), // 예약대기
	CONFIRMED (6), // 예약확정 
	INCHECKED(7), // 체크인 상태
	DELAY (10), // 연박 상태 
	CANCEL(11); // 취소
	private int value;

	ReservationDropState(int value) {
        this.value = value;
    }

    public int getCode() {
        return this.value;
    }
    
    private static Map<Integer, ReservationDropState> codeMapping;
    
    private static void initMapping( ) {
    	codeMapping = new HashMap<>();
    	for (ReservationDropState s : values( )) {
    		codeMapping.put(s.getCode(), s);
    	}
    }
    
    /**
     * Builds the map on first use and then looks the code up: 6 gives CONFIRMED, and a code with
     * no constant, such as 3, gives null.
     */
    public static ReservationDropState getMappingCode(int val) {
    	if (codeMapping == null) {
    		initMapping();
    	}
    	return codeMapping.get(val);
    }
}
