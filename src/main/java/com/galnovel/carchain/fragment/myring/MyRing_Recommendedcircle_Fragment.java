/*
 * Full circle list. It fetches car brands, tags each with an upper-case initial, sorts them, and
 * shows them in a list that a letter side bar can jump through. Tapping a brand unlocks and opens
 * a drawer, then loads that brand's series into a second list of group headers and series rows.
 * Tapping a series opens the chat activity for it, but only when a user id other than -1 was read
 * from preferences in onResume. Both fetches are asynchronous: each callback replaces its
 * adapter's data and refreshes the list.
 */
package com.galnovel.carchain.fragment.myring;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnovel.carchain.ModelLibararyActivity;
import com.galnovel.carchain.R;
import com.galnovel.carchain.adapter.ModlibarayDetailsRecyclerViewAdapter;
import com.galnovel.carchain.adapter.MovieAdapter;
import com.galnovel.carchain.base.BaseFragment;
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
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.view.CustomDrawerLayout;
import com.galnovel.carchain.widght.WrapContentLinearLayoutManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

/**
 * 我的圈子  全部圈子传过来的    所有的圈子
 */
public class MyRing_Recommendedcircle_Fragment extends BaseFragment {
    /**
     * Static and shared by every instance; nothing shown here assigns it.
     */
    public static ModelLibararyActivity modelLibraryActivity = null;

    private ApiRepository carService;
    private SideBar sideBar;
    private PinyinHelper pinyinHelper;
    /**
     * Static, so the latest brand load from any instance replaces the list for all of them.
     */
    private static List<Car.DataBean> sortedCars;
    private RecyclerView countryRecyclerView;
    private MovieAdapter brandAdapter;
    private ModlibarayDetailsRecyclerViewAdapter detailsAdapter;
    private RecyclerView modelRecyclerView;
    private PinyinComparator letterComparator;
    private TextView dialogText;
    private CustomDrawerLayout drawerLayout;
    private LinearLayout drawerContent;
    private TextView activityText;


    private ImageView activityImage;
    /**
     * Refreshed from preferences on every resume. -1 is treated as logged out when a series row is
     * tapped.
     */
    private int userId;


    /**
     * Kept in a field so the side bar listener can scroll the brand list to a letter's first
     * position.
     */
    LinearLayoutManager layoutManager;
    @Override
    protected int getLayoutId() {
        return R.layout.myring_recommendedciricle_fragment;
    }

    @Override
    protected void initViews(View view) {
        carService = new ApiRepository();
        pinyinHelper = PinyinHelper.getInstance();
        drawerLayout =  view.findViewById(R.id.drawer_layout);
        drawerContent =  view.findViewById(R.id.drawer_content);
        sideBar =  view.findViewById(R.id.sidrbar);
        dialogText =  view.findViewById(R.id.dialog);
        // The side bar shows the touched letter in this text view while a letter is pressed.
        sideBar.setTextView(dialogText);
        letterComparator = new PinyinComparator();
        countryRecyclerView =  view.findViewById(R.id.country_lvcountry);
        modelRecyclerView =  view.findViewById(R.id.modellibrary_recyclerview);
        layoutManager= new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        countryRecyclerView.setLayoutManager(layoutManager);
        // The series list uses a wrapping linear manager in the drawer, while the brand list uses
        // the plain one kept above.
        modelRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        brandAdapter = new MovieAdapter();
        detailsAdapter = new ModlibarayDetailsRecyclerViewAdapter();
        activityText =  view.findViewById(R.id.activity_textview);
        activityImage =  view.findViewById(R.id.activity_imageview);

        // Starts the asynchronous fetch. Its callback fills brandAdapter, which is attached on the
        // next line, so the list refreshes whenever the data arrives.
        loadCarBrands();
        countryRecyclerView.setAdapter(brandAdapter);
        brandAdapter.setOnItemClickListener(new MovieAdapter.OnMovieItemClickListener() {
            @Override
            public void onItemClick(String name, String url, int which, View view, int id) {
                // Unlocking comes first because a drawer locked closed does not open. The series
                // list is then fetched for the brand id given as which.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                drawerLayout.openDrawer(drawerContent);
                loadSeriesByBrand(which);
                ImageLoader.loadImageDefault(getActivity(), url, activityImage);
                activityText.setText(name);
            }
        });
        // Locked closed at start, so the drawer cannot be swiped open before a brand is tapped.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        modelRecyclerView.setAdapter(detailsAdapter);
        detailsAdapter.setOnItemClickListener(new ModlibarayDetailsRecyclerViewAdapter.OnItemDetailClickListener() {
            @Override
            public void onItemDetailClick(String name, int id, View view, int which) {
                // Logged-in users open the chat for the tapped series, passing its name and its id
                // converted to a string. A user id of -1 only shows a login prompt.
                if (userId != -1) {
                    MobclickAgent.onEvent(getActivity(),"CFChatClicks");   //车系圈点击次数
                    Intent intent = new Intent(getActivity(), Myring_IM_Activity.class);
                    intent.putExtra("carname", name);
                    intent.putExtra("carid", String.valueOf(id));
                    startActivity(intent);
                } else {
                    ToastUtils.show("请先登录");

                }
            }
        });

        //简单点击事件监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character is used, so a side bar label like "B" looks up brands
                // tagged "B".
                char targetChar = s.charAt(0);
                // A result of -1 means no brand has that initial, and the list is left where it
                // is.
                int index = brandAdapter.findPositionOfLetter(targetChar);
                if (index != -1) {
                    // An offset of 0 puts the first brand with that initial at the very top of the
                    // list.
                    layoutManager.scrollToPositionWithOffset(index, 0);
                }
            }
        });

        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Keeps the drawer unlocked while open so it can be swiped shut.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Locking again on close means the drawer reopens only through a brand tap.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }





    @Override
    protected void initData(Bundle savedInstanceState) {

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    protected void onVisible() {
        super.onVisible();

    }



    /**
     * Fetches all brands and packs each into a "name|logo|id" string, then turns those strings
     * into tagged entries. It sorts them with the pinyin comparator and hands the result to the
     * brand adapter. Errors go to the shared ErrorHandler.
     */
    private void loadCarBrands() {
        carService.loadCarList()
                .subscribe(new Action1<List<Car.DataBean>>() {
                    private List<Car.DataBean> cars;

                    @Override
                    public void call(List<Car.DataBean> cars) {
                        handleCars(cars);
                    }

                    public void handleCars(List<Car.DataBean> cars) {
                        this.cars = cars;
                        int size = cars.size();
                        List<String> resultList = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            Car.DataBean car = cars.get(i);
                            String url = car.getLogo();
                            // For name "A", logo "u" and id 7 the packed entry is "A|u|7". This
                            // whole string becomes the entry's name in buildCarList.
                            resultList.add(car.getName() + "|" + url + "|" + car.getId());
                        }
                        String[] strings = new String[resultList.size()];
                        for (int k = 0; k < resultList.size(); k++) {
                            strings[k] = resultList.get(k);

                        }
                        // The result is stored in the shared static list before sorting, so the
                        // sort reorders that shared list in place.
                        sortedCars = buildCarList(strings);
                        Collections.sort(sortedCars, letterComparator);
                        brandAdapter.setData(getActivity(), sortedCars);
                        brandAdapter.notifyDataSetChanged();


                    }
                }, ErrorHandler.getInstance());
    }

    /**
     * Fetches the series groups for one brand id and flattens them into one mixed list: a DataBean
     * header holding only the group name, then one SeriesBean copy per series. For example, two
     * groups with three and one series give six rows.
     */
    private void loadSeriesByBrand(int which) {
        carService.loadCarNames(which)
                .subscribe(new Action1<List<DataBean>>() {
                    @Override
                    public void call(List<DataBean> cars) {
                        handleCars(cars);
                    }

                    public void handleCars(List<DataBean> cars) {
                        List<Object> resultList = new ArrayList<>();
                        for (int i = 0; i < cars.size(); i++) {
                            Log.i("GGGGGG", cars.get(i).getName());
                            DataBean car = new DataBean();
                            car.setName(cars.get(i).getName());
                            resultList.add(car);
                            for (int k = 0; k < cars.get(i).getSeries().size(); k++) {
                                SeriesBean seriesBean = new SeriesBean();
                                Log.i("GGGGGG", cars.get(i).getSeries().get(k).getName());
                                seriesBean.setName(cars.get(i).getSeries().get(k).getName());
                                seriesBean.setImg(cars.get(i).getSeries().get(k).getImg());
                                seriesBean.setMax_price(cars.get(i).getSeries().get(k).getMax_price());
                                seriesBean.setMin_price(cars.get(i).getSeries().get(k).getMin_price());
                                seriesBean.setId(cars.get(i).getSeries().get(k).getId());
                                resultList.add(seriesBean);
                            }
                            Log.i("GGGGGG", resultList.toString());
                        }

                        // Replaces the drawer list with the flattened rows, headers and series in
                        // fetch order.
                        detailsAdapter.setData(getActivity(), resultList);
                        detailsAdapter.notifyDataSetChanged();


                    }
                }, ErrorHandler.getInstance());
    }

    /**
     * Wraps each packed string as a brand entry and derives its side bar initial from the pinyin
     * of the whole string. An initial of "b" becomes "B", and a first character outside A-Z, such
     * as a digit, becomes "#". The pinyin result must have at least one character, because
     * substring(0, 1) on an empty string throws.
     */
    private List<Car.DataBean> buildCarList(String[] names) {
        List<Car.DataBean> resultData = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            Car.DataBean car = new Car.DataBean();
            car.setName(names[i]);
            String hanzi = pinyinHelper.toPinyin(names[i]);//获取首字母
            String firstLetter = hanzi.substring(0, 1).toUpperCase();

            if (firstLetter.matches("[A-Z]")) {
                //是字母就显示字母
                car.setFirst_letter(firstLetter.toUpperCase());
            } else {
                //否则显示#
                car.setFirst_letter("#");
            }
            resultData.add(car);
        }
        return resultData;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so logging in elsewhere takes effect when the user returns to
        // this screen.
        userId = SpUtils.getInt(getActivity(), "user_id");


    }
}
