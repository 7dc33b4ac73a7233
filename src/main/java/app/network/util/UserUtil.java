package app.network.util;

import app.common.media.UserSession;

/**
 * The network layer's name for the user session.
 */
public class UserUtil extends UserSession {
}
