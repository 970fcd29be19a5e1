package org.galvirio.ccs.commons.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Field annotation that identifies a parameter of a device.
 */
@Target(value = {ElementType.FIELD})
@Retention(value = RetentionPolicy.RUNTIME)
@Documented
public @interface Parameter {

    /**
     * The description of the parameter.
     * @return the description, empty if not set
     */
    String description() default "";
    
    /**
     * Name for this parameter, expected to be unique
     * within a devices list of names.
     * 
     * @return the name, empty if not set
     */
    String name() default "";
    
    /**
     * The category of the parameter.
     * 
     * @return empty if not set
     */
    String category() default "";
}
