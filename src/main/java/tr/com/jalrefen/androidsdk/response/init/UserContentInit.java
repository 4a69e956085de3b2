/*
 * User init reply listing the push categories.
 */
package tr.com.jalrefen.androidsdk.response.init;

import java.util.ArrayList;

public class UserContentInit {

    public ArrayList<PushCategoryItem> pushCategoryItems;
}
