/*
 * Checks by reflection the element values and defaults of four annotations. Device carries one
 * member named set that gives every element and one named plain that gives as few as compile. Each
 * test reads the annotation back and compares a joined string, so an unset String element shows up
 * as an empty slot.
 */
package org.galvirio.ccs.commons.annotations;

import static org.junit.Assert.*;

import java.lang.annotation.Annotation;
import org.junit.Test;

public class AnnotationsTest {

    /**
     * The fields and methods share the names set and plain; Java keeps fields and methods in
     * separate namespaces, so this compiles.
     */
    static class Device {
        @Parameter(description = "d", name = "n", category = "c")
        @ConfigurationParameter(description = "d", units = "V", name = "n", category = "c", range = "r",
                isFinal = true, isReadOnly = true, isBuild = true, maxLength = 8, isOptional = true)
        @LookupField(strategy = LookupField.Strategy.CHILDREN, usePath = true)
        double set;

        @Parameter
        @ConfigurationParameter
        @LookupField(strategy = LookupField.Strategy.TREE)
        double plain;

        @ParameterChanger(doc = "d", propertyName = "p")
        void set() {
        }

        @ParameterChanger
        void plain() {
        }
    }

    private static <A extends Annotation> A on(String field, Class<A> type) throws Exception {
        return Device.class.getDeclaredField(field).getAnnotation(type);
    }

    /**
     * Arrays.toString turns empty strings into "[, , ]" and booleans into true or false.
     */
    private static String text(Object... values) {
        return java.util.Arrays.toString(values);
    }

    @Test
    public void parameter() throws Exception {
        Parameter p = on("set", Parameter.class);
        assertEquals("[d, n, c]", text(p.description(), p.name(), p.category()));
        p = on("plain", Parameter.class);
        assertEquals("[, , ]", text(p.description(), p.name(), p.category()));
    }

    @Test
    public void parameterChanger() throws Exception {
        ParameterChanger c = Device.class.getDeclaredMethod("set").getAnnotation(ParameterChanger.class);
        assertEquals("[d, p]", text(c.doc(), c.propertyName()));
        c = Device.class.getDeclaredMethod("plain").getAnnotation(ParameterChanger.class);
        assertEquals("[, ]", text(c.doc(), c.propertyName()));
    }

    @Test
    public void lookupFieldNeedsAStrategy() throws Exception {
        LookupField l = on("set", LookupField.class);
        // usePath is true on set and false on plain, which gives only strategy.
        assertEquals("[CHILDREN, true, false]", text(l.strategy(), l.usePath(), on("plain", LookupField.class).usePath()));
        // A null default means strategy has no default, so every use of LookupField must give one.
        assertNull(LookupField.class.getMethod("strategy").getDefaultValue());
        assertTrue(LookupField.Strategy.class.getField("BYNAME").isAnnotationPresent(Deprecated.class));
    }

    @Test
    public void configurationParameter() throws Exception {
        // Overload resolution picks text(ConfigurationParameter) over the varargs text, because
        // non-varargs candidates are tried first.
        assertEquals("[d, V, n, c, r, true, true, true, 8, true]", text(on("set", ConfigurationParameter.class)));
        assertEquals("[, , , , , false, false, false, 0, false]", text(on("plain", ConfigurationParameter.class)));
    }

    private static String text(ConfigurationParameter c) {
        return text(c.description(), c.units(), c.name(), c.category(), c.range(), c.isFinal(), c.isReadOnly(),
                c.isBuild(), c.maxLength(), c.isOptional());
    }
}
