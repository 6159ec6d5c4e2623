package kr.solvavik.abouthere.core.base;

public final class R {
    public static final class string {
        public static int activity = 2131951645;
        public static int air_tour = 2131951649;
        public static int domestic_building = 2131952020;
        public static int foreign_building = 2131952306;
        public static int space_rental = 2131953875;
    }
}
