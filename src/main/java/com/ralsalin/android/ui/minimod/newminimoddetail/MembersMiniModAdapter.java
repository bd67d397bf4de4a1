/*
 * Adapts a list of members for a list popup, showing each member's full name and small avatar in a
 * row inflated through data binding, and passing taps on a row to a listener the caller supplies.
 * The base ArrayAdapter is given the same list, but the row count and row content are read
 * straight from the members field. getView and getDropDownView both use one row builder, which
 * reuses a recycled row by reading back the holder stored as the row root's tag.
 */
package com.ralsalin.android.ui.minimod.newminimoddetail;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ItemPopupMembersBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Member;

import java.util.List;

public class MembersMiniModAdapter extends ArrayAdapter {

  private Context context;
  private List<Member> members;
  /**
   * May be null, in which case taps on rows are ignored.
   */
  private ActionListener listener;

  /**
   * Receives the member of the tapped row, looked up by the row's position at tap time.
   */
  public interface ActionListener {
    void onItemSelected(Member member);
  }

  public MembersMiniModAdapter(Context context, List<Member> members, ActionListener listener) {
    super(context, R.layout.spinner_layout, members);
    this.context = context;
    this.members = members;
    this.listener = listener;
  }

  @Override
  public int getCount() {
    return members.size();
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public Category getItem(int position) {
    return null;
  }

  @Override
  public View getDropDownView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
    return createItemView(position, convertView, parent, true);
  }

  @NonNull
  @Override
  public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
    return createItemView(position, convertView, parent, false);
  }

  /**
   * Builds a new holder only when no recycled view is offered; otherwise the holder comes from the
   * recycled view's tag, so convertView must be a root returned earlier by this method.
   */
  private View createItemView(final int position, View convertView, ViewGroup parent, boolean isDropDown) {
    ViewHolder holder;
    if (convertView == null) {
      ItemPopupMembersBinding binding =
          DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_popup_members, parent, false);
      holder = new ViewHolder(binding);
      holder.tvName = binding.tvName;
      holder.ivPhoto = binding.ivPhoto;
      holder.item = binding.itemView;
      // The tag goes on the same root view that is returned below, so when the list hands that
      // view back as convertView, the getTag cast finds this holder.
      holder.rootView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    Member member = members.get(position);

    holder.tvName.setText(member.getMember().getFullName());

    // A member with no avatar object, or with an empty small-avatar URL, takes the else branch.
    if (member.getMember().getAvatar() != null && !TextUtils.isEmpty(member.getMember().getAvatar().getSmall().getUrl())) {
      Glide.with(context).load(member.getMember().getAvatar().getSmall().getUrl()).into(holder.ivPhoto);
    } else {
      // Loading a null model clears the image a recycled row was showing, so a member without an
      // avatar never shows the previous member's photo.
      Glide.with(context).load((String) null).into(holder.ivPhoto);
    }

    // The listener is replaced on every bind, so a recycled row reports the member at its current
    // position rather than the one it was first built for.
    holder.item.setOnClickListener(v -> {
      if (listener != null) {
        listener.onItemSelected(members.get(position));
      }
    });

    return holder.rootView;
  }

  /**
   * Caches the binding and its views for one row, so a rebind skips the inflation step.
   */
  class ViewHolder {

    View rootView;
    TextView tvName;
    ImageView ivPhoto;
    LinearLayout item;
    ItemPopupMembersBinding binding;

    public ViewHolder(ItemPopupMembersBinding binding) {
      rootView = binding.getRoot();
      this.binding = binding;
    }
  }
}
