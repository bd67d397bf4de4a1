/*
 * Binds each Category of the caller's list to a minimod grid cell through data binding. A cell
 * size is computed once from the screen width and given to every cell along with the listener. The
 * list is held by reference, so item count and items are read from it afresh on each bind.
 */
package com.ralsalin.android.ui.home.feed.feedsre;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.base.BaseViewHolder;
import com.ralsalin.android.utils.Utils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MinimodsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<Category> categories;
    private int rect;
    private int height;
    private MinimodsAdapter.ActionListener listener;

    MinimodsAdapter(Context context, List<Category> categories, MinimodsAdapter.ActionListener listener) {
        this.listener = listener;
        this.categories = categories;
        int padding = context.getResources().getDimensionPixelOffset(R.dimen.sdp_50);
        // Four columns share the screen width left after the sdp_50 padding, with integer
        // division. For example, width 1080 and padding 100 give rect 245; bottomSpace 120 then
        // gives height 365.
        rect = (Utils.getWidth(context) - padding) / 4;
        int bottomSpace = context.getResources().getDimensionPixelOffset(R.dimen.sdp_60);
        height = rect + bottomSpace;
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_minimods_re_feeds, parent, false);
        return new BaseViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        Category data = categories.get(position);
        // data binding variable ids: minimod, height, rect, listener
        holder.binding.setVariable(14, data);
        holder.binding.setVariable(32, height);
        holder.binding.setVariable(87, rect);
        holder.binding.setVariable(48, listener);
        // Forces the binding now so a recycled cell does not show its previous item for a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Callbacks a cell can fire; FeedsPresenter implements them.
     */
    public interface ActionListener {

        void onUpdateMinimodsClicked();

        void onMinimodClicked(@NonNull Category minimod);

        void onFollowMinimodClicked(@NonNull Category minimod);

        void onReservationClicked(@NonNull Category minimod);

    }
}
