/*
 * Shows car brands sorted by pinyin initial, with a side-bar letter index, and a drawer that lists
 * the groups and series of a tapped brand. initViews creates the API client, records the static
 * instance, wires the views and starts the brand request. When the reply arrives, each brand is
 * packed into a "name|logo|id" string, given a first letter, sorted and handed to MovieAdapter.
 * Tapping a brand opens the drawer and requests its series, and the reply is flattened into group
 * rows followed by their series rows. Tapping a series stores its id and name in shared
 * preferences and finishes the activity.
 */
package com.galnovel.carchain.fragment.publicpraise.selectcar;

import android.graphics.Rect;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.adapter.ModlibarayDetailsRecyclerViewAdapter;
import com.galnovel.carchain.adapter.MovieAdapter;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.Car;
import com.galnovel.carchain.bean.DataBean;
import com.galnovel.carchain.bean.SeriesBean;
import com.galnovel.carchain.biz.PinyinComparator;
import com.galnovel.carchain.biz.PinyinHelper;
import com.galnovel.carchain.biz.SideBar;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.view.CustomDrawerLayout;
import com.galnovel.carchain.widght.WrapContentLinearLayoutManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

public class ModelLibararyActivity1 extends BaseActivity {


    /**
     * Set in initViews and cleared when that instance is destroyed.
     */
    public static ModelLibararyActivity1 instance = null;
    /**
     * Kept as a field because the side-bar listener scrolls the brand list through it.
     */
    LinearLayoutManager layoutManager;
    private RecyclerView countryRecyclerView;
    private RecyclerView detailRecyclerView;
    private PinyinHelper pinyinHelper;
    private CustomDrawerLayout drawerLayout;
    private LinearLayout drawerContent;
    private MovieAdapter movieAdapter;
    private ModlibarayDetailsRecyclerViewAdapter detailsAdapter;
    private PinyinComparator letterComparator;
    /**
     * Static, so every instance of this activity shares it. Each brand reply overwrites it.
     */
    private static List<Car.DataBean> sortedCars;
    private SideBar sideBar;
    private TextView dialogText;
    private ApiRepository apiClient;
    private ImageView headerImage;
    private TextView headerText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modellibrary;
    }

    @Override
    protected void initViews() {
        // Must be created before setupViews, because setupViews starts the brand request through
        // it.
        apiClient = new ApiRepository();
        instance = this;
        setupViews();
        // Runs after setupViews because it uses sideBar, movieAdapter, layoutManager and
        // drawerLayout, which setupViews assigns.
        initListeners3();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View v) {

    }

    private void setupViews() {
        pinyinHelper = PinyinHelper.getInstance();
        backButton = (ImageView) findViewById(R.id.modellibrary_bark);
        titleText = (TextView) findViewById(R.id.modellibrary_title);
        drawerLayout = (CustomDrawerLayout) findViewById(R.id.drawer_layout);
        drawerContent = (LinearLayout) findViewById(R.id.drawer_content);
        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialogText = (TextView) findViewById(R.id.dialog);
        // While a letter is touched, the side bar shows it in this dialog text view.
        sideBar.setTextView(dialogText);
        letterComparator = new PinyinComparator();
        countryRecyclerView = (RecyclerView) findViewById(R.id.country_lvcountry);
        detailRecyclerView = (RecyclerView) findViewById(R.id.modellibrary_recyclerview);
        countryRecyclerView.addItemDecoration(new MovieDecoration());
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        countryRecyclerView.setLayoutManager(layoutManager);
        detailRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapters are created before loadCarList runs, so the reply always has an adapter to
        // fill.
        movieAdapter = new MovieAdapter();
        detailsAdapter = new ModlibarayDetailsRecyclerViewAdapter();
        headerImage = (ImageView) findViewById(R.id.activity_imageview);
        headerText = (TextView) findViewById(R.id.activity_textview);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Locked closed so an edge swipe cannot open the drawer before a brand has been chosen.
        // The drawer is opened only from code, on a brand tap.
        drawerLayout.setDrawerLockMode(CustomDrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        loadCarList();
        countryRecyclerView.setAdapter(movieAdapter);
        movieAdapter.setOnItemClickListener(new MovieAdapter.OnMovieItemClickListener() {
            @Override
            public void onItemClick(String name, String imageUrl, int position,
                                    View v,
                                    int pos) {
                // The drawer is locked closed again and then opened from code. onDrawerOpened
                // unlocks it so the user can swipe it shut.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                drawerLayout.openDrawer(drawerContent);
                // The series request runs while the drawer animates open. Until the reply arrives,
                // the drawer still shows the previous brand's rows, because detailsAdapter is not
                // cleared here.
                loadSeries(position);
                ImageLoader.loadImageDefault(ModelLibararyActivity1.this, imageUrl, headerImage);
                headerText.setText(name);
            }
        });

        detailRecyclerView.setAdapter(detailsAdapter);
        detailsAdapter.setOnItemClickListener(new ModlibarayDetailsRecyclerViewAdapter.OnItemDetailClickListener() {
            @Override
            public void onItemDetailClick(String name, int ids, View view, int position) {
                // The same id is written under two keys, "Dsercic" and "Dsercic1", and the name
                // under "csid". The activity then finishes.
                SpUtils.put(ModelLibararyActivity1.this, "Dsercic", ids);
                SpUtils.put(ModelLibararyActivity1.this, "Dsercic1", ids);
                SpUtils.put(ModelLibararyActivity1.this, "csid", name);
                finish();

            }
        });

    }

    private void initListeners3() {
        //快速索引功能
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // A result of -1 means no brand row matched the letter, and the list stays where
                // it is.
                int position = movieAdapter.findPositionOfLetter(s.charAt(0));
                if (position != -1) {
                    // An offset of 0 puts the matching row at the top edge of the list.
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

        // Locks are paired here: unlocked while the drawer is open, locked closed once it has
        // closed, so a swipe can only ever close it.
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                drawerLayout.setDrawerLockMode(CustomDrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    private void loadCarList() {
        // A raw Action1 receives the reply as Object and casts it to the brand list. Errors go to
        // ErrorHandler.
        apiClient.loadCarList()
                .subscribe(new Action1() {
                    private List<Car.DataBean> carList;

                    @Override
                    public void call(Object o) {
                        handleCarList((List<Car.DataBean>) o);
                    }

                    public void handleCarList(List<Car.DataBean> list) {

                        carList = list;
                        int movieSize = carList.size();
                        List<String> names = new ArrayList<String>();

                        Car.DataBean item = null;
                        String logo = "";
                        for (int i = 0; i < movieSize; i++) {
                            item = carList.get(i);
                            logo = item.getLogo();
                            // For example, name "Audi", logo "a.png" and id 3 become
                            // "Audi|a.png|3". buildCarList stores this whole string as the bean's
                            // name, so the sorted beans carry only this string and a first letter.
                            names.add(item.getName() + "|" + logo + "|" + item.getId());

                        }
                        String[] movieNames = new String[names.size()];
                        for (int i = 0; i < names.size(); i++) {
                            movieNames[i] = names.get(i);

                        }
                        // Assigned to the shared static list, then sorted in place with
                        // PinyinComparator before it reaches the adapter.
                        sortedCars = buildCarList(movieNames);
                        Collections.sort(sortedCars, letterComparator);

                        // The adapter receives the sorted list and is refreshed right away.
                        movieAdapter.setData(ModelLibararyActivity1.this, sortedCars);
                        movieAdapter.notifyDataSetChanged();

                    }
                }, ErrorHandler.getInstance());
    }


    private void loadSeries(int pos) {
        apiClient.loadCarNames(pos).subscribe(new Action1() {


            @Override
            public void call(Object o) {
                handleSeriesList((List<DataBean>) o);
            }


            public void handleSeriesList(List<DataBean> dataBeans) {
                // One flat list mixes two types. Each group is a DataBean holding only its name,
                // followed by its SeriesBean rows. A group "A" with two series gives [A, s1, s2],
                // and a second group follows directly.
                List<Object> OBJlist = new ArrayList<>();
                for (int i = 0; i < dataBeans.size(); i++) {
                    Log.i("GGGGGG", dataBeans.get(i).getName());
                    DataBean dataBean = new DataBean();
                    dataBean.setName(dataBeans.get(i).getName());
                    OBJlist.add(dataBean);

                    for (int j = 0; j < dataBeans.get(i).getSeries().size(); j++) {
                        // Only name, image, both prices and id are copied into the new SeriesBean.
                        SeriesBean seriesBean = new SeriesBean();
                        Log.i("GGGGGG", dataBeans.get(i).getSeries().get(j).getName());
                        seriesBean.setName(dataBeans.get(i).getSeries().get(j).getName());
                        seriesBean.setImg(dataBeans.get(i).getSeries().get(j).getImg());
                        seriesBean.setMax_price(dataBeans.get(i).getSeries().get(j).getMax_price());
                        seriesBean.setMin_price(dataBeans.get(i).getSeries().get(j).getMin_price());
                        seriesBean.setId(dataBeans.get(i).getSeries().get(j).getId());
                        OBJlist.add(seriesBean);
                    }
                    Log.i("GGGGGG", OBJlist.toString());


                }
                // Replaces the drawer's whole list with the new brand's groups and series.
                detailsAdapter.setData(ModelLibararyActivity1.this, OBJlist);
                detailsAdapter.notifyDataSetChanged();

            }
        }, ErrorHandler.getInstance());
    }

    /**
     * Turns each packed string into a bean that holds that string as its name, plus a first
     * letter.
     */
    private List<Car.DataBean> buildCarList(String[] movieNames) {
        List<Car.DataBean> carList = new ArrayList<Car.DataBean>();
        for (int i = 0; i < movieNames.length; i++) {
            Car.DataBean dataBean = new Car.DataBean();
            dataBean.setName(movieNames[i]);
            // The pinyin is taken from the whole packed string, so the letter comes from the start
            // of the brand name.
            String pinyin = pinyinHelper.toPinyin(movieNames[i]);
            // Only the first pinyin character is upper-cased. For example, "audi|..." gives "A".
            String sortLetters = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortLetters.matches("[A-Z]")) {
                dataBean.setFirst_letter(sortLetters.toUpperCase());
            } else {
                // Anything that is not A–Z after upper-casing, such as a digit or a symbol, is
                // grouped under "#".
                dataBean.setFirst_letter("#");
            }
            carList.add(dataBean);
        }
        return carList;
    }

    private TextView titleText;
    private ImageView backButton;

    /**
     * Adds a 20-pixel gap below every brand row. The value is in raw pixels, not dp.
     */
    public static class MovieDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(0, 0, 0, 20);
        }
    }

    @Override
    public void onResume() {

        super.onResume();
        // Starts Umeng session timing. onPause ends it.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points here, so destroying an older instance does not wipe a
        // newer instance's reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {

        super.onPause();
        MobclickAgent.onPause(this);
    }
}
