/*
 * Builds a new Retrofit client with a Gson converter on each call, caching nothing, and returns a
 * ContentService proxy bound to the content base url.
 */
package tr.com.jalrefen.androidsdk.connection;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import tr.com.jalrefen.androidsdk.connection.service.ContentService;
import tr.com.jalrefen.androidsdk.utils.JalrefenSdkConstants;

public class ContentServiceBuilder {

    /**
     * Reads JalrefenSdkConstants.BASE_URL at every call, so reassigning it points the next
     * request elsewhere.
     */
    public static ContentService createService() {
        // Retrofit's baseUrl throws IllegalArgumentException when BASE_URL is malformed or does
        // not end in "/", and nothing here catches it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(JalrefenSdkConstants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(ContentService.class);
    }
}
