package tr.com.jalrefen.androidsdk.response.init;

import java.io.Serializable;

/**
 * A native style, identified only by its name.
 */
public class NativeStyle implements Serializable {

    public String name;
}
