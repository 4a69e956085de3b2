/*
 * Builds one log record whose fields Gson writes under the SerializedName keys, for sending as a
 * request body. The constructor sets the level, url, device id and token, stamps the date, then
 * fills the app name, device description and version only when a Context is given. It fills the
 * exception details only when an exception is given.
 */
package tr.com.jalrefen.androidsdk.request;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

public class KibanaLogRequest {
    @SerializedName("Date")
    public String date;

    @SerializedName("MachineName")
    public String machineName;

    @SerializedName("Level")
    public int level;

    @SerializedName("ApplicationName")
    public String applicationName;

    @SerializedName("ClassName")
    public String className;

    @SerializedName("MethodName")
    public String methodName;

    @SerializedName("LogLineNumber")
    public int logLineNumber;

    @SerializedName("Exception")
    public String exception;

    @SerializedName("Message")
    public String message;

    @SerializedName("CallStack")
    public String callStack;

    @SerializedName("AppVersion")
    public String appVersion;

    @SerializedName("Url")
    public String url;

    @SerializedName("DeviceID")
    public String deviceId;

    @SerializedName("FirebaseToken")
    public String firebaseToken;

    @SerializedName("PushToken")
    public String pushToken;

    /**
     * logLevel must not be null, because getInt is called on it first; a null context or exception
     * just leaves the fields that depend on it unset.
     */
    public KibanaLogRequest(Context context, KibanaLogLevel logLevel,String url,String deviceId,String firebaseToken, Exception exception) {
        this.level = logLevel.getInt();
        this.url = url;
        this.deviceId = deviceId;
        this.firebaseToken = firebaseToken;
        setDate();

        if (context != null) {
            setAppName(context);
            setMachineName();
            setVersionName(context);
        }
        if (exception != null)
            parseException(exception);
    }

    /**
     * The default time zone is used and nothing is zero-padded, so month index 2 and day 5 produce
     * year-3-5 rather than year-03-05.
     */
    private void setDate() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        // Calendar.MONTH is zero-based
        this.date = cal.get(Calendar.YEAR)+"-"+(cal.get(Calendar.MONTH) + 1)+"-"+cal.get(Calendar.DAY_OF_MONTH);
    }

    private void setAppName(Context context) {
        this.applicationName = context.getPackageName();
    }

    /**
     * SDK_INT is written as a plain number, giving text such as Model:<model> SystemVersion:30
     * Device:<manufacturer>.
     */
    private void setMachineName() {
        String model = Build.MODEL;
        String systemVersion = Build.VERSION.SDK_INT + "";
        String device = Build.MANUFACTURER;

        this.machineName = "Model:"+model+" SystemVersion:"+systemVersion+" Device:"+device;
    }

    /**
     * If the package lookup fails, the stack trace is printed and appVersion stays null, but the
     * record is still built.
     */
    private void setVersionName(Context context) {

        PackageInfo pInfo = null;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * message is null when the exception has none. The class, method and line fields come from the
     * top frame, where the exception was created; getLineNumber is negative when the line is
     * unknown.
     */
    private void parseException(Exception ex) {
        StackTraceElement[] stackTraceElements = ex.getStackTrace();

        this.message = ex.getMessage();
        if (stackTraceElements != null && stackTraceElements.length>0) {
            className = stackTraceElements[0].getClassName();
            methodName = stackTraceElements[0].getMethodName();
            logLineNumber = stackTraceElements[0].getLineNumber();

            // Collect at most the first six frames
            callStack = "";
            // Breaking at x == 5 keeps frames 0 through 5. A three-frame trace ends at its length
            // instead and gives three newline-terminated lines.
            for (int x=0 ; x<ex.getStackTrace().length ; x ++) {
                callStack += ex.getStackTrace()[x].toString() + "\n";
                if (x==5)
                    break;
            }
        }
        this.exception = ex.toString();

    }
}
