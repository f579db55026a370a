// Stand-in for AndroidEventBus (org.simple:androideventbus), which no registry serves: the
// annotation that marks a subscriber method and names the tag it listens to.
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
    /**
     * Unlike the library, there is no thread mode; delivery always runs on the main thread.
     */
    String tag() default EventBus.DEFAULT_TAG;
}
