package tr.com.jalrefen.androidsdk.model.content;

import java.io.Serializable;
import java.util.List;

/**
 * One ad control; adTypeName keeps the control's ixName.
 */
public class AdFeed implements Feed, Serializable {

    public String adTypeName;
    public String adUrl;
    public String androidAdUnitPrefix;
    public List<String> nativeStyles;
}
