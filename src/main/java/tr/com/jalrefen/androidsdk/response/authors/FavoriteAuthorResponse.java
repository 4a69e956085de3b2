/*
 * Reply carrying a Meta status and the list of favorite authors.
 */
package tr.com.jalrefen.androidsdk.response.authors;

import java.util.ArrayList;

import tr.com.jalrefen.androidsdk.response.content.Meta;

public class FavoriteAuthorResponse {

    public Meta meta;
    public ArrayList<Author> authors;
}
