package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

/**
 * Name and value pair held in ContentProperty.property.
 */
public class PropertyValue implements Serializable {

    /**
     * The name of the value.
     */
    public String name;

    /**
     * The value of the property value.
     */
    public String value;
}
