package kr.solvavik.lib.kotlinx_serialization;

public final class R {
}
