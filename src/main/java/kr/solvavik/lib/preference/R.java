package kr.solvavik.lib.preference;

public final class R {
}
