package com.milavia.videocollagemakermusic.filmyVideoCollageMaker;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
