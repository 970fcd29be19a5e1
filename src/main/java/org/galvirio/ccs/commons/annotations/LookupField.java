package org.galvirio.ccs.commons.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks injection of child, referenced or managed objects
 *
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface LookupField {

    // Every @LookupField must name one of these, since strategy() has no default.
    enum Strategy {

        /**
         * BYNAME is deprecated, so existing uses still compile but new ones draw a warning.
         */
        ANCESTORS, DESCENDANTS, CHILDREN, SIBLINGS, TOP, TREE, @Deprecated BYNAME;
    }

    /**
     * The strategy used to resolve the field
     *
     * @return the lookup strategy
     */
    Strategy strategy();

    /**
     * Use the path to refine name resolution.
     *
     * @return whether the path is used, false by default
     */
    boolean usePath() default false;

}
