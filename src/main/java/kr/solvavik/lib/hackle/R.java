package kr.solvavik.lib.hackle;

public final class R {
}
