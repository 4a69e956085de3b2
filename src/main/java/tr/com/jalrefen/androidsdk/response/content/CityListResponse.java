/*
 * Reply carrying the list of cities that CityListCallback hands on.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.util.ArrayList;

public class CityListResponse {

    public ArrayList<City> cities;
}
