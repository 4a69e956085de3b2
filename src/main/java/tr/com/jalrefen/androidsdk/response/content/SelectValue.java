package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

/**
 * One selectable option. ContentProperty.isValueSelected matches it by ixName.
 */
public class SelectValue implements Serializable {

    /**
     * Name of the value
     */
    public String name;

    /**
     * The name identifier of the value.
     */
    public String ixName;

    /**
     * If this is true then that means the value of the property is chosen.
     */
    public boolean selected;
}
