/*
 * Shows a brand list sorted by the first pinyin letter, with a letter side bar, and a side drawer
 * that lists the chosen brand's model series grouped under headers. initViews builds the views and
 * starts the brand download, then attaches the side-bar and drawer listeners. Tapping a brand
 * opens the drawer, loads its series and shows the brand logo and name; tapping a series starts
 * CarDatails. The brand list and the current instance are kept in static fields.
 */
package com.galnovel.carchain;

import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnovel.carchain.adapter.ModlibarayDetailsRecyclerViewAdapter;
import com.galnovel.carchain.adapter.MovieAdapter;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.Car;
import com.galnovel.carchain.bean.DataBean;
import com.galnovel.carchain.bean.SeriesBean;
import com.galnovel.carchain.biz.PinyinComparator;
import com.galnovel.carchain.biz.PinyinHelper;
import com.galnovel.carchain.biz.SideBar;
import com.galnovel.carchain.car.CarDatails;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.view.CustomDrawerLayout;
import com.galnovel.carchain.widght.WrapContentLinearLayoutManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

public class ModelLibararyActivity extends BaseActivity {
    private TextView titleText;
    private CustomDrawerLayout drawerLayout;
    private LinearLayout drawerContent;
    private ImageView backButton;//返回按钮
    private TextView dialogText;
    private SideBar sideBar;
    private PinyinHelper pinyinHelper;
    private PinyinComparator pinyinComparator;
    private RecyclerView countryRecyclerView;
    private RecyclerView modelRecyclerView;
    private ImageView headerImage;
    private TextView headerText;
    LinearLayoutManager layoutManager;
    private ApiRepository apiService;
    /**
     * Static, so the last sorted brand list outlives this activity; it is replaced on each
     * successful load.
     */
    private static List<Car.DataBean> carList;
    private MovieAdapter brandAdapter;
    private ModlibarayDetailsRecyclerViewAdapter modelDetailsAdapter;
    /**
     * Public static reference set in initViews; onDestroy clears it only if it still refers to
     * this instance.
     */
    public static ModelLibararyActivity instance = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modellibrary;
    }

    @Override
    protected void initViews() {
        apiService = new ApiRepository();
        instance = this;
        setupViews();
        // Must run after setupViews, which assigns the sideBar, drawerLayout,
        // brandAdapter and layoutManager used here.
        initListeners2();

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
        sideBar.setTextView(dialogText);
        pinyinComparator = new PinyinComparator();
        countryRecyclerView = (RecyclerView) findViewById(R.id.country_lvcountry);
        modelRecyclerView = (RecyclerView) findViewById(R.id.modellibrary_recyclerview);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        countryRecyclerView.setLayoutManager(layoutManager);
        modelRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        brandAdapter = new MovieAdapter();
        modelDetailsAdapter = new ModlibarayDetailsRecyclerViewAdapter();
        headerImage = (ImageView) findViewById(R.id.activity_imageview);
        headerText = (TextView) findViewById(R.id.activity_textview);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Runs after brandAdapter and pinyinComparator are created above, because the response
        // handler uses both.
        loadCarList();
        // Locked closed so a swipe cannot open the drawer; the app still opens it through
        // openDrawer when a brand is tapped.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//设置手势不能滑动
        countryRecyclerView.setAdapter(brandAdapter);
        brandAdapter.setOnItemClickListener(new MovieAdapter.OnMovieItemClickListener() {
            @Override
            public void onItemClick(String movieName, String movieUrl, int carId, View itemView, int position) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//设置手势不能滑动
                // The drawer opens at once and the series list fills in when loadSeries answers,
                // so until then it still shows the previous brand's series.
                drawerLayout.openDrawer(drawerContent);
                loadSeries(carId);
                ImageLoader.loadImageDefault(ModelLibararyActivity.this, movieUrl, headerImage);
                headerText.setText(movieName);
            }
        });
        modelRecyclerView.setAdapter(modelDetailsAdapter);
        modelDetailsAdapter.setOnItemClickListener(new ModlibarayDetailsRecyclerViewAdapter.OnItemDetailClickListener() {
            @Override
            public void onItemDetailClick(String car_mode_name, int car_mode_id, View itemView, int position) {
                Intent intent = new Intent(ModelLibararyActivity.this, CarDatails.class);
                intent.putExtra("carname", car_mode_name);
                // CarDatails receives the model name and the id as a string; for example, id 57 is
                // sent as "57".
                intent.putExtra("carid", String.valueOf(car_mode_id));
                startActivity(intent);
            }
        });
    }

    private void initListeners2() {
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the touched label is used; findPositionOfLetter
                // returns -1 when no brand has that letter, and the list then stays where it is.
                // Offset 0 puts the matched brand at the top.
                int position = brandAdapter.findPositionOfLetter(s.charAt(0));
                if (position != -1) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Unlocked while open so the user can swipe the drawer shut; onDrawerClosed locks
                // it again.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);//设置手势能滑动
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//设置手势不能滑动
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    private void loadCarList() {
        apiService.loadCarList().subscribe(new Action1<Object>() {
            private List<Car.DataBean> cars;

            @Override
            public void call(Object response) {
                handleCarList((List<Car.DataBean>) response);
            }

            // Each brand is encoded as name|logo|id; for example, name Alpha, logo a.png and id 3
            // give "Alpha|a.png|3", and buildCarList uses that whole string as the name of a new
            // entry.
            private void handleCarList(List<Car.DataBean> carLists) {
                cars = carLists;
                int size = carLists.size();
                List<String> list = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    Car.DataBean car = carLists.get(i);
                    String img = car.getLogo();
                    list.add(car.getName() + '|' + img + '|' + car.getId());
                }
                String[] carNames = new String[list.size()];
                for (int j = 0; j < list.size(); j++) {
                    carNames[j] = list.get(j);
                }
                // The list is rebuilt, sorted by pinyinComparator and handed to the adapter, and
                // notifyDataSetChanged then redraws the whole list.
                carList = buildCarList(carNames);
                Collections.sort(carList, pinyinComparator);
                brandAdapter.setData(ModelLibararyActivity.this, carList);
                brandAdapter.notifyDataSetChanged();
            }
        }, ErrorHandler.getInstance());
    }

    private void loadSeries(int carid) {
        apiService.loadCarNames(carid).subscribe(new Action1<Object>() {
            @Override
            public void call(Object response) {
                handleSeries((List<DataBean>) response);
            }

            // Flattens the groups into one list: each group adds a DataBean holding only its name,
            // followed by a SeriesBean copy of each series with its name, image, price range and
            // id. A group with two series yields three entries, header first, and a group with no
            // series yields only its header.
            private void handleSeries(List<DataBean> dataBeanList) {
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < dataBeanList.size(); i++) {
                    DataBean dataBeanList1 = new DataBean();
                    dataBeanList1.setName(dataBeanList.get(i).getName());
                    list.add(dataBeanList1);
                    for (int j = 0; j < dataBeanList.get(i).getSeries().size(); j++) {
                        SeriesBean seriesBean = new SeriesBean();
                        seriesBean.setName((dataBeanList.get(i).getSeries().get(j)).getName());
                        seriesBean.setImg((dataBeanList.get(i).getSeries().get(j)).getImg());
                        seriesBean.setMax_price((dataBeanList.get(i).getSeries().get(j)).getMax_price());
                        seriesBean.setMin_price((dataBeanList.get(i).getSeries().get(j)).getMin_price());
                        seriesBean.setId((dataBeanList.get(i).getSeries().get(j)).getId());
                        list.add(seriesBean);
                    }
                }

                modelDetailsAdapter.setData(ModelLibararyActivity.this, list);
                modelDetailsAdapter.notifyDataSetChanged();
            }
        }, ErrorHandler.getInstance());
    }

    /**
     * Takes the first pinyin character of each joined string, upper-cased, as the index letter; a
     * letter A–Z is kept, and anything else, such as a digit, becomes #. Only the name and the
     * first letter are set on each entry.
     */
    private List<Car.DataBean> buildCarList(String[] carNames) {
        List<Car.DataBean> sourceData = new ArrayList<>();
        for (int i = 0; i < carNames.length; i++) {
            Car.DataBean car = new Car.DataBean();
            car.setName(carNames[i]);
            String fuzzy = pinyinHelper.toPinyin(carNames[i]).substring(0, 1).toUpperCase();
            if (fuzzy.matches("[A-Z]")) {
                car.setFirst_letter(fuzzy.toUpperCase());
            } else {
                car.setFirst_letter("#");
            }
            sourceData.add(car);
        }
        return sourceData;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the call in onPause for Umeng page timing.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        // The check keeps a newer instance's reference when an older activity is destroyed after
        // the newer one has started.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
