/*
 * Declares the two push API endpoints: fetching the notifications for a Firebase token and marking
 * one notification as notified. Their paths are relative to the base url
 * NotificationsApiServiceBuilder sets.
 */
package tr.com.jalrefen.androidsdk.connection.service;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import tr.com.jalrefen.androidsdk.request.SetNotifiedRequest;
import tr.com.jalrefen.androidsdk.response.notification.NotificationsResponse;
import tr.com.jalrefen.androidsdk.response.notification.SetNotifiedResponse;

public interface NotificationsApiService {

    /**
     * The token travels in the query string as firebaseToken.
     */
    @GET("notifications")
    Call<NotificationsResponse> getNotifications(@Query("firebaseToken") String firebaseToken);

    /**
     * The request object goes in the body, converted by the Gson converter.
     */
    @POST("setnotified")
    Call<SetNotifiedResponse> setNotified(@Body SetNotifiedRequest request);

}
