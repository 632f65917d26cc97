/*
 * Acts on a voucher check result on the discount screen. On success it hides the keyboard, copies
 * the typed code onto the response, and opens a PaymentDetailFragment with the selected package
 * and the response in its arguments. On failure it shows the server's description in a toast. The
 * detail screen replaces the content container and goes on the back stack under its tag, after any
 * earlier copy has been popped, so a repeated check does not stack a second detail screen.
 */
package app.ui.listeners2;

import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.misalio.R;
import com.misalio.model.CheckVoucherResponse;
import com.misalio.model.PaymentPackage;
import com.misalio.view.MainActivity;
import com.misalio.view.fragments.DiscountFragment;
import com.misalio.view.fragments.PaymentDetailFragment;

public final class VoucherCheckObserver implements Observer {

    public final DiscountFragment fragment;

    public VoucherCheckObserver(DiscountFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CheckVoucherResponse response = (CheckVoucherResponse) obj;
        // A null response is ignored without any message.
        if (response != null) {
            if (response.getSuccess()) {
                // A successful check outside MainActivity does nothing at all.
                if (fragment.getActivity() instanceof MainActivity) {
                    ((InputMethodManager) fragment.getContext().getSystemService("input_method"))
                            .hideSoftInputFromWindow(fragment.edtDiscount.getWindowToken(), 0);
                    // The code is taken from the text field as it is now and stored on the
                    // response before the response is bundled.
                    response.setVoucher(fragment.edtDiscount.getText().toString());
                    FragmentActivity activity = (MainActivity) fragment.getActivity();
                    PaymentPackage paymentPackage = fragment.paymentPackage;
                    Fragment detailFragment = new PaymentDetailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("KEY_PAYMENT_PACKAGE", paymentPackage);
                    bundle.putSerializable("KEY_VOUCHER", response);
                    detailFragment.setArguments(bundle);
                    // Errors in the transaction, such as committing after the activity state is
                    // saved, are only logged.
                    try {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        if (activity.getSupportFragmentManager().findFragmentByTag("PaymentDetailFragment") != null) {
                            // Flag 1 is POP_BACK_STACK_INCLUSIVE, which removes the named entry
                            // and every entry above it. The pop is queued before the new
                            // transaction.
                            fragmentManager.popBackStack("PaymentDetailFragment", 1);
                        }
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.content, detailFragment, "PaymentDetailFragment");
                        transaction.addToBackStack("PaymentDetailFragment");
                        transaction.commit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // A null description becomes an empty string.
                Toast.makeText(fragment.getActivity(),
                        response.getDescription() == null ? "" : response.getDescription(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
