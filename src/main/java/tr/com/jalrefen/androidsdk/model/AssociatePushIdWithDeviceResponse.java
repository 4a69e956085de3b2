package tr.com.jalrefen.androidsdk.model;

/**
 * Reply to AddDeviceToken; its body is not read.
 */
public class AssociatePushIdWithDeviceResponse {
}
