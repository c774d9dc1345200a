/*
 * Lists the signed-in user's cars for picking one: tapping a row stores that car's id and power
 * type in SpUtils and closes the screen, and a right-side swipe menu deletes a car. Every onResume
 * reads "user_id" and calls loadCarList, whose callback refills carList, hands the adapter a
 * separate copy and installs the row tap listener. A swipe delete removes the row from both lists
 * at once and sends deleteCar, which reloads the list when the server answers with status 200.
 * initViews creates carApi, carList and the adapter with its empty view, all of which the load and
 * delete paths use.
 */
package com.galnovel.carchain.mine.user1.caropot3;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.MyCarBean;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class Mine_Carpot_Activity1 extends BaseActivity {
    @BindView(R.id.mine_carpot_break)
    ImageView mineCarpotBreak;
    @BindView(R.id.mine_carpot_plus)
    TextView mineCarpotPlus;
    @BindView(R.id.mine_carpot_recyclerview)
    SwipeMenuRecyclerView mineCarpotRecyclerview;
    @BindView(R.id.mine_carpot_addcar)
    ImageView mineCarpotAddcar;
    /**
     * Mirror of the adapter's rows; row taps and swipe deletes use adapter positions as indexes
     * into it, so it must change in step with the adapter.
     */
    private List<MyCarBean.DataBean> carList;
    /**
     * Its empty view, set in initViews, is what the recycler shows when a load yields no rows.
     */
    AuthenticationRecyclerAdap2 adapter;
    private int userId;
    private ApiRepository carApi;
    // 设置侧滑菜单创建器。
    private SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
        // Gives every row one right-side delete item, sized from a dimension resource at full row
        // height; the left menu gets no items.
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int width = getResources().getDimensionPixelSize(R.dimen.adp_net_textsize_70);
            // 添加右侧的，如果不添加，则右侧不会出现菜单。
            {
                SwipeMenuItem deleteItem = new SwipeMenuItem(Mine_Carpot_Activity1.this)
                        .setBackground(R.drawable.selector_red)
                        .setImage(R.mipmap.ic_action_delete)
                        .setText("删除")
                        .setTextColor(Color.WHITE) // 文字颜色。
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);
            }

        }
    };
    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private SwipeMenuItemClickListener menuItemClickListener = new SwipeMenuItemClickListener() {
        /**
         * Item的Menu点击。
         * @param menuBridge 封装了对Menu的一系列信息和对完成信号等的操作。
         */
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu(); // 关闭被点击的菜单。
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                // The id is taken before either removal; for rows [A, B, C] a swipe at position 1
                // deletes B, whereas after the removals position 1 would be C.
                deleteCar(userId, carList.get(adapterPosition).getId());
                // Both lists drop the same index so they stay aligned: after B leaves [A, B, C], a
                // tap at adapter position 1 reads C from carList.
                carList.remove(adapterPosition);
                adapter.remove(adapterPosition);
            } else if (direction == SwipeMenuRecyclerView.LEFT_DIRECTION) {
                Toast.makeText(Mine_Carpot_Activity1.this,
                        "list第" + adapterPosition + "; 左侧菜单第" + menuPosition, Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.mine_carpot;
    }


    @Override
    protected void initViews() {
        ButterKnife.bind(this);

        carList = new ArrayList<>();
        mineCarpotBreak.setOnClickListener(this);
        mineCarpotAddcar.setOnClickListener(this);
        LinearLayoutManager mlayoutManager = new LinearLayoutManager(this);
        mlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mineCarpotRecyclerview.setLayoutManager(mlayoutManager);
        // loadCarList and deleteCar use carApi, so it must be set before the first onResume.
        carApi = new ApiRepository();
        /**
         * 设置rightMenu点击监听
         */
        try {
            // Installed before any setAdapter call, which only happens inside the load callback.
            mineCarpotRecyclerview.setSwipeMenuCreator(menuCreator);
            mineCarpotRecyclerview.setSwipeMenuItemClickListener(menuItemClickListener);
        } catch (IllegalStateException e) {
            e.getStackTrace();
        }

        adapter = new AuthenticationRecyclerAdap2(this);

        // With this empty view, a null or empty load leaves the adapter with no rows and the
        // recycler shows recycerviewnull.
        adapter.setEmptyView(R.layout.recycerviewnull, mineCarpotRecyclerview);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View v) {
        // Back finishes the screen; add-car starts Mine_Certification_AddCar1 and finishes this
        // screen right after starting it.
        switch (v.getId()) {
            case R.id.mine_carpot_break:
                finish();
                break;
            case R.id.mine_carpot_addcar:
                Intent intent =new Intent(this,Mine_Certification_AddCar1.class);
                startActivityForResult(intent,-1);
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * 加载获取车辆的列表
     */
    public void loadCarList(final int userId) {
        // The success callback casts the raw Object to List<MyCarBean.DataBean>, so loadMyCarList
        // must emit that type here.
        carApi.loadMyCarList(userId).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                onCarsLoaded((List<MyCarBean.DataBean>) o);
            }

            public void onCarsLoaded(final List<MyCarBean.DataBean> list) {
                // The adapter gets its own ArrayList, separate from carList. A swipe delete
                // removes the row from both carList and the list handed to the adapter.
                List<MyCarBean.DataBean> cartypecar = new ArrayList<>();
                cartypecar.clear();
                // A null result counts as no cars: both lists end up empty, and the null checks
                // keep addAll from being handed null, which would throw.
                if (list != null) {
                    cartypecar.addAll(list);
                }
                carList.clear();
                if (list != null) {
                    carList.addAll(list);
                }
                adapter.setNewData(cartypecar);
                mineCarpotRecyclerview.setAdapter(adapter);
                Log.i("cartypecar", String.valueOf(list));
                // A new click listener replaces the old one on each load. Position indexes
                // carList, which matches the displayed rows after deletions.
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The chosen car's id goes under "Car" and its power type under
                        // "Cartype1", both written before finish() closes the screen.
                        SpUtils.put(Mine_Carpot_Activity1.this, "Car", carList.get(position).getId());
                        SpUtils.put(Mine_Carpot_Activity1.this, "Cartype1", carList.get(position).getPower_type());
                        finish();
                    }
                });
            }


        }, new Action1() {
            @Override
            public void call(Object o) {
                onCarsError((Throwable) o);
            }

            public void onCarsError(Throwable error) {
                // Load errors are only logged; both lists and the adapter keep the rows of the
                // last successful load.
                Log.e("TAG", "error message:" + error.getMessage());
                if (error instanceof Fault) {
                    Fault fault = (Fault) error;
                    // 错误码暂不处理
                    if (fault.getErrorCode() == HttpURLConnection.HTTP_NOT_FOUND) {

                    } else if (fault.getErrorCode() == HttpURLConnection.HTTP_INTERNAL_ERROR) {

                    } else if (fault.getErrorCode() == HttpURLConnection.HTTP_NOT_IMPLEMENTED) {

                    }
                }
            }


        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // user_id is re-read on each resume, so returning to the screen always starts a fresh load
        // for the stored user.
        userId = SpUtils.getInt(this, "user_id");
        loadCarList(userId);
        // The analytics agent calls are paired: onResume here and onPause in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    /**
     * Sends deleteUserCar for userId and carId.
     */
    public void deleteCar(int userId, int carId) {
        // The reply is cast to ScoreBean; userId inside these callbacks is this method's
        // parameter, not the field, so the reload uses the same user as the delete.
        carApi.deleteUserCar(userId, carId).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                onDeleteResult((ScoreBean) o);
            }

            public void onDeleteResult(ScoreBean result) {
                // Only status 200 reloads the list, which then no longer holds the deleted car.
                // Other statuses leave the display untouched.
                if (result.getStatus() == 200) {
                    loadCarList(userId);
                }
            }
        }, new Action1() {
            @Override
            public void call(Object o) {
                onDeleteError((Throwable) o);
            }

            public void onDeleteError(Throwable error) {
                // Delete failures are only logged; the row stays gone from both lists and no
                // reload follows.
                Log.e("TAG", "error message:" + error.getMessage());
                if (error instanceof Fault) {
                    Fault fault = (Fault) error;
                    // 错误码暂不处理
                    if (fault.getErrorCode() == HttpURLConnection.HTTP_NOT_FOUND) {

                    } else if (fault.getErrorCode() == HttpURLConnection.HTTP_INTERNAL_ERROR) {

                    } else if (fault.getErrorCode() == HttpURLConnection.HTTP_NOT_IMPLEMENTED) {

                    }
                }
            }


        });
    }
}
