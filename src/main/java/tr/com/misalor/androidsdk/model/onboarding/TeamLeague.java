/*
 * Data model for a team's league, adding a public name field.
 */
package tr.com.misalor.androidsdk.model.onboarding;

import tr.com.misalor.androidsdk.model.common.BaseIdTitleModel;

public class TeamLeague extends BaseIdTitleModel {

    public String name;

}
