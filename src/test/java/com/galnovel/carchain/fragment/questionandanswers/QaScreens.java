package com.galnovel.carchain.fragment.questionandanswers;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galnovel.carchain.AppTest;
import com.galnovel.carchain.R;
import com.galnovel.carchain.server.Store;

import org.robolectric.RuntimeEnvironment;

/** Helpers the Q&A tests share: opening the question and answer screens and reading their answers. */
public abstract class QaScreens extends AppTest {

    /** The question screen as the feed and the lists open it. */
    protected static Recommend_CarQuizAll_Activity openQuestion(int questionId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Recommend_CarQuizAll_Activity.class);
        intent.putExtra("questioninfo", String.valueOf(questionId));
        return start(Recommend_CarQuizAll_Activity.class, intent);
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
}
