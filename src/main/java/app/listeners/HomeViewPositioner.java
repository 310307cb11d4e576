/*
 * Runnable that places the home fragment's chatbotGif view at the posX and posY captured at
 * construction, so coordinates worked out earlier are applied whenever the task is finally run.
 */
package app.listeners;

import com.ixririx.vms.fragment.HomeFragment;

public final class HomeViewPositioner implements Runnable {
    public final HomeFragment fragment;
    public final float posX;
    public final float posY;

    public HomeViewPositioner(HomeFragment homeFragment, float f, float f2) {
        this.fragment = homeFragment;
        this.posX = f;
        this.posY = f2;
    }

    @Override
    public final void run() {
        HomeFragment homeFragment = this.fragment;
        homeFragment.binding.chatbotGif.setX(this.posX);
        homeFragment.binding.chatbotGif.setY(this.posY);
    }
}
