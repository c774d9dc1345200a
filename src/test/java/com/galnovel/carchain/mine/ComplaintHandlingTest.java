/*
 * Drives the complaint screens for a logged-in owner. The first test seeds two complaints with
 * status 1 and 4. It checks that each appears only under its own tab, and that tapping the open
 * one starts the particulars screen with the complaint's id and type. The second test starts
 * particulars directly for a handled complaint and reads its timeline and evaluation row. It then
 * submits both ratings, a dissatisfied choice and a reason, and checks the store fields this sets,
 * the new top step and the hidden submit button.
 */
package com.galnovel.carchain.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.galnovel.carchain.R;
import com.galnovel.carchain.fragment.complaint.OwnerAppTest;
import com.galnovel.carchain.mine.user1.complaint1.ComplaintHandLing_No_Fragment;
import com.galnovel.carchain.mine.user1.complaint1.ComplaintHandLing_Yes_Fragment;
import com.galnovel.carchain.mine.user1.complaint1.ComplaintHandling_Particulars;
import com.galnovel.carchain.mine.user1.complaint1.Mine_ComplaintHandLing_Activity;
import com.galnovel.carchain.server.Store;
import com.galnovel.carchain.widght.date.DateUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The user's complaints, open and handled, and a handled complaint's progress and evaluation. */
public class ComplaintHandlingTest extends OwnerAppTest {

    @Test
    public void openAndHandledComplaintsAreListedUnderTheirTabsAndOpenTheirParticulars() {
        Store.User me = loginAs(user("车主"));
        Store.UserCar car = car(me, 1012, "京F80001");
        Store.Complaint open = complaint(me, car, 1, "发动机抖动");
        Store.Complaint handled = complaint(me, car, 4, "刹车异响");
        Mine_ComplaintHandLing_Activity handling = start(Mine_ComplaintHandLing_Activity.class);
        View openTab = fragment(handling, ComplaintHandLing_No_Fragment.class).getView();
        View handledTab = fragment(handling, ComplaintHandLing_Yes_Fragment.class).getView();
        RecyclerView openList = openTab.findViewById(R.id.complaint_no_recyclerview);
        RecyclerView handledList = handledTab.findViewById(R.id.complainthanding_yes_recyclerview);
        // The two tabs fill on their own, so the test waits until each list shows its complaint
        // before counting rows. Counting earlier could see an empty list.
        waitUntil(() -> shows(openList, open.number) && shows(handledList, handled.number));
        // One row in each list shows that status 1 lands only under the open tab and status 4 only
        // under the handled tab.
        assertEquals(1, rows(openList));
        assertEquals(1, rows(handledList));

        row(openList, 0).performClick();
        Intent particulars = next(handling, ComplaintHandling_Particulars.class);
        assertEquals(String.valueOf(open.id), particulars.getStringExtra("complaint_id"));
        // The open tab passes type "1". The second test passes the same value when it builds the
        // intent by hand.
        assertEquals("1", particulars.getStringExtra("complaint_type"));
    }

    @Test
    public void aHandledComplaintShowsTheMakersReplyAndTakesOneEvaluationWithBothRatings() {
        Store.User me = loginAs(user("车主"));
        Store.Complaint handled = complaint(me, car(me, 2022, "京F80002"), 4, "变速箱顿挫");
        // The intent carries the same two extras the list tap produces, so particulars can be
        // tested without going through the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintHandling_Particulars.class)
                .putExtra("complaint_id", String.valueOf(handled.id)).putExtra("complaint_type", "1");
        ComplaintHandling_Particulars particulars = start(ComplaintHandling_Particulars.class, intent);
        RecyclerView page = particulars.findViewById(R.id.complainthandling_particulars_recyclerview);
        // The outer list has a single row, and the progress timeline inside it fills later. That
        // is why the test waits for each one separately.
        waitUntil(() -> rows(page) == 1);
        waitUntil(() -> rows(timeline(page)) == 5);
        RecyclerView timeline = timeline(page);
        // The timeline lists its newest step first: row 0 is the evaluation form and row 1 holds
        // the maker's reply.
        assertTrue(shows(row(timeline, 1), "已更换点火线圈"));
        View evaluation = row(timeline, 0);
        assertTrue(shows(evaluation, "评价"));
        // The evaluation's time is today formatted from seconds, hence the division of
        // milliseconds by 1000.
        assertEquals(DateUtils.formatDate(System.currentTimeMillis() / 1000), text(evaluation, R.id.tv_time));

        // Submitting with no ratings only raises a toast asking for both ratings. The store stays
        // unchanged until the retry below.
        click(evaluation, R.id.submit);
        waitUntil(() -> "请为厂家和经销商评分".equals(toast()));
        // The not-satisfied choice is what later yields is_satisfy 0 and a stored reason. The row
        // is fetched again after this tap before its bars are touched.
        click(evaluation, R.id.iv_not_ok);
        evaluation = row(timeline, 0);
        // A touch at x 1000 lies past the bar's end and gives the top grade, asserted as 5. A
        // touch at x 1 gives the lowest, asserted as 1.
        touch(evaluation.findViewById(R.id.rating_bar), 1000);
        touch(evaluation.findViewById(R.id.rating_bar1), 1);
        type(evaluation, R.id.et_yewp_reason, "等待时间太长");
        click(evaluation, R.id.submit);
        // Status 5 shows that the evaluation reached the store. The fields checked next are only
        // read after that.
        waitUntil(() -> handled.complaint_status == 5);
        assertEquals(5, handled.car_company_user_grade);
        assertEquals(1, handled.dealer_grade);
        assertEquals(0, handled.is_satisfy);
        assertEquals("等待时间太长", handled.unsatisfy_note);

        // The evaluation adds a sixth step on top and pushes the former form down to row 1. The
        // new top row has no visible submit, so only one evaluation is taken.
        waitUntil(() -> rows(timeline(page)) == 6);
        assertTrue(shows(row(timeline(page), 1), "完成或再投诉"));
        assertFalse(row(timeline(page), 0).findViewById(R.id.submit).getVisibility() == View.VISIBLE);
    }

    /**
     * Sends a single ACTION_DOWN at (x, 1) with the current uptime and no ACTION_UP. The rating
     * each bar takes follows from x alone.
     */
    private static void touch(View ratingBar, float x) {
        long now = SystemClock.uptimeMillis();
        ratingBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
    }

    /** The progress list inside the particulars' one row. */
    private static RecyclerView timeline(RecyclerView page) {
        return row(page, 0).findViewById(R.id.complaint_recyclerview_ok);
    }
}
