package com.galnovel.carchain.fragment.questionandanswers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galnovel.carchain.AppTest;
import com.galnovel.carchain.R;
import com.galnovel.carchain.server.Store;

import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Helpers the Q&A tests share: opening the question screen, reading list rows and popups. */
public abstract class QaScreens extends AppTest {

    protected static Store store() {
        return server.store();
    }

    /** The question screen as the feed and the lists open it. */
    protected static Recommend_CarQuizAll_Activity openQuestion(int questionId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Recommend_CarQuizAll_Activity.class);
        intent.putExtra("questioninfo", String.valueOf(questionId));
        return start(Recommend_CarQuizAll_Activity.class, intent);
    }

    /** The row at the position once the list has laid it out, or null. */
    protected static View row(RecyclerView list, int position) {
        if (list == null) return null;
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The answers list inside the question screen's one row. */
    protected static RecyclerView answers(Recommend_CarQuizAll_Activity screen) {
        View question = row(screen.findViewById(R.id.recyclerview_carquizall), 0);
        return question == null ? null : question.findViewById(R.id.comment_recyclerview);
    }

    protected static String answerText(Recommend_CarQuizAll_Activity screen, int position) {
        View answer = row(answers(screen), position);
        return answer == null ? null : text(answer, R.id.recommend_carquizall_recyclerview_text2).trim();
    }

    /** The answer detail screen, started the way a tap on the answer's row starts it. */
    protected static Recomment_Answerthedetails_Activity openAnswer(Store.Question question, int position) {
        Recommend_CarQuizAll_Activity screen = openQuestion(question.id);
        waitUntil(() -> row(answers(screen), position) != null);
        row(answers(screen), position).findViewById(R.id.recommend_line).performClick();
        return start(Recomment_Answerthedetails_Activity.class, shadowOf(screen).getNextStartedActivity());
    }

    /** The content of the window shown last (a popup). */
    protected static View topWindow(Activity activity) {
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        return views.get(views.size() - 1);
    }

    /** Waits past the screens' one-second guard against repeated taps. */
    protected static void pause() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
