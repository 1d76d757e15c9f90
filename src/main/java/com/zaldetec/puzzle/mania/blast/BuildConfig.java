package com.zaldetec.puzzle.mania.blast;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
