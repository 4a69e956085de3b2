package tr.com.jalrefen.androidsdk.connection.service;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface DfpService {

    /**
     * An empty url requests the base url itself.
     */
    @GET
    Call<Object> get(@Url String url);

}
