/*
 * Declares an empty subclass of OkHttp that inherits all its behaviour and overrides nothing.
 */
package com.belmeno.cloud.quickcleanserver.okhttp;

public class AuzHttp extends OkHttp {
}
