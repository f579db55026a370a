/*
 * Holds six compile-time build constants, each copied into referring classes at compile time, so
 * any edit reaches only classes that are recompiled.
 */
package slider;

public final class SliderBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.daimajia.slider.library";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 15;
  public static final String VERSION_NAME = "1.1.5";
}
