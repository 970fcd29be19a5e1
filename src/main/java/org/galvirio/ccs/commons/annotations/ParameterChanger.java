package org.galvirio.ccs.commons.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Method should be annotated with this to change a parameter
 */
@Documented
@Target(value = {ElementType.METHOD})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface ParameterChanger {

    /**
     * Doc for the method
     * @return the documentation, empty if not set
     */
    String doc() default "";
    
    /**
     * Property that should be updated by this method call.
     * @return the property name, empty if not set
     */
    String propertyName() default "";
}
