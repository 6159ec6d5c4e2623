package kr.solvavik.lib.in_app_update;

public final class R {
}
