/*
 * Shows each resolved share target as a row with a label and app icon, and reports taps to an
 * ActionListener with the row's ResolveInfo and label. The list is held by reference, so the owner
 * edits it and calls notifyDataSetChanged instead of handing in a new list.
 */
package com.ralsalin.android.ui.shareaction;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;

import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ViewHolder> {

    private List<ResolveInfo> resInfo;
    private PackageManager pm;
    private Context context;
    private ActionListener listener;

    @NonNull
    @Override
    public ShareAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for the resource and package-name lookups in onBindViewHolder; a bind always
        // follows a create, so it is set by then.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_action, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShareAdapter.ViewHolder holder, int position) {
        ResolveInfo info = resInfo.get(position);
        String label;
        ApplicationInfo ai;
        try {
            ai = pm.getApplicationInfo(info.activityInfo.packageName, 0);
            // This app's entries are labelled by kind: an activity whose name contains
            // ShareActivity reads as share_as_my_post, and any other reads as send_to_chat.
            if (info.activityInfo.packageName.equals(context.getPackageName())) {
                boolean isContributePost = info.activityInfo.name
                        .contains(ShareActivity.class.getSimpleName());
                label = context.getResources().getString(isContributePost
                        ? R.string.share_as_my_post : R.string.send_to_chat);
            } else if (info.activityInfo.packageName.contains("com.tencent.mm") &&
                    info.activityInfo.name.contains("AddFavoriteUI")) {
                // This activity gets its own name because its application label would match every
                // other row from the same package.
                label = "WecChat Favorites";
            } else {
                label = pm.getApplicationLabel(ai).toString();
            }
            holder.tvApp.setText(label);
            holder.ivApp.setImageDrawable(pm.getApplicationIcon(ai));

            // The label passed on is the one shown, which the presenter uses as the chooser title
            // for this app's own entries.
            holder.llRoot.setOnClickListener(v -> {
                listener.onItemClicked(info, label);
            });
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return resInfo.size();
    }

    /**
     * Implemented by SharePresenter, which turns a tap into either a contribute action or a share
     * intent.
     */
    interface ActionListener {
        void onItemClicked(ResolveInfo info, String label);
    }

    ShareAdapter(List<ResolveInfo> resInfo, PackageManager pm, ActionListener listener) {
        this.resInfo = resInfo;
        this.pm = pm;
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        private TextView tvApp;
        private ImageView ivApp;
        private RelativeLayout llRoot;

        public ViewHolder(View view) {
            super(view);
            // Keeps both a binding, exposed by getBinding, and direct view references.
            binding = DataBindingUtil.bind(view);
            tvApp = view.findViewById(R.id.tv_app);
            ivApp = view.findViewById(R.id.iv_app);
            llRoot = view.findViewById(R.id.root_view);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
