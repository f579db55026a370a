/*
 * Holds three compile-time build constants, which are inlined into classes that read them.
 */
package appres;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.idroid";
  public static final String BUILD_TYPE = "release";
}
