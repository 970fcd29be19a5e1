/*
 * Checks that each method PowerSupplyDriver declares throws exactly DriverException and, except
 * close, takes an int address last.
 */
package org.galvirio.ccs.drivers.commons;

import static org.junit.Assert.*;

import java.lang.reflect.Method;
import org.junit.Test;

public class PowerSupplyDriverTest {

    @Test
    public void everyOperationReportsDriverExceptionAndTakesTheAddressLast() {
        for (Method m : PowerSupplyDriver.class.getDeclaredMethods()) {
            assertArrayEquals(m.getName(), new Class<?>[] {DriverException.class}, m.getExceptionTypes());
            Class<?>[] types = m.getParameterTypes();
            if (!m.getName().equals("close")) {
                // A parameterless non-close method would fail here with an index error.
                assertEquals(m.getName(), int.class, types[types.length - 1]);
            }
        }
    }
}
