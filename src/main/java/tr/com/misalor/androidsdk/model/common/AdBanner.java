/*
 * Serializable model holding a single ad unit path string.
 */
package tr.com.misalor.androidsdk.model.common;

import java.io.Serializable;

public class AdBanner implements Serializable {

    public String adUnitPath;
}
