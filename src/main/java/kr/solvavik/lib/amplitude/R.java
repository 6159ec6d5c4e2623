package kr.solvavik.lib.amplitude;

public final class R {
}
