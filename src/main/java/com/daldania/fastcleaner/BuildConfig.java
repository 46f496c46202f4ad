package com.daldania.fastcleaner;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "a.answer.show";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "online";

  public static final int VERSION_CODE = 209;

  public static final String VERSION_NAME = "2.0.9";

  public static final String BUILD_TARGET = "demo1";

  public static final String v3_res_gen_libaccount = "com.daldania.fastcleaner.sync002";

  public static final String VERSION_CODE_PROJECT = "1111";

  public static final String GLOBAL_COMMERCIAL_VERSION = "";

  public static final long KEEP_ALIVE_START_TS = 1661763921609L;
}
