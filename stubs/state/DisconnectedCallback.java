// Stand-in for CameraX Camera2CameraImpl.CameraConfigureAvailable; only in DispatchRunnable case 1,
// a library branch the app never runs.
package state;

public class DisconnectedCallback {
    // the Camera2CameraImpl it belongs to
    public static class Owner {
        public int state;

        public void shutdown() {
        }
    }

    public Owner owner;
}
