/*
 * Shows the user's garage: a banner of their cars and, below it, the cost entries and cost total
 * for the car on the selected page. Each time the fragment becomes visible it rereads the stored
 * user id. An id of -1 keeps the sign-in prompt layout. Any other id calls loadCarList, whose
 * response fills carList and the banner and then calls loadCostList for the car at currentIndex.
 * Swiping the banner updates currentIndex and reloads costs through refreshCostList. carList and
 * currentIndex are the shared state that the buttons, the footer and the requests all read to find
 * the current car.
 */
package com.galnovel.carchain.fragment.garage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseFragment;
import com.galnovel.carchain.bean.CarCostlistBean;
import com.galnovel.carchain.bean.CarListScoreBean;
import com.galnovel.carchain.fragment.recommend.addcar.HomeCarRecyclerviewAdapter;
import com.galnovel.carchain.fragment.recommend.addcarexpenditure.HomeTakeRecord_Activty;
import com.galnovel.carchain.fragment.recommend.addcarexpenditure.Home_AddCar_Expenditure;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mine.user1.caropot3.Mine_Carpot_Activity;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.ShareUtils;
import com.galnovel.carchain.utils.prefs.CollectionUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.view.MZBannerView.MZBannerView;
import com.galnovel.carchain.view.MZBannerView.holder.BannerHolder;
import com.galnovel.carchain.view.MZBannerView.holder.HolderCreator;
import com.galnovel.carchain.soso.SearchEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

public class Fragment_Home_Garage extends BaseFragment {

    private MZBannerView banner;
    private Unbinder unbinder;
    private LinearLayout recommendLayout;
    private LinearLayout carpotLayout;
    /**
     * Index into carList of the banner page on screen. It is kept across reloads and reset to 0 in
     * loadCarList when the list shrinks below it.
     */
    private int currentIndex = 0;
    private ApiRepository carApi;
    /**
     * The list object is created once and then cleared and refilled in loadCarList, so every
     * handler that holds it sees the latest cars.
     */
    private List<CarListScoreBean.DataBean> carList;
    private View defaultView;
    /**
     * sortType 1 and orderType 2 are passed unchanged to every cost request; nothing in this class
     * assigns them again.
     */
    private int sortType = 1;
    private int orderType = 2;
    private TextView carPriceText;
    private RecyclerView addCarRecycler;
    private HomeCarRecyclerviewAdapter carAdapter;
    private ImageView addCarButton;
    /**
     * Read from SpUtils in onVisible; the value -1 is treated as signed out by the click handlers
     * and by onVisible.
     */
    private int userId;
    private LinearLayout recommendContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_garage;
    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        carApi = new ApiRepository();
        carList = new ArrayList<>();
        recommendLayout = (LinearLayout) view.findViewById(R.id.home_recommend_linera1);
        carpotLayout = (LinearLayout) view.findViewById(R.id.home_rex2);
        defaultView = view.findViewById(R.id.viewpager_default);
        carPriceText = (TextView) view.findViewById(R.id.home_car_price);
        addCarRecycler = (RecyclerView) view.findViewById(R.id.home_addcar_recyclerview);
        recommendContainer = (LinearLayout) view.findViewById(R.id.home_recomment_linearlayout);

        LinearLayoutManager addCarLayoutManager = new LinearLayoutManager(getActivity());
        addCarLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        addCarRecycler.setLayoutManager(addCarLayoutManager);
        // The adapter is created here but attached to addCarRecycler only when the first cost
        // response arrives in loadCostList.
        carAdapter = new HomeCarRecyclerviewAdapter(getActivity());
        addCarButton = (ImageView) view.findViewById(R.id.home_addcar);
        banner = (MZBannerView) view.findViewById(R.id.fragment_complaint_viewpager);
        banner.setIndicatorVisible(false);
        carpotLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the carpot layout and the recommend layout open Mine_Carpot_Activity for a
                // signed-in user and show a sign-in toast otherwise.
                if (userId != -1) {
                    Intent intent = new Intent(getActivity(), Mine_Carpot_Activity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.show("请先登录");
                }

            }
        });

        recommendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userId != -1) {
                    Intent intent = new Intent(getActivity(), Mine_Carpot_Activity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.show("请先登录");
                }
            }
        });
        addCarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the id of the car on the current banner page as a String extra under
                // "addcaritent". With no cars loaded, a toast asks the user to add a car first.
                if (!CollectionUtils.isEmpty(carList)) {
                    Intent intent = new Intent(getActivity(), Home_AddCar_Expenditure.class);
                    intent.putExtra("addcaritent", String.valueOf(carList.get(currentIndex).getId()));
                    startActivity(intent);
                } else {
                    ToastUtils.show("请先添加车辆");
                }
            }
        });
        banner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The new page is stored before the reload, so refreshCostList and the footer
                // click both read the car that is now shown.
                currentIndex = i;
                refreshCostList();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void refreshCostList() {
        // Called only from onPageSelected, after the banner pages were built from carList, and
        // reuses the fixed sort and order values.
        loadCostList(sortType, orderType, carList.get(currentIndex).getId(), userId);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {
        // The isRegistered check avoids calling unregister when onStart never registered this
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        unbinder.unbind();
    }

    private void addFootView() {

        // The footer is built when the cost response requests it. loadCostList checks
        // getFooterLayoutCount first, so repeated responses do not stack footers.
        View foot = View.inflate(getActivity(), R.layout.item_foot, null);
        foot.setLayoutParams(new DrawerLayout.LayoutParams(
                DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.WRAP_CONTENT));
        foot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HomeTakeRecord_Activty.class);
                // The car id is read at click time, so it follows the current page. Unlike the
                // add-cost button, it goes as an int extra under "carpostionid", so the receiving
                // activity must read an int.
                intent.putExtra("carpostionid", carList.get(currentIndex).getId());
                startActivity(intent);
            }
        });
        carAdapter.addFooterView(foot);
    }

    /**
     * 首页车辆列表信息接口
     */
    public void loadCarList(int userId) {
        // Errors go to the shared ErrorHandler, and the success callback does not run. carList,
        // the banner and the layouts then keep their previous state.
        carApi.loadCarListScore(userId).subscribe(new Action1<CarListScoreBean>() {
            @Override
            public void call(CarListScoreBean carListScoreBean) {
                // An empty car list switches back to the recommend layout, undoing the carpot
                // layout that onVisible showed while the request was pending.
                if (carListScoreBean.getData().size() < 1) {
                    recommendLayout.setVisibility(View.VISIBLE);
                    carpotLayout.setVisibility(View.GONE);
                } else {
                    carpotLayout.setVisibility(View.VISIBLE);
                    recommendLayout.setVisibility(View.GONE);
                }

                // The list is cleared and refilled in place rather than replaced, so the banner
                // and the click handlers keep working on the same list object.
                carList.clear();
                carList.addAll(carListScoreBean.getData());

                // A deleted car or another account can leave fewer cars than the index selected
                // before; the first car is selected then.
                if (currentIndex >= carList.size()) {
                    currentIndex = 0;
                }
                // With no cars, defaultView stays visible, as onVisible left it, and no cost
                // request is sent.
                if (!carList.isEmpty()) {
                    defaultView.setVisibility(View.GONE);
                    // currentIndex carries over from the previous load, so costs are requested for
                    // the car at the index that was selected before. With no cars none are requested.
                    loadCostList(sortType, orderType, carList.get(currentIndex).getId(), Fragment_Home_Garage.this.userId);
                }
                // 设置数据
                banner.setPages(carList, new HolderCreator<HomeBannerHolder>() {

                    @Override
                    public HomeBannerHolder createViewHolder() {
                        // Each banner page gets its own HomeBannerHolder, so every page caches its
                        // own views.
                        return new HomeBannerHolder();
                    }
                });
                // setPages rebuilds the pages, so the pager is moved back to currentIndex to show
                // the car whose costs were requested. Example: three cars at index 2, then a
                // reload returns two; the index becomes 0 and page 0 is shown.
                banner.getViewPager().setCurrentItem(currentIndex);
            }
        }, ErrorHandler.getInstance());
    }

    /**
     * Each banner page has one holder. createView inflates the page and caches its views, and
     * bindData fills them from one car entry. The class is inner, not static, so its listeners can
     * call getActivity and startActivity on the fragment.
     */
    public class HomeBannerHolder implements BannerHolder<CarListScoreBean.DataBean> {
        private View rootView;
        private ImageView carImage;
        private TextView carName;
        private ImageView shareButton;
        private TextView grade;
        private TextView carPrice;
        private TextView purchaseTax;
        private TextView insurancePrice;
        private TextView purchaseDate;
        private TextView carModel;
        private TextView plateNumber;
        private TextView engineNumber;
        private LinearLayout layout;
        private TextView vinCode;

        @Override
        public View createView(Context context) {

            rootView = LayoutInflater.from(context).inflate(R.layout.fragment_home_mzpageradapter, null, false);
            carApi = new ApiRepository();
            layout = (LinearLayout) rootView.findViewById(R.id.mzpageliner);
            carImage = (ImageView) rootView.findViewById(R.id.mzpa_imageiew);
            carName = (TextView) rootView.findViewById(R.id.mzpa_carname);
            shareButton = (ImageView) rootView.findViewById(R.id.mzpa_share);
            grade = (TextView) rootView.findViewById(R.id.mzpa_grade);
            carPrice = (TextView) rootView.findViewById(R.id.mzpa_carprices);
            purchaseTax = (TextView) rootView.findViewById(R.id.mzpa_purchasetax);
            insurancePrice = (TextView) rootView.findViewById(R.id.mzpa_insuranceprice);
            purchaseDate = (TextView) rootView.findViewById(R.id.mzpa_purchasedate);
            carModel = (TextView) rootView.findViewById(R.id.mzpa_carmodel);
            plateNumber = (TextView) rootView.findViewById(R.id.mzpa_licenseplatenumber);
            engineNumber = (TextView) rootView.findViewById(R.id.mzpa_enginenumber);
            vinCode = (TextView) rootView.findViewById(R.id.mzpa_vincode);
            return rootView;
        }

        @Override
        public void bindData(Context context, int position, final CarListScoreBean.DataBean data) {

            // The same default picture is used as the placeholder while loading and as the image
            // shown on failure.
            ImageLoader.loadImage(context, data.getCar_info().getCarImg(), carImage, R.mipmap.defaultbigimag, R.mipmap.defaultbigimag);
            carName.setText(data.getCar_info().getCs_ShowName());
            // The bare car price is shown with the 万元 unit text appended.
            carPrice.setText(data.getBare_car_price() + " 万元");
            purchaseTax.setText(data.getPurchase_tax());
            insurancePrice.setText(data.getInsurance_price());
            purchaseDate.setText(data.getBuy_date());
            // The model line joins the year type, the 款 marker and the model name; the share
            // button builds the same string.
            carModel.setText(data.getCar_info().getCar_YearType() + " 款 " + data.getCar_info().getName());
            plateNumber.setText(data.getPlato_no());
            engineNumber.setText(data.getEngine_no());
            // Concatenating with an empty string turns whatever getVin returns into text before
            // setText.
            vinCode.setText("" + data.getVin());
            // TextUtils.isEmpty treats both null and "" as empty, so either one shows the dash
            // placeholder instead of a score.
            grade.setText(TextUtils.isEmpty(data.getCar_info().getTotal_score()) ? "—  —" : data.getCar_info().getTotal_score());
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), Mine_Carpot_Activity.class);
                    startActivity(intent);
                }
            });
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shares the same show name and year-model text that the page displays,
                    // together with the car image.
                    ShareUtils.share(getActivity(), data.getCar_info().getCs_ShowName(), data.getCar_info().getCar_YearType() + " 款 " + data.getCar_info().getName(), data.getCar_info().getCarImg());

                }
            });
        }
    }

    /**
     * 请求车辆开销列表数据
     */
    public void loadCostList(int sortType, int orderType, int carId, int userId) {
        // The footer depends on how many cost entries arrive. More than one adds the footer if
        // none is present, exactly one removes it, and none hides the whole container and leaves
        // the footer as it was. Example: 3 entries add the footer; a later response with 1 entry
        // removes it.
        carApi.loadCarCostList(sortType, orderType, carId, userId).subscribe(new Action1<CarCostlistBean>() {
            @Override
            public void call(CarCostlistBean carCostlistBean) {
                if (carCostlistBean.getData().getList().size() > 0) {
                    recommendContainer.setVisibility(View.VISIBLE);
                    if (carCostlistBean.getData().getList().size() > 1) {
                        if (carAdapter.getFooterLayoutCount()==0){
                            addFootView();
                        }
                    } else {
                        carAdapter.removeAllFooterView();
                    }

                } else {
                    recommendContainer.setVisibility(View.GONE);
                }
                // A new list for each response gives the adapter its own list object instead of
                // the one inside the response bean.
                List<CarCostlistBean.DataBean.ListBean> innerList = new ArrayList<>();
                innerList.clear();
                innerList.addAll(carCostlistBean.getData().getList());
                carAdapter.setNewData(innerList);
                // Setting the adapter on every response is what first attaches it to the
                // RecyclerView; later calls set the same adapter again.
                addCarRecycler.setAdapter(carAdapter);
                // The total is shown as the plain string form of getSum, with no unit added.
                carPriceText.setText("" + carCostlistBean.getData().getSum());
                carAdapter.notifyDataSetChanged();
            }
        }, ErrorHandler.getInstance());
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The id is reread on every show, so signing in or out on another screen takes effect
        // here.
        userId = SpUtils.getInt(getActivity(), "user_id");
        // Reset to visible on every show; loadCarList hides it again only when at least one car
        // comes back.
        defaultView.setVisibility(View.VISIBLE);
        if (userId == -1) {
            recommendLayout.setVisibility(View.VISIBLE);
            carpotLayout.setVisibility(View.GONE);
        } else {
            // The layout choice made here is provisional, because loadCarList's response switches
            // to the recommend layout when the user has no cars.
            loadCarList(userId);
            carpotLayout.setVisibility(View.VISIBLE);
            recommendLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times over the fragment's life. The guard avoids registering twice,
        // which EventBus rejects by throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 接收搜索事件
     */
    @Subscribe
    public void onEventMainThread(SearchEvent searchEvent) {
        // Delivered through the default EventBus registration made in onStart. @Subscribe without
        // a thread mode delivers on the posting thread, whatever the method name says.
        String s = searchEvent.getKeyWord();
        if (searchEvent.getType() == 0) {
            Date date = new Date();
            long l = date.getTime();
        }
    }
}
