package kr.solvavik.abouthere.model;

import kr.solvavik.abouthere.app.MyConstants;

/**
 * The stay categories of the older screens by their code (MyConstants.CATEGORY_*); NONE for a code that is
 * none of them.
 */
public enum CategoryCode {
    NONE(0),
    MOTEL(MyConstants.CATEGORY_MOTEL),
    HOTEL(MyConstants.CATEGORY_HOTEL),
    PENSION(MyConstants.CATEGORY_PENSION),
    RESORT(MyConstants.CATEGORY_RESORT),
    CAMPING(MyConstants.CATEGORY_CAMPING),
    GUESTHOUSE(MyConstants.CATEGORY_GUEST),
    HANOK(MyConstants.CATEGORY_HANOK);

    private final int code;

    CategoryCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static CategoryCode getMappingCode(int code) {
        for (CategoryCode categoryCode : values()) {
            if (categoryCode.code == code) return categoryCode;
        }
        return NONE;
    }
}
