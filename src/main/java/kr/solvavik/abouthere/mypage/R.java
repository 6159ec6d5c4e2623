package kr.solvavik.abouthere.mypage;

public final class R {

    public static final class drawable {
        public static int img_tripholic_badge = 2131231771;
        public static int img_tripholic_badge_24 = 2131231773;
    }
}
