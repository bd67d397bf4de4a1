/*
 * Lets the user choose a pickup date and time slot for a cart item, then reports the choice.
 * afterView loads the time slots and fills the date and time labels from the current calendar and
 * a default slot. Tapping the date opens a date picker limited to today onward, and tapping the
 * time opens a menu of the slots. Confirm writes a pickup note into the cart item and passes it,
 * with a "date, time" string, to the listener set through setListener. The calendar field carries
 * the chosen date between the picker and the date label.
 */
package com.ralsalin.android.ui.cart.proceedcart.checkout;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.view.Window;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogSetTimePickupBinding;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.ui.base.BaseDialogFragment;
import com.ralsalin.android.utils.DateUtils;
import com.ralsalin.android.utils.Utils;
import com.ralsalin.android.widget.dialog.DialogUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@DataBound
@EFragment(R.layout.dialog_set_time_pickup)
public class SetTimePickupDialog extends BaseDialogFragment {

    @BindingObject
    DialogSetTimePickupBinding binding;
    @FragmentArg
    CartItem cartItem;

    private String[] timeInDay;
    private ActionListener listener;

    /**
     * Starts at the moment the dialog object is created; the date picker later overwrites its day
     * and sets hour and minute to zero.
     */
    private Calendar calendar = Calendar.getInstance();

    public interface ActionListener{
        void onOkClick(CartItem cartItem, String dateTime);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Sizes the window each time the dialog starts: screen width minus the sdp_50 offset,
        // height wrapping its content, and a transparent background so only the layout's own
        // shapes show.
        if (getDialog() != null) {

            int width = Utils.getWidth(context);
            getDialog().getWindow().setLayout(width - context.getResources().getDimensionPixelOffset(R.dimen.sdp_50), ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Empty hook that the subclass's init_ calls during onCreate, after the arguments have been
     * read.
     */
    @AfterInject
    void afterInject(){

    }

    @Override
    public void afterView(){
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // timeInDay is set only here, so onTimeClick and getDefaultTime depend on afterView having
        // run.
        timeInDay = context.getResources().getStringArray(R.array.time_in_day);

        binding.tvDate.setText(DateUtils.convertDeliveryTime(calendar));
        binding.tvTime.setText(getDefaultTime());
    }

    /**
     * Returns this so it can be chained; the listener is held only in this field, not in the
     * arguments bundle.
     */
    public SetTimePickupDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Click(R.id.tv_date)
    void onDateClick(){
        // On selection the calendar takes the chosen day at 00:00, and the date label is refreshed
        // from it.
        DatePickerDialog.OnDateSetListener onSelected = (view, year, monthOfYear, dayOfMonth) -> {
            calendar.set(year, monthOfYear, dayOfMonth, 0, 0);
            binding.tvDate.setText(DateUtils.convertDeliveryTime(calendar));
        };
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(onSelected, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        // A minimum of now blocks earlier days; the picker opens on the calendar's current date.
        datePickerDialog.setMinDate(Calendar.getInstance());
        datePickerDialog.setOkColor(ContextCompat.getColor(context, R.color.primary));
        // The cast requires context to be an Activity; the picker is shown through that activity's
        // fragment manager.
        datePickerDialog.show(((Activity) context).getFragmentManager(), null);
    }

    @Click(R.id.tv_time)
    void onTimeClick(){
        ArrayList<String> arrays = new ArrayList<>(Arrays.asList(timeInDay));
        MaterialDialog materialDialog = DialogUtils.buildMenu(context, null,
                arrays,
                (dialog, itemView, position, text) -> {
                    // The menu position indexes straight back into timeInDay, because the menu
                    // list is built from that array in the same order.
                    binding.tvTime.setText(timeInDay[position]);
                }, true).itemsColorRes(R.color.primary).build();
        materialDialog.show();
    }

    @Click(R.id.iv_close)
    void onCloseClick(){
        dismiss();
    }

    @Click({R.id.iv_ok, R.id.tv_confirm})
    void onOkClick(){
        String dateTime = binding.tvDate.getText().toString() + ", " + binding.tvTime.getText().toString();

        // Without a listener the cart item stays unchanged and the dialog only closes. The note
        // puts the time first and then the date, while the listener string puts the date first.
        if(listener != null){
            String notePickup = context.getString(R.string.not_time_pickup_at,
                    binding.tvTime.getText().toString(), binding.tvDate.getText().toString());
            // Requires cartItem to have been passed as an argument whenever a listener is set.
            cartItem.setNotePickup(notePickup);
            listener.onOkClick(cartItem, binding.tvDate.getText().toString() + ", " + binding.tvTime.getText().toString() );
        }
        dismiss();
    }
    private String getDefaultTime(){
        // Requires the time_in_day array to hold at least 36 entries; otherwise this throws
        // ArrayIndexOutOfBoundsException.
        return timeInDay[35];
    }
}
