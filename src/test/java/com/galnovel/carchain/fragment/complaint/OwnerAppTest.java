package com.galnovel.carchain.fragment.complaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.galnovel.carchain.AppTest;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.server.Store;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Base64;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Helpers for the tests of a user's cars, driving licence and complaints: fresh users with their
 * cars, licence and complaints put straight into the server's state, and the camera, gallery,
 * option pickers, lists and swipe menus the screens use.
 */
public abstract class OwnerAppTest extends AppTest {
    protected static final Store store = server.store();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    /** A fresh user, logged in on the phone. */
    protected static Store.User me() {
        synchronized (store) {
            Store.User user = new Store.User();
            user.id = store.nextId("user");
            user.mobile = "owner" + user.id;
            user.pwd = "123456";
            user.nick_name = "车主" + user.id;
            user.created_at = Store.now();
            store.users.add(user);
            loginAs(user.id);
            SpUtils.put(RuntimeEnvironment.getApplication(), "nick_name", user.nick_name);
            return user;
        }
    }

    protected static Store.UserCar car(Store.User user, int modelId, String plate) {
        synchronized (store) {
            Store.UserCar car = new Store.UserCar();
            car.id = store.nextId("user_car");
            car.user_id = user.id;
            car.car_detail_id = modelId;
            car.plato_no = plate;
            car.power_type = store.model(modelId).power_type;
            car.vin = "LFV00000000" + car.id;
            car.dealer_province_id = 110000;
            car.dealer_city_id = 110100;
            car.dealer_name = "北京4S店";
            store.userCars.add(car);
            return car;
        }
    }

    protected static Store.DriverCard licence(Store.User user, String name) {
        synchronized (store) {
            Store.DriverCard card = new Store.DriverCard();
            card.id = store.nextId("driver_card");
            card.user_id = user.id;
            card.name = name;
            card.cards_number = "110101199001011234";
            card.date_of_first_issue = "2012-05-06";
            store.driverCards.add(card);
            return card;
        }
    }

    protected static Store.Complaint complaint(Store.User user, Store.UserCar car, int status, String summary) {
        synchronized (store) {
            Store.Complaint complaint = new Store.Complaint();
            complaint.id = store.nextId("complaint");
            complaint.number = "TS" + complaint.id;
            complaint.user_id = user.id;
            complaint.user_car_id = car.id;
            complaint.car_detail_id = car.car_detail_id;
            complaint.complaint_type = 1;
            complaint.complaint_status = status;
            complaint.assembly_id = 3;
            complaint.problem_time = "2019-09-01";
            complaint.problem_mileage = "1000";
            complaint.complaint_summary = summary;
            complaint.reply = "已更换点火线圈";
            complaint.created_at = complaint.updated_at = Store.now();
            store.complaints.add(complaint);
            return complaint;
        }
    }

    protected static Store.Complaint complaintOf(Store.User user) {
        synchronized (store) {
            for (Store.Complaint complaint : store.complaints) {
                if (complaint.user_id == user.id) return complaint;
            }
            return null;
        }
    }

    /** Starts the activity the given one started last, as the app asked for it. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    protected static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Taps the view as a user would a while after the last tap: the screens drop taps that come
     * within a second of the one before, so the screen's time of the last tap is put back.
     */
    protected static void click(View root, int id) {
        View view = root.findViewById(id);
        Context context = view.getContext();
        while (!(context instanceof BaseActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof BaseActivity) {
            try {
                Field last = BaseActivity.class.getDeclaredField("lastClickTime");
                last.setAccessible(true);
                last.setLong(context, 0);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        view.performClick();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static boolean visible(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Whether a TextView under root shows text that contains part. */
    protected static boolean shows(View root, String part) {
        return find(root, part, false) != null;
    }

    private static View find(View view, String text, boolean whole) {
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            if (whole ? shown.equals(text) : shown.contains(text)) return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, whole);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Chooses the option at index in the picker dialog shown last and taps its finish button. */
    protected static void pick(int finishId, int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        wheel(dialog.getWindow().getDecorView()).setValue(index);
        dialog.findViewById(finishId).performClick();
    }

    private static NumberPicker wheel(View view) {
        if (view instanceof NumberPicker) return (NumberPicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The number of rows the list holds; -1 before it has an adapter. */
    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The list's row at position, scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Swipes the list's row open and taps the "删除" item of its menu. */
    protected static void delete(RecyclerView list, int position) {
        SwipeMenuLayout swiped = (SwipeMenuLayout) row(list, position);
        swiped.smoothOpenRightMenu(0);
        swiped.computeScroll();
        ((View) find(swiped, "删除", true).getParent()).performClick();
    }

    protected static void allowCameraAndStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Answers the camera the activity (or a fragment of it) opened with a photo. */
    protected static void takePhoto(Activity activity) throws IOException {
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        write(new File(output.getPath()));
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    /** Answers the gallery the activity (or a fragment of it) opened with a picked photo. */
    protected static void pickPhoto(Activity activity) throws IOException {
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        write(photo);
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    private static void write(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(PNG);
        }
    }
}
