/*
 * Robolectric tests of the garage tab, the expense-record list and the add/edit expense form. Each
 * test seeds a logged-in user, cars and costs into the shared store and then drives the real
 * screens. The tab leads to the record list and to the form through intent extras holding the car
 * id. The record list totals costs and, through a popup, opens a record in the form or deletes it.
 * The form checks its fields, picks items and photos and writes the cost back. Assertions read the
 * store under its lock to check what a submit saved.
 */
package com.galnovel.carchain.fragment.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.galnovel.carchain.AppTest;
import com.galnovel.carchain.MainActivity;
import com.galnovel.carchain.R;
import com.galnovel.carchain.fragment.recommend.addcarexpenditure.HomeTakeRecord_Activty;
import com.galnovel.carchain.fragment.recommend.addcarexpenditure.Home_AddCar_Expenditure;
import com.galnovel.carchain.server.Store;
import com.galnovel.carchain.view.MZBannerView.MZBannerView;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class GarageTest extends AppTest {

    /**
     * Finds the user's first stored cost at the given location, or null when none matches. After a
     * delete, null shows the record is gone. A null location throws.
     */
    private static Store.CarCost stored(Store.User user, String location) {
        synchronized (store) {
            return store.carCosts.stream()
                    .filter(c -> c.user_id == user.id && location.equals(c.location)).findFirst().orElse(null);
        }
    }

    /** Taps the view, which the user must be able to see. */
    private static void tapShown(View view) {
        // isShown is true only when the view and all its ancestors are visible, so a field hidden
        // for the current cost type fails the test instead of being clicked.
        assertTrue(view.isShown());
        click(view);
    }

    /** On a phone of usual height, where the banner leaves room for the cost rows. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void garageTabShowsTheCarAndItsTwoNewestCostsAndLeadsToAllRecords() {
        Store.User user = loginAs(user("车主"));
        int carId = car(user, 1012, "京P10003").id;
        // Three costs are seeded. The list is expected to hold two cost rows with the newest date
        // first, plus a third row leading to all records, so the oldest cost is left out of the
        // list.
        cost(user, 3, "2019-10-01", "300.00");
        cost(user, 2, "2019-10-08", "680.00");
        cost(user, 4, "2019-09-01", "20.00");
        MainActivity main = start(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.home_tablayout)).getTabAt(3).select();
        // Selecting the tab posts work to the main looper; idling it attaches the garage fragment
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View garage = fragment(main, Fragment_Home_Garage.class).getView();
        // The price field is the car's total over all three costs: 300 + 680 + 20 = 1000.00.
        waitUntil(() -> "1000.00".equals(text(garage, R.id.home_car_price)));
        frames();
        assertEquals("大众速腾", text(garage, R.id.mzpa_carname));
        assertEquals("京P10003", text(garage, R.id.mzpa_licenseplatenumber));
        RecyclerView costs = garage.findViewById(R.id.home_addcar_recyclerview);
        assertEquals(3, costs.getAdapter().getItemCount());
        assertEquals("2019-10-08 保养 680.00", text(costs.getChildAt(0), R.id.home_addcar_time) + " "
                + text(costs.getChildAt(0), R.id.home_addcar_issue) + " " + text(costs.getChildAt(0), R.id.home_addcar_prices));
        assertEquals("加油", text(costs.getChildAt(1), R.id.home_addcar_issue));

        // Earlier started activities are cleared, so next() sees only the one this click starts.
        shadowOf(main).clearNextStartedActivities();
        ((ViewGroup) costs.getChildAt(2)).getChildAt(0).performClick();
        Intent all = next(main, HomeTakeRecord_Activty.class);
        // The all-records row passes the car id as an int under carpostionid.
        assertEquals(carId, all.getIntExtra("carpostionid", -1));
        click(garage, R.id.home_addcar);
        Intent add = next(main, Home_AddCar_Expenditure.class);
        // The add button passes the same id, but as a string under addcaritent.
        assertEquals(String.valueOf(carId), add.getStringExtra("addcaritent"));
    }

    @Test
    public void aDeletedSecondCarLeavesTheFirstCarAndItsCostsOnReturn() {
        Store.User user = loginAs(user("车主"));
        // The first car has one cost of 300.00 and the second has none, so paging to the second
        // shows 0.00. Once the second car is removed from the store and the activity is paused and
        // resumed, the banner falls back to the one remaining car and its total.
        car(user, 1012, "京P10009");
        cost(user, 3, "2019-10-01", "300.00");
        Store.UserCar second = car(user, 2022, "京P10010");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((TabLayout) main.findViewById(R.id.home_tablayout)).getTabAt(3).select();
        View garage = fragment(main, Fragment_Home_Garage.class).getView();
        ViewPager pager = ((MZBannerView) garage.findViewById(R.id.fragment_complaint_viewpager)).getViewPager();
        // The test waits for both the total and two banner pages before paging, so
        // setCurrentItem(1) never runs on a one-page adapter.
        waitUntil(() -> "300.00".equals(text(garage, R.id.home_car_price)) && pager.getAdapter().getCount() == 2);
        pager.setCurrentItem(1);
        waitUntil(() -> "0.00".equals(text(garage, R.id.home_car_price)));

        synchronized (store) {
            store.userCars.remove(second);
        }
        // Pausing and resuming is the only thing here that makes the garage reload its cars.
        controller.pause().resume();
        waitUntil(() -> pager.getAdapter().getCount() == 1 && "300.00".equals(text(garage, R.id.home_car_price)));
    }

    @Test
    public void expenseRecordsShowTotalsAndEditAndDeleteARecord() {
        Store.User user = loginAs(user("车主"));
        car(user, 2022, "京P10004");
        // The fuel cost is dated today. The recent field shows its 300.00, and the total is 300 +
        // 680 = 980.00.
        Store.CarCost fuel = cost(user, 3, LocalDate.now().toString(), "300.00");
        Store.CarCost upkeep = cost(user, 2, "2019-10-08", "680.00");
        synchronized (store) {
            // Two detail ids make the row's project text list the category and both items, and let
            // the edit be checked to keep them.
            upkeep.cate_detail_ids = Arrays.asList(201, 202);
        }
        Intent intent = new Intent().putExtra("carpostionid", upkeep.user_car_id);
        ActivityController<HomeTakeRecord_Activty> controller = Robolectric.buildActivity(HomeTakeRecord_Activty.class, intent).setup();
        HomeTakeRecord_Activty records = controller.get();
        waitUntil(() -> "980.00".equals(text(records, R.id.hometakerecord_totalcost)));
        assertEquals("300.00", text(records, R.id.hometakerecord_recentlythephone));
        RecyclerView list = records.findViewById(R.id.hometakerecord_recyclerview);
        frames();
        assertEquals(2, list.getChildCount());
        // Row 1 is the maintenance record; its project text is the category and each item, each
        // followed by two spaces.
        assertEquals("保养  机油  机油滤清器  ", text(list.getChildAt(1), R.id.hometakerecordadapter_project));

        list.getChildAt(1).findViewById(R.id.hometakerecordadapter_more).performClick();
        // In this popup the first item opens the record for editing and the second deletes it, as
        // this test uses them.
        popup().findViewById(R.id.open_from_camera).performClick();
        Home_AddCar_Expenditure form = startNext(records, Home_AddCar_Expenditure.class);
        // The edit opens the same form used for adding, already filled in; only the amount
        // changes, to 700.
        type(form, R.id.home_addcar_expenditure, "700");
        click(form, R.id.home_addcar_submit);
        waitUntil(form::isFinishing);
        synchronized (store) {
            // The edit updates the existing record in place: there are still two costs, and the
            // upkeep object now holds 700.00 with its detail ids unchanged.
            assertEquals(2, store.carCosts.stream().filter(c -> c.user_id == user.id).count());
            assertEquals("700.00 [201, 202]", upkeep.price + " " + upkeep.cate_detail_ids);
        }
        controller.pause().resume();
        // After the resume the total is 300 + 700 = 1000.00.
        waitUntil(() -> "1000.00".equals(text(records, R.id.hometakerecord_totalcost)));
        assertEquals(2, list.getAdapter().getItemCount());

        // Row 0 is now the fuel cost. Deleting it shows the success toast, leaves one adapter item
        // and removes the cost from the store while the upkeep record stays.
        list.getChildAt(0).findViewById(R.id.hometakerecordadapter_more).performClick();
        popup().findViewById(R.id.open_album).performClick();
        waitUntil(() -> "删除成功".equals(toast()));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(null, stored(user, fuel.location));
        assertTrue(stored(user, upkeep.location) != null);
    }

    @Test
    public void anEditedRecordKeepsItsPhotosAndItsDateWhenThePickerIsCancelled() {
        Store.User user = loginAs(user("车主"));
        car(user, 2022, "京P10007");
        Store.CarCost upkeep = cost(user, 2, "2019-10-08", "680.00");
        // Photo URLs are the server's base URL with /v2/ replaced by /files/.
        String files = server.baseUrl().replace("/v2/", "/files/");
        synchronized (store) {
            // Several photos are stored as one comma-joined string of URLs.
            upkeep.attachment = files + "71.jpg," + files + "72.jpg";
        }
        HomeTakeRecord_Activty records = start(HomeTakeRecord_Activty.class,
                new Intent().putExtra("carpostionid", upkeep.user_car_id));
        RecyclerView list = records.findViewById(R.id.hometakerecord_recyclerview);
        waitUntil(() -> rows(list) == 1);
        frames();
        list.getChildAt(0).findViewById(R.id.hometakerecordadapter_more).performClick();
        popup().findViewById(R.id.open_from_camera).performClick();
        Home_AddCar_Expenditure form = startNext(records, Home_AddCar_Expenditure.class);
        click(form, R.id.home_addcar_select_time);
        // Cancelling the date picker must keep the record's own date rather than filling in
        // today's.
        tapOnLatestDialog("取消");
        assertEquals("2019-10-08", text(form, R.id.home_addcar_select_time));
        type(form, R.id.home_addcar_expenditure, "720");
        click(form, R.id.home_addcar_submit);
        waitUntil(form::isFinishing);
        synchronized (store) {
            // The price becomes 720.00, while the attachment string is saved back exactly as
            // stored, with the same order and separator.
            assertEquals("720.00 " + files + "71.jpg," + files + "72.jpg", upkeep.price + " " + upkeep.attachment);
            assertEquals("2019-10-08", upkeep.cost_date);
        }
    }

    /** Taps the grid's "+" tile and answers the photo picker with a new photo of that name. */
    private static void addPhoto(Home_AddCar_Expenditure form, String name) throws IOException {
        RecyclerView grid = form.findViewById(R.id.snpl_moment_add_photos);
        // The last grid row is the + tile, so rows(grid) - 1 is its index.
        click(row(grid, rows(grid) - 1));
        // Takes the picker intent the tap started and answers as if one photo file, made by
        // photo(name), was chosen under EXTRA_SELECTED_PHOTOS.
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        ArrayList<String> picked = new ArrayList<>(Arrays.asList(photo(name).getPath()));
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("EXTRA_SELECTED_PHOTOS", picked));
    }

    private static Set<String> uploads() {
        synchronized (store) {
            // A copy taken under the lock, so later uploads never change a set that is being
            // compared.
            return new HashSet<>(store.files.keySet());
        }
    }

    @Test
    public void aCostIsSavedWithThePhotosLeftInTheGridEachOnce() throws IOException {
        // Each picked photo is uploaded once. Coming back from the preview must not upload again,
        // and removing the first photo leaves only the second one's URL in the saved cost.
        Store.User user = loginAs(user("车主"));
        int carId = car(user, 1031, "京P10008").id;
        allowCameraAndStorage();
        Home_AddCar_Expenditure form = start(Home_AddCar_Expenditure.class,
                new Intent().putExtra("addcaritent", String.valueOf(carId)));
        click(form, R.id.home_addcar_select_time);
        type(form, R.id.home_addcar_km, "8000");
        type(form, R.id.home_addcar_site, "加油站甲");
        type(form, R.id.home_addcar_expenditure, "300");
        click(form, R.id.home_addcar_refuel);
        RecyclerView grid = form.findViewById(R.id.snpl_moment_add_photos);

        Set<String> before = uploads();
        addPhoto(form, "receipt1.png");
        // Waiting on the upload count and then removing the earlier snapshot leaves just the new
        // file's name.
        waitUntil(() -> uploads().size() == before.size() + 1);
        Set<String> first = uploads();
        first.removeAll(before);
        frames();
        addPhoto(form, "receipt2.png");
        waitUntil(() -> uploads().size() == before.size() + 2);
        Set<String> second = uploads();
        second.removeAll(before);
        // After both removals, second holds only the name uploaded for the second photo.
        second.removeAll(first);

        // a look at the first photo, coming back with both still chosen
        click(row(grid, 0));
        // The preview answers with the very list it was given, so nothing new is picked.
        ShadowActivity.IntentForResult preview = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).receiveResult(preview.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                "EXTRA_SELECTED_PHOTOS", preview.intent.getStringArrayListExtra("EXTRA_SELECTED_PHOTOS")));
        settle();
        // The count is still two more than before, so returning from the preview uploaded nothing
        // again.
        assertEquals(before.size() + 2, uploads().size());

        // The × on row 0 drops the first photo, leaving one photo row besides the + tile.
        click(shown(row(grid, 0), "×"));
        assertEquals(1, rows(grid) - 1);
        click(form, R.id.home_addcar_submit);
        waitUntil(form::isFinishing);
        Store.CarCost cost = stored(user, "加油站甲");
        // The saved attachment is the second upload's URL alone, with no comma-joined first photo.
        assertEquals(server.baseUrl().replace("/v2/", "/files/") + second.iterator().next(), cost.attachment);
    }

    @Test
    public void addingAMaintenanceCostChecksTheFormThenStoresThePickedItems() {
        Store.User user = loginAs(user("车主"));
        int carId = car(user, 1031, "京P10005").id;
        Home_AddCar_Expenditure form = start(Home_AddCar_Expenditure.class,
                new Intent().putExtra("addcaritent", String.valueOf(carId)));
        View submit = form.findViewById(R.id.home_addcar_submit);
        // Each submit with a field still empty shows that field's toast, in the order time,
        // mileage, place, amount. Each field is filled only after its toast is checked.
        click(submit);
        assertEquals("请选择时间", toast());
        click(form, R.id.home_addcar_select_time);
        // Tapping the time field fills in today's date.
        assertEquals(LocalDate.now().toString(), text(form, R.id.home_addcar_select_time));
        click(submit);
        assertEquals("请输入行驶里程", toast());
        type(form, R.id.home_addcar_km, "12500");
        click(submit);
        assertEquals("请输入地点", toast());
        type(form, R.id.home_addcar_site, "朗逸维修站");
        click(submit);
        assertEquals("请输入花费金额", toast());
        type(form, R.id.home_addcar_expenditure, "450.5");

        tapShown(form.findViewById(R.id.home_addcar_select_detail1));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ViewGroup tags = sheet.findViewById(R.id.taglayout_flowFragment);
        // The item picker is a dialog whose tags appear only after loading; four are expected
        // before any tap.
        waitUntil(() -> tags.getChildCount() == 4);
        tags.getChildAt(0).performClick();
        tags.getChildAt(2).performClick();
        sheet.findViewById(R.id.taglayout_confirm).performClick();
        // Tags 0 and 2 are picked. The field lists their names, each followed by a comma, and
        // their detail ids 101 and 103 are saved in that order.
        assertEquals("更换配件,轮胎,", text(form, R.id.home_addcar_select_detail1));
        click(submit);
        waitUntil(form::isFinishing);
        assertEquals("添加成功", toast());
        Store.CarCost cost = stored(user, "朗逸维修站");
        assertEquals(carId, cost.user_car_id);
        // No cost type is chosen, and the cost is saved with cate_id 1. Mileage 12500 is stored as
        // 12500.0 and the amount 450.5 as 450.50.
        assertEquals("1 " + LocalDate.now() + " 12500.0 450.50 [101, 103]", cost.cate_id + " " + cost.cost_date + " "
                + cost.driven_distance + " " + cost.price + " " + cost.cate_detail_ids);
    }

    @Test
    public void anUpkeepCostStoresTheItemPickedOnTheWheel() {
        Store.User user = loginAs(user("车主"));
        int carId = car(user, 2011, "京P10006").id;
        Home_AddCar_Expenditure form = start(Home_AddCar_Expenditure.class,
                new Intent().putExtra("addcaritent", String.valueOf(carId)));
        click(form, R.id.home_addcar_select_time);
        type(form, R.id.home_addcar_km, "30000");
        type(form, R.id.home_addcar_site, "丰田4S店");
        type(form, R.id.home_addcar_expenditure, "199");
        click(form, R.id.home_addcar_refuel);
        // With refuel chosen, the item field is hidden and the expenditure-class field is shown
        // instead.
        assertTrue(form.findViewById(R.id.home_addcar_expentditure_coles).isShown());
        assertFalse(form.findViewById(R.id.home_addcar_select_detail1).isShown());
        ((RadioButton) form.findViewById(R.id.home_addcar_upkeep)).setChecked(true);
        // The upkeep radio button is checked directly; settle lets the visibility change take
        // effect before the item field is tapped.
        settle();
        tapShown(form.findViewById(R.id.home_addcar_select_detail1));
        Dialog wheel = ShadowDialog.getLatestDialog();
        assertTrue(wheel.isShowing());
        // Picks index 1 on the wheel finished by tv_finish5. That item is saved as detail id 202
        // under cate_id 2.
        pick(R.id.tv_finish5, 1);
        assertEquals("机油滤清器", text(form, R.id.home_addcar_select_detail1));
        click(form, R.id.home_addcar_submit);
        waitUntil(form::isFinishing);
        Store.CarCost cost = stored(user, "丰田4S店");
        assertEquals(2, cost.cate_id);
        assertEquals(Arrays.asList(202), cost.cate_detail_ids);
        // Submitting also closes the wheel dialog.
        assertFalse(wheel.isShowing());
    }
}
