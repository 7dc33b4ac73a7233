/*
 * Empty presenter for the country list screen; it adds no requests.
 */
package app.mine.presenter;

import com.welvozo.langguo.ui.mine.CountryListActivity;
import mvp.base.BasePresenter;

public class CountryListPresenter extends BasePresenter<CountryListActivity> {

}
