/*
 * Shows one fragment at a time in a single container by adding or showing the target and hiding
 * the previous one, tracking the visible fragment in a shared singleton.
 */
package app.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.lang.ref.WeakReference;

public class FragmentSwitcher {
    public static int containerId;
    public static FragmentSwitcher instance = null;
    public Fragment currentFragment;

    /**
     * The container id is fixed by the first call; ids passed on later calls are ignored.
     */
    public static FragmentSwitcher getInstance(int id) {
        if (instance == null) {
            instance = new FragmentSwitcher();
            containerId = id;
        }
        return instance;
    }

    public void switchFragment(FragmentActivity activity, Fragment to) {
        // Switching to the fragment already shown does nothing.
        if (to == this.currentFragment) {
            return;
        }
        FragmentActivity activityWR = new WeakReference<>(activity).get();
        FragmentTransaction transaction = activityWR.getSupportFragmentManager().beginTransaction();
        if (!to.isAdded()) {
            // The first switch adds the fragment with its class name as tag; later switches only
            // show it, so its view and state stay between switches.
            transaction.add(containerId, to, to.getClass().getName());
            if (this.currentFragment != null) {
                transaction.hide(this.currentFragment);
            }
        } else {
            transaction.show(to);
            if (this.currentFragment != null) {
                transaction.hide(this.currentFragment);
            }
        }
        this.currentFragment = to;
        // Commits even if the activity state is already saved, so this change may be lost on
        // restore.
        transaction.commitAllowingStateLoss();
    }
}
