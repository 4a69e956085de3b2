package tr.com.jalrefen.androidsdk.response.content;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class ContentProperty implements Serializable {

    /**
     * Name of the property.
     */
    public String name;

    /**
     * Url of the ui component.
     */
    public String url;
    /**
     * Title of the ui component.
     */
    public String title;
    /**
     * Icon url of the ui component.
     */
    public String iconUrl;
    /**
     * List of the available values that can be selected.
     */
    public List<SelectValue> selectValues;

    /**
     * Current selected value of the property.
     */
    public String value;

    /**
     * Details of property
     */
    public PropertyValue property;

    /**
     * The name identifier of the property,
     */
    public String ixName;

    /**
     * Finds the first non-null select value whose ixName equals the given name and returns its
     * selected flag. Returns false when there are no values, the name is empty, or nothing
     * matches. Later duplicates are ignored.
     */
    public boolean isValueSelected(String ixName) {

        if (selectValues == null || selectValues.isEmpty() || TextUtils.isEmpty(ixName)) {
            return false;
        }

        for (SelectValue selectValue : selectValues) {

            if (selectValue == null) {
                continue;
            }

            if (ixName.equals(selectValue.ixName)) {
                return selectValue.selected;
            }
        }

        return false;
    }

}
