/*
 * Shows the signed-in user's cars in a swipe list and lets each row be deleted from a right-side
 * swipe menu. Every onResume reads "user_id" from SpUtils and calls loadCarList, whose callback
 * fills carList and the adapter, or shows the mineCarportLiner1 layout when the result is null. A
 * swipe on the delete item sends deleteCar for that row's car id and drops the row locally at the
 * same time. loadCarList and deleteCar rely on carApi, carList and adapter, which initViews
 * creates, and initViews also hands the menu creator and menu click listener to the recycler view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.MyCarBean;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.fragment.complaint.AuthenticationRecyclerAdap;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class Mine_Carpot_Activity extends BaseActivity implements SwipeItemClickListener{
    @BindView(R.id.mine_carpot_break)
    ImageView mineCarpotBreak;
    @BindView(R.id.mine_carpot_plus)
    TextView mineCarpotPlus;
    @BindView(R.id.mine_carpot_recyclerview)
    SwipeMenuRecyclerView mineCarpotRecyclerview;
    @BindView(R.id.mine_carpot_addcar)
    ImageView mineCarpotAddcar;
    @BindView(R.id.mine_carport_liner1)
    RelativeLayout mineCarportLiner1;
    /**
     * Rows on screen, refilled by each load and shrunk by each swipe delete; swipe positions are
     * used directly as indexes into it.
     */
    private List<MyCarBean.DataBean> carList;
    private AuthenticationRecyclerAdap adapter;
    /**
     * Set from SpUtils in onResume and used when a swipe deletes a car; it holds the int default
     * of zero until the first onResume.
     */
    private int userId;

    private ApiRepository carApi;

    // 设置侧滑菜单创建器。
    private SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
        // Builds the same one-item menu for every row: a delete item on the right, its width taken
        // from a dimension resource and its height the full row; the left menu gets no items.
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int width = getResources().getDimensionPixelSize(R.dimen.adp_net_textsize_70);

            // 添加右侧的，如果不添加，则右侧不会出现菜单。
            {
                SwipeMenuItem deleteItem = new SwipeMenuItem(Mine_Carpot_Activity.this)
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
            // The right side holds the only delete item, so this branch performs the delete.
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                // The car id is read before the row is removed; for rows [A, B, C] swiped at
                // position 1 this deletes B, while reading after the removal would send C's id.
                deleteCar(userId, carList.get(adapterPosition).getId());
                // The row leaves the list without waiting for the server's answer, and nothing
                // puts it back if the delete call fails.
                carList.remove(adapterPosition);
                adapter.notifyDataSetChanged();
            } else if (direction == SwipeMenuRecyclerView.LEFT_DIRECTION) {
                Toast.makeText(Mine_Carpot_Activity.this,
                        "list第" + adapterPosition + "; 左侧菜单第" + menuPosition, Toast.LENGTH_SHORT).show();
            }
        }
    };
    @Override
    protected int getLayoutId() {
        return R.layout.mine_carpot;
    }

    int pendingPosition = 0;

    @Override
    protected void initViews() {
        // Binds the @BindView fields before the lines below use them.
        ButterKnife.bind(this);

        carApi = new ApiRepository();
        carList = new ArrayList<>();
        // The activity itself listens to the back and add-car views; widgetClick switches on their
        // ids.
        mineCarpotBreak.setOnClickListener(this);
        mineCarpotAddcar.setOnClickListener(this);
        LinearLayoutManager mlayoutManager = new LinearLayoutManager(this);
        mlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mineCarpotRecyclerview.setLayoutManager(mlayoutManager);
        Log.i("list.size", "" + carList.size());
        /**
         * 设置rightMenu点击监听
         */
        try {
            // Installed here, before the first load callback ever calls setAdapter on this view.
            mineCarpotRecyclerview.setSwipeMenuCreator(menuCreator);
            mineCarpotRecyclerview.setSwipeMenuItemClickListener(menuItemClickListener);
        } catch (IllegalStateException e) {
            e.getStackTrace();
        }
        Log.i("list.size", "" + carList.size());
        // Created without data; rows and setAdapter come only from the load callback, so the list
        // has no adapter until a load succeeds.
        adapter = new AuthenticationRecyclerAdap( this);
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
    public void loadCarList (final int userId) {
        // The success callback receives a raw Object and casts it to the car list, so
        // loadMyCarList must emit List<MyCarBean.DataBean> here.
        carApi.loadMyCarList(userId).subscribe(new rx.functions.Action1<Object>() {
            @Override
            public void call(Object o) {
                onCarsLoaded((List<MyCarBean.DataBean>) o);
            }
            // The result picks which view shows: any non-null list, even an empty one, makes the
            // recycler view visible and hides mineCarportLiner1, while null does the reverse and
            // leaves carList untouched.
            public void onCarsLoaded(List<MyCarBean.DataBean> list) {
               if (list!=null){
                   Log.i("getMyComplat",list.toString() );
                   mineCarportLiner1.setVisibility(View.GONE);
                   mineCarpotRecyclerview.setVisibility(View.VISIBLE);
                   // carList is cleared before refilling, so the reload on every onResume replaces
                   // rows instead of adding duplicates.
                   carList.clear();
                   carList.addAll(list);
                   adapter.setNewData(carList);
                   mineCarpotRecyclerview.setAdapter(adapter);
                   adapter.isUseEmpty(true);
               }else{
                   mineCarportLiner1.setVisibility(View.VISIBLE);
                   mineCarpotRecyclerview.setVisibility(View.GONE);
               }

            }


        }, new rx.functions.Action1() {
            @Override
            public void call(Object o) {
                onCarsError((Throwable) o);
            }

            public void onCarsError(Throwable error) {
                // Load errors are only logged, so the list and the placeholder keep whatever the
                // last successful load set.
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
        // user_id is re-read on every resume, so the list reloads each time the screen comes back,
        // for whichever user is stored then.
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
     * @param requestCode The integer request code originally supplied to
     *                    startActivityForResult(), allowing you to identify who this
     *                    result came from.
     * @param resultCode  The integer result code returned by the child activity
     *                    through its setResult().
     * @param data        An Intent, which can return result data to the caller
     *                    (various data can be attached to Intent "extras").
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads the list.
        if (resultCode == RESULT_CANCELED
                ) {

        } else if (resultCode == RESULT_OK) {
            // Reads user_id from SpUtils again rather than using the userId field.
            loadCarList(SpUtils.getInt(this, "user_id"));
        }
    }

    @Override
    public void onItemClick(View view, int adapterPosition) {

    }


    /**
     * Sends deleteUserCar for userId and carId.
     */
    public void deleteCar(int userId, int carId) {
        // The reply is cast to ScoreBean, so deleteUserCar must emit that type here.
        carApi.deleteUserCar(userId, carId).subscribe(new rx.functions.Action1<Object>() {
            @Override
            public void call(Object o) {
                onDeleteResult((ScoreBean) o);
            }

            public void onDeleteResult(ScoreBean  result) {
                // The row already left carList and the list at the swipe; status 200 only
                // refreshes the view again, and any other status leaves it so.
                if (result.getStatus()==200) {
                    adapter.notifyDataSetChanged();
                }
            }
        }, new rx.functions.Action1() {
            @Override
            public void call(Object o) {
                onDeleteError((Throwable) o);
            }

            public void onDeleteError(Throwable error) {
                // Delete failures are only logged; the view stays as the swipe left it.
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
