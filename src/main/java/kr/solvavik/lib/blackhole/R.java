package kr.solvavik.lib.blackhole;

public final class R {
}
