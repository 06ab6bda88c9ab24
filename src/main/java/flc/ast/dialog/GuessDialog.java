/*
 * Result dialog whose look depends on a type code that every instance shares through the static
 * mType. When that code is 4, the second button's image also depends on the outcome flag. Both
 * buttons dismiss the dialog and then report to an optional listener, which leaves the meaning of
 * each button to the caller.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.jjcyley.escpg.R;

import stark.common.basic.base.BaseSmartDialog;

import app.databinding.DialogGuessBinding;

public class GuessDialog extends BaseSmartDialog<DialogGuessBinding> implements View.OnClickListener {

    /**
     * Static, so it must be set before a dialog is initialised, and it keeps its value for every
     * later dialog until changed.
     */
    public static int mType;
    private boolean isOver;

    private GuessListener listener;

    public GuessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_guess;
    }

    @Override
    public void initView(View contentView) {
        // Any value other than 3 or 4 leaves the images and background from the layout untouched.
        if (mType == 3) {
            mDataBinding.ivResult.setImageResource(R.drawable.adaticg);
        } else if (mType == 4) {
            // The outcome flag is consulted only in this branch; with type 3 it has no visible
            // effect.
            if (isOver) {
                mDataBinding.ivResult.setImageResource(R.drawable.anjjzwcgcg);
                mDataBinding.ivBtn2.setImageResource(R.drawable.axiayig);
            } else {
                mDataBinding.ivResult.setImageResource(R.drawable.anjjzwcgshib);
                mDataBinding.ivBtn2.setImageResource(R.drawable.achongw_2);
            }
            mDataBinding.bgView.setBackgroundResource(R.drawable.aannknjjzw);
        }
        mDataBinding.ivBtn1.setOnClickListener(this);
        mDataBinding.ivBtn2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBtn1:
                dismiss();
                if (listener != null) {
                    listener.onBtn1Click();
                }
                break;
            case R.id.ivBtn2:
                dismiss();
                if (listener != null) {
                    listener.onBtn2Click();
                }
                break;
        }
    }

    public void setListener(GuessListener l) {
        listener = l;
    }

    public void setOver(boolean over) {
        isOver = over;
    }

    public interface GuessListener {
        void onBtn1Click();

        void onBtn2Click();
    }
}
