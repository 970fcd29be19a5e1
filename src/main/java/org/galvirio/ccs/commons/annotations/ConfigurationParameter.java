/*
 * Marks fields with runtime-visible descriptive text and boolean flags, readable by reflection;
 * every attribute has a default, so any subset may be given, with strings empty, flags false and
 * the length zero.
 */
package org.galvirio.ccs.commons.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ConfigurationParameter {

    public String description() default "";

    public String units() default "";

    public String name() default "";

    public String category() default "";

    public String range() default "";

    public boolean isFinal() default false;

    public boolean isReadOnly() default false;

    public boolean isBuild() default false;

    public int maxLength() default 0;

    public boolean isOptional() default false;

}
