// Stand-in for CameraX Camera2CameraImpl.CameraAvailability; only in DispatchRunnable case 0, a
// library branch the app never runs.
package state;

public class EstablishedCallback {
    // the Camera2CameraImpl it belongs to
    public static class Owner {
        public int state;

        public void reconnect(boolean fromScheduledCameraReopen) {
        }
    }

    public Owner owner;
}
