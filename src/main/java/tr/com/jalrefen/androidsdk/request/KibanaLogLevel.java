/*
 * Log levels with explicit integer codes from DEBUG 0 to ERROR 3; getInt returns the stored code.
 */
package tr.com.jalrefen.androidsdk.request;

public enum KibanaLogLevel {
    DEBUG(0),
    INFO(1),
    WARNING(2),
    ERROR(3);

    private final int value;

    KibanaLogLevel(int value) {
        this.value = value;
    }

    public int getInt() {
        return value;
    }
}
