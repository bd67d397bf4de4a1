/*
 * Backs a hashtag auto-complete list: each HashTag is shown as its name plus a post-count line,
 * and typed text is matched case-insensitively as a substring of tag names. The constructor keeps
 * a separate copy of the starting tags, and every filter pass scans that copy. Matches are then
 * written back into the adapter's own list with clear and add, which is the same list getView
 * reads from. A pass that finds nothing leaves the current list on screen.
 */
package com.ralsalin.android.ui.post.newpost.moredetails;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.HashTag;

import java.util.ArrayList;

public class AutoCompleteAdapter extends ArrayAdapter<HashTag> {

	private Context context;
	private ArrayList<HashTag> items, itemsAll;
	private ArrayList<HashTag> suggestions;
	
	AutoCompleteAdapter(@NonNull Context context, int resource, @NonNull ArrayList<HashTag> objects) {
        super(context, resource, objects);
        this.context = context;
        this.items = objects;
        // A separate copy, so the clear() in publishResults empties only the shown list and later
        // searches still scan every original tag.
        this.itemsAll = new ArrayList<>(this.items);
        this.suggestions = new ArrayList<>();
    }

	@NonNull
	@Override
	public View getView(int position, View convertView, @NonNull ViewGroup parent) {
		// This holder is thrown away when a recycled view is passed in, because the stored tag
		// replaces it.
		ViewHolder holder = new ViewHolder();
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_auto_complete, parent, false);
			holder.tvHashTag = convertView.findViewById(R.id.tv_hastag);
			holder.tvPostCount = convertView.findViewById(R.id.tv_post_count);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		HashTag hashTag = items.get(position);
		if (hashTag != null) {
			holder.tvHashTag.setText(String.valueOf(hashTag.getName()));
			
			// Only counts above one use the plural string; a count of 0 or 1 takes the singular
			// format.
			if (hashTag.getCountPost() > 1) {
				holder.tvPostCount.setText(context.getString(R.string.posts, hashTag.getCountPost()));
			} else {
				holder.tvPostCount.setText(context.getString(R.string.post, hashTag.getCountPost()));
			}
		}
		return convertView;
	}

	private static class ViewHolder {
		private TextView tvHashTag;
		private TextView tvPostCount;
	}

	//search

	private Filter nameFilter = new Filter() {
		// The text placed into the input when a suggestion is picked is the tag's bare name.
		@Override
		public String convertResultToString(Object resultValue) {
			return ((HashTag) resultValue).getName();
		}

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			// A null constraint yields empty results with count 0, so publishResults leaves the
			// list as it was.
			if(constraint != null) {
				// Each pass fills a fresh list, so a list already handed to publishResults is never changed.
				suggestions = new ArrayList<>();
				for (HashTag hashTag : itemsAll) {
					// For example, typing "FOO" matches a tag named "myfood", because both sides
					// are lower-cased before the substring test.
					if(hashTag.getName().toLowerCase().contains(constraint.toString().toLowerCase())){
						suggestions.add(hashTag);
					}
				}
				FilterResults filterResults = new FilterResults();
				filterResults.values = suggestions;
				filterResults.count = suggestions.size();
				return filterResults;
			} else {
				return new FilterResults();
			}
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			ArrayList<HashTag> filterList = (ArrayList<HashTag>) results.values;
			// With zero matches the previous suggestions stay; the cast list is only read when
			// count is positive.
			if(results.count > 0) {
				clear();
				for (HashTag c : filterList) {
					add(c);
				}
				notifyDataSetChanged();
			}
		}
	};

	@NonNull
	@Override
	public Filter getFilter() {
		return nameFilter;
	}
}
