/*
 * Builds the list of share targets and turns a tapped target into a chooser intent for the view.
 * onCreate stores the launch data, hands the view an empty list, then fills that same list in
 * getPackages and asks the view to refresh. A tap on the contribute entry goes back to the view,
 * and any other tap builds a text ACTION_SEND aimed at the chosen component. Only REQUEST_SHARING
 * results with data reach onActionShared.
 */
package com.ralsalin.android.ui.shareaction;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ralsalin.android.dto.Sharing;
import com.ralsalin.android.ui.base.BaseActivityPresenter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SharePresenter extends BaseActivityPresenter
        implements ShareContract.Presenter, ShareAdapter.ActionListener {

    private ShareContract.View view;
    /**
     * The same instance the adapter displays; it is refilled in place and never replaced.
     */
    private List<ResolveInfo> resInfo;

    private PackageManager packageManager;
    private boolean hasContributePost;
    private String contentSharing;
    private Sharing sharing;

    @Override
    public void onCreate(@NonNull ShareContract.View view, @NonNull Context context, Sharing sharing,
                         boolean hasContributePost, String contentSharing) {
        this.context = context;
        this.view = view;
        this.sharing = sharing;
        this.packageManager = context.getPackageManager();
        this.hasContributePost = hasContributePost;
        this.contentSharing = contentSharing;

        resInfo = new ArrayList<>();
        // The view receives the list while it is still empty; getPackages fills it and then calls
        // notifyList.
        view.initUI(resInfo);
        getPackages();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ShareContract.View.REQUEST_SHARING && data != null) {
            view.onActionShared(data);
        }
    }

    @Override
    public void onItemClicked(ResolveInfo info, String label) {

        // Matches on the simple class name, the same test getPackages and the adapter use for the
        // contribute entry.
        if (info.activityInfo.name.contains(ShareActivity.class.getSimpleName())) {
            view.onContributePost();
        } else {
            List<Intent> targetedShareIntents = new ArrayList<>();
            Intent exIntent = new Intent();
            exIntent.setAction(android.content.Intent.ACTION_SEND);
            exIntent.setType("text/plain");
            exIntent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));

            if (sharing != null) {
                if (sharing.getPost() != null) {
                    // When sharing is set, an id and kind replace the text, and a post takes
                    // priority over a category; for example, post id 42 gives 42___Post. With
                    // neither, the earlier text is kept, and the replaced value persists for later
                    // taps.
                    contentSharing = sharing.getPost().getId() + "___" + "Post";
                } else if (sharing.getCategory() != null) {
                    contentSharing = sharing.getCategory().getId() + "___" + "Minimod";
                }
            }

            exIntent.putExtra(Intent.EXTRA_TEXT, contentSharing);

            targetedShareIntents.add(exIntent);

            Intent chooserIntent;
            if (info.activityInfo.packageName.equals(context.getPackageName())) {
                // Own-app targets use the row label as the chooser title, and others use a fixed
                // one; remove(0) empties the list, so the initial-intents extra is an empty array.
                chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), label);
            } else {
                chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Share via");
            }

            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
            view.startChooserIntent(chooserIntent);
        }
    }

    private void getPackages() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");

        // Every activity that accepts a text/plain ACTION_SEND, this app's own included.
        resInfo.addAll(packageManager.queryIntentActivities(intent, 0));

        // Own app's entries go first; the contribute entry only when allowed
        List<ResolveInfo> myInfos = new ArrayList<>();
        // Walking backwards keeps remove(i) from shifting entries not yet visited, and it collects
        // own entries in reverse query order.
        for (int i = resInfo.size()-1; i >=0; i--) {
            String packageName = resInfo.get(i).activityInfo.packageName;
            if (!TextUtils.isEmpty(packageName)
                    && packageName.equals(context.getPackageName())) {
                boolean isContributePost = resInfo.get(i).activityInfo.name
                        .contains(ShareActivity.class.getSimpleName());
                // The contribute entry is kept only when hasContributePost is true, while other
                // own entries are always kept; every own entry is removed from resInfo either way.
                if (hasContributePost || !isContributePost) {
                    myInfos.add(resInfo.get(i));
                }
                resInfo.remove(i);
            }
        }
        // Other apps follow the own entries, one row per package.
        List<ResolveInfo> list = clearDuplicatePk(resInfo);
        myInfos.addAll(list);
        resInfo.clear();
        resInfo.addAll(myInfos);

        view.notifyList();
    }

    /**
     * Keeps one entry per package, taking the lowest-indexed entry but placing it where the
     * highest-indexed one first appeared. For example, [A1, B, A2] puts A2, then B, then A1 over
     * A2, giving [A1, B].
     */
    private List<ResolveInfo> clearDuplicatePk(List<ResolveInfo> resInfo){
        Map<String, ResolveInfo> map = new LinkedHashMap<>();
        for(int i = resInfo.size()-1; i >= 0; i--){
            map.put(resInfo.get(i).activityInfo.packageName, resInfo.get(i));
        }
        return new ArrayList<>(map.values());
    }
}
