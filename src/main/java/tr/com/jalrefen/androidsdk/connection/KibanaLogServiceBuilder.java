/*
 * Builds a new Retrofit client with a Gson converter on each call, caching nothing, and returns a
 * KibanaLogService proxy for the log API.
 */
package tr.com.jalrefen.androidsdk.connection;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import tr.com.jalrefen.androidsdk.connection.service.KibanaLogService;
import tr.com.jalrefen.androidsdk.utils.JalrefenSdkConstants;

public class KibanaLogServiceBuilder {

    /**
     * Reads JalrefenSdkConstants.BASE_LOG_API_URL at every call, so reassigning it points the next
     * request elsewhere.
     */
    public static KibanaLogService createService() {
        // Retrofit's baseUrl throws IllegalArgumentException when BASE_LOG_API_URL is malformed or
        // does not end in "/", and nothing here catches it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(JalrefenSdkConstants.BASE_LOG_API_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(KibanaLogService.class);
    }
}
