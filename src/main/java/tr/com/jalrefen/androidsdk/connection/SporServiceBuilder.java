/*
 * Builds a new Retrofit client with a Gson converter on each call, caching nothing, and returns a
 * SporServicesV1 proxy for the sport API.
 */
package tr.com.jalrefen.androidsdk.connection;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import tr.com.jalrefen.androidsdk.utils.JalrefenSdkConstants;
import tr.com.misalor.androidsdk.service.SporServicesV1;

public class SporServiceBuilder {

    /**
     * Reads JalrefenSdkConstants.BASE_URL_SPOR at every call, so reassigning it points the next
     * request elsewhere.
     */
    public static SporServicesV1 createService() {
        // Retrofit's baseUrl throws IllegalArgumentException when BASE_URL_SPOR is malformed or
        // does not end in "/", and nothing here catches it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(JalrefenSdkConstants.BASE_URL_SPOR)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(SporServicesV1.class);
    }
}
