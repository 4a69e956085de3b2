package tr.com.jalrefen.androidsdk.response.init;

import java.io.Serializable;

/**
 * One push category, with a string id and a name.
 */
public class PushCategoryItem implements Serializable {

    public String id;
    public String name;
}
