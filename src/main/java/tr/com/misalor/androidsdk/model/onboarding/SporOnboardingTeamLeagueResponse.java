/*
 * Response carrying a list of TeamLeague entries under its data field.
 */
package tr.com.misalor.androidsdk.model.onboarding;

import java.util.ArrayList;

public class SporOnboardingTeamLeagueResponse {

    public ArrayList<TeamLeague> data;
}
