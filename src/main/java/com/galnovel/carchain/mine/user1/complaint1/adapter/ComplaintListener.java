/*
 * Callbacks fired by the complaint adapter when the user submits an evaluation or asks to complain
 * again.
 */
package com.galnovel.carchain.mine.user1.complaint1.adapter;

public interface ComplaintListener {

    void submitComplaint(int userId, int complaintId, int carCompanyGrade, int dealerGrade, int
            isSatisfy, String unsatisfyNote);

    void onAgain();
}
