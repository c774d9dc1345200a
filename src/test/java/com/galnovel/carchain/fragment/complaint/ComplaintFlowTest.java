package com.galnovel.carchain.fragment.complaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galnovel.carchain.MainActivity;
import com.galnovel.carchain.R;
import com.galnovel.carchain.mine.user1.caropot3.Mine_Carpot_Activity1;
import com.galnovel.carchain.server.Store;
import com.galnovel.carchain.utils.prefs.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The complaint flow: choosing the car, the owner's licence, the two complaint forms, the end. */
public class ComplaintFlowTest extends OwnerAppTest {

    @Test
    public void aQualityComplaintAboutTheChosenCarIsFiledWithItsPartAndPhotoAndLeadsToThatCarsCircle() throws Exception {
        Store.User me = me();
        Store.UserCar first = car(me, 1012, "京A10001");
        Store.UserCar second = car(me, 2022, "京A10002");
        licence(me, "王车主");

        ActivityController<Commplaint_Vehicleinformation_Activity> vehicles =
                Robolectric.buildActivity(Commplaint_Vehicleinformation_Activity.class).setup();
        Authentication_Yes_Fragment certified = fragment(vehicles.get(), Authentication_Yes_Fragment.class);
        waitUntil(() -> SpUtils.getInt(RuntimeEnvironment.getApplication(), "Car") == first.id);
        certified.authenticatonRelaticelayout.performClick();
        Mine_Carpot_Activity1 cars = next(vehicles.get(), Mine_Carpot_Activity1.class);
        RecyclerView list = cars.findViewById(R.id.mine_carpot_recyclerview);
        waitUntil(() -> rows(list) == 2);
        row(list, 1).performClick();
        assertTrue(cars.isFinishing());
        vehicles.pause().resume();
        waitUntil(() -> shows(certified.getView(), "丰田凯美瑞"));

        certified.authentucationNoNextstea.performClick();
        Anhenication_yes_AddComplaint owner = next(vehicles.get(), Anhenication_yes_AddComplaint.class);
        waitUntil(() -> visible(root(owner), R.id.anhenication_yes_addcaoplaint_re1));
        click(root(owner), R.id.anthentication_yes_next);
        Contents_yes_Activity contents = next(owner, Contents_yes_Activity.class);
        Contents_QualityComplaint_Fragment quality = fragment(contents, Contents_QualityComplaint_Fragment.class);
        View form = quality.getView();
        waitUntil(() -> field(quality, "statusPicker") != null);

        click(form, R.id.contets_qualitycomplaint_time);
        type(form, R.id.contets_qualitycomplaint_km, "8800");
        click(form, R.id.contets_qualitycomplaint_abortsituation);
        pick(R.id.tv_finish, 0);
        click(form, R.id.contets_qualitycomplaint_abortsituation1);
        pick(R.id.tv_finish, 1);
        assertEquals("发动机抖动", text(form, R.id.contets_qualitycomplaint_abortsituation1));
        type(form, R.id.contets_qualitycomplaint_generalize, "怠速抖动");
        type(form, R.id.contets_qualitycomplaint_input, "冷车启动后方向盘抖动");
        allowCameraAndStorage();
        click(form, R.id.contets_qualitycomplaint_zhengjian);
        pickPhoto(contents);
        waitUntil(() -> SpUtils.getString(contents, "attachmentimage").contains("/files/"));
        String photo = SpUtils.getString(contents, "attachmentimage");
        click(form, R.id.contets_qualitycomplaint_tousu);
        waitUntil(() -> shadowOf(contents).peekNextStartedActivity() != null);

        Store.Complaint filed = complaintOf(me);
        assertEquals(second.id, filed.user_car_id);
        assertEquals(1, filed.complaint_type);
        assertEquals(3, filed.assembly_id);
        assertEquals("8800", filed.problem_mileage);
        assertEquals("怠速抖动", filed.complaint_summary);
        assertEquals(photo, filed.attachment.get(0));
        assertTrue(store.files.containsKey(photo.substring(photo.lastIndexOf('/') + 1)));

        Contents_OK ok = next(contents, Contents_OK.class);
        waitUntil(() -> "丰田凯美瑞圈子".equals(text(ok, R.id.content_ok_text1)));
        click(root(ok), R.id.content_ok_rea1);
        Intent circle = shadowOf(ok).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), circle.getComponent().getClassName());
        assertEquals("丰田凯美瑞", circle.getStringExtra("carname"));
    }
}
