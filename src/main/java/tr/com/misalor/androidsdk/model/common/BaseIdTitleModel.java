/*
 * Serializable base model pairing a string id and title, set directly or through the two-argument
 * constructor.
 */
package tr.com.misalor.androidsdk.model.common;

import java.io.Serializable;

public class BaseIdTitleModel implements Serializable {

    public String id;

    public String title;

    public BaseIdTitleModel() {
    }

    public BaseIdTitleModel(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
