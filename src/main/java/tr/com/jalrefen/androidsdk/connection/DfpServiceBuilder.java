package tr.com.jalrefen.androidsdk.connection;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import tr.com.jalrefen.androidsdk.connection.service.DfpService;

public class DfpServiceBuilder {

    /**
     * Uses the given url as the base url. Returns null when Retrofit refuses it: null, malformed,
     * or not ending in "/".
     */
    public static DfpService createService(String url) {
        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            return retrofit.create(DfpService.class);
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }
}
