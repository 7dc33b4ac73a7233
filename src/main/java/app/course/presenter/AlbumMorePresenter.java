/*
 * Presenter bound to AlbumMoreActivity, adding no methods to BasePresenter.
 */
package app.course.presenter;

import com.welvozo.langguo.ui.home.AlbumMoreActivity;

import mvp.base.BasePresenter;

public class AlbumMorePresenter extends BasePresenter<AlbumMoreActivity> {
}
