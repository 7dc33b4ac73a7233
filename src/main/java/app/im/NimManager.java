/*
 * Creates one eager instance; init ignores register and changes no state, so calling it again has
 * no effect.
 */
package app.im;

/**
 * The app's IM manager, set up once in the main process.
 */
public class NimManager {
    private static final NimManager INSTANCE = new NimManager();

    public static NimManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param register whether to register the IM observers; this app registers none
     */
    public void init(boolean register) {
    }
}
