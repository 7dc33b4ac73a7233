/*
 * Lets the user pick a country or region from a list read out of the bundled country.json asset,
 * narrowed by what is typed into a search box. initView parses the asset into countries, copies
 * every entry into filteredCountries and hands that second list to the adapter. The search watcher
 * set up in initData rebuilds filteredCountries on each edit and refreshes the adapter. Tapping a
 * row returns the row's Chinese name to the caller under the extra "country" with result code 1111
 * and closes the screen.
 */
package com.welvozo.langguo.ui.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.input.TextWatcherAdapter;

import app.mine.presenter.CountryListPresenter;

import com.blankj.utilcode.util.ResourceUtils;

import cn.net.bhb.base.base.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvozo.langguo.R;
import com.welvozo.langguo.bean.other.CountryBean;
import com.welvozo.langguo.common.views.MyToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：选择国家
 **/
public class CountryListActivity extends BaseActivity<CountryListActivity, CountryListPresenter> {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    public MyToolbar toolbar;
    @BindView(R.id.et_search)
    public EditText et_search;
    /**
     * Created in initView over filteredCountries, so it shows whatever that list holds after each
     * notifyDataSetChanged.
     */
    public BaseQuickAdapter<CountryBean, BaseViewHolder> adapter;
    /**
     * Full parsed list from country.json; it is only read after parsing and is the source every
     * filter pass copies from.
     */
    public List<CountryBean> countries;
    /**
     * The list the adapter displays. It is cleared and refilled in place rather than replaced,
     * because the adapter keeps a reference to this exact instance.
     */
    public List<CountryBean> filteredCountries = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_country_list;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        // The watcher reads countries and adapter, so it relies on initView having assigned both
        // before any text change arrives.
        et_search.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                filteredCountries.clear();
                // An empty query restores the full list, for example after the user deletes the
                // last character.
                if (TextUtils.isEmpty(s.toString())) {
                    filteredCountries.addAll(countries);
                } else {
                    for (int i = 0; i < countries.size(); i++) {
                        // Case-sensitive substring match on the Chinese name only. A query
                        // matching two of three names leaves two rows.
                        if (countries.get(i).getCn().contains(s.toString())){
                            // Matches are added as fresh beans carrying only the Chinese name,
                            // which is the one field the row and the click handler read.
                            CountryBean countryBean = new CountryBean();
                            countryBean.setCn(countries.get(i).getCn());
                            filteredCountries.add(countryBean);
                        }
                    }
                }
                // Full refresh after every keystroke, since the list contents may have changed in
                // any position.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public String initView() {
        toolbar.setTitleName("选择国家或地区");
        String countriesJson = ResourceUtils.readAssets2String("country.json");
        countries = new Gson().fromJson(countriesJson, new TypeToken<List<CountryBean>>(){}.getType());
        // Starts with every country visible so the screen is filled before any search is typed.
        filteredCountries.addAll(countries);
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<CountryBean, BaseViewHolder>(R.layout.item_country_name, filteredCountries) {
            @Override
            public void convert(BaseViewHolder helper, CountryBean item) {
                helper.setText(R.id.tv_name, item.getCn());
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's data, which is filteredCountries, so it matches
            // the visible filtered row and not the full list.
            String name = ((CountryBean)adapter.getData().get(position)).getCn();
            Intent intent = new Intent();
            intent.putExtra("country", name);
            // The caller must check for this result code, 1111, to read the "country" extra.
            setResult(1111, intent);
            finish();
        });
        return null;
    }

    @NonNull
    @Override
    public CountryListPresenter createPresenter() {
        return new CountryListPresenter();
    }
}
