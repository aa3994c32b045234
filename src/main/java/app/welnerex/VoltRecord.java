/*
 * Mutable holder for one saved reading: four text labels, four numbers and a record id.
 */
package app.welnerex;

public final class VoltRecord {
    public String spinnerVolts = "";
    public double voltValue;
    public String spinnerAmps = "";
    public double ampValue;
    public String spinnerWatts = "";
    public double wattValue;
    public String spinnerOhms = "";
    public double ohmValue;
    public int recordId;
}
