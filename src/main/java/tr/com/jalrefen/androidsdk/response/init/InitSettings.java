package tr.com.jalrefen.androidsdk.response.init;

import java.io.Serializable;

/**
 * Init settings block; no field of it is read yet.
 */
public class InitSettings implements Serializable {
}
