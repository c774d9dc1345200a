/*
 * Walks the recall features end to end: the recall home inside MainActivity, notice and news
 * pages, VIN and series search, the owner check form, and a recall car's steps from joining to the
 * survey and coupon. Tests set up users and recall cars directly in the shared store under its
 * lock. They check results both in the views and in store.userRecallCars or store.notInRecallCars.
 * Dialog steps go through dialogWith, and the details screen opens with the intent sagitarInRecall
 * builds. As the assertions check, a car's status is 0 when filed, 1 once joined, 2 after the
 * dealer form, 3 after the survey and -1 when refused.
 */
package com.galnovel.carchain.recall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.galnovel.carchain.AppTest;
import com.galnovel.carchain.LoginActivity;
import com.galnovel.carchain.MainActivity;
import com.galnovel.carchain.R;
import com.galnovel.carchain.fragment.recall.Recall_AddRecallMessage_Activity;
import com.galnovel.carchain.fragment.recall.Recall_Satisfaction_Evaluation_Activity;
import com.galnovel.carchain.fragment.recall.addrecall.Recall_AddRecall_Activity;
import com.galnovel.carchain.fragment.recall.addrecall.Recall_AddRecall_AddUser_Activity;
import com.galnovel.carchain.fragment.recall.norecall.RecallAll_Activty;
import com.galnovel.carchain.fragment.recall.norecall.RecallAll_Activty1;
import com.galnovel.carchain.fragment.recall.recallsoso.Recall_SoSoCar_Activity;
import com.galnovel.carchain.fragment.recall.recallsoso.Recall_SoSo_Activity1;
import com.galnovel.carchain.fragment.recall.recallthedetails.Recall_The_Details_Activity;
import com.galnovel.carchain.mine.user2.mycardvolume4.Mine_MyCardVolume_Activity;
import com.galnovel.carchain.mine.user2.myrecall.Mine_MyRecall_Activity;
import com.galnovel.carchain.server.Store;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.view.MZBannerView.MZBannerView;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The recall jobs: home, notices and news, VIN and series search, the owner check and a recall car's steps. */
public class RecallTest extends AppTest {
    /** In the 速腾 recall S2019-0012 (seed/vehicles.json, owner 王明). */
    private static final String SAGITAR_VIN = "LFV2A21K5K3012345";
    /** A 2019 凯美瑞 (owner 李娜): no recall covers it. */
    private static final String CAMRY_VIN = "LVGBE40K8JG023456";

    private static Dialog dialogWith(int id) {
        // Dialogs open one after another, so right after a click the latest dialog may still be an
        // earlier one; this waits until the latest is showing and holds the wanted view, then
        // returns it.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** A fresh user, logged in. */
    private static int newUser() {
        return loginAs(user("车主")).id;
    }

    private static Store.UserRecallCar recallCarOf(int userId) {
        // Returns the user's first recall car in store order, or null when none has been filed;
        // the tests give each user at most one car through this path.
        synchronized (store) {
            for (Store.UserRecallCar car : store.userRecallCars) {
                if (car.user_id == userId) return car;
            }
            return null;
        }
    }

    /** The user's 速腾 filed in its recall as the owner check files it (status 0), joined if asked: the details screen's intent. */
    private static Intent sagitarInRecall(int userId, boolean join) {
        Store.UserRecallCar car = new Store.UserRecallCar();
        // The car gets its id from the store's sequence and is appended under the lock, so the
        // details screen can find it through EXTRA_RECALL_CAR_ID.
        synchronized (store) {
            car.id = store.nextId("user_recall_car");
            car.user_id = userId;
            car.recall_code = "S2019-0012";
            car.car_detail_id = 1012;
            car.year = 2019;
            car.vin = SAGITAR_VIN;
            // A joined car gets status 1 and one confirmation step in dynamic; otherwise it stays
            // at status 0, filed but not yet decided.
            if (join) {
                car.status = 1;
                car.dynamic.add(new Store.RecallStep(1, "您已确认参加本次召回"));
            }
            store.userRecallCars.add(car);
        }
        // The year goes in as a string extra, while the car itself keeps it as an int.
        return new Intent(RuntimeEnvironment.getApplication(), Recall_The_Details_Activity.class)
                .putExtra(Recall_The_Details_Activity.EXTRA_RECALL_CODE, "S2019-0012")
                .putExtra(Recall_The_Details_Activity.EXTRA_YEAR, "2019")
                .putExtra(Recall_The_Details_Activity.EXTRA_RECALL_CAR_ID, car.id);
    }

    @Test
    public void loggedOutRecallHomeListsNoticesAndNewsAndAsksToLogInToJoin() {
        MainActivity main = start(MainActivity.class);
        RecyclerView notices = main.findViewById(R.id.foreignrecall_recyclerview);
        // Notices load from the server, so rows are waited for, and frames() lays them out before
        // the first child is read.
        waitUntil(() -> rows(notices) > 0);
        frames();
        assertEquals("比亚迪汽车工业有限公司", text(notices.getChildAt(0), R.id.recallrecycleradapter_textcontent));
        assertEquals(View.VISIBLE, main.findViewById(R.id.home_recall_bannerview).getVisibility());

        notices.getChildAt(0).performClick();
        // startNext starts the activity the click fired, so the notice page receives the extras
        // the home passed.
        RecallAll_Activty1 notice = startNext(main, RecallAll_Activty1.class);
        assertEquals("比亚迪汽车工业有限公司", text(notice, R.id.recallall_text));
        RecyclerView others = notice.findViewById(R.id.recyclerview_carquizall);
        waitUntil(() -> rows(others) == 2);

        // Joining while logged out is refused with a login prompt and a jump to the login screen.
        click(main, R.id.recall_participationrecall);
        assertEquals("请先登录", toast());
        next(main, LoginActivity.class);
    }

    @Test
    public void ownerCheckOfAVinInARecallFilesTheCarAndOpensItsDetails() {
        int userId = newUser();
        Recall_AddRecall_Activity join = start(Recall_AddRecall_Activity.class);
        click(join, R.id.home_recall_addcaoplaint_shoudong);
        Recall_AddRecallMessage_Activity form = startNext(join, Recall_AddRecallMessage_Activity.class);
        // A fresh phone number keeps this test's SMS code apart from codes sent in other tests.
        String phone = newPhone();
        type(form, R.id.addusertype_licenseplatenumber, "王明");
        type(form, R.id.anhenication_yes_addusertype_addcartype, "110101199001011234");
        type(form, R.id.addusertype_phone, phone);
        type(form, R.id.recall_adduser_vin, SAGITAR_VIN);
        click(form, R.id.addusertype_addcode);
        // The code is read back from the server once it has been sent, then typed as a user would
        // type it.
        waitUntil(() -> server.lastSmsCode(phone) != null);
        type(form, R.id.anthentication_no_enginenumber, server.lastSmsCode(phone));
        click(form, R.id.anthentication_no_yes);

        Intent details = next(form, Recall_The_Details_Activity.class);
        Store.UserRecallCar car = recallCarOf(userId);
        assertEquals("S2019-0012", details.getStringExtra(Recall_The_Details_Activity.EXTRA_RECALL_CODE));
        assertEquals("2019", details.getStringExtra(Recall_The_Details_Activity.EXTRA_YEAR));
        assertEquals(car.id, details.getIntExtra(Recall_The_Details_Activity.EXTRA_RECALL_CAR_ID, 0));
        // Filing the car does not join the recall: the status stays 0 until the user decides on
        // the details screen.
        assertEquals(0, car.status);
    }

    @Test
    public void aJoinedRecallShowsInItsDetailsOnTheRecallHomeAndInMyRecall() {
        int userId = newUser();
        Recall_The_Details_Activity details = start(Recall_The_Details_Activity.class, sagitarInRecall(userId, false));
        waitUntil(() -> "S2019-0012".equals(text(details, R.id.recall_the_details_coding)));
        // The details screen asks whether to join, and tapping yes is what moves the status from 0
        // to 1.
        dialogWith(R.id.hint2_yes).findViewById(R.id.hint2_yes).performClick();
        waitUntil(() -> recallCarOf(userId).status == 1);
        RecyclerView steps = details.findViewById(R.id.home_recall_recyclerview);
        // A joined car is expected to show three step rows, the first being the dealer step with
        // its form visible.
        waitUntil(() -> rows(steps) == 3);
        frames();
        assertEquals("召回处理", text(steps.getChildAt(0), R.id.home_recall_title));
        assertEquals(View.VISIBLE, steps.getChildAt(0).findViewById(R.id.home_recall_adapter_liner2).getVisibility());

        MainActivity main = start(MainActivity.class);
        // For a joined car the home text ends with the prompt to visit the dealer, so waiting on
        // it ensures the car's page has loaded.
        waitUntil(() -> text(main, R.id.home_recall_text5).endsWith("请积极进店参与召回处理。"));
        frames();
        assertEquals("大众速腾", text(main, R.id.recall_soso_carname_no));
        assertEquals("正在召回", text(main, R.id.recall_soso_yes));

        Mine_MyRecall_Activity mine = start(Mine_MyRecall_Activity.class);
        RecyclerView rows = mine.findViewById(R.id.mine_myrecall_no_recyclefview);
        waitUntil(() -> rows(rows) == 1);
        frames();
        assertEquals("正在召回", text(rows.getChildAt(0), R.id.myrecall_no_text4));
    }

    @Test
    public void dealerRepairThenSurveyEarnsACouponShownInMyCards() {
        int userId = newUser();
        Recall_The_Details_Activity details = start(Recall_The_Details_Activity.class, sagitarInRecall(userId, true));
        RecyclerView steps = details.findViewById(R.id.home_recall_recyclerview);
        waitUntil(() -> rows(steps) == 3);
        settle();
        frames();
        View form = steps.getChildAt(0);
        // no province yet, so no city to choose from
        click(form, R.id.home_recall_city);
        click(form, R.id.home_recall_province);
        // Confirming the province wheel without turning it keeps its default entry.
        dialogWith(R.id.tv_finish1).findViewById(R.id.tv_finish1).performClick();
        settle();
        click(form, R.id.home_recall_city);
        dialogWith(R.id.tv_finish5).findViewById(R.id.tv_finish5).performClick();
        click(form, R.id.home_recall_servicingtime);
        // The date dialog is confirmed with its default time.
        tapOnLatestDialog("确定");
        ((EditText) form.findViewById(R.id.home_recall_dealername)).setText("北京一汽-大众4S店");
        // another province asks for its city again
        click(form, R.id.home_recall_province);
        dialogWith(R.id.tv_finish1);
        // The province at index 1 differs from the default, so choosing it resets the city to its
        // placeholder.
        pick(R.id.tv_finish1, 1);
        settle();
        assertEquals("请选择所在市", text(form, R.id.home_recall_city));
        // Submitting without a city is rejected, and the status stays at 1.
        click(form, R.id.btn_submit);
        settle();
        assertEquals(1, recallCarOf(userId).status);
        click(form, R.id.home_recall_city);
        dialogWith(R.id.tv_finish5).findViewById(R.id.tv_finish5).performClick();
        click(form, R.id.btn_submit);
        // A complete form moves the car to status 2 and opens the survey.
        Recall_Satisfaction_Evaluation_Activity survey = startNext(details, Recall_Satisfaction_Evaluation_Activity.class);
        assertEquals(2, recallCarOf(userId).status);
        // The last step records province, city and dealer name: here the index-1 province with its
        // default city.
        synchronized (store) {
            List<Store.RecallStep> dynamic = recallCarOf(userId).dynamic;
            assertEquals("维修信息已提交：河北省石家庄市 北京一汽-大众4S店", dynamic.get(dynamic.size() - 1).content);
        }

        RecyclerView options = survey.findViewById(R.id.rlv_content);
        // The options are read only once the adapter has been set.
        waitUntil(() -> options.getAdapter() != null);
        frames();
        click(survey, R.id.home_recall_button);
        assertEquals("请选择您做出评价后重试", toast());
        // Choosing the free-text option without text is rejected with its own message, so the
        // reason is typed and a second option picked before the next submit.
        rowWith(options, "其他").performClick();
        frames();
        click(survey, R.id.home_recall_button);
        assertEquals("请输入您的评价后重试", toast());
        ((EditText) rowWith(options, "其他").findViewById(R.id.et_other_reason)).setText("师傅很专业");
        rowWith(options, "维修速度快").performClick();
        frames();
        click(survey, R.id.home_recall_button);

        // A completed survey sets status 3 and shows the coupon dialog, and tapping the dialog
        // opens the card list holding that one coupon.
        Dialog coupon = dialogWith(R.id.rl_dialog);
        assertEquals("有效期至2020-12-31", ((TextView) coupon.findViewById(R.id.home_recall_timer)).getText().toString());
        assertEquals(3, recallCarOf(userId).status);
        coupon.findViewById(R.id.rl_dialog).performClick();
        Mine_MyCardVolume_Activity cards = startNext(survey, Mine_MyCardVolume_Activity.class);
        RecyclerView list = cards.findViewById(R.id.rlv_content);
        waitUntil(() -> rows(list) == 1);
        frames();
        assertEquals("一汽-大众召回车主保养代金券 200元", text(list.getChildAt(0), R.id.mycardvolume_texttitle));
    }

    @Test
    public void refusingTheRecallNeedsAReasonAndThenOffersToContinue() {
        int userId = newUser();
        Recall_The_Details_Activity details = start(Recall_The_Details_Activity.class, sagitarInRecall(userId, false));
        dialogWith(R.id.hint2_no).findViewById(R.id.hint2_no).performClick();
        // Refusing opens a reasons dialog whose fourth choice is the free-text reason, so it needs
        // typed text.
        Dialog reasons = dialogWith(R.id.home_recall_hint_ra4);
        assertEquals("其他原因", ((TextView) reasons.findViewById(R.id.home_recall_hint_ra4)).getText().toString());
        reasons.findViewById(R.id.home_recall_hint_ra4).performClick();
        reasons.findViewById(R.id.home_recall_yes).performClick();
        // Without text the refusal is not sent, and the status stays 0.
        assertEquals("请输入拒绝原因后重试", toast());
        assertEquals(0, recallCarOf(userId).status);

        ((EditText) reasons.findViewById(R.id.home_recall_hint_edittext)).setText("近期出差");
        reasons.findViewById(R.id.home_recall_yes).performClick();
        // With a reason given, the status becomes -1 and the screen shows its warning plus a
        // button in the first step to continue with the recall after all.
        waitUntil(() -> recallCarOf(userId).status == -1);
        waitUntil(() -> details.findViewById(R.id.ll_warning).getVisibility() == View.VISIBLE);
        RecyclerView steps = details.findViewById(R.id.home_recall_recyclerview);
        frames();
        assertEquals(View.VISIBLE, steps.getChildAt(0).findViewById(R.id.home_recall_goonrecall).getVisibility());
    }

    @Test
    public void aReadLicenceFillsTheOwnerCheckFormOpenedFromTheRecallHome() {
        newUser();
        // as the join screen opened without a searched VIN passes on what the licence shows
        Intent read = new Intent(RuntimeEnvironment.getApplication(), Recall_AddRecallMessage_Activity.class)
                .putExtra("owner", "王明").putExtra("vin", SAGITAR_VIN).putExtra("recall_vin", (String) null);
        // With recall_vin null, the form is expected to take the owner and the VIN from the owner
        // and vin extras.
        Recall_AddRecallMessage_Activity form = start(Recall_AddRecallMessage_Activity.class, read);
        assertEquals("王明", text(form, R.id.addusertype_licenseplatenumber));
        assertEquals(SAGITAR_VIN, text(form, R.id.recall_adduser_vin));
    }

    @Test
    public void ownerCheckRefusalsThenACarInNoRecallIsRegisteredByItsOwner() {
        int userId = newUser();
        Intent fromSearch = new Intent(RuntimeEnvironment.getApplication(), Recall_AddRecallMessage_Activity.class)
                .putExtra("recall_vin", SAGITAR_VIN);
        Recall_AddRecallMessage_Activity form = start(Recall_AddRecallMessage_Activity.class, fromSearch);
        assertEquals(SAGITAR_VIN, text(form, R.id.recall_adduser_vin));
        String phone = newPhone();
        type(form, R.id.addusertype_licenseplatenumber, "李娜");
        type(form, R.id.anhenication_yes_addusertype_addcartype, "110101199001011234");
        type(form, R.id.addusertype_phone, phone);
        click(form, R.id.addusertype_addcode);
        waitUntil(() -> server.lastSmsCode(phone) != null);
        String code = server.lastSmsCode(phone);
        // Whichever of two six-digit strings differs from the real code gets typed, so the code is
        // always wrong: a sent 000000 gets 111111, and any other code gets 000000.
        type(form, R.id.anthentication_no_enginenumber, code.equals("000000") ? "111111" : "000000");
        click(form, R.id.anthentication_no_yes);
        waitUntil(() -> "验证码错误".equals(toast()));

        // Even with the right code the check fails, because the name typed is not the owner of
        // this VIN, and no car is filed.
        type(form, R.id.anthentication_no_enginenumber, code);
        click(form, R.id.anthentication_no_yes);
        waitUntil(() -> "请输入行驶证姓名".equals(toast()));
        assertNull(recallCarOf(userId));

        // A VIN that no recall covers sends the user to the search screen's fill-in block instead
        // of the details screen.
        type(form, R.id.recall_adduser_vin, CAMRY_VIN);
        click(form, R.id.anthentication_no_yes);
        Recall_SoSo_Activity1 search = startNext(form, Recall_SoSo_Activity1.class);
        assertEquals(View.VISIBLE, search.findViewById(R.id.recall_soso_linearlayout2_fillin).getVisibility());
        click(search, R.id.home_recall_fillin);

        // the car as ModelLibararyActivity leaves it picked
        SpUtils.putString(RuntimeEnvironment.getApplication(), "A", "凯美瑞");
        SpUtils.putString(RuntimeEnvironment.getApplication(), "B", "2019");
        SpUtils.putString(RuntimeEnvironment.getApplication(), "C", "2.5G 豪华版");
        // The owner screen arrives prefilled with the name and VIN from the form.
        Recall_AddRecall_AddUser_Activity owner = startNext(search, Recall_AddRecall_AddUser_Activity.class);
        assertEquals("李娜", text(owner, R.id.recall_adduser_licenseplatenumber));
        assertEquals(CAMRY_VIN, text(owner, R.id.recall_adduser_vin));
        click(owner, R.id.recall_adduser_no_yes);
        waitUntil(owner::isFinishing);
        assertEquals("添加成功", toast());
        synchronized (store) {
            Store.NotInRecallCar car = store.notInRecallCars.get(store.notInRecallCars.size() - 1);
            assertEquals(userId, car.user_id);
            assertEquals(phone, car.mobile);
            // The typed car is the year from key B followed by the suffix and two spaces, then the
            // series from A and the trim from C, which gives the string asserted here.
            assertEquals("2019款  凯美瑞2.5G 豪华版", car.input_car_type);
        }
    }

    @Test
    public void vinSearchShowsWhetherACarIsInARecallAndLeadsToJoiningIt() {
        newUser();
        Recall_SoSo_Activity1 search = start(Recall_SoSo_Activity1.class);
        EditText box = search.findViewById(R.id.recall_soso_edittext);
        box.setText(CAMRY_VIN);
        // Calling onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> search.findViewById(R.id.recall_soso_linearlayout_no).getVisibility() == View.VISIBLE);

        box.setText(SAGITAR_VIN);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> search.findViewById(R.id.recall_soso_linearlayout3_join).getVisibility() == View.VISIBLE);
        // The no-recall block left by the previous search must be hidden once a recalled VIN is
        // shown.
        assertEquals(View.GONE, search.findViewById(R.id.recall_soso_linearlayout_no).getVisibility());
        click(search, R.id.sosorecall_participationrecall);
        // The join button passes the searched VIN on as recall_vin.
        assertEquals(SAGITAR_VIN, next(search, Recall_AddRecall_Activity.class).getStringExtra("recall_vin"));
    }

    @Test
    public void seriesSearchListsTheRecallNewsThatOpenInFull() {
        Recall_SoSoCar_Activity search = start(Recall_SoSoCar_Activity.class);
        EditText box = search.findViewById(R.id.recall_sosocar_edittext);
        box.setText("凯美瑞");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rows = search.findViewById(R.id.recall_soso_recyclerview);
        // The toast marks the end of the search, and frames() then lays out the result rows.
        waitUntil(() -> "搜索成功".equals(toast()));
        frames();
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rowWith(rows, "广汽丰田召回万余辆凯美瑞 免费更换燃油泵");
        assertEquals("广汽丰田召回万余辆凯美瑞 免费更换燃油泵", text(row, R.id.recallrecycleradapter_texttltle));
        assertTrue(text(row, R.id.recallrecycleradapter_textcontent).startsWith("广汽丰田汽车有限公司将召回部分2018年款凯美瑞汽车"));
        row.performClick();

        RecallAll_Activty news = startNext(search, RecallAll_Activty.class);
        assertEquals("广汽丰田召回万余辆凯美瑞 免费更换燃油泵", text(news, R.id.recallall_text));
        assertTrue(text(news, R.id.recallall_timer).startsWith("发布时间：2019-07-1"));
        RecyclerView others = news.findViewById(R.id.recyclerview_carquizall);
        waitUntil(() -> rows(others) == 2);
    }

    @Test
    public void aLicencePhotoTheServerCannotReadFallsBackToTheFormJustOnce() throws IOException {
        newUser();
        allowCameraAndStorage();
        Recall_AddRecall_Activity join = start(Recall_AddRecall_Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), Recall_AddRecall_Activity.class).putExtra("recall_vin", SAGITAR_VIN));
        // The first camera attempt is cancelled, and the join screen must stay open.
        click(join, R.id.home_recall_addcaoplaint_saomiao);
        cancelCamera(join);
        settle();
        assertFalse(join.isFinishing());
        click(join, R.id.home_recall_addcaoplaint_saomiao);
        // A photo the server cannot read yields a toast and a fallback to the manual form that
        // still carries recall_vin.
        takePhoto(join);
        waitUntil(() -> "无法识别行驶证，请手动填写".equals(toast()));
        Intent fallback = next(join, Recall_AddRecallMessage_Activity.class);
        assertEquals(SAGITAR_VIN, fallback.getStringExtra("recall_vin"));

        Recall_AddRecallMessage_Activity form = start(Recall_AddRecallMessage_Activity.class, fallback);
        String phone = newPhone();
        type(form, R.id.addusertype_licenseplatenumber, "王明");
        type(form, R.id.anhenication_yes_addusertype_addcartype, "110101199001011234");
        type(form, R.id.addusertype_phone, phone);
        // A code typed without one being requested is rejected.
        type(form, R.id.anthentication_no_enginenumber, "123456");
        click(form, R.id.anthentication_no_yes);
        waitUntil(() -> "验证码错误".equals(toast()));
        settle();
        // The fallback intent was already taken above, so null here shows the failed form did not
        // make the join screen start a second fallback.
        assertNull(shadowOf(join).getNextStartedActivity());
    }

    @Test
    public void pagingTheRecallHomesCarsMarksOnlyTheShownCarsStep() {
        int userId = newUser();
        Store.UserRecallCar first = null;
        // a 速腾 whose recall notice is out (status 0), then a car at the dealer's (status 1)
        synchronized (store) {
            // Two cars are added: status 0 on the first recall and status 1 on another, each with
            // its own VIN and car detail id.
            for (int status = 0; status <= 1; status++) {
                Store.UserRecallCar car = new Store.UserRecallCar();
                car.id = store.nextId("user_recall_car");
                car.user_id = userId;
                car.recall_code = status == 0 ? "S2019-0012" : "S2019-0035";
                car.car_detail_id = status == 0 ? 1012 : 4021;
                car.year = 2019;
                car.status = status;
                car.vin = status == 0 ? SAGITAR_VIN : "LGXC16DF8K0034567";
                store.userRecallCars.add(car);
                if (status == 0) first = car;
            }
        }
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        // Page 0 is the status 0 car, whose home text ends with one prompt; switching to page 1
        // shows the dealer prompt of the status 1 car.
        waitUntil(() -> text(main, R.id.home_recall_text5).endsWith("请积极参与，消除缺陷。"));
        ViewPager cars = ((MZBannerView) main.findViewById(R.id.home_recall_viewpager)).getViewPager();
        cars.setCurrentItem(1);
        assertTrue(text(main, R.id.home_recall_text5).endsWith("请积极进店参与召回处理。"));
        cars.setCurrentItem(0);
        // Back on page 0, only the first step label takes the marked colour, while the third keeps
        // another.
        int marked = main.getResources().getColor(R.color.x262626);
        assertEquals(marked, ((TextView) main.findViewById(R.id.recall_the_details_text1)).getCurrentTextColor());
        assertNotEquals(marked, ((TextView) main.findViewById(R.id.recall_the_details_text3)).getCurrentTextColor());

        // back on the screen after the first car left the list: the cars start again from the first page
        cars.setCurrentItem(1);
        synchronized (store) {
            store.userRecallCars.remove(first);
        }
        // Pausing and resuming reloads the cars: with one car left, the pager holds two pages,
        // that car plus the add-car page, and it returns to page 0.
        screen.pause().resume();
        waitUntil(() -> cars.getAdapter().getCount() == 2);
        assertEquals(0, cars.getCurrentItem());
        assertEquals(View.VISIBLE, main.findViewById(R.id.home_recall_text5).getVisibility());
        assertTrue(text(main, R.id.home_recall_text5).endsWith("请积极进店参与召回处理。"));
        // back again once the car list can no longer be had: just the page to add a car
        cars.setCurrentItem(1);
        synchronized (store) {
            // Removing the user makes the car list request fail, which leaves only the add-car
            // page: count 1, with text6 shown.
            store.users.remove(store.user(userId));
        }
        screen.pause().resume();
        waitUntil(() -> cars.getAdapter().getCount() == 1);
        settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.home_recall_text6).getVisibility());
    }

    @Test
    public void turningTheScreenWhileTheRecallHomeLoadsTheCarsDoesNotCrash() throws Throwable {
        newUser();
        // A new user has no recall cars, so after the turn the home must end on the add-car page
        // with text6 visible.
        assertNoCrash(() -> {
            ActivityController<MainActivity> screen = turnedBeforeTheServerAnswers();
            MainActivity main = screen.get();
            waitUntil(() -> main.findViewById(R.id.home_recall_text6).getVisibility() == View.VISIBLE);
            settle();
        });
    }

    @Test
    public void pagingBackFromTheAddCarPageListsTheShownCarsNoticeAgain() {
        sagitarInRecall(newUser(), false);
        MainActivity main = start(MainActivity.class);
        RecyclerView notices = main.findViewById(R.id.foreignrecall_recyclerview);
        ViewPager cars = ((MZBannerView) main.findViewById(R.id.home_recall_viewpager)).getViewPager();
        // One car gives two pages, its own and the add-car page, and the car's page lists the
        // single notice of its recall.
        waitUntil(() -> rows(notices) == 1 && cars.getAdapter().getCount() == 2);
        // the page to add a car lists the newest notices of all recalls
        cars.setCurrentItem(1);
        // The add-car page lists the three newest notices across all recalls.
        waitUntil(() -> rows(notices) == 3);
        frames();
        assertEquals("比亚迪汽车工业有限公司", text(notices.getChildAt(0), R.id.recallrecycleradapter_textcontent));
        // back on the 速腾: the notice of its own recall
        cars.setCurrentItem(0);
        waitUntil(() -> rows(notices) == 1);
        settle();
        frames();
        // Checking the laid-out children as well catches rows left over from the three-notice
        // list.
        assertEquals(1, notices.getChildCount());
        assertEquals("一汽-大众汽车有限公司", text(notices.getChildAt(0), R.id.recallrecycleradapter_textcontent));
    }
}
