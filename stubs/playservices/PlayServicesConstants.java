// Stand-in for GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE.
package playservices;

public class PlayServicesConstants {
    public static final int VERSION_CODE = 12451000;
}
