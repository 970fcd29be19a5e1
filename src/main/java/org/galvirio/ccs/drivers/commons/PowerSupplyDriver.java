/*
 * Declares what a power supply driver must offer: opening and closing a connection, switching
 * output, setting on and off delays, and setting or querying voltage and current. Every method but
 * close takes a driverAddress, and any failure is reported as DriverException.
 */
package org.galvirio.ccs.drivers.commons;

/**
 * Interface common to power supplies.
 */
public interface PowerSupplyDriver {

    public void open(int identifier, String ipAddress, int driverAddress) throws DriverException;

    public void close() throws DriverException;

    public void setOutput(boolean outputOn, int driverAddress) throws DriverException;

    public boolean getOutput(int driverAddress) throws DriverException;
    
    public void setOnDelay(double delay, int driverAddress) throws DriverException;

    public void setOffDelay(double delay, int driverAddress) throws DriverException;

    public void setVoltage(double voltage, int driverAddress) throws DriverException;

    public double getVoltage(int driverAddress) throws DriverException;

    /**
     * Has the same signature as getVoltage but is a separate method, so an implementation can
     * return a different value from each.
     */
    public double readVoltage(int driverAddress) throws DriverException;

    public void setCurrent(double current, int driverAddress) throws DriverException;

    public double getCurrent(int driverAddress) throws DriverException;

    public double readCurrent(int driverAddress) throws DriverException;

}
