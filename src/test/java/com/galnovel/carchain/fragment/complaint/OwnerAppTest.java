/*
 * Helpers for owner-facing screen tests that put driving-licence and complaint records straight
 * into the shared in-memory store, find a user's complaint again, read private fields by
 * reflection and work swipe-menu rows in a list. Each store write runs inside the store's lock. It
 * takes a fresh id from the store's per-kind counter and appends to the matching list, so later
 * reads in the same test find the record.
 */
package com.galnovel.carchain.fragment.complaint;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galnovel.carchain.AppTest;
import com.galnovel.carchain.server.Store;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import java.lang.reflect.Field;

/**
 * Helpers for the tests of a user's cars, driving licence and complaints: their licence and
 * complaints put straight into the server's state, and the swipe menus the screens use.
 */
public abstract class OwnerAppTest extends AppTest {

    /**
     * Builds a licence for the user with a fixed card number and first-issue value, adds it to the
     * store and returns it. The lock keeps the id counter and the list in step.
     */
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
            // The complaint number is TS followed by the new id, so id 7 gives TS7. Type, part id,
            // problem time, mileage and reply are fixed; only owner, car, status and summary vary.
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
            // Created and updated times come from one Store.now() reading, so the two start equal.
            complaint.created_at = complaint.updated_at = Store.now();
            store.complaints.add(complaint);
            return complaint;
        }
    }

    /**
     * Returns the first of the user's complaints in store order, or null when the user has none;
     * later complaints of the same user are never reached.
     */
    protected static Store.Complaint complaintOf(Store.User user) {
        synchronized (store) {
            for (Store.Complaint complaint : store.complaints) {
                if (complaint.user_id == user.id) return complaint;
            }
            return null;
        }
    }

    protected static Object field(Object owner, String name) {
        try {
            // getDeclaredField only sees fields declared on the object's own class, so a field
            // inherited from a superclass fails here. Every reflection failure becomes an
            // IllegalStateException that fails the test.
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

    protected static boolean visible(View root, int id) {
        // Throws NullPointerException when no view with that id is under root, rather than
        // returning false.
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Swipes the list's row open and taps the "删除" item of its menu. */
    protected static void delete(RecyclerView list, int position) {
        // The row must be a SwipeMenuLayout. smoothOpenRightMenu(0) plus the direct computeScroll
        // call open the menu at once, without waiting for frames, before the item is looked up.
        // The item's parent is clicked because that parent receives the click.
        SwipeMenuLayout swiped = (SwipeMenuLayout) row(list, position);
        swiped.smoothOpenRightMenu(0);
        swiped.computeScroll();
        ((View) shown(swiped, "删除").getParent()).performClick();
    }
}
