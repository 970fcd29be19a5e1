/*
 * Keeps a simulated supply's state in memory, with one Channel per driver address. open creates a
 * Channel, and every other per-address call fetches it through channel(), which throws
 * DriverException for an address that was never opened or was cleared by close. The read methods
 * combine the stored output flag with a set point. main lists the annotations by reflection and
 * then drives the supply through the interface.
 */
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;
import org.galvirio.ccs.commons.annotations.*;
import org.galvirio.ccs.drivers.commons.*;

/**
 * A simulated power supply standing in for a real device: it keeps each driver address's state in memory,
 * and reads back its set values while the output is on, 0 while it is off.
 */
public class PowerSupplyExample implements PowerSupplyDriver {

    /**
     * Per-address state; a new Channel starts with output off and all four numbers at 0.0, so an
     * address that is opened but never set reads 0.
     */
    static class Channel {
        boolean output;
        double onDelay, offDelay, voltage, current;
    }

    @ConfigurationParameter(description = "Supply identifier", category = "connection", isFinal = true)
    private int identifier;

    @Parameter(description = "Host of the supply", name = "ipAddress", category = "connection")
    private String ipAddress;

    @LookupField(strategy = LookupField.Strategy.CHILDREN)
    private final Map<Integer, Channel> channels = new TreeMap<>();

    /**
     * Every per-address operation goes through this lookup, so an unknown address fails here
     * instead of silently creating state.
     */
    private Channel channel(int driverAddress) throws DriverException {
        Channel c = channels.get(driverAddress);
        if (c == null) {
            throw new DriverException("supply " + identifier + ": address " + driverAddress + " is not open");
        }
        return c;
    }

    /**
     * Each call overwrites the identifier and host that all addresses share, so the last open
     * wins; reopening an address keeps its existing Channel.
     */
    public void open(int identifier, String ipAddress, int driverAddress) {
        this.identifier = identifier;
        this.ipAddress = ipAddress;
        channels.putIfAbsent(driverAddress, new Channel());
    }

    /**
     * Afterwards each per-address call throws until open runs again; an override may declare fewer
     * exceptions than the interface method, and this one declares none.
     */
    public void close() {
        channels.clear();
    }

    public void setOutput(boolean outputOn, int driverAddress) throws DriverException {
        channel(driverAddress).output = outputOn;
    }

    public boolean getOutput(int driverAddress) throws DriverException {
        return channel(driverAddress).output;
    }

    public void setOnDelay(double delay, int driverAddress) throws DriverException {
        channel(driverAddress).onDelay = delay;
    }

    public void setOffDelay(double delay, int driverAddress) throws DriverException {
        channel(driverAddress).offDelay = delay;
    }

    @ParameterChanger(doc = "Output voltage in volts", propertyName = "voltage")
    public void setVoltage(double voltage, int driverAddress) throws DriverException {
        channel(driverAddress).voltage = voltage;
    }

    public double getVoltage(int driverAddress) throws DriverException {
        return channel(driverAddress).voltage;
    }

    /**
     * With output on this returns the set voltage, otherwise int 0 widened to 0.0; for example,
     * address 2 set to 10.0 V reads 0.0 once switched off.
     */
    public double readVoltage(int driverAddress) throws DriverException {
        return getOutput(driverAddress) ? getVoltage(driverAddress) : 0;
    }

    @ParameterChanger(doc = "Current limit in amperes", propertyName = "current")
    public void setCurrent(double current, int driverAddress) throws DriverException {
        channel(driverAddress).current = current;
    }

    public double getCurrent(int driverAddress) throws DriverException {
        return channel(driverAddress).current;
    }

    public double readCurrent(int driverAddress) throws DriverException {
        return getOutput(driverAddress) ? getCurrent(driverAddress) : 0;
    }

    public static void main(String[] args) throws DriverException {
        Class<?> type = PowerSupplyExample.class;
        // Prints each annotation that getAnnotations can see on declared fields and methods;
        // reflection fixes no order for them.
        Stream.of(type.getDeclaredFields(), type.getDeclaredMethods()).flatMap(Stream::of).forEach(member -> {
            for (var annotation : member.getAnnotations()) {
                System.out.println(member.getName() + ": " + annotation);
            }
        });
        PowerSupplyDriver supply = new PowerSupplyExample();
        for (int address : new int[] {1, 2}) {
            supply.open(7, "localhost", address);
            // Address 1 gets 5.0 V and 0.50 A, address 2 gets 10.0 V and 1.00 A; with output on,
            // the reads equal these set points.
            supply.setVoltage(5.0 * address, address);
            supply.setCurrent(0.5 * address, address);
            supply.setOutput(true, address);
            System.out.printf("address %d: output %b, set %.1f V %.2f A, read %.1f V %.2f A%n", address,
                    supply.getOutput(address), supply.getVoltage(address), supply.getCurrent(address),
                    supply.readVoltage(address), supply.readCurrent(address));
        }
        supply.setOutput(false, 2);
        System.out.println("address 2 switched off, reads " + supply.readVoltage(2) + " V");
        try {
            // Address 3 was never opened, so channel() throws "supply 7: address 3 is not open".
            supply.setVoltage(12.0, 3);
        } catch (DriverException e) {
            System.out.println("DriverException: " + e.getMessage());
        }
        supply.close();
    }
}
