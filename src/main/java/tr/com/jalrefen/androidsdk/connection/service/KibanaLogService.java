/*
 * Retrofit endpoint that posts one KibanaLogRequest as the body to the relative path logs, parsing
 * the response only as an untyped Object.
 */
package tr.com.jalrefen.androidsdk.connection.service;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import tr.com.jalrefen.androidsdk.request.KibanaLogRequest;

public interface KibanaLogService {

    @POST("logs")
    Call<Object> sendLog(@Body KibanaLogRequest request);

}
