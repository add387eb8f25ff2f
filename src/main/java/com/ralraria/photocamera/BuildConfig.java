package com.ralraria.photocamera;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
