/*
 * Shows a searchable list of questions and answers loaded from string-array resources, with each
 * answer hidden until its question is tapped. afterView builds one collapsed FAQ per question and
 * hands the list to a FAQAdapter. Search text is pushed to the adapter's filter. Each tap flips
 * that item's showing flag and redraws the list.
 */
package com.ralsalin.android.ui.setting.faq;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityFaqBinding;
import com.ralsalin.android.dto.FAQ;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.TextChange;

@DataBound
@EActivity(R.layout.activity_faq)
public class FAQActivity extends BaseActivity implements FAQAdapter.ActionClick {

    @BindingObject
    ActivityFaqBinding binding;

    private FAQAdapter adapter;

    @Override
    public void afterView() {
        KeyboardUtils.setupKeyBoard(this);
        setStatusBarColor(R.color.black_30);
        List<FAQ> faqs = new ArrayList<>();
        String[] faqQuestions = getResources().getStringArray(R.array.list_faq_question);
        String[] faqAnswers = getResources().getStringArray(R.array.list_faq_answer);
        // Each index reads both arrays, so the answers array needs at least as many entries as the
        // questions array. The i-th answer is paired with the i-th question.
        for (int i = 0; i < faqQuestions.length; i++) {
            FAQ faq = new FAQ(faqQuestions[i], faqAnswers[i], false);
            faqs.add(faq);
        }
        adapter = new FAQAdapter(this, R.layout.item_faq, faqs, this);

        binding.lvFaq.setAdapter(adapter);
        binding.lvFaq.setTextFilterEnabled(true);
        adapter.notifyDataSetChanged();
    }

    @TextChange(R.id.edtSearchFAQ)
    public void onTextChanged() {
        adapter.getFilter().filter(binding.edtSearchFAQ.getText().toString());
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finish();
    }

    @Override
    public void onItemClicked(FAQ faqEvent) {
        // The full and filtered lists share the same FAQ objects, so an expanded item stays
        // expanded when the search text changes.
        faqEvent.setShowing(!faqEvent.isShowing());
        adapter.notifyDataSetChanged();
    }
}
