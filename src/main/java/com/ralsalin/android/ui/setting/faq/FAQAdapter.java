/*
 * List adapter for FAQ rows that keeps its own row list instead of ArrayAdapter's storage, and
 * filters it by search text. faqsOriginal holds the list passed in, while faqs holds what is
 * shown. getItem, getCount and getPosition read faqs, and ItemFilter replaces faqs with matches
 * taken from faqsOriginal. getView draws each row expanded or collapsed from the FAQ's showing
 * flag and reports taps to the ActionClick callback.
 */
package com.ralsalin.android.ui.setting.faq;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.FAQ;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FAQAdapter extends ArrayAdapter<FAQ> implements Filterable {

    private int resource;
    private List<FAQ> faqs;
    private List<FAQ> faqsOriginal;
    private ActionClick actionClick;

    private Context context;

    public interface ActionClick {
        void onItemClicked(FAQ faq);
    }

    private final Object mLock = new Object();
    private ItemFilter mFilter = new ItemFilter();

    public FAQAdapter(Context context, int resource, List<FAQ> faqs, ActionClick actionClick) {
        super(context, resource, faqs);
        this.resource = resource;
        this.context = context;
        this.faqs = faqs;
        // Both fields start as the same list object. Until a filter result is published, addAll
        // and clear therefore also change the source the filter reads.
        this.faqsOriginal = faqs;
        this.actionClick = actionClick;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The context must be an Activity, since its inflater is obtained through a cast.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            convertView = inflater.inflate(resource, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) convertView.getTag();
        FAQ faq = getItem(position);
        if (faq != null) {
            viewHolder.tvTitle.setText(faq.getTitleFAQ());
            viewHolder.tvAnswer.setText(faq.getAnswerFAQ());
            // The arrow icon, its tint, the divider, the answer and the title color all follow
            // isShowing, so this one flag switches a row between its collapsed and expanded forms.
            Glide.with(context)
                    .load(faq.isShowing() ? R.drawable.ic_arrow_up_orange : R.drawable.ic_arrow_down_black)
                    .into(viewHolder.ivDrop);
            viewHolder.ivDrop.setColorFilter(ContextCompat.getColor(context, faq.isShowing() ? R.color.primary : R.color.black));
            viewHolder.view.setVisibility(faq.isShowing() ? View.VISIBLE : View.GONE);
            viewHolder.tvAnswer.setVisibility(faq.isShowing() ? View.VISIBLE : View.GONE);
            viewHolder.tvTitle.setTextColor(getContext().getResources().getColor(faq.isShowing() ? R.color.colorPrimary : R.color.text_body));
            // The listener is set on every bind because a recycled row can hold a different FAQ.
            // The lambda captures the item for this position.
            viewHolder.rlQuestionFAQ.setOnClickListener(v -> {
                if (actionClick != null) {
                    actionClick.onItemClicked(faq);
                    // Starts after the callback has flipped the flag and called
                    // notifyDataSetChanged, so the transition on the row root animates the layout
                    // change that the rebinding causes.
                    TransitionManager.beginDelayedTransition(viewHolder.rootView);
                }
            });
        }
        return convertView;
    }

    @Override
    public FAQ getItem(int position) {
        return faqs.get(position);
    }

    @Override
    public int getPosition(FAQ item) {
        return faqs.indexOf(item);
    }

    @Override
    public void addAll(@NonNull Collection<? extends FAQ> collection) {
        // mLock guards only this change and the one in clear; the filter's replacement of faqs
        // does not take it.
        synchronized (mLock) {
            faqs.addAll(collection);
        }
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        synchronized (mLock) {
            faqs.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return faqs.size();
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return mFilter;
    }

    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            String filterString = constraint.toString().toLowerCase();
            FilterResults results = new FilterResults();
            final int count = faqsOriginal.size();
            final ArrayList<FAQ> newArrayList = new ArrayList<>(count);
            for (FAQ faq : faqsOriginal) {
                if (faq.getTitleFAQ().toLowerCase().contains(filterString) || faq.getAnswerFAQ().toLowerCase().contains(filterString)) {
                    newArrayList.add(faq);
                }
            }
            results.values = newArrayList;
            results.count = newArrayList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread and replaces the shown list with a new one. faqsOriginal stays
            // untouched, so a later, wider query can bring items back.
            faqs = (ArrayList<FAQ>) results.values;
            notifyDataSetChanged();
        }
    }

    private class ViewHolder {
        public TextView tvTitle, tvAnswer;
        public ImageView ivDrop;
        public View view;
        public RelativeLayout rlQuestionFAQ;
        private LinearLayout rootView;

        public ViewHolder(View view) {
            tvTitle = ((TextView) view.findViewById(R.id.tvTitleFAQ));
            tvAnswer = ((TextView) view.findViewById(R.id.tvAnswerFAQ));
            ivDrop = ((ImageView) view.findViewById(R.id.iv_drop));
            this.view = view.findViewById(R.id.view);
            rlQuestionFAQ = ((RelativeLayout) view.findViewById(R.id.rlQuestionFAQ));
            rootView = ((LinearLayout) view.findViewById(R.id.root_view));
        }
    }

}
