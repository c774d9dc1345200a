/*
 * Drives the complaint screens end to end against the Store that the server answers from. Each
 * test seeds users, cars, licences or complaints in the store, sets the preferences the screens
 * read ("Car", "Cartype1", and the model keys "A" to "D" written by pickModel), taps and types
 * through the forms, and then reads back what the server stored. The validation tests tap submit
 * again and again, filling one more field each time, and assert the toast for the first empty
 * field in order. pickLastYear, pickModel and fillLicence replace the date wheel, the model picker
 * and the licence form.
 */
package com.galnovel.carchain.fragment.complaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.RadioButton;

import com.galnovel.carchain.MainActivity;
import com.galnovel.carchain.R;
import com.galnovel.carchain.mine.user1.caropot3.Mine_Carpot_Activity1;
import com.galnovel.carchain.server.Store;
import com.galnovel.carchain.utils.prefs.SpUtils;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** The complaint flow: choosing the car, the owner's licence, the two complaint forms, the end. */
public class ComplaintFlowTest extends OwnerAppTest {

    /**
     * The tab should show the user's own complaint in the banner, and everyone's complaints once
     * each time it is shown.
     */
    @Test
    public void theComplaintTabShowsMyComplaintsInTheBannerAndEveryonesOnceEachTimeItIsShown() {
        Store.User me = loginAs(user("车主"));
        Store.UserCar car = car(me, 1012, "京A20001");
        // Assembly 3 is the one that the quality test files after picking 发动机 and then 发动机抖动, so
        // the banner should show both names.
        Store.Complaint mine = complaint(me, car, 3, "刹车异响");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((RadioButton) main.get().findViewById(R.id.complaint_02)).setChecked(true);
        Fragment_Complaint tab = fragment(main.get(), Fragment_Complaint.class);
        waitUntil(() -> shows(tab.getView(), mine.number));
        assertTrue(shows(tab.getView(), "发动机 发动机抖动"));
        assertEquals(me.nick_name, text(tab.getView(), R.id.fragment_complaint_username2));
        RecyclerView list = tab.getView().findViewById(R.id.fragment_complaint_recyclerview);
        // The list of everyone's complaints is expected to fill to 10 rows.
        waitUntil(() -> rows(list) == 10);

        // Reflection returns the fragment's own list object, so later loads change held in place.
        List<?> held = (List<?>) field(tab, "dataList");
        int before = held.size();
        complaint(me, car, 0, "空调异味");
        // Pausing and resuming shows the tab again, which makes it load the list again.
        main.pause().resume();
        waitUntil(() -> held.size() != before);
        // One new complaint should add one entry, for example 10 becoming 11, and the count is
        // capped at 50.
        assertEquals(Math.min(50, before + 1), held.size());
    }

    @Test
    public void aQualityComplaintAboutTheChosenCarIsFiledWithItsPartAndPhotoAndLeadsToThatCarsCircle() throws Exception {
        Store.User me = loginAs(user("车主"));
        Store.UserCar first = car(me, 1012, "京A10001");
        Store.UserCar second = car(me, 2022, "京A10002");
        // The licence makes the owner screen show the card block re1 instead of the empty block
        // re2.
        licence(me, "王车主");

        ActivityController<Commplaint_Vehicleinformation_Activity> vehicles =
                Robolectric.buildActivity(Commplaint_Vehicleinformation_Activity.class).setup();
        Authentication_Yes_Fragment certified = fragment(vehicles.get(), Authentication_Yes_Fragment.class);
        // The vehicle screen stores the first car's id under "Car" when it loads. The test waits
        // for that so the later pick visibly replaces it.
        waitUntil(() -> SpUtils.getInt(RuntimeEnvironment.getApplication(), "Car") == first.id);
        certified.authenticatonRelaticelayout.performClick();
        Mine_Carpot_Activity1 cars = startNext(vehicles.get(), Mine_Carpot_Activity1.class);
        RecyclerView list = cars.findViewById(R.id.mine_carpot_recyclerview);
        waitUntil(() -> rows(list) == 2);
        // Row 1 is the second car. Picking it must finish the car list at once.
        row(list, 1).performClick();
        assertTrue(cars.isFinishing());
        // Resuming makes the certified fragment read "Car" again and show the second car's model
        // (2022).
        vehicles.pause().resume();
        waitUntil(() -> shows(certified.getView(), "丰田凯美瑞"));

        certified.authentucationNoNextstea.performClick();
        Anhenication_yes_AddComplaint owner = startNext(vehicles.get(), Anhenication_yes_AddComplaint.class);
        waitUntil(() -> visible(root(owner), R.id.anhenication_yes_addcaoplaint_re1));
        click(owner, R.id.anthentication_yes_next);
        Contents_yes_Activity contents = startNext(owner, Contents_yes_Activity.class);
        Contents_QualityComplaint_Fragment quality = fragment(contents, Contents_QualityComplaint_Fragment.class);
        View form = quality.getView();
        // The quality form sets statusPicker only after its data arrives, and the part pickers are
        // used only after that.
        waitUntil(() -> field(quality, "statusPicker") != null);

        click(form, R.id.contets_qualitycomplaint_time);
        pickLastYear();
        String chosen = text(form, R.id.contets_qualitycomplaint_time);
        // Reopening the date dialog and cancelling it must leave the chosen date as it is.
        click(form, R.id.contets_qualitycomplaint_time);
        tapOnLatestDialog("取消");
        assertEquals(chosen, text(form, R.id.contets_qualitycomplaint_time));
        type(form, R.id.contets_qualitycomplaint_km, "8800");
        click(form, R.id.contets_qualitycomplaint_abortsituation);
        // Index 0 of the first wheel and then index 1 of the second give 发动机抖动, which is filed as
        // assembly 3 below.
        pick(R.id.tv_finish, 0);
        click(form, R.id.contets_qualitycomplaint_abortsituation1);
        pick(R.id.tv_finish, 1);
        assertEquals("发动机抖动", text(form, R.id.contets_qualitycomplaint_abortsituation1));
        type(form, R.id.contets_qualitycomplaint_generalize, "怠速抖动");
        type(form, R.id.contets_qualitycomplaint_input, "冷车启动后方向盘抖动");
        allowCameraAndStorage();
        click(form, R.id.contets_qualitycomplaint_zhengjian);
        pickPhoto(contents);
        // The upload is finished once "attachmentimage" holds a server path containing "/files/".
        waitUntil(() -> SpUtils.getString(contents, "attachmentimage").contains("/files/"));
        String photo = SpUtils.getString(contents, "attachmentimage");
        click(form, R.id.contets_qualitycomplaint_tousu);
        // peekNextStartedActivity does not remove the intent, so startNext below still finds
        // Contents_OK.
        waitUntil(() -> shadowOf(contents).peekNextStartedActivity() != null);

        Store.Complaint filed = complaintOf(me);
        // The complaint is filed for the car picked in the list, not the first car that the screen
        // stored on load.
        assertEquals(second.id, filed.user_car_id);
        assertEquals(1, filed.complaint_type);
        assertEquals(3, filed.assembly_id);
        assertEquals(chosen, filed.problem_time);
        assertEquals("8800", filed.problem_mileage);
        assertEquals("怠速抖动", filed.complaint_summary);
        assertEquals(photo, filed.attachment.get(0));
        // The store keys files by the last path segment of the URL: for example ".../files/a.jpg"
        // must be stored as "a.jpg".
        assertTrue(store.files.containsKey(photo.substring(photo.lastIndexOf('/') + 1)));

        Contents_OK ok = startNext(contents, Contents_OK.class);
        // The success screen names the circle after the car's model: 丰田凯美瑞 plus 圈子.
        waitUntil(() -> "丰田凯美瑞圈子".equals(text(ok, R.id.content_ok_text1)));
        click(ok, R.id.content_ok_rea1);
        Intent circle = next(ok, MainActivity.class);
        // The circle link opens MainActivity with the model name as the "carname" extra.
        assertEquals("丰田凯美瑞", circle.getStringExtra("carname"));
    }

    @Test
    public void aServiceComplaintNeedsADateATagAndASummaryAndIsFiledWithItsTags() {
        Store.User me = loginAs(user("车主"));
        Store.UserCar car = car(me, 4021, "粤B30001");
        // Setting "Car" and "Cartype1" directly skips the vehicle screen that would normally store
        // them.
        SpUtils.put(RuntimeEnvironment.getApplication(), "Car", car.id);
        SpUtils.put(RuntimeEnvironment.getApplication(), "Cartype1", car.power_type);
        Contents_yes_Activity contents = start(Contents_yes_Activity.class);
        View form = fragment(contents, Contents_ServiceComplaint_Fragment.class).getView();

        click(form, R.id.contets_servicecomplaint_tousu);
        assertEquals("请选择日期", toast());
        click(form, R.id.contets_servicecomplaint_time);
        // Confirming without turning any wheel accepts the dialog's starting date.
        tapOnLatestDialog("确定");
        click(form, R.id.contets_servicecomplaint_tousu);
        assertEquals("请选择服务评价", toast());
        ((CheckBox) form.findViewById(R.id.checkbox1)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.checkbox3)).setChecked(true);
        click(form, R.id.contets_servicecomplaint_tousu);
        assertEquals("请输入您的投诉概况", toast());
        type(form, R.id.contets_servicecomplaint_generalize, "保养收费不透明");
        click(form, R.id.contets_servicecomplaint_tousu);
        // The activity finishing is the sign of success. The toast and the start of Contents_OK
        // are checked after it.
        waitUntil(contents::isFinishing);
        assertEquals("投诉提交成功", toast());
        next(contents, Contents_OK.class);

        Store.Complaint filed = complaintOf(me);
        assertEquals(2, filed.complaint_type);
        assertEquals(car.id, filed.user_car_id);
        assertEquals(Arrays.asList(1, 3), filed.service_tag_ids);
        assertEquals("保养收费不透明", filed.complaint_summary);
    }

    @Test
    public void leavingTheServiceFormWhileItsComplaintIsSentLeavesTheAnswerNothingToDo() {
        Store.User me = loginAs(user("车主"));
        Store.UserCar car = car(me, 4021, "粤B30002");
        SpUtils.put(RuntimeEnvironment.getApplication(), "Car", car.id);
        ActivityController<Contents_yes_Activity> screen = Robolectric.buildActivity(Contents_yes_Activity.class).setup();
        View form = fragment(screen.get(), Contents_ServiceComplaint_Fragment.class).getView();
        click(form, R.id.contets_servicecomplaint_time);
        tapOnLatestDialog("确定");
        ((CheckBox) form.findViewById(R.id.checkbox2)).setChecked(true);
        type(form, R.id.contets_servicecomplaint_generalize, "等了三小时");
        // The tap and the whole teardown happen while this thread holds store's monitor, so any
        // server work that synchronizes on store can only answer after the screen is destroyed.
        synchronized (store) {
            click(form, R.id.contets_servicecomplaint_tousu);
            click(screen.get(), R.id.contents_yes_activity_break);
            screen.pause().stop().destroy();
        }
        settle();
        // The late answer must leave nothing logged under the tag "TAG".
        assertTrue(ShadowLog.getLogsForTag("TAG").isEmpty());
    }

    @Test
    public void theQualityFormChecksEachFieldAndTheServerRefusesACarThatIsNotTheUsers() {
        Store.User me = loginAs(user("车主"));
        // The car belongs to a second user, so the server should refuse a complaint about it from
        // me.
        Store.UserCar others = car(user("别人"), 1012, "京A30001");
        SpUtils.put(RuntimeEnvironment.getApplication(), "Car", others.id);
        SpUtils.put(RuntimeEnvironment.getApplication(), "Cartype1", 1);
        Contents_yes_Activity contents = start(Contents_yes_Activity.class);
        Contents_QualityComplaint_Fragment quality = fragment(contents, Contents_QualityComplaint_Fragment.class);
        View form = quality.getView();
        waitUntil(() -> field(quality, "statusPicker") != null);

        click(form, R.id.contets_qualitycomplaint_tousu);
        assertEquals("请选择日期", toast());
        click(form, R.id.contets_qualitycomplaint_time);
        // Cancelling the first date dialog leaves no date, so the same date toast appears again.
        tapOnLatestDialog("取消");
        click(form, R.id.contets_qualitycomplaint_tousu);
        assertEquals("请选择日期", toast());
        click(form, R.id.contets_qualitycomplaint_time);
        tapOnLatestDialog("确定");
        click(form, R.id.contets_qualitycomplaint_tousu);
        assertEquals("请输入出问题时的里程数", toast());
        type(form, R.id.contets_qualitycomplaint_km, "1200");
        click(form, R.id.contets_qualitycomplaint_tousu);
        assertEquals("请选择故障总成", toast());
        click(form, R.id.contets_qualitycomplaint_abortsituation);
        // Index 3 of the part wheel, then index 0 of the sub-part wheel, satisfy the local checks.
        // Only the server can reject the car.
        pick(R.id.tv_finish, 3);
        click(form, R.id.contets_qualitycomplaint_tousu);
        assertEquals("请选择所在分总成", toast());
        click(form, R.id.contets_qualitycomplaint_abortsituation1);
        pick(R.id.tv_finish, 0);
        click(form, R.id.contets_qualitycomplaint_tousu);
        assertEquals("请输入您的投诉概况", toast());
        type(form, R.id.contets_qualitycomplaint_generalize, "刹车异响");
        click(form, R.id.contets_qualitycomplaint_tousu);
        // The refusal arrives with the server's answer, which is why the test waits for the toast
        // instead of reading it at once.
        waitUntil(() -> "请选择认证车型".equals(toast()));
        assertEquals(null, complaintOf(me));
        // Nothing is stored and no success screen starts after the refusal.
        assertEquals(null, shadowOf(contents).getNextStartedActivity());
    }

    @Test
    public void aVehicleLicencePhotoCannotBeReadSoTheFormOpensEmptyAndAddsTheCarWithItsDealersProvinceAndCity() throws Exception {
        Store.User me = loginAs(user("车主"));
        Commplaint_Vehicleinformation_Activity vehicles = start(Commplaint_Vehicleinformation_Activity.class);
        View uncertified = fragment(vehicles, Authentication_No_Fragment.class).getView();
        allowCameraAndStorage();
        click(uncertified, R.id.commplaint_vehicleinformation_activity_saomiao);
        // The taken photo cannot be read as a licence, so the add-car form opens with empty
        // fields, as the plate check below shows.
        takePhoto(vehicles);
        waitUntil(() -> shadowOf(vehicles).peekNextStartedActivity() != null);
        // The model preferences must be in place before the form is built from the intent, because
        // the form reads them.
        pickModel();
        ActivityController<Anthentication_No_AddCar_Activity1> controller = Robolectric.buildActivity(
                Anthentication_No_AddCar_Activity1.class, next(vehicles, Anthentication_No_AddCar_Activity1.class)).setup();
        Anthentication_No_AddCar_Activity1 form = controller.get();
        View page = root(form);
        assertEquals("", text(page, R.id.anthentication_no_licenseplatenumber));

        type(page, R.id.anthentication_no_licenseplatenumber, "冀B40001");
        type(page, R.id.anthentication_no_enginenumber, "EA211001");
        type(page, R.id.anthentication_no_address, "唐山市路北区");
        type(page, R.id.anthentication_no_headingcode, "LFV3A23C0K3000001");
        click(page, R.id.access_time);
        click(page, R.id.access_time1);
        type(page, R.id.anthentication_no_carprices, "13.5");
        type(page, R.id.anthentication_no_cartex, "1.2");
        type(page, R.id.anthentication_no_insuranceprice, "0.5");
        click(page, R.id.anthentication_no_addcartype);
        // Resuming after the model tap makes the form read the model preferences again.
        controller.pause().resume();
        waitUntil(() -> field(form, "provincePicker") != null);
        click(page, R.id.home_recall_province);
        // Index 1 of the province wheel, then index 1 of the city wheel. The city picker exists
        // only after the cities of the chosen province have loaded.
        pick(R.id.tv_finish1, 1);
        waitUntil(() -> field(form, "cityPicker") != null);
        click(page, R.id.home_recall_city);
        pick(R.id.tv_finish5, 1);
        click(page, R.id.home_recall_province);
        // Choosing another province drops the earlier city, so the next submit reports "请选择所在市".
        pick(R.id.tv_finish1, 2);
        waitUntil(() -> field(form, "cityPicker") != null);
        click(page, R.id.anthentication_no_yes);
        assertEquals("请选择所在市", toast());
        click(page, R.id.home_recall_province);
        pick(R.id.tv_finish1, 1);
        waitUntil(() -> field(form, "cityPicker") != null);
        click(page, R.id.home_recall_city);
        // Choosing province 1 and city 1 again produces the ids 130000 and 130200 that are
        // asserted on the stored car.
        pick(R.id.tv_finish5, 1);
        type(page, R.id.home_recall_dealername, "唐山大众4S店");
        click(page, R.id.anthentication_no_yes);
        waitUntil(form::isFinishing);
        assertEquals("添加完成", toast());

        // The added car must be the user's first and only car, with model 1012 from pickModel.
        Store.UserCar added = store.carsOf(me.id).get(0);
        assertEquals(1012, added.car_detail_id);
        assertEquals("冀B40001", added.plato_no);
        assertEquals(130000, added.dealer_province_id);
        assertEquals(130200, added.dealer_city_id);
        assertEquals("唐山大众4S店", added.dealer_name);
    }

    @Test
    public void theManualCarFormAsksForItsFieldsInTurnBeforeItAddsTheCar() {
        Store.User me = loginAs(user("车主"));
        Commplaint_Vehicleinformation_Activity vehicles = start(Commplaint_Vehicleinformation_Activity.class);
        click(fragment(vehicles, Authentication_No_Fragment.class).getView(), R.id.commplaint_vehicleinformation_activity_shoudong);
        // Taking the intent here removes it, so the manual form is built from exactly what the
        // fragment started.
        Intent manual = shadowOf(vehicles).getNextStartedActivity();
        ActivityController<Anthentication_No_AddCar_Activity> controller =
                Robolectric.buildActivity(Anthentication_No_AddCar_Activity.class, manual).setup();
        View page = root(controller.get());
        click(page, R.id.anthentication_no_yes);
        // Before a model is chosen, the model check comes before every other field.
        assertEquals("车型年款不能为空", toast());

        pickModel();
        controller.pause().resume();
        // The label is built from B, "款" plus two spaces, A and C: "2019" + "款  " + "大众速腾" +
        // "280TSI DSG舒适型".
        assertEquals("2019款  大众速腾280TSI DSG舒适型", text(page, R.id.anthentication_no_addcartype));
        // Each row holds the expected toast, a view id stored as a string so that the row fits one
        // String[], and the text to type.
        String[][] steps = {
                {"车牌号不能为空", "" + R.id.anthentication_no_licenseplatenumber, "京C50001"},
                {"发动机号不能为空", "" + R.id.anthentication_no_enginenumber, "EA211002"},
                {"住址不能为空", "" + R.id.anthentication_no_address, "北京市海淀区"},
                {"识别码不能为空", "" + R.id.anthentication_no_headingcode, "LFV3A23C0K3000002"}};
        // Each round expects the toast for the first empty field and then fills that field, so the
        // next tap moves on by one field.
        for (String[] step : steps) {
            click(page, R.id.anthentication_no_yes);
            assertEquals(step[0], toast());
            type(page, Integer.parseInt(step[1]), step[2]);
        }
        click(page, R.id.anthentication_no_yes);
        assertEquals("注册日期不能为空", toast());
        click(page, R.id.access_time);
        pickLastYear();
        String registered = text(page, R.id.access_time);
        click(page, R.id.access_time);
        tapOnLatestDialog("取消");
        click(page, R.id.anthentication_no_yes);
        assertEquals("购车日期不能为空", toast());
        click(page, R.id.access_time1);
        // A tap on access_time1 with no dialog step is enough to get past the purchase-date check
        // here.
        click(page, R.id.anthentication_no_yes);
        waitUntil(controller.get()::isFinishing);
        assertEquals("添加完成", toast());
        assertEquals("京C50001", store.carsOf(me.id).get(0).plato_no);
        // The stored registration date must equal the text shown after the wheel was turned back a
        // year.
        assertEquals(registered, store.carsOf(me.id).get(0).register_date);
    }

    @Test
    public void theOwnerTypesInTheLicenceWhichIsCheckedListedOnceAndCanBeDeleted() {
        Store.User me = loginAs(user("车主"));
        ActivityController<Anhenication_yes_AddComplaint> owner =
                Robolectric.buildActivity(Anhenication_yes_AddComplaint.class).setup();
        View cards = root(owner.get());
        // re2 is the block shown while the user has no licence.
        waitUntil(() -> visible(cards, R.id.anhenication_yes_addcaoplaint_re2));
        click(cards, R.id.anhenication_yes_addcaoplaint_shoudong);
        Anhenicaton_yes_AddUsertype add = startNext(owner.get(), Anhenicaton_yes_AddUsertype.class);
        fillLicence(add);
        ((RadioButton) add.findViewById(R.id.addusertype_newenergy)).setChecked(true);
        click(add, R.id.anthentication_no_yes);
        waitUntil(add::isFinishing);
        assertEquals("填写成功", toast());
        Store.DriverCard card = store.driverCards.stream().filter(c -> c.user_id == me.id).findFirst().get();
        assertEquals("李四", card.name);
        assertEquals("女", card.sex);
        assertEquals("110101199202023456", card.cards_number);

        Anhenicaton_yes_AddUsertype again = start(Anhenicaton_yes_AddUsertype.class);
        fillLicence(again);
        click(again, R.id.anthentication_no_yes);
        // A second licence for the same user is refused by the server, so the toast arrives later
        // and the screen stays open.
        waitUntil(() -> "请勿重复操作".equals(toast()));
        assertTrue(!again.isFinishing());

        owner.pause().resume();
        // Resuming reloads the cards, which now show re1 with the stored name.
        waitUntil(() -> visible(cards, R.id.anhenication_yes_addcaoplaint_re1) && shows(cards, "李四"));
        delete(cards.findViewById(R.id.mine_carpot_recyclerview), 0);
        // Deleting row 0 takes the licence out of the store and brings back the empty block.
        waitUntil(() -> visible(cards, R.id.anhenication_yes_addcaoplaint_re2));
        assertTrue(store.driverCards.stream().noneMatch(c -> c.user_id == me.id));
    }

    @Test
    public void aDrivingLicencePhotoCannotBeReadSoTheConfirmFormOpensAndFilesWhatTheOwnerTypes() throws Exception {
        Store.User me = loginAs(user("车主"));
        Anhenication_yes_AddComplaint owner = start(Anhenication_yes_AddComplaint.class);
        waitUntil(() -> visible(root(owner), R.id.anhenication_yes_addcaoplaint_re2));
        allowCameraAndStorage();
        click(owner, R.id.anhenication_yes_addcaoplaint_saomiao);
        cancelCamera(owner);
        settle();
        // A cancelled camera leaves the owner screen open with nothing started.
        assertFalse(owner.isFinishing());
        click(owner, R.id.anhenication_yes_addcaoplaint_saomiao);
        takePhoto(owner);
        waitUntil(owner::isFinishing);
        Anhenicaton_yes_AddUsertype1 confirm = startNext(owner, Anhenicaton_yes_AddUsertype1.class);
        fillLicence(confirm);
        click(confirm, R.id.anthentication_no_yes);
        // The confirm form also checks the anthentication_no_enginenumber field and accepts
        // "123456" there.
        assertEquals("验证码不正确", toast());
        type(confirm, R.id.anthentication_no_enginenumber, "123456");
        click(confirm, R.id.anthentication_no_yes);
        waitUntil(confirm::isFinishing);
        assertEquals("李四", store.driverCards.stream().filter(c -> c.user_id == me.id).findFirst().get().name);
    }

    /** Turns the year wheel of the date picker shown last back by one, as a swipe does, and taps "确定". */
    private static void pickLastYear() {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker year = wheel(picker);
        // setValueInternal with notify set to true fires the change listener as a swipe would;
        // setValue alone does not notify it. The value v becomes v - 1.
        ReflectionHelpers.callInstanceMethod(year, "setValueInternal",
                ReflectionHelpers.ClassParameter.from(int.class, year.getValue() - 1),
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        tapOnLatestDialog("确定");
    }

    /** What the model picker stores for 2019 大众速腾 280TSI DSG舒适型 (model 1012). */
    private static void pickModel() {
        // The model picker leaves these four keys: A the series, B the year, C the trim and D the
        // model id as text.
        SpUtils.putString(RuntimeEnvironment.getApplication(), "A", "大众速腾");
        SpUtils.putString(RuntimeEnvironment.getApplication(), "B", "2019");
        SpUtils.putString(RuntimeEnvironment.getApplication(), "C", "280TSI DSG舒适型");
        SpUtils.putString(RuntimeEnvironment.getApplication(), "D", "1012");
    }

    /** Fills the licence form, checking the name, date and number rules on the way. */
    private static void fillLicence(android.app.Activity form) {
        View page = root(form);
        // An empty name is the first thing the form rejects.
        type(page, R.id.addusertype_licenseplatenumber, "");
        click(page, R.id.anthentication_no_yes);
        assertEquals("请输入真实姓名", toast());
        type(page, R.id.addusertype_licenseplatenumber, "李四");
        click(page, R.id.addusertype_access_time);
        // A 10-digit number is rejected; the full 18-digit number typed next is accepted.
        type(page, R.id.anhenication_yes_addusertype_addcartype, "1101011992");
        click(page, R.id.anthentication_no_yes);
        assertEquals("请输入正确的驾驶证号码", toast());
        type(page, R.id.anhenication_yes_addusertype_addcartype, "110101199202023456");
    }
}
