/*
 * Robolectric tests for the user's own screens: the car port list and the car picker, the licence
 * scan screens and the certification centre. Cars and users go into the store, and each test
 * drives the screens and checks rows and toasts. It also checks saved preferences, the intents
 * started, and whether a screen finishes. The certification test relies on the overview and centre
 * screens reloading when resumed. It runs their pause and resume cycle after the car and licence
 * are added, then checks what they show.
 */
package com.galnovel.carchain.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galnovel.carchain.R;
import com.galnovel.carchain.fragment.complaint.Anhenicaton_yes_AddUsertype;
import com.galnovel.carchain.fragment.complaint.Anthentication_No_AddCar_Activity;
import com.galnovel.carchain.fragment.complaint.OwnerAppTest;
import com.galnovel.carchain.mine.user1.caropot3.Mine_Carpot_Activity;
import com.galnovel.carchain.mine.user1.caropot3.Mine_Carpot_Activity1;
import com.galnovel.carchain.mine.user1.caropot3.Mine_Certification_AddCar1;
import com.galnovel.carchain.mine.user2.acuthenticationcenter5.MineAcauthInfo;
import com.galnovel.carchain.mine.user2.acuthenticationcenter5.Mine_Acauthenticationcenter_Activity;
import com.galnovel.carchain.mine.user2.acuthenticationcenter5.Mine_Certification;
import com.galnovel.carchain.mine.user2.acuthenticationcenter5.Mine_Certification_AddCar;
import com.galnovel.carchain.mine.user2.acuthenticationcenter5.Mine_Certification_AddUser;
import com.galnovel.carchain.server.Store;
import com.galnovel.carchain.utils.prefs.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The user's car port, the car picker, adding a car or licence, and the certification screens. */
public class CarPortAndCertificationTest extends OwnerAppTest {

    @Test
    public void theCarPortListsMyCarsAndASwipeDeletesOne() {
        Store.User me = loginAs(user("车主"));
        car(me, 1012, "京D60001");
        car(me, 2022, "京D60002");
        Mine_Carpot_Activity port = start(Mine_Carpot_Activity.class);
        RecyclerView list = port.findViewById(R.id.mine_carpot_recyclerview);
        waitUntil(() -> rows(list) == 2);
        assertTrue(shows(row(list, 0), "京D60001"));

        delete(list, 0);
        // The deletion must reach both the store and the list, and the remaining car must move up
        // to row 0.
        waitUntil(() -> store.carsOf(me.id).size() == 1 && rows(list) == 1 && shows(row(list, 0), "京D60002"));
        click(port, R.id.mine_carpot_addcar);
        // Adding a car from the port closes the port and opens `Mine_Certification_AddCar1`.
        assertTrue(port.isFinishing());
        next(port, Mine_Certification_AddCar1.class);
    }

    @Test
    public void thePickerDropsADeletedCarAndKeepsTheTappedOneForTheComplaint() {
        Store.User me = loginAs(user("车主"));
        car(me, 1012, "京D60003");
        Store.UserCar kept = car(me, 4021, "京D60004");
        Mine_Carpot_Activity1 picker = start(Mine_Carpot_Activity1.class);
        RecyclerView list = picker.findViewById(R.id.mine_carpot_recyclerview);
        waitUntil(() -> rows(list) == 2);

        delete(list, 0);
        waitUntil(() -> store.carsOf(me.id).size() == 1 && rows(list) == 1 && shows(row(list, 0), "京D60004"));
        View only = row(list, 0);
        only.performClick();
        assertTrue(picker.isFinishing());
        // Tapping a car in the picker closes it. The picker saves the car's id under "Car" and the
        // value 2 under "Cartype1" for the complaint flow to read.
        assertEquals(kept.id, SpUtils.getInt(RuntimeEnvironment.getApplication(), "Car"));
        assertEquals(2, SpUtils.getInt(RuntimeEnvironment.getApplication(), "Cartype1"));
    }

    @Test
    public void aVehicleLicencePhotoIsRefusedWithTheReasonAndTheManualFormIsOffered() throws Exception {
        loginAs(user("车主"));
        allowCameraAndStorage();
        Mine_Certification_AddCar1 fromPort = start(Mine_Certification_AddCar1.class);
        click(fromPort, R.id.commplaint_vehicleinformation_activity_saomiao);
        takePhoto(fromPort);
        // A photo that cannot be read as a licence gives this toast and starts no screen.
        waitUntil(() -> "无法识别行驶证，请手动填写".equals(toast()));
        assertEquals(null, shadowOf(fromPort).getNextStartedActivity());
        click(fromPort, R.id.commplaint_vehicleinformation_activity_shoudong);
        // The manual button closes the port's scan screen, while the centre's version stays open.
        // Both open the same manual form.
        assertTrue(fromPort.isFinishing());
        next(fromPort, Anthentication_No_AddCar_Activity.class);

        Mine_Certification_AddCar fromCentre = start(Mine_Certification_AddCar.class);
        click(fromCentre, R.id.commplaint_vehicleinformation_activity_shoudong);
        assertFalse(fromCentre.isFinishing());
        next(fromCentre, Anthentication_No_AddCar_Activity.class);
    }

    @Test
    public void theCertificationScreensShowTheCarAndTheLicenceTypedInOnceBothExist() {
        Store.User me = loginAs(user("车主"));
        ActivityController<Mine_Acauthenticationcenter_Activity> centre =
                Robolectric.buildActivity(Mine_Acauthenticationcenter_Activity.class).setup();
        // The centre's root view is kept, so the checks after its resume below read the same
        // views.
        View rows = root(centre.get());
        // each category row opens the category its label names
        for (int row : new int[] {R.id.mine_acauthenticationcenter_rele_b1, R.id.mine_acauthenticationcenter_rele_c1,
                R.id.mine_acauthenticationcenter_rele_d1, R.id.mine_acauthenticationcenter_rele_e1,
                R.id.mine_acauthenticationcenter_rele_f1}) {
            click(rows, row);
            MineAcauthInfo info = startNext(centre.get(), MineAcauthInfo.class);
            // Each category row opens `MineAcauthInfo`, titled with the first text in that row.
            assertEquals(texts(rows.findViewById(row)).get(0), text(info, R.id.title));
        }
        assertFalse(shows(rows, "已认证"));
        click(rows, R.id.mine_acauthenticationcenter_rele_lin1_a1);
        ActivityController<Mine_Certification> overview = Robolectric.buildActivity(Mine_Certification.class,
                shadowOf(centre.get()).getNextStartedActivity()).setup();
        View page = root(overview.get());
        settle();
        // With no car or licence yet, both licence entries are shown.
        assertTrue(visible(page, R.id.drivinglicence) && visible(page, R.id.drivinglicence1));

        car(me, 1012, "京E70001");
        click(page, R.id.drivinglicence1);
        Mine_Certification_AddUser addUser = startNext(overview.get(), Mine_Certification_AddUser.class);
        click(addUser, R.id.anhenication_yes_addcaoplaint_shoudong);
        Intent manual = shadowOf(addUser).getNextStartedActivity();
        // The manual licence form is opened with the "mine_boolean" extra set to "10".
        assertEquals("10", manual.getStringExtra("mine_boolean"));
        Anhenicaton_yes_AddUsertype form = start(Anhenicaton_yes_AddUsertype.class, manual);
        type(form, R.id.addusertype_licenseplatenumber, "赵六");
        click(form, R.id.addusertype_access_time);
        type(form, R.id.anhenication_yes_addusertype_addcartype, "110101198803034567");
        click(form, R.id.anthentication_no_yes);
        waitUntil(form::isFinishing);

        // Only the pause and resume cycle brings the new car and licence onto the overview, so the
        // waits below come after it.
        overview.pause().resume();
        waitUntil(() -> visible(page, R.id.authenticaton_liner) && visible(page, R.id.anhenication_yes_addcaoplaint_re1));
        assertEquals("京E70001", text(page, R.id.authentucation_no_text5));
        assertEquals("赵六", text(page, R.id.anhenication_yes_addcaoplaint_serialnumber));
        centre.pause().resume();
        waitUntil(() -> visible(rows, R.id.mine_acauthenticationcenter_rele_a1));
        // Once certified, the centre shows the `rele_a1` row in place of `rele_lin1_a1`, and "已认证"
        // appears.
        assertFalse(visible(rows, R.id.mine_acauthenticationcenter_rele_lin1_a1));
        assertTrue(shows(rows, "已认证"));
    }
}
