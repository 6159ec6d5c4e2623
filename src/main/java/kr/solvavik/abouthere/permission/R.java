package kr.solvavik.abouthere.permission;

public final class R {
    public static final class style {
        public static int Permission_Theme_Transparent = 2132017699;
    }
}
