/*
 * Response carrying a list of SporItem entries under its data field.
 */
package tr.com.misalor.androidsdk.model.onboarding;

import java.util.ArrayList;

import tr.com.misalor.androidsdk.model.init.SporItem;

public class SporOnBoardingSearchResponse {

    public ArrayList<SporItem> data;
}
