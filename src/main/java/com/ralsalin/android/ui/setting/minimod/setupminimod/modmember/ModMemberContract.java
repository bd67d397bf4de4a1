/*
 * Defines the three roles of the member screen for one reservation. The presenter's onCreate
 * receives the view, the interactor, the reservation, the category and the position. The
 * interactor loads members and posts decisions through OnStatusApiView callbacks. The view builds
 * its list once in initUI and redraws it on each notifyDataAll.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modmember;

import android.content.Context;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Member;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;

public interface ModMemberContract {
    interface View extends BaseFragmentContract.View {
        void initUI(Category category, MiniModReservation reservation, List<Member> members);

        void notifyDataAll();
    }

    interface Presenter extends BaseFragmentContract.Presenter {
        void onCreate(View view, Interactor interactor, Context context,
                      MiniModReservation reservation, Category category, int position);
    }

    interface Interactor extends BaseFragmentContract.Interactor {
        void getMembers(MiniModReservation modReservation, OnStatusApiView<Member> statusApiListener);
        void getOwnerVerifyMembers(MiniModReservation modReservation, OnStatusApiView<Member> statusApiListener);
        /**
         * status goes to the server unchanged; the presenter sends "1" to accept and "2" to
         * reject.
         */
        void onJoinMod(Member member,String status, OnStatusApiView<Member> listener);
    }
}
