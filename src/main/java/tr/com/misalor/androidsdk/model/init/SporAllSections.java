/*
 * Serializable wrapper holding a list of SporItem entries under data.
 */
package tr.com.misalor.androidsdk.model.init;

import java.io.Serializable;
import java.util.ArrayList;

public class SporAllSections implements Serializable {

    public ArrayList<SporItem> data;
}
