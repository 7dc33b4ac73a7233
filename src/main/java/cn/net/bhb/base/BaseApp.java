package cn.net.bhb.base;

import android.app.Application;

/**
 * The application base that MyApp extends.
 */
public class BaseApp extends Application {
}
